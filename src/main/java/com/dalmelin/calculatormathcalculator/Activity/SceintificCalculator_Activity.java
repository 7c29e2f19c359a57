/*
 * Drives a scientific calculator screen: button presses edit two strings, the operand being typed
 * (currentInput) and the committed text before it (expression), while three flags track whether
 * the next digit starts a fresh operand, whether that operand already holds a decimal point and
 * whether the last action was an evaluation. Pressing equals joins both strings, rewrites display
 * symbols and implicit products into evaluator syntax, expands factorials to literal numbers,
 * checks parentheses and passes the text to ExpressionEvaluator. The formatted result goes to
 * history under the SCIENTIFIC key and stays in lastResult, so later operators or functions can
 * continue from it. Editing methods redraw through refreshDisplay, and onResume recolours the
 * status bar and header for dark or light mode.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k2.HistoryRecorder;

import p2.ActivityHelper;
import p2.ExpressionEvaluator;

import t2.CalculatorLayoutBinding;

import res.ColorRes;
import core.ThemeDetector;

import settings.ThemeSettings;

public class SceintificCalculator_Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate and used by onResume and the transition helpers, so it is null until
     * onCreate has run.
     */
    Activity activity;

    CalculatorLayoutBinding binding;
    /**
     * The operand or sub-expression still being typed; refreshDisplay shows it in the large result
     * line, or "0" when it is empty.
     */
    private String currentInput = "";
    /**
     * Committed text ending in an operator, such as "12+"; evaluate appends currentInput to it to
     * build the full expression.
     */
    private String expression = "";
    /**
     * Formatted text of the last successful evaluation; applyOperator and applyFunction reuse it
     * to continue a calculation.
     */
    private String lastResult = "";
    /**
     * When true, the next digit replaces currentInput instead of being appended to it.
     */
    private boolean startNewInput = true;
    /**
     * Blocks a second "." in the current operand; applyOperator and openParenthesis reset it for
     * the next number, and deleteLastChar resets it when it removes a trailing ".".
     */
    private boolean hasDecimalPoint = false;
    /**
     * Set only by a successful evaluate; the next input decides whether to start over (digits,
     * ".", "(") or to build on lastResult (operators, functions).
     */
    private boolean justEvaluated = false;
    /**
     * Created with the activity as its argument; results are saved under "SCIENTIFIC", the same
     * name pressHistory passes to the history screen.
     */
    public HistoryRecorder historyRecorder = new HistoryRecorder(this);


    /**
     * English symbols keep "." as the decimal separator on any device locale, so a formatted
     * result can be parsed again when it is reused; the pattern prints up to ten fraction digits
     * and drops trailing zeros, e.g. 0.1 + 0.2 gives "0.3".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, because refreshDisplay and the listener setup
        // both read its views.
        binding = CalculatorLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();
        bindButtonListeners();
    }

    private void setupViews() {
        // Lets a long expression line scroll instead of being cut off.
        binding.expressionText.setMovementMethod(new ScrollingMovementMethod());
        refreshDisplay();
        binding.backButton.setOnClickListener(this::pressBack);
        binding.historyButton.setOnClickListener(this::pressHistory);
    }

    private void bindButtonListeners() {

        binding.button0.setOnClickListener(this::press0);
        binding.button1.setOnClickListener(this::press1);
        binding.button2.setOnClickListener(this::press2);
        binding.button3.setOnClickListener(this::press3);
        binding.button4.setOnClickListener(this::press4);
        binding.button5.setOnClickListener(this::press5);
        binding.button6.setOnClickListener(this::press6);
        binding.button7.setOnClickListener(this::press7);
        binding.button8.setOnClickListener(this::press8);
        binding.button9.setOnClickListener(this::press9);


        binding.buttonDecimal.setOnClickListener(this::pressDecimal);


        binding.buttonAdd.setOnClickListener(this::pressAdd);
        binding.buttonSubtract.setOnClickListener(this::pressSubtract);
        binding.buttonMultiply.setOnClickListener(this::pressMultiply);
        binding.buttonDivide.setOnClickListener(this::pressDivide);


        binding.buttonSin.setOnClickListener(this::pressSin);
        binding.buttonCos.setOnClickListener(this::pressCos);
        binding.buttonTan.setOnClickListener(this::pressTan);
        binding.buttonLn.setOnClickListener(this::pressLn);
        binding.buttonLog.setOnClickListener(this::pressLog);
        binding.buttonSqrt.setOnClickListener(this::pressSqrt);
        binding.buttonCbrt.setOnClickListener(this::pressCbrt);
        binding.buttonAbs.setOnClickListener(this::pressAbs);
        binding.buttonFactorial.setOnClickListener(this::pressFactorial);


        binding.buttonOpenParenthesis.setOnClickListener(this::pressOpenParenthesis);
        binding.buttonCloseParenthesis.setOnClickListener(this::pressCloseParenthesis);
        binding.buttonCaret.setOnClickListener(this::pressCaret);


        binding.buttonToggleSign.setOnClickListener(this::pressToggleSign);
        binding.buttonReciprocal.setOnClickListener(this::pressReciprocal);
        binding.buttonPercent.setOnClickListener(this::pressPercent);


        binding.buttonAllClear.setOnClickListener(this::pressAllClear);
        binding.buttonBackspace.setOnClickListener(this::pressBackspace);
        binding.buttonEquals.setOnClickListener(this::pressEquals);

    }

    /**
     * Ends with currentInput holding the digit alone after an operator or evaluation, or with the
     * digit appended otherwise, e.g. "12" then 3 gives "123".
     */
    private void appendInput(String number) {
        if (justEvaluated) {
            clearAll();
            justEvaluated = false;
        }
        if (startNewInput) {
            currentInput = number;
            startNewInput = false;
        } else {
            currentInput = currentInput + number;
        }
        refreshDisplay();
    }

    /**
     * A fresh operand gets a leading zero, so "." alone becomes "0."; when the operand already has
     * a point the press changes nothing.
     */
    private void appendDecimalPoint() {
        if (justEvaluated) {
            clearAll();
            justEvaluated = false;
        }
        if (startNewInput) {
            currentInput = "0.";
            hasDecimalPoint = true;
            startNewInput = false;
        } else if (!hasDecimalPoint && !currentInput.isEmpty()) {
            currentInput = currentInput + ".";
            hasDecimalPoint = true;
        } else if (currentInput.isEmpty()) {
            currentInput = "0.";
            hasDecimalPoint = true;
        }
        refreshDisplay();
    }

    /**
     * After an evaluation the operator continues from the result: with lastResult "5", pressing +
     * gives expression "5+"; currentInput is already empty then, so nothing more is appended.
     */
    private void applyOperator(String operator) {
        if (justEvaluated) {
            expression = lastResult;
            justEvaluated = false;
        }
        if (!currentInput.isEmpty()) {
            expression = expression + currentInput;
            currentInput = "";
        }
        operator = normalizeOperator(operator);
        // Replaces a pending operator instead of stacking it, so "5+" followed by × becomes "5*".
        expression = trimTrailingOperator(expression) + operator;
        startNewInput = true;
        hasDecimalPoint = false;
        refreshDisplay();
    }

    /**
     * After an evaluation the result becomes the argument and the old expression is dropped, e.g.
     * result 9 then √ gives "√(9)".
     */
    private void applyFunction(String function) {
        if (justEvaluated) {
            if (!lastResult.isEmpty()) {
                currentInput = lastResult;
            }
            clearExpression();
            justEvaluated = false;
        }
        switch (function) {
            case "sin":
            case "cos":
            case "tan":
            case "ln":
            case "log":
            case "√":
            case "∛":
                if (!currentInput.isEmpty()) {
                    currentInput = function + "(" + currentInput + ")";
                } else {
                    // With no operand, an open call such as "sin(" is started; startNewInput is
                    // cleared so the digits typed next are appended inside it, giving "sin(30".
                    currentInput = function + "(";
                    startNewInput = false;
                }
                break;
            // The postfix forms ², ³, 1/x, |x| and ! only wrap an existing operand; on empty input
            // they leave the state unchanged.
            case "²":
                if (!currentInput.isEmpty()) {
                    currentInput = "(" + currentInput + ")²";
                }
                break;
            case "³":
                if (!currentInput.isEmpty()) {
                    currentInput = "(" + currentInput + ")³";
                }
                break;
            case "1/x":
                if (!currentInput.isEmpty()) {
                    currentInput = "1/(" + currentInput + ")";
                }
                break;
            case "|x|":
                if (!currentInput.isEmpty()) {
                    currentInput = "|" + currentInput + "|";
                }
                break;
            case "!":
                if (!currentInput.isEmpty()) {
                    currentInput = currentInput + "!";
                }
                break;
        }
        refreshDisplay();
    }

    /**
     * Toggles only a leading minus, so "-(3+4)" becomes "(3+4)"; empty input and a plain "0"
     * return early without redrawing.
     */
    private void negate() {
        if (currentInput.isEmpty() || currentInput.equals("0")) {
            return;
        }
        if (currentInput.startsWith("-")) {
            currentInput = currentInput.substring(1);
        } else {
            currentInput = "-" + currentInput;
        }
        refreshDisplay();
    }

    private void openParenthesis() {
        if (justEvaluated) {
            clearAll();
            justEvaluated = false;
        }
        if (!startNewInput && !currentInput.isEmpty()) {
            // A group opened after an operand is joined by an explicit "*", so "2" becomes "2*(",
            // while "sin(" becomes "sin((".
            currentInput = currentInput + (currentInput.endsWith("(") ? "(" : "*(");
        } else {
            currentInput = "(";
        }
        startNewInput = false;
        hasDecimalPoint = false;
        refreshDisplay();
    }

    /**
     * Does not count open groups; an extra ")" is caught later by isBalanced during evaluation.
     */
    private void closeParenthesis() {
        if (currentInput.isEmpty() || currentInput.endsWith("(")) {
            return;
        }
        currentInput = currentInput + ")";
        refreshDisplay();
    }

    private void deleteLastChar() {
        if (currentInput.isEmpty()) {
            return;
        }

        if (currentInput.endsWith(".")) {
            hasDecimalPoint = false;
        }

        // Removes one character even from multi-character tokens, so "sin(" becomes "sin".
        currentInput = currentInput.substring(0, currentInput.length() - 1);
        if (currentInput.isEmpty()) {
            // An emptied operand counts as fresh again, so the next digit replaces it.
            startNewInput = true;
        }
        refreshDisplay();
    }

    private void clearAll() {
        currentInput = "";
        expression = "";
        lastResult = "";
        startNewInput = true;
        hasDecimalPoint = false;
        justEvaluated = false;
        refreshDisplay();
    }

    /**
     * Clears only the committed part; currentInput and the flags are left as they are.
     */
    private void clearExpression() {
        expression = "";
        refreshDisplay();
    }


    /**
     * On success every input field is reset and justEvaluated is set; on any exception only the
     * display shows the error, so the typed state stays and the next key press redraws it.
     */
    private void evaluate() {
        try {
            String finalExpression = expression + currentInput;

            // Pressing equals on empty input or a bare "0" does nothing.
            if (finalExpression.isEmpty() || finalExpression.equals("0")) {
                return;
            }

            // Preprocess the expression
            String processedExpression = preprocessExpression(finalExpression);

            // Calculate the result
            Double result = new ExpressionEvaluator().evaluate(processedExpression);

            // Format the result
            String formattedResult = formatResult(result);
            // History stores the expression as displayed, e.g. "5×3 = 15", not the rewritten text
            // sent to the evaluator.
            historyRecorder.saveHistory("SCIENTIFIC", finalExpression + " = " + formattedResult);
            lastResult = formattedResult;
            currentInput = "";
            expression = "";
            startNewInput = true;
            hasDecimalPoint = false;
            justEvaluated = true;

            // Update display
            binding.resultText.setText(formattedResult);
            // The expression line shows what was evaluated, while the result line shows the
            // answer.
            binding.expressionText.setText(finalExpression + " =");

        } catch (Exception e) {
            binding.resultText.setText("Error");
            binding.expressionText.setText("Invalid Expression");
            Log.e("SceintificCalculator", "Calculation error: " + e.getMessage());
        }
    }

    /**
     * Rules run in order and later ones depend on earlier ones: √ must already read "sqrt" before
     * the digit-function rule turns "2sqrt(9)" into "2*sqrt(9)", and factorial calls must exist
     * before expandFactorials replaces them.
     */
    private String preprocessExpression(String expr) {
        if (expr == null || expr.isEmpty()) {
            return expr;
        }

        // Replace display symbols with calculation symbols
        expr = expr.replaceAll("×", "*");
        // String.replaceAll takes regular expressions; these symbols have no special meaning in a
        // regex, so they match literally.
        expr = expr.replaceAll("÷", "/");
        expr = expr.replaceAll("π", "pi");
        // Turning "(3)²" into "(3)^2" before the product rules means the ")digit" rule does not
        // also insert "*" before the exponent.
        expr = expr.replaceAll("²", "^2");
        expr = expr.replaceAll("³", "^3");
        expr = expr.replaceAll("√", "sqrt");
        expr = expr.replaceAll("∛", "cbrt");
        // Handle absolute value notation
        expr = expr.replaceAll("\\|([^|]+)\\|", "abs($1)");
        // Handle percentage, before the rules below, so "5%3" becomes "(5/100)*3"
        expr = expr.replaceAll("(\\d+(?:\\.\\d+)?)%", "($1/100)");
        // Fix implicit multiplication (e.g., 5(3) → 5*(3))
        expr = expr.replaceAll("(\\d)\\(", "$1*(");
        // Fix implicit multiplication (e.g., (3)4 → (3)*4)
        expr = expr.replaceAll("\\)(\\d)", ")*$1");
        // Fix implicit multiplication after a closing parenthesis (e.g., (3)(4) → (3)*(4))
        expr = expr.replaceAll("\\)\\(", ")*(");
        // Insert multiplication between numbers and functions (e.g., 5sin(30) → 5*sin(30))
        expr = expr.replaceAll("(\\d)(sin|cos|tan|ln|log|sqrt|cbrt|abs)", "$1*$2");
        // Fix implicit multiplication between constants and numbers
        expr = expr.replaceAll("(pi|e)(\\d)", "$1*$2");
        // Example: "2pi" becomes "2*pi" and "pi2" becomes "pi*2".
        expr = expr.replaceAll("(\\d)(pi|e)", "$1*$2");
        // Handle factorial notation
        expr = expr.replaceAll("(\\d+)!", "factorial($1)");
        // Replace factorial calls with their computed values
        expr = expandFactorials(expr);

        //  Ensure balanced parentheses
        if (!isBalanced(expr)) {
            // Caught by evaluate, which then shows "Error"; "(3+4" fails here because one group is
            // never closed.
            throw new IllegalArgumentException("Unbalanced parentheses");
        }

        return expr;
    }

    /**
     * Scans left to right and fails as soon as a ")" has no open partner, so ")(" is rejected even
     * though the counts match.
     */
    private boolean isBalanced(String expr) {
        int balance = 0;
        for (char c : expr.toCharArray()) {
            if (c == '(') {
                balance++;
            } else if (c == ')') {
                balance--;
            }
            if (balance < 0) {
                return false;
            }
        }
        return balance == 0;
    }

    /**
     * The limit of 20 keeps the product in range: 20! = 2432902008176640000 fits in a long, while
     * 21! would overflow it.
     */
    private long factorial(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Factorial of negative number");
        }

        if (n == 0 || n == 1) {
            return 1;
        }

        if (n > 20) {
            throw new IllegalArgumentException("Factorial too large");
        }

        long result = 1;
        // Example: n = 5 multiplies 2·3·4·5 for 120.
        for (int i = 2; i <= n; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Maps the × and ÷ button labels to the ASCII operators the evaluator reads; other operators
     * pass through unchanged.
     */
    private String normalizeOperator(String operator) {
        switch (operator) {
            case "×":
                return "*";
            case "÷":
                return "/";
            default:
                return operator;
        }
    }

    /**
     * Only one trailing operator is removed; since applyOperator calls this before appending, at
     * most one is ever pending.
     */
    private String trimTrailingOperator(String expression) {
        if (expression.isEmpty()) {
            return expression;
        }

        String trimmed = expression.trim();
        if (trimmed.endsWith("+")
                || trimmed.endsWith("-")
                || trimmed.endsWith("*")
                || trimmed.endsWith("/")
                || trimmed.endsWith("^")) {
            return trimmed.substring(0, trimmed.length() - 1);
        }

        return trimmed;
    }

    /**
     * Checks run in order: NaN, infinity, near-zero, very large, whole number, then the general
     * decimal format.
     */
    private String formatResult(double result) {

        if (Double.isNaN(result)) {
            return "Error";
        }

        if (Double.isInfinite(result)) {
            return "∞";
        }

        // Values below 1e-10 in magnitude show as "0", so float noise such as 1e-17 is hidden.
        if (Math.abs(result) < 1e-10) {
            return "0";
        }

        if (Math.abs(result) > 1e12) {
            // Example: 2.5e13 prints as "2.50E+13".
            return String.format(Locale.ENGLISH, "%.2E", result);
        }

        // Whole numbers below 1e10 print without a decimal point, e.g. 4.0 as "4"; whole values
        // between 1e10 and 1e12 fall through to decimalFormat, which prints them the same way.
        if (result == Math.floor(result) && Math.abs(result) < 1e10) {
            return String.valueOf((long) result);
        }

        return decimalFormat.format(result);
    }

    private void refreshDisplay() {
        String displayValue = currentInput.isEmpty() ? "0" : currentInput;
        binding.resultText.setText(displayValue);

        String historyText = expression;
        // The expression line stays empty until an operator has committed something, and it then
        // echoes the operand as it is typed, e.g. "12+3".
        if (!expression.isEmpty() && !currentInput.isEmpty()) {
            historyText = historyText + currentInput;
        }
        binding.expressionText.setText(historyText);
    }

    private void pressBack(View view) {
        onBackPressed();
    }

    private void pressHistory(View view) {
        Intent intent = new Intent(this, History_Activity.class);
        // The name matches the key used by historyRecorder, so the history screen can show this
        // calculator's entries.
        intent.putExtra("calcName", "SCIENTIFIC");
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    @Override
    public void onBackPressed() {
        // The exit transition is applied after the activity starts finishing so it replaces the
        // default animation.
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    private void press0(View view) {
        appendInput("0");
    }

    private void press1(View view) {
        appendInput("1");
    }

    private void press2(View view) {
        appendInput("2");
    }

    private void press3(View view) {
        appendInput("3");
    }

    private void press4(View view) {
        appendInput("4");
    }

    private void press5(View view) {
        appendInput("5");
    }

    private void press6(View view) {
        appendInput("6");
    }

    private void press7(View view) {
        appendInput("7");
    }

    private void press8(View view) {
        appendInput("8");
    }

    private void press9(View view) {
        appendInput("9");
    }

    private void pressDecimal(View view) {
        appendDecimalPoint();
    }

    private void pressAdd(View view) {
        applyOperator("+");
    }

    private void pressSubtract(View view) {
        applyOperator("-");
    }

    private void pressMultiply(View view) {
        applyOperator("×");
    }

    private void pressDivide(View view) {
        applyOperator("÷");
    }

    private void pressSin(View view) {
        applyFunction("sin");
    }

    private void pressCos(View view) {
        applyFunction("cos");
    }

    private void pressTan(View view) {
        applyFunction("tan");
    }


    private void pressLn(View view) {
        applyFunction("ln");
    }

    private void pressLog(View view) {
        applyFunction("log");
    }

    private void pressSqrt(View view) {
        applyFunction("√");
    }

    private void pressCbrt(View view) {
        applyFunction("∛");
    }

    private void pressAbs(View view) {
        applyFunction("|x|");
    }

    private void pressFactorial(View view) {
        applyFunction("!");
    }

    private void pressOpenParenthesis(View view) {
        openParenthesis();
    }

    private void pressCloseParenthesis(View view) {
        closeParenthesis();
    }

    private void pressCaret(View view) {
        applyOperator("^");
    }

    private void pressToggleSign(View view) {
        negate();
    }

    private void pressReciprocal(View view) {
        applyFunction("1/x");
    }

    private void pressPercent(View view) {
        // Percent goes through applyOperator, so "%" is committed after the operand;
        // preprocessExpression later turns "5%" into "(5/100)".
        applyOperator("%");
    }

    private void pressAllClear(View view) {
        clearAll();
    }

    private void pressBackspace(View view) {
        deleteLastChar();
    }

    private void pressEquals(View view) {
        evaluate();
    }


    /**
     * Each "factorial(n)" is replaced by its literal value, e.g. "factorial(5)+1" becomes "120+1";
     * a number too long for an int makes parseInt throw, which evaluate also catches.
     */
    private String expandFactorials(String expr) {
        Pattern pattern = Pattern.compile("factorial\\((\\d+)\\)");
        Matcher matcher = pattern.matcher(expr);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            int value = Integer.parseInt(matcher.group(1));
            if (value > 20) {
                throw new IllegalArgumentException("Factorial too large");
            }
            // appendReplacement copies the text between matches, and appendTail adds whatever
            // follows the last match.
            matcher.appendReplacement(buffer, String.valueOf(factorial(value)));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Run on every resume so a theme change made while away is applied when the screen
        // returns.
        ThemeSettings.darkMode = ThemeDetector.isDarkMode();
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // The window must draw system bar backgrounds, without the translucent status flag,
            // for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int color = activity.getResources().getColor(ColorRes.darkStatusBar);
            window.setStatusBarColor(color);
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // Clearing the light-status-bar flag gives light icons on the dark bar; the light
            // branch below sets it for dark icons.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);


            binding.headerLayout.setBackgroundColor(
                    activity.getResources().getColor(ColorRes.darkHeaderBackground)
            );
            binding.historyButton.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.colorLight)));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.colorLight));

        } else {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int color = activity.getResources().getColor(ColorRes.colorLight);
            window.setStatusBarColor(color);
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
            binding.headerLayout.setBackgroundColor(
                    activity.getResources().getColor(ColorRes.colorLight)
            );
            binding.historyButton.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.colorDark)));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.colorDark));

        }
    }

}
