/*
 * Static helpers that any screen calls with itself: overridePendingTransition for entering and
 * leaving, and the InputMethodManager for the soft keyboard. The private constructor prevents
 * instances.
 */
package p2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Screen transitions and the soft keyboard, shared by every screen. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Called right after a screen has been started. */
    public static void applyEnterTransition(Activity activity) {
        // Uses the platform's fade animations for both the incoming and the outgoing screen.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Called right after super.onBackPressed(), so that it affects the finish started there. */
    public static void applyExitTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Shows the keyboard for the focused field, e.g. after an input error asked it for focus. */
    public static void showKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no field to attach the keyboard to, so nothing happens.
        if (view != null) {
            inputMethods(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view so that hiding still works when nothing has focus,
            // since its window token names the same window.
            view = activity.getWindow().getDecorView();
        }
        inputMethods(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager inputMethods(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
