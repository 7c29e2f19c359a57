/*
 * Inflates the calculator layout and caches its expression and result displays and a header with a
 * title, a history image and a back button. It also caches one Button per key: digits 0 to 9, the
 * decimal point, four arithmetic operators, trig, log, root, abs and factorial functions,
 * parentheses, caret, sign toggle, reciprocal, percent, all-clear, backspace and equals. Unlike
 * the other bindings, its ids use snake_case, so each field name maps to a differently spelled id.
 * Instances come only from inflate.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/calculator_layout.xml. */
public final class CalculatorLayoutBinding {
    private final LinearLayout rootView;
    public final TextView expressionText;
    public final TextView resultText;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    /**
     * This is an ImageView rather than a Button, so setText is not available. Callers work with
     * its drawable and its click listener.
     */
    public final ImageView historyButton;
    public final Button backButton;
    /**
     * Digit fields buttonN map to ids button_N. An id that exists in R but not in this layout
     * leaves the field null.
     */
    public final Button button0;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final Button buttonDecimal;
    public final Button buttonAdd;
    public final Button buttonSubtract;
    public final Button buttonMultiply;
    public final Button buttonDivide;
    public final Button buttonSin;
    public final Button buttonCos;
    public final Button buttonTan;
    public final Button buttonLn;
    public final Button buttonLog;
    public final Button buttonSqrt;
    public final Button buttonCbrt;
    public final Button buttonAbs;
    public final Button buttonFactorial;
    public final Button buttonOpenParenthesis;
    public final Button buttonCloseParenthesis;
    public final Button buttonCaret;
    public final Button buttonToggleSign;
    public final Button buttonReciprocal;
    public final Button buttonPercent;
    public final Button buttonAllClear;
    public final Button buttonBackspace;
    public final Button buttonEquals;

    /**
     * All 39 lookups run eagerly in one pass. None depends on another, so their order does not
     * matter. A field is null when its id is absent from calculator_layout, and an incompatible
     * XML view class throws ClassCastException here.
     */
    private CalculatorLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        expressionText = rootView.findViewById(R.id.expression_text);
        resultText = rootView.findViewById(R.id.result_text);
        titleText = rootView.findViewById(R.id.title_text);
        // headerLayout comes from an id lookup, not the root. It equals the root only if the root
        // itself carries that id.
        headerLayout = rootView.findViewById(R.id.header_layout);
        historyButton = rootView.findViewById(R.id.history_button);
        backButton = rootView.findViewById(R.id.back_button);
        button0 = rootView.findViewById(R.id.button_0);
        button1 = rootView.findViewById(R.id.button_1);
        button2 = rootView.findViewById(R.id.button_2);
        button3 = rootView.findViewById(R.id.button_3);
        button4 = rootView.findViewById(R.id.button_4);
        button5 = rootView.findViewById(R.id.button_5);
        button6 = rootView.findViewById(R.id.button_6);
        button7 = rootView.findViewById(R.id.button_7);
        button8 = rootView.findViewById(R.id.button_8);
        button9 = rootView.findViewById(R.id.button_9);
        buttonDecimal = rootView.findViewById(R.id.button_decimal);
        buttonAdd = rootView.findViewById(R.id.button_add);
        buttonSubtract = rootView.findViewById(R.id.button_subtract);
        buttonMultiply = rootView.findViewById(R.id.button_multiply);
        buttonDivide = rootView.findViewById(R.id.button_divide);
        buttonSin = rootView.findViewById(R.id.button_sin);
        buttonCos = rootView.findViewById(R.id.button_cos);
        buttonTan = rootView.findViewById(R.id.button_tan);
        buttonLn = rootView.findViewById(R.id.button_ln);
        buttonLog = rootView.findViewById(R.id.button_log);
        buttonSqrt = rootView.findViewById(R.id.button_sqrt);
        buttonCbrt = rootView.findViewById(R.id.button_cbrt);
        buttonAbs = rootView.findViewById(R.id.button_abs);
        buttonFactorial = rootView.findViewById(R.id.button_factorial);
        buttonOpenParenthesis = rootView.findViewById(R.id.button_open_parenthesis);
        buttonCloseParenthesis = rootView.findViewById(R.id.button_close_parenthesis);
        buttonCaret = rootView.findViewById(R.id.button_caret);
        buttonToggleSign = rootView.findViewById(R.id.button_toggle_sign);
        buttonReciprocal = rootView.findViewById(R.id.button_reciprocal);
        buttonPercent = rootView.findViewById(R.id.button_percent);
        buttonAllClear = rootView.findViewById(R.id.button_all_clear);
        buttonBackspace = rootView.findViewById(R.id.button_backspace);
        buttonEquals = rootView.findViewById(R.id.button_equals);
    }

    /**
     * Inflates the layout detached from any parent, so nothing shows until the caller attaches
     * getRoot. The cast throws ClassCastException unless the root element is a LinearLayout.
     */
    public static CalculatorLayoutBinding inflate(LayoutInflater inflater) {
        return new CalculatorLayoutBinding((LinearLayout) inflater.inflate(R.layout.calculator_layout, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
