/*
 * An empty constructor: the activity passed in is neither stored nor used.
 */
package k2;

import android.app.Activity;

/** Constructed by the home screens and not used further. */
public class ConverterNavigator {
    public ConverterNavigator(Activity activity) {
    }
}
