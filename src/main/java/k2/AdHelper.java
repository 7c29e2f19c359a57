/*
 * An empty constructor: the context passed in is neither stored nor used.
 */
package k2;

import android.content.Context;

/** Constructed by the screens and not used further. */
public class AdHelper {
    public AdHelper(Context context) {
    }
}
