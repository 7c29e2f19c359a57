package i2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalmelin.calculatormathcalculator.R;

import java.text.DecimalFormat;

import p2.ActivityHelper;
import settings.ThemeSettings;

/** One area or volume page: the sizes of a shape in, its area or volume out. */
public class ShapeFragment extends Fragment {
    static final int RECTANGLE = 0, CIRCLE = 1, CUBOID = 2, CYLINDER = 3;
    private static final String[][] SIZES = {
            {"Length", "Width"}, {"Radius"}, {"Length", "Width", "Height"}, {"Radius", "Height"}};

    private final EditText[] inputs = new EditText[3];
    private TextView resultText;
    private int shape;

    static ShapeFragment newInstance(int shape) {
        ShapeFragment fragment = new ShapeFragment();
        Bundle args = new Bundle();
        args.putInt("shape", shape);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_shape, container, false);
        shape = requireArguments().getInt("shape");
        int[] labelIds = {R.id.firstLabel, R.id.secondLabel, R.id.thirdLabel};
        int[] inputIds = {R.id.firstInput, R.id.secondInput, R.id.thirdInput};
        for (int i = 0; i < inputs.length; i++) {
            TextView label = view.findViewById(labelIds[i]);
            inputs[i] = view.findViewById(inputIds[i]);
            if (i < SIZES[shape].length) {
                label.setText(SIZES[shape][i]);
            } else {
                label.setVisibility(View.GONE);
                inputs[i].setVisibility(View.GONE);
            }
        }
        ((TextView) view.findViewById(R.id.resultLabel)).setText(shape <= CIRCLE ? "Area" : "Volume");
        resultText = view.findViewById(R.id.resultText);
        view.findViewById(R.id.calculateButton).setOnClickListener(v -> calculate());
        return view;
    }

    private void calculate() {
        double[] size = new double[SIZES[shape].length];
        for (int i = 0; i < size.length; i++) {
            if (!Pages.filled(requireActivity(), inputs[i], SIZES[shape][i].toLowerCase())) {
                return;
            }
        }
        ActivityHelper.hideKeyboard(requireActivity());
        try {
            for (int i = 0; i < size.length; i++) {
                size[i] = Double.parseDouble(inputs[i].getText().toString());
            }
        } catch (NumberFormatException e) {
            return;
        }
        double result;
        switch (shape) {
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
                result = Math.PI * size[0] * size[0] * size[1];
        }
        resultText.setText(new DecimalFormat("###.##").format(result));
    }

    @Override
    public void onResume() {
        super.onResume();
        Pages.applyTheme(requireView(), ThemeSettings.darkMode);
    }
}
