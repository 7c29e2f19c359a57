/*
 * Inflates the geometry hub layout and binds its back button, four tappable rows and five labels
 * once, in the constructor; the screen shows getRoot() and sets listeners on the row fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/geometry_home.xml. */
public final class GeometryHomeBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final LinearLayout areaButton;
    public final LinearLayout volumeButton;
    public final LinearLayout rightTriangleButton;
    public final LinearLayout heronsButton;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final LinearLayout mainLayout;

    private GeometryHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Typed as Button, so the view under this id must be a Button or the generic findViewById
        // assignment throws ClassCastException.
        backButton = rootView.findViewById(R.id.backButton);
        areaButton = rootView.findViewById(R.id.areaButton);
        volumeButton = rootView.findViewById(R.id.volumeButton);
        rightTriangleButton = rootView.findViewById(R.id.rightTriangleButton);
        heronsButton = rootView.findViewById(R.id.heronsButton);
        label1 = rootView.findViewById(R.id.label1);
        label2 = rootView.findViewById(R.id.label2);
        label3 = rootView.findViewById(R.id.label3);
        label4 = rootView.findViewById(R.id.label4);
        label5 = rootView.findViewById(R.id.label5);
        // Looked up by id, which returns the root itself if the root element carries mainLayout,
        // since findViewById checks the view it is called on first.
        mainLayout = rootView.findViewById(R.id.mainLayout);
    }

    public static GeometryHomeBinding inflate(LayoutInflater inflater) {
        return new GeometryHomeBinding((LinearLayout) inflater.inflate(R.layout.geometry_home, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
