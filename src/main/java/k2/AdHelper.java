package k2;

import android.content.Context;

/** Constructed by the screens and not used further. */
public class AdHelper {
    private final Context context;

    public AdHelper(Context context) {
        this.context = context;
    }
}
