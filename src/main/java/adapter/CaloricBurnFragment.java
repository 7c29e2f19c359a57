package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalmelin.calculatormathcalculator.R;

import java.text.DecimalFormat;

import i2.Pages;
import p2.ActivityHelper;
import res.LayoutIds;
import settings.ThemeSettings;

/** One caloric burn page: activity (MET), weight in kg or lb, minutes -> kcal = MET x kg x hours. */
public class CaloricBurnFragment extends Fragment {
    static final String[] ACTIVITIES = {
            "Yoga (MET 2.5)", "Walking (MET 3.5)", "Swimming (MET 6)", "Cycling (MET 7.5)", "Running (MET 8)"};
    static final double[] METS = {2.5, 3.5, 6, 7.5, 8};

    private Spinner activitySpinner;
    private ArrayAdapter<String> activities;
    private EditText weightInput, minutesInput;
    private TextView resultText;
    private boolean imperial;

    static CaloricBurnFragment newInstance(boolean imperial) {
        CaloricBurnFragment fragment = new CaloricBurnFragment();
        Bundle args = new Bundle();
        args.putBoolean("imperial", imperial);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_caloric_burn, container, false);
        imperial = requireArguments().getBoolean("imperial");
        ((TextView) view.findViewById(R.id.weightLabel)).setText(imperial ? "Weight (lb)" : "Weight (kg)");
        // the chosen activity is drawn in the page's text colour
        activities = new ArrayAdapter<String>(requireContext(), LayoutIds.spinnerItem, ACTIVITIES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setTextColor(getResources().getColor(ThemeSettings.darkMode ? R.color.text_light : R.color.text_dark));
                return item;
            }
        };
        activities.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activitySpinner = view.findViewById(R.id.activitySpinner);
        activitySpinner.setAdapter(activities);
        weightInput = view.findViewById(R.id.weightInput);
        minutesInput = view.findViewById(R.id.minutesInput);
        resultText = view.findViewById(R.id.resultText);
        view.findViewById(R.id.calculateButton).setOnClickListener(v -> calculate());
        return view;
    }

    private void calculate() {
        if (!Pages.filled(requireActivity(), weightInput, "weight")
                || !Pages.filled(requireActivity(), minutesInput, "minutes")) {
            return;
        }
        ActivityHelper.hideKeyboard(requireActivity());
        try {
            double kg = Double.parseDouble(weightInput.getText().toString())
                    * (imperial ? BodyMassFragment.KG_PER_LB : 1);
            double hours = Double.parseDouble(minutesInput.getText().toString()) / 60;
            double kcal = METS[activitySpinner.getSelectedItemPosition()] * kg * hours;
            resultText.setText(new DecimalFormat("###.##").format(kcal));
        } catch (NumberFormatException e) {
            // the last result stays, as on the other screens
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Pages.applyTheme(requireView(), ThemeSettings.darkMode);
        activities.notifyDataSetChanged();
    }
}
