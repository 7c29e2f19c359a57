/*
 * Chooses the shape as CUBOID plus the page's mode, so each tab gets its own shape.
 */
package i2;

/** One volume page: the sizes of a cuboid (mode 0) or a cylinder (mode 1) in, its volume out. */
public class VolumeFragment extends ShapeFragment {
    @Override
    int shape() {
        return CUBOID + mode();
    }
}
