/*
 * Provides typed handles to the area converter screen: header controls, header, subtitle, note and
 * footer texts, eleven unit labels and eleven value TextViews from square millimetre to are, and
 * an ad container. inflate builds the tree and the private constructor resolves each handle by id.
 * Labels use ids that match their field names, but the value fields are bound to short numbered
 * ids, so the constructor is the only place that shows which view backs each unit.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/area_converter.xml. */
public final class AreaConverterBinding {
    /**
     * Root LinearLayout searched by every lookup and returned by getRoot.
     */
    private final LinearLayout rootView;
    public final View mainLayout;
    public final View btnBack;
    public final TextView tvTitle;
    public final View btnClear;
    public final View unitsContainer;
    public final TextView tvHeader;
    public final TextView tvSubtitle;
    /**
     * Eleven labels, one for each value field below, both sets listed in the same unit order.
     */
    public final TextView labelSquareMillimetre;
    public final TextView labelSquareCentimetre;
    public final TextView labelSquareMetre;
    public final TextView labelSquareKilometre;
    public final TextView labelHectare;
    public final TextView labelSquareInch;
    public final TextView labelSquareFoot;
    public final TextView labelSquareYard;
    public final TextView labelSquareMile;
    public final TextView labelAcre;
    public final TextView labelAre;
    public final TextView tvNote;
    public final TextView tvFooter;
    /**
     * Value fields for the units; the id behind each one is set in the constructor, not by its
     * name.
     */
    public final TextView tvSquareMillimetre;
    public final TextView tvSquareCentimetre;
    public final TextView tvSquareMetre;
    public final TextView tvSquareKilometre;
    public final TextView tvHectare;
    public final TextView tvSquareInch;
    public final TextView tvSquareFoot;
    public final TextView tvSquareYard;
    public final TextView tvSquareMile;
    public final TextView tvAcre;
    public final TextView tvAre;
    public final LinearLayout adContainer;

    private AreaConverterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        btnBack = rootView.findViewById(R.id.btnBack);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        btnClear = rootView.findViewById(R.id.btnClear);
        unitsContainer = rootView.findViewById(R.id.unitsContainer);
        tvHeader = rootView.findViewById(R.id.tvHeader);
        tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
        labelSquareMillimetre = rootView.findViewById(R.id.labelSquareMillimetre);
        labelSquareCentimetre = rootView.findViewById(R.id.labelSquareCentimetre);
        labelSquareMetre = rootView.findViewById(R.id.labelSquareMetre);
        labelSquareKilometre = rootView.findViewById(R.id.labelSquareKilometre);
        labelHectare = rootView.findViewById(R.id.labelHectare);
        labelSquareInch = rootView.findViewById(R.id.labelSquareInch);
        labelSquareFoot = rootView.findViewById(R.id.labelSquareFoot);
        labelSquareYard = rootView.findViewById(R.id.labelSquareYard);
        labelSquareMile = rootView.findViewById(R.id.labelSquareMile);
        labelAcre = rootView.findViewById(R.id.labelAcre);
        labelAre = rootView.findViewById(R.id.labelAre);
        tvNote = rootView.findViewById(R.id.tvNote);
        tvFooter = rootView.findViewById(R.id.tvFooter);
        // The value ids do not follow the field order: R4 serves square millimetre, R7 through R14
        // serve square centimetre through square mile in turn, then R5 serves acre and R6 serves
        // are. Reorder these lines only with care, since each field goes by its own id.
        tvSquareMillimetre = rootView.findViewById(R.id.R4);
        tvSquareCentimetre = rootView.findViewById(R.id.R7);
        tvSquareMetre = rootView.findViewById(R.id.R8);
        tvSquareKilometre = rootView.findViewById(R.id.R9);
        tvHectare = rootView.findViewById(R.id.R10);
        tvSquareInch = rootView.findViewById(R.id.R11);
        tvSquareFoot = rootView.findViewById(R.id.R12);
        tvSquareYard = rootView.findViewById(R.id.R13);
        tvSquareMile = rootView.findViewById(R.id.R14);
        tvAcre = rootView.findViewById(R.id.R5);
        tvAre = rootView.findViewById(R.id.R6);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * Inflated without a parent and left unattached; the cast needs a LinearLayout root in
     * area_converter.
     */
    public static AreaConverterBinding inflate(LayoutInflater inflater) {
        return new AreaConverterBinding((LinearLayout) inflater.inflate(R.layout.area_converter, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
