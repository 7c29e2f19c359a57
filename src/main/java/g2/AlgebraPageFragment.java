package g2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

import p2.ActivityHelper;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;
import t2.AlgebraPageBinding;

/**
 * A page of the algebra pagers: two or three number fields, Calculate, Clear and a result. The
 * page's mode (which calculation of its pager it does) comes in the arguments.
 */
public abstract class AlgebraPageFragment extends Fragment {
    private static final String MODE = "mode";

    AlgebraPageBinding binding;
    final DecimalFormat format = new DecimalFormat("###.##");

    static <T extends AlgebraPageFragment> T withMode(T page, int mode) {
        Bundle args = new Bundle();
        args.putInt(MODE, mode);
        page.setArguments(args);
        return page;
    }

    int mode() {
        return requireArguments().getInt(MODE);
    }

    /** Sets the formula and labels of this page's mode; pages with two fields hide the third. */
    abstract void setUp();

    /** Computes from the parsed fields (third is 0 on two-field pages) and shows the result. */
    abstract void calculate(double first, double second, double third);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AlgebraPageBinding.inflate(inflater);
        setUp();
        binding.calculateButton.setOnClickListener(this::onCalculateClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
        return binding.getRoot();
    }

    private boolean twoFields() {
        return binding.thirdRow.getVisibility() == View.GONE;
    }

    private void onCalculateClick(View view) {
        EditText[] fields = twoFields()
                ? new EditText[]{binding.firstInput, binding.secondInput}
                : new EditText[]{binding.firstInput, binding.secondInput, binding.thirdInput};
        for (EditText field : fields) {
            if (field.getText().toString().isEmpty()) {
                showError(field, "Input value.");
                return;
            }
        }
        ActivityHelper.hideKeyboard(requireActivity());
        try {
            double[] values = new double[3];
            for (int i = 0; i < fields.length; i++) {
                values[i] = Double.parseDouble(fields[i].getText().toString());
            }
            calculate(values[0], values[1], values[2]);
        } catch (NumberFormatException e) {
            // as on the tool screens, text that does not parse leaves the result as it was
        }
    }

    void showError(EditText field, String message) {
        field.setError(message);
        field.requestFocus();
        ActivityHelper.showKeyboard(requireActivity());
    }

    /** Formats a result like the tool screens; adding 0.0 turns -0.0 into 0. */
    String number(double value) {
        return format.format(value + 0.0);
    }

    private void onClearClick(View view) {
        if (binding.firstInput.requestFocus()) ActivityHelper.hideKeyboard(requireActivity());
        binding.firstInput.setText("");
        binding.secondInput.setText("");
        binding.thirdInput.setText("");
        binding.resultText.setText("");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restyled from ThemeSettings.darkMode like the screens, but on start: the pager resumes
        // only its current page, and the page beside it is in sight while the user swipes.
        boolean dark = ThemeSettings.darkMode;
        int text = getResources().getColor(dark ? ColorRes.white : ColorRes.darkText);
        int input = getResources().getColor(dark ? ColorRes.white : ColorRes.inputText);
        int panel = dark ? DrawableRes.darkPanel : DrawableRes.lightPanel;
        int field = dark ? DrawableRes.darkInput : DrawableRes.lightInput;
        binding.inputPanel.setBackground(getResources().getDrawable(panel));
        binding.resultPanel.setBackground(getResources().getDrawable(panel));
        for (TextView label : new TextView[]{binding.formulaText, binding.firstLabel, binding.secondLabel,
                binding.thirdLabel, binding.resultLabel, binding.clearButton}) {
            label.setTextColor(text);
        }
        for (TextView box : new TextView[]{binding.firstInput, binding.secondInput, binding.thirdInput,
                binding.resultText, binding.clearButton}) {
            box.setBackground(getResources().getDrawable(field));
            if (box != binding.clearButton) box.setTextColor(input);
        }
    }
}
