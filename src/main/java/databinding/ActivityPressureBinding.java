/*
 * Wraps the inflated pressure screen, a LinearLayout tree, and gives callers typed handles to its
 * header controls, unit card, eleven numbered labels, ten unit value fields, caption and ad
 * container. A caller first calls inflate, which builds the tree and runs the private constructor
 * once; the constructor resolves every handle by id under that root. The caller then attaches
 * getRoot() to a window itself. All fields are final, so each handle is fixed to one view for the
 * life of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/activity_pressure.xml. */
public final class ActivityPressureBinding {
    /**
     * The private root returned by getRoot; every public field below is a descendant found from
     * it, never a view outside this tree.
     */
    private final LinearLayout rootView;
    public final View rootLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View unitsCard;
    public final TextView eleventhLabel;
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
    public final TextView captionText;
    public final TextView atmValue;
    public final TextView barValue;
    public final TextView mbarValue;
    public final TextView kpaValue;
    public final TextView hpaValue;
    public final TextView mmHgValue;
    public final TextView paValue;
    public final TextView psfValue;
    public final TextView psiValue;
    public final TextView torrValue;
    public final LinearLayout adContainer;

    /**
     * Each lookup searches only the subtree under rootView. An id that this layout lacks leaves
     * its field null, and that only shows up later as a NullPointerException where the field is
     * used. Because findViewById is generic, a view of the wrong class fails with
     * ClassCastException here, while the binding is being built.
     */
    private ActivityPressureBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        unitsCard = rootView.findViewById(R.id.unitsCard);
        // eleventhLabel is resolved before firstLabel; the lookups do not depend on one another,
        // so their order has no effect.
        eleventhLabel = rootView.findViewById(R.id.eleventhLabel);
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
        captionText = rootView.findViewById(R.id.captionText);
        // The ten value fields are resolved by ids that name their units, from atm through torr;
        // updating one unit means writing to its field.
        atmValue = rootView.findViewById(R.id.atmValue);
        barValue = rootView.findViewById(R.id.barValue);
        mbarValue = rootView.findViewById(R.id.mbarValue);
        kpaValue = rootView.findViewById(R.id.kpaValue);
        hpaValue = rootView.findViewById(R.id.hpaValue);
        mmHgValue = rootView.findViewById(R.id.mmHgValue);
        paValue = rootView.findViewById(R.id.paValue);
        psfValue = rootView.findViewById(R.id.psfValue);
        psiValue = rootView.findViewById(R.id.psiValue);
        torrValue = rootView.findViewById(R.id.torrValue);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * Passing a null parent with attachToRoot false returns an unattached tree whose own layout_
     * attributes have no parent to apply to; the cast fails if the layout's root is not a
     * LinearLayout.
     */
    public static ActivityPressureBinding inflate(LayoutInflater inflater) {
        return new ActivityPressureBinding((LinearLayout) inflater.inflate(R.layout.activity_pressure, null, false));
    }

    /**
     * The same instance on every call; hand it to setContentView or a container to show the
     * screen.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
