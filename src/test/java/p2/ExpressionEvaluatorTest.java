/*
 * Calls ExpressionEvaluator.evaluate directly with ASCII operators, each on a fresh evaluator, to
 * pin down precedence, associativity, unary minus, functions and rejection of bad input.
 */
package p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The evaluator's rules that the calculator tests do not press. */
public class ExpressionEvaluatorTest {
    private double eval(String expression) {
        return new ExpressionEvaluator().evaluate(expression);
    }

    @Test
    public void associativityAndUnaryMinus() {
        // / is left-associative: (8/2)/2 = 2. ^ is right-associative: 2^(3^2) = 2^9 = 512.
        assertEquals(2, eval("8/2/2"), 1e-9);
        assertEquals(512, eval("2^3^2"), 1e-9);
        // ^ binds tighter than unary minus: −(2^2) = −4.
        assertEquals(-4, eval("-2^2"), 1e-9);
        assertEquals(0.5, eval("2^-1"), 1e-9);
        assertEquals(-15, eval("3*-5"), 1e-9);
        assertEquals(8, eval("3--5"), 1e-9);
    }

    @Test
    public void functionsConstantsAndExponents() {
        assertEquals(1, eval("ln(e)"), 1e-9);
        assertEquals(5, eval("abs(-5)"), 1e-9);
        assertEquals(1.5e13 + 1, eval("1.50E+13+1"), 1e-3);
    }

    @Test
    public void malformedInputThrows() {
        // The string itself is the assertion message, so a failure names the input. The empty
        // string must throw too.
        for (String bad : new String[] {"2+", "(2", "2)", "foo(1)", "1..2", "*3", ""}) {
            assertThrows(bad, IllegalArgumentException.class, () -> eval(bad));
        }
    }
}
