/*
 * Robolectric tests for the geometry home and its four tools: Heron's formula, right triangle,
 * area and volume. Static helpers start an activity, type into fields, click Calculate, read
 * outputs and errors, and switch ViewPager tabs. HealthTest imports these helpers as well. The
 * area and volume screens keep their shapes on pager pages, so a test first calls page to select a
 * tab and get that fragment's view, then calls calculate on it. Dark mode is switched on at the
 * home screen, and the tools started after it are checked for dark colours.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.Area_Activity;
import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.Herons_Activity;
import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.RightTriangle_Activity;
import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.Volume_Activity;
import com.dalmelin.calculatormathcalculator.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.ThemeDetector;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class GeometryTest {

    /**
     * Restores both static theme flags, so the dark-mode test does not leak into the other tests.
     */
    @After
    public void lightAgain() {
        ThemeSettings.darkMode = false;
        ThemeDetector.setDarkMode(false);
    }

    /**
     * setup() takes the activity through create, start and resume before get() returns it, so
     * views and listeners are ready to use.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Types the texts into the fields (in order), clicks Calculate and returns the view. */
    static View calculate(View root, int[] fields, String... texts) {
        // Texts are paired with field ids by index. Passing fewer texts leaves the remaining
        // fields untouched, which the empty-field tests rely on. Passing more texts than ids
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < texts.length; i++) {
            ((EditText) root.findViewById(fields[i])).setText(texts[i]);
        }
        // The Calculate button is looked up under root, so root must be a view that contains it.
        root.findViewById(R.id.calculateButton).performClick();
        return root;
    }

    /**
     * Works on inputs as well as outputs, because EditText is a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static CharSequence error(View root, int id) {
        return ((EditText) root.findViewById(id)).getError();
    }

    /** Taps the tab of the page and returns the page's view. */
    static View page(AppCompatActivity activity, int position) {
        // The tab is clicked and the main looper is idled so the pager switch and the fragment
        // attach actually run. The pager position is then asserted, and the fragment is found by
        // the "android:switcher:<pagerId>:<position>" tag that FragmentPagerAdapter gives its
        // pages. requireView throws if that page has no view.
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).requireView();
    }

    /**
     * The three shape input ids shared by the area and volume pages, in the order calculate fills
     * them.
     */
    private static final int[] SHAPE = {R.id.firstInput, R.id.secondInput, R.id.thirdInput};

    @Test
    public void homeOpensEachTool() {
        Activity home = start(GeometryHome_Activity.class);
        int[] buttons = {R.id.areaButton, R.id.volumeButton, R.id.rightTriangleButton, R.id.heronsButton};
        Class<?>[] tools = {Area_Activity.class, Volume_Activity.class, RightTriangle_Activity.class, Herons_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void heronsGivesAreaPerimeterAndHeights() {
        // With sides 3, 4, 5 the semi-perimeter is 6, so the area is √(6·3·2·1) = 6 and the
        // perimeter is 12. Each height is 2·area/side: 12/3 = 4, 12/4 = 3, 12/5 = 2.4. Whole
        // results are shown without a decimal point.
        View root = calculate(start(Herons_Activity.class).findViewById(R.id.rootLayout),
                new int[]{R.id.sideAInput, R.id.sideBInput, R.id.sideCInput}, "3", "4", "5");
        assertEquals("6", text(root, R.id.areaOutput));
        assertEquals("12", text(root, R.id.perimeterOutput));
        assertEquals("4", text(root, R.id.heightAOutput));
        assertEquals("3", text(root, R.id.heightBOutput));
        assertEquals("2.4", text(root, R.id.heightCOutput));
    }

    @Test
    public void rightTriangleGivesHypotenuseAreaPerimeterAndClears() {
        // For legs 3 and 4: hypotenuse √(9+16) = 5, area 3·4/2 = 6, perimeter 3+4+5 = 12.
        View root = calculate(start(RightTriangle_Activity.class).findViewById(R.id.rootLayout),
                new int[]{R.id.sideAInput, R.id.sideBInput}, "3", "4");
        assertEquals("5", text(root, R.id.hypotenuseOutput));
        assertEquals("6", text(root, R.id.areaOutput));
        assertEquals("12", text(root, R.id.perimeterOutput));
        root.findViewById(R.id.clearButton).performClick();
        // Joining the two texts checks in one assertion that both the input and the output were
        // cleared.
        assertEquals("", text(root, R.id.sideAInput) + text(root, R.id.perimeterOutput));
    }

    @Test
    public void areaPagesRectangleAndCircle() {
        Area_Activity activity = start(Area_Activity.class);
        // The rectangle needs two inputs, 4·5 = 20, and its page hides the third input row.
        View rectangle = calculate(page(activity, 0), SHAPE, "4", "5");
        assertEquals("20", text(rectangle, R.id.resultText));
        assertEquals(View.GONE, rectangle.findViewById(R.id.thirdRow).getVisibility());
        // The circle page relabels the first input as Radius. For radius 1 it shows π rounded to
        // 3.14.
        View circle = calculate(page(activity, 1), SHAPE, "1");
        assertEquals("Radius", text(circle, R.id.firstLabel));
        assertEquals("3.14", text(circle, R.id.resultText));
    }

    @Test
    public void volumePagesCuboidAndCylinder() {
        Volume_Activity activity = start(Volume_Activity.class);
        // Cuboid volume 2·3·4 = 24.
        assertEquals("24", text(calculate(page(activity, 0), SHAPE, "2", "3", "4"), R.id.resultText));
        // Cylinder with radius 1 and height 2: π·1²·2 ≈ 6.28.
        View cylinder = calculate(page(activity, 1), SHAPE, "1", "2");
        assertEquals("Volume", text(cylinder, R.id.resultLabel));
        assertEquals("6.28", text(cylinder, R.id.resultText));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndNoResult() {
        // Side b is skipped by passing only the ids for a and c, so it stays empty and gets the
        // error.
        View root = calculate(start(Herons_Activity.class).findViewById(R.id.rootLayout),
                new int[]{R.id.sideAInput, R.id.sideCInput}, "3", "5");
        assertEquals("Input side b.", error(root, R.id.sideBInput).toString());
        assertEquals("", text(root, R.id.areaOutput));

        root = calculate(start(RightTriangle_Activity.class).findViewById(R.id.rootLayout),
                new int[]{R.id.sideAInput}, "3");
        assertEquals("Input side b.", error(root, R.id.sideBInput).toString());

        // An explicit empty string clears the cuboid's height field, so only that field fails.
        View cuboid = calculate(page(start(Volume_Activity.class), 0), SHAPE, "2", "3", "");
        assertEquals("Input height.", error(cuboid, R.id.thirdInput).toString());
        assertEquals("", text(cuboid, R.id.resultText));
    }

    @Test
    public void darkModeFromTheHomeAppliesOnEveryScreen() {
        // Dark mode is turned on at the detector before the home screen starts. The home screen
        // stores the choice in ThemeSettings, and each tool started afterwards is checked for a
        // black status bar and white title.
        ThemeDetector.setDarkMode(true);
        Activity home = start(GeometryHome_Activity.class);
        assertEquals(true, ThemeSettings.darkMode);
        assertEquals(home.getColor(R.color.dark_background),
                ((ColorDrawable) home.findViewById(R.id.mainLayout).getBackground()).getColor());
        // A raw Class array is assigned to a bounded wildcard type, which compiles with an
        // unchecked warning only.
        for (Class<? extends Activity> tool : new Class[]{Area_Activity.class, Volume_Activity.class,
                RightTriangle_Activity.class, Herons_Activity.class}) {
            Activity activity = start(tool);
            // The tool's class name is the assertion message, so a failure names the screen that
            // was not darkened.
            assertEquals(tool.getName(), Color.BLACK, activity.getWindow().getStatusBarColor());
            assertEquals(tool.getName(), Color.WHITE, ((TextView) activity.findViewById(R.id.titleText)).getCurrentTextColor());
        }
    }
}
