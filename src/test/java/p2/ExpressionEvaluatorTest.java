package p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ExpressionEvaluatorTest {
    private double eval(String expression) {
        return new ExpressionEvaluator().evaluate(expression);
    }

    @Test
    public void precedenceAndParentheses() {
        assertEquals(33, eval("12+7*3"), 1e-9);
        assertEquals(20, eval("((2+3)*4)"), 1e-9);
        assertEquals(2, eval("8/2/2"), 1e-9);
    }

    @Test
    public void powerIsRightAssociativeAndBindsTighterThanUnaryMinus() {
        assertEquals(512, eval("2^3^2"), 1e-9);
        assertEquals(-4, eval("-2^2"), 1e-9);
        assertEquals(0.5, eval("2^-1"), 1e-9);
        assertEquals(-15, eval("3*-5"), 1e-9);
        assertEquals(8, eval("3--5"), 1e-9);
    }

    @Test
    public void functionsConstantsAndExponents() {
        assertEquals(0.5, eval("sin(30)"), 1e-9);
        assertEquals(30, new ExpressionEvaluator(true).evaluate("asin(0.5)"), 1e-9);
        assertEquals(Math.sin(30), new ExpressionEvaluator(false).evaluate("sin(30)"), 1e-12);
        assertEquals(4, eval("sqrt(16)"), 1e-9);
        assertEquals(3, eval("cbrt(27)"), 1e-9);
        assertEquals(2, eval("log(100)"), 1e-9);
        assertEquals(1, eval("ln(e)"), 1e-9);
        assertEquals(5, eval("abs(-5)"), 1e-9);
        assertEquals(2 * Math.PI, eval("2*pi"), 1e-9);
        assertEquals(1.5e13 + 1, eval("1.50E+13+1"), 1e-3);
        assertEquals(Double.POSITIVE_INFINITY, eval("1/0"), 0);
    }

    @Test
    public void malformedInputThrows() {
        for (String bad : new String[] {"2+", "(2", "2)", "foo(1)", "1..2", "*3", ""}) {
            assertThrows(bad, IllegalArgumentException.class, () -> eval(bad));
        }
    }
}
