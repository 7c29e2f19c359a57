/*
 * Builds one input field per size of the page's shape and computes its area or volume from them.
 */
package i2;

import pager.PageFragment;

/** One area page: the sizes of a rectangle (mode 0) or a circle (mode 1) in, its area out. */
public class ShapeFragment extends PageFragment {
    static final int RECTANGLE = 0, CIRCLE = 1, CUBOID = 2, CYLINDER = 3;
    /**
     * Indexed by shape constant; each row's length is how many fields setUp() builds and
     * calculate() reads.
     */
    private static final String[][] SIZES = {
            {"Length", "Width"}, {"Radius"}, {"Length", "Width", "Height"}, {"Radius", "Height"}};

    /** The shape of this page; on the area screen, its mode. */
    int shape() {
        return mode();
    }

    @Override
    protected void setUp() {
        String[] sizes = SIZES[shape()];
        for (int i = 0; i < sizes.length; i++) {
            field(i, sizes[i], sizes[i].toLowerCase());
        }
        // Shapes up to CIRCLE are flat, so RECTANGLE and CIRCLE are labelled Area and the rest
        // Volume.
        binding.resultLabel.setText(shape() <= CIRCLE ? "Area" : "Volume");
    }

    @Override
    protected void calculate(double[] size) {
        double result;
        switch (shape()) {
            case RECTANGLE:
                result = size[0] * size[1];
                break;
            case CIRCLE:
                result = Math.PI * size[0] * size[0];
                break;
            case CUBOID:
                result = size[0] * size[1] * size[2];
                break;
            default:
                // Every shape past CUBOID lands here: radius 2 and height 3 give π × 4 × 3 ≈
                // 37.70.
                result = Math.PI * size[0] * size[0] * size[1];
        }
        binding.resultText.setText(number(result));
    }
}
