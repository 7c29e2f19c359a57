package pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

import databinding.InterestPageBinding;
import p2.ActivityHelper;
import res.ArrayRes;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import settings.ThemeSettings;

/**
 * One interest page. Simple: interest = P·R·T/100. Compound: amount = P(1 + R/100n)^(nT) with n
 * the times per year the interest is added, interest = amount - P.
 */
public class InterestFragment extends Fragment {
    private static final String COMPOUND = "compound";
    /** Times per year for the compounding options, in the order of ArrayRes.compoundingOptions. */
    private static final int[] TIMES_PER_YEAR = {1, 2, 4, 12};

    InterestPageBinding binding;
    boolean compound;

    static InterestFragment newInstance(boolean compound) {
        InterestFragment fragment = new InterestFragment();
        Bundle args = new Bundle();
        args.putBoolean(COMPOUND, compound);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InterestPageBinding.inflate(inflater);
        compound = requireArguments().getBoolean(COMPOUND);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), ArrayRes.compoundingOptions, LayoutIds.spinnerItem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.frequencySpinner.setAdapter(adapter);
        binding.frequencyLabel.setVisibility(compound ? View.VISIBLE : View.GONE);
        binding.frequencySpinner.setVisibility(compound ? View.VISIBLE : View.GONE);
        binding.formulaText.setText(compound ? "Amount = P × (1 + R / 100n)^(n × T)" : "Interest = P × R × T / 100");

        DecimalFormat df = new DecimalFormat("###.##");
        binding.calculateButton.setOnClickListener(v -> calculate(df));
        binding.resetButton.setOnClickListener(v -> clearFields());
        return binding.getRoot();
    }

    private void calculate(DecimalFormat df) {
        if (binding.principalInput.getText().toString().isEmpty()) {
            binding.principalInput.setError("Input principal amount.");
            binding.principalInput.requestFocus();
            ActivityHelper.showKeyboard(requireActivity());
        } else if (binding.rateInput.getText().toString().isEmpty()) {
            binding.rateInput.setError("Input interest rate.");
            binding.rateInput.requestFocus();
            ActivityHelper.showKeyboard(requireActivity());
        } else if (binding.timeInput.getText().toString().isEmpty()) {
            binding.timeInput.setError("Input time in years.");
            binding.timeInput.requestFocus();
            ActivityHelper.showKeyboard(requireActivity());
        } else {
            ActivityHelper.hideKeyboard(requireActivity());
            try {
                double principal = Double.parseDouble(binding.principalInput.getText().toString());
                double rate = Double.parseDouble(binding.rateInput.getText().toString());
                double years = Double.parseDouble(binding.timeInput.getText().toString());
                double interest;
                if (compound) {
                    int n = TIMES_PER_YEAR[binding.frequencySpinner.getSelectedItemPosition()];
                    interest = principal * Math.pow(1 + rate / (100 * n), n * years) - principal;
                } else {
                    interest = principal * rate * years / 100;
                }
                binding.interestText.setText(df.format(interest));
                binding.totalText.setText(df.format(principal + interest));
            } catch (NumberFormatException e) {
                // Unparsable input such as "." leaves the results as they were, like the sibling screens.
            }
        }
    }

    private void clearFields() {
        binding.principalInput.setText("");
        binding.rateInput.setText("");
        binding.timeInput.setText("");
        binding.interestText.setText("");
        binding.totalText.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        int text = getResources().getColor(ThemeSettings.darkMode ? ColorRes.light : ColorRes.textDark);
        int card = ThemeSettings.darkMode ? DrawableRes.cardDark : DrawableRes.cardLight;
        int field = ThemeSettings.darkMode ? DrawableRes.fieldDark : DrawableRes.fieldLight;
        binding.inputCard.setBackground(getResources().getDrawable(card));
        binding.resultCard.setBackground(getResources().getDrawable(card));
        for (TextView view : new TextView[]{binding.principalLabel, binding.rateLabel,
                binding.timeLabel, binding.frequencyLabel, binding.interestLabel, binding.totalLabel, binding.formulaText,
                binding.principalInput, binding.rateInput, binding.timeInput, binding.interestText, binding.totalText,
                binding.resetButton}) {
            view.setTextColor(text);
        }
        for (View view : new View[]{binding.principalInput, binding.rateInput, binding.timeInput,
                binding.interestText, binding.totalText, binding.resetButton}) {
            view.setBackground(getResources().getDrawable(field));
        }
    }
}
