/*
 * Binds the data transfer speed screen: header controls, a header text, thirteen numbered labels,
 * ten rate TextViews split into byte-based and bit-based units, and an ad container. inflate
 * creates the tree and the private constructor fills each field once by id. Most rate fields are
 * bound to an id that names a different unit from the field itself, so code that writes a rate
 * reaches whichever view in the layout carries that id, and the constructor is the reference for
 * what each field shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/data_transfer_speed.xml. */
public final class DataTransferSpeedBinding {
    private final LinearLayout rootView;
    /**
     * contentLayout and buttonLayout are plain Views resolved by id; neither is the root.
     */
    public final View contentLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View buttonLayout;
    public final TextView headerText;
    /**
     * Thirteen numbered labels against ten rate fields; nothing in this class pairs them.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    /**
     * Fields listed byte units first, then bit units; the id each one reads is set below.
     */
    public final TextView bytesPerSecondText;
    public final TextView kilobytesPerSecondText;
    public final TextView megabytesPerSecondText;
    public final TextView gigabytesPerSecondText;
    public final TextView terabytesPerSecondText;
    public final TextView bitsPerSecondText;
    public final TextView kilobitsPerSecondText;
    public final TextView megabitsPerSecondText;
    public final TextView gigabitsPerSecondText;
    public final TextView terabitsPerSecondText;
    public final LinearLayout adContainer;

    private DataTransferSpeedBinding(LinearLayout rootView) {
        this.rootView = rootView;
        contentLayout = rootView.findViewById(R.id.contentLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        buttonLayout = rootView.findViewById(R.id.buttonLayout);
        headerText = rootView.findViewById(R.id.headerText);
        firstLabel = rootView.findViewById(R.id.firstLabel);
        secondLabel = rootView.findViewById(R.id.secondLabel);
        thirdLabel = rootView.findViewById(R.id.thirdLabel);
        fourthLabel = rootView.findViewById(R.id.fourthLabel);
        fifthLabel = rootView.findViewById(R.id.fifthLabel);
        sixthLabel = rootView.findViewById(R.id.sixthLabel);
        seventhLabel = rootView.findViewById(R.id.seventhLabel);
        eighthLabel = rootView.findViewById(R.id.eighthLabel);
        ninthLabel = rootView.findViewById(R.id.ninthLabel);
        tenthLabel = rootView.findViewById(R.id.tenthLabel);
        eleventhLabel = rootView.findViewById(R.id.eleventhLabel);
        twelfthLabel = rootView.findViewById(R.id.twelfthLabel);
        thirteenthLabel = rootView.findViewById(R.id.thirteenthLabel);
        // Field-to-id pairs: bytes goes to KibibytesPerSecond, kilobytes to BitsPerSecond,
        // megabytes to KilobytesPerSecond, gigabytes to KilobitsPerSecond, terabytes to
        // TerabitsPerSecond, bits to MegabytesPerSecond, kilobits to BytesPerSecond and terabits
        // to GigabytesPerSecond; only megabits and gigabits share their unit with their id.
        // Changing one line moves which view that field writes to.
        bytesPerSecondText = rootView.findViewById(R.id.conversionKibibytesPerSecond);
        kilobytesPerSecondText = rootView.findViewById(R.id.conversionBitsPerSecond);
        megabytesPerSecondText = rootView.findViewById(R.id.conversionKilobytesPerSecond);
        gigabytesPerSecondText = rootView.findViewById(R.id.conversionKilobitsPerSecond);
        terabytesPerSecondText = rootView.findViewById(R.id.conversionTerabitsPerSecond);
        bitsPerSecondText = rootView.findViewById(R.id.conversionMegabytesPerSecond);
        kilobitsPerSecondText = rootView.findViewById(R.id.conversionBytesPerSecond);
        megabitsPerSecondText = rootView.findViewById(R.id.conversionMegabitsPerSecond);
        gigabitsPerSecondText = rootView.findViewById(R.id.conversionGigabitsPerSecond);
        terabitsPerSecondText = rootView.findViewById(R.id.conversionGigabytesPerSecond);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * The tree is not attached to a parent; the cast assumes a LinearLayout root in
     * data_transfer_speed.
     */
    public static DataTransferSpeedBinding inflate(LayoutInflater inflater) {
        return new DataTransferSpeedBinding((LinearLayout) inflater.inflate(R.layout.data_transfer_speed, null, false));
    }

    /**
     * The same root on every call, ready for setContentView or a dialog.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
