/*
 * A recursive-descent parser that computes the value while it reads. evaluate strips spaces,
 * resets the shared cursor and starts at sum, which calls product, unary, power and primary in
 * order of rising precedence. Each level moves pos forward through take and expect, so text and
 * pos hold the state of one evaluation at a time per instance. Anything left unread after the
 * top-level sum is reported as an error.
 */
package p2;

/**
 * Evaluates the calculators' expressions: numbers (with E exponents), + - * / ^ (right-associative),
 * unary minus, parentheses, the functions sin cos tan asin acos atan ln log sqrt cbrt abs and the
 * constants pi and e. Angles are in degrees unless the evaluator is made for radians. Bad input
 * throws an IllegalArgumentException.
 */
public class ExpressionEvaluator {
    /**
     * Set once per instance; toRadians and fromRadians read it for the trigonometric functions.
     */
    private final boolean degrees;
    private String text;
    private int pos;

    public ExpressionEvaluator() {
        this(true);
    }

    public ExpressionEvaluator(boolean degrees) {
        this.degrees = degrees;
    }

    public Double evaluate(String expression) {
        // Because spaces are removed, error positions count the text without them, and "1 2" reads
        // as the number 12.
        text = expression.replace(" ", "");
        pos = 0;
        double value = sum();
        if (pos < text.length()) {
            throw new IllegalArgumentException("Unexpected '" + text.charAt(pos) + "' at " + pos);
        }
        return value;
    }

    /**
     * Left-associative: 10-3-2 subtracts each product in turn, giving 5.
     */
    private double sum() {
        double value = product();
        while (true) {
            if (take('+')) {
                value += product();
            } else if (take('-')) {
                value -= product();
            } else {
                return value;
            }
        }
    }

    private double product() {
        double value = unary();
        while (true) {
            if (take('*')) {
                value *= unary();
            } else if (take('/')) {
                // Division by zero follows double rules and gives Infinity or NaN instead of an
                // exception.
                value /= unary();
            } else {
                return value;
            }
        }
    }

    /**
     * Unary minus sits above power in the call chain, so -2^2 reads as -(2^2) = -4. 2^-1 works
     * because the exponent is parsed by unary.
     */
    private double unary() {
        if (take('-')) {
            return -unary();
        }
        if (take('+')) {
            return unary();
        }
        return power();
    }

    private double power() {
        double base = primary();
        if (take('^')) {
            // Parsing the exponent with unary, which reaches power again, makes ^
            // right-associative: 2^3^2 is 2^9 = 512.
            return Math.pow(base, unary());
        }
        return base;
    }

    private double primary() {
        if (take('(')) {
            double value = sum();
            expect(')');
            return value;
        }
        if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            return number();
        }
        // Otherwise a run of letters is read as a constant or function name; if there are no
        // letters at all, the character here starts nothing valid.
        int start = pos;
        while (pos < text.length() && Character.isLetter(text.charAt(pos))) {
            pos++;
        }
        String name = text.substring(start, pos);
        switch (name) {
            case "pi":
                return Math.PI;
            case "e":
                return Math.E;
            case "":
                throw new IllegalArgumentException(pos < text.length()
                        ? "Unexpected '" + text.charAt(pos) + "' at " + pos : "Unexpected end");
            default:
                // Any other name must be followed by a parenthesised argument, so "sin30" fails at
                // expect('('). Unknown names are rejected only after their argument has been
                // parsed.
                expect('(');
                double argument = sum();
                expect(')');
                return function(name, argument);
        }
    }

    private double number() {
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            pos++;
        }
        // Only a capital E starts an exponent, and only when a digit follows, after an optional
        // sign. In "2E" the E is left unread and evaluate reports it; lowercase e stays the
        // constant.
        if (pos < text.length() && text.charAt(pos) == 'E') {
            int exponent = pos + 1;
            if (exponent < text.length() && (text.charAt(exponent) == '+' || text.charAt(exponent) == '-')) {
                exponent++;
            }
            if (exponent < text.length() && Character.isDigit(text.charAt(exponent))) {
                pos = exponent;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
        }
        String literal = text.substring(start, pos);
        // Digits and dots are scanned together, so "1.2.3" is caught here, while "5." and ".5"
        // still parse.
        if (literal.equals(".") || literal.indexOf('.') != literal.lastIndexOf('.')) {
            throw new IllegalArgumentException("Bad number '" + literal + "'");
        }
        return Double.parseDouble(literal);
    }

    private double function(String name, double x) {
        switch (name) {
            case "sin":
                return Math.sin(toRadians(x));
            case "cos":
                return Math.cos(toRadians(x));
            case "tan":
                return Math.tan(toRadians(x));
            case "asin":
                return fromRadians(Math.asin(x));
            case "acos":
                return fromRadians(Math.acos(x));
            case "atan":
                return fromRadians(Math.atan(x));
            case "ln":
                return Math.log(x);
            case "log":
                return Math.log10(x);
            case "sqrt":
                return Math.sqrt(x);
            case "cbrt":
                return Math.cbrt(x);
            case "abs":
                return Math.abs(x);
            default:
                throw new IllegalArgumentException("Unknown function '" + name + "'");
        }
    }

    private double toRadians(double angle) {
        return degrees ? Math.toRadians(angle) : angle;
    }

    private double fromRadians(double angle) {
        return degrees ? Math.toDegrees(angle) : angle;
    }

    private boolean take(char c) {
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!take(c)) {
            throw new IllegalArgumentException("Expected '" + c + "' at " + pos);
        }
    }
}
