package i2;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

import p2.ActivityHelper;

/** What the pager pages share: the empty-field check and the theme, as the screens do them. */
public final class Pages {
    private Pages() {
    }

    /** False, with the error on the field, its focus and the keyboard, when the field is empty. */
    public static boolean filled(Activity activity, EditText input, String name) {
        if (!input.getText().toString().isEmpty()) {
            return true;
        }
        input.setError("Input " + name + ".");
        input.requestFocus();
        ActivityHelper.showKeyboard(activity);
        return false;
    }

    public static void applyTheme(View page, boolean dark) {
        page.setBackgroundColor(page.getResources().getColor(dark ? R.color.dark_background : R.color.light_background));
        paint(page, dark);
    }

    private static void paint(View view, boolean dark) {
        Resources res = view.getResources();
        if (view instanceof Button) {
            return;
        }
        // fields (inputs, result boxes) are the text views that carry a background
        if (view instanceof TextView && view.getBackground() != null) {
            view.setBackground(res.getDrawable(dark ? R.drawable.bg_field_dark : R.drawable.bg_field_light));
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(res.getColor(dark ? R.color.text_light : R.color.text_dark));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                paint(group.getChildAt(i), dark);
            }
        }
    }
}
