package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalmelin.calculatormathcalculator.R;

import java.text.DecimalFormat;

import i2.Pages;
import p2.ActivityHelper;
import settings.ThemeSettings;

/** One body mass page: weight and height in metric (kg, cm) or imperial (lb, in) units -> BMI and its category. */
public class BodyMassFragment extends Fragment {
    static final double KG_PER_LB = 0.45359237, CM_PER_IN = 2.54;

    private EditText weightInput, heightInput;
    private TextView bmiText, categoryText;
    private boolean imperial;

    static BodyMassFragment newInstance(boolean imperial) {
        BodyMassFragment fragment = new BodyMassFragment();
        Bundle args = new Bundle();
        args.putBoolean("imperial", imperial);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_body_mass, container, false);
        imperial = requireArguments().getBoolean("imperial");
        ((TextView) view.findViewById(R.id.weightLabel)).setText(imperial ? "Weight (lb)" : "Weight (kg)");
        ((TextView) view.findViewById(R.id.heightLabel)).setText(imperial ? "Height (in)" : "Height (cm)");
        weightInput = view.findViewById(R.id.weightInput);
        heightInput = view.findViewById(R.id.heightInput);
        bmiText = view.findViewById(R.id.bmiText);
        categoryText = view.findViewById(R.id.categoryText);
        view.findViewById(R.id.calculateButton).setOnClickListener(v -> calculate());
        return view;
    }

    private void calculate() {
        if (!Pages.filled(requireActivity(), weightInput, "weight")
                || !Pages.filled(requireActivity(), heightInput, "height")) {
            return;
        }
        ActivityHelper.hideKeyboard(requireActivity());
        try {
            double kg = Double.parseDouble(weightInput.getText().toString()) * (imperial ? KG_PER_LB : 1);
            double m = Double.parseDouble(heightInput.getText().toString()) * (imperial ? CM_PER_IN : 1) / 100;
            double bmi = kg / (m * m);
            bmiText.setText(new DecimalFormat("###.##").format(bmi));
            categoryText.setText(bmi < 18.5 ? "Underweight" : bmi < 25 ? "Normal" : bmi < 30 ? "Overweight" : "Obese");
        } catch (NumberFormatException e) {
            // the last result stays, as on the other screens
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Pages.applyTheme(requireView(), ThemeSettings.darkMode);
    }
}
