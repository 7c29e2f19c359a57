/*
 * Base class for the tabbed pages. onCreateView inflates the shared layout and lets the subclass's
 * setUp label fields through field and choices. It then hides every row, formula and second result
 * that setUp left empty. Calculate checks the shown fields for text, parses them and hands the
 * array to the subclass's calculate, while Clear empties fields and results. onStart recolours
 * everything from ThemeSettings.darkMode.
 */
package pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

import p2.ActivityHelper;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import settings.ThemeSettings;
import t2.PageBinding;

/**
 * A page of the tabbed screens: up to three number fields and a choice, Calculate, Clear and up to
 * two results. The page's mode (which calculation of its screen it does) comes in the arguments;
 * setUp names the fields the mode uses and the rest stay hidden.
 */
public abstract class PageFragment extends Fragment {
    private static final String MODE = "mode";

    protected PageBinding binding;
    /**
     * Shows up to two decimals and no grouping: 3.14159 becomes 3.14 and 1234.5 stays 1234.5.
     */
    private final DecimalFormat format = new DecimalFormat("###.##");
    private EditText[] inputs;
    /** What each shown field asks for in its empty-field error; null for a hidden field. */
    private final String[] names = new String[3];
    /**
     * Null until choices is called; onStart uses it to redraw the chosen item's colour.
     */
    private ArrayAdapter<CharSequence> choices;

    /**
     * Attaches the mode as a fragment argument, so it survives the fragment being recreated with
     * its arguments.
     */
    static PageFragment withMode(PageFragment page, int mode) {
        Bundle args = new Bundle();
        args.putInt(MODE, mode);
        page.setArguments(args);
        return page;
    }

    /**
     * requireArguments throws when no arguments were set, so pages must be created through
     * withMode.
     */
    protected int mode() {
        return requireArguments().getInt(MODE);
    }

    /** Names the fields, formula, choice and results of this page's mode. */
    protected abstract void setUp();

    /** Computes from the parsed fields (0 for a hidden one) and shows the result. */
    protected abstract void calculate(double[] values);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PageBinding.inflate(inflater);
        inputs = new EditText[]{binding.firstInput, binding.secondInput, binding.thirdInput};
        // setUp must run after binding and inputs exist, and before the loop below reads names to
        // decide visibility.
        setUp();
        View[] rows = {binding.firstRow, binding.secondRow, binding.thirdRow};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setVisibility(names[i] == null ? View.GONE : View.VISIBLE);
        }
        // If setUp sets no formula text, the formula stays hidden; the same test on the label
        // hides the second result row.
        binding.formulaText.setVisibility(binding.formulaText.length() == 0 ? View.GONE : View.VISIBLE);
        binding.secondResultRow.setVisibility(binding.secondResultLabel.length() == 0 ? View.GONE : View.VISIBLE);
        binding.calculateButton.setOnClickListener(this::onCalculateClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
        return binding.getRoot();
    }

    /** Shows field index under label; name is what its empty-field error asks for. */
    protected void field(int index, String label, String name) {
        new TextView[]{binding.firstLabel, binding.secondLabel, binding.thirdLabel}[index].setText(label);
        names[index] = name;
    }

    /** Shows the choice under label; the chosen item is drawn in the page's text colour. */
    protected void choices(String label, CharSequence[] items) {
        binding.choiceLabel.setText(label);
        binding.choiceRow.setVisibility(View.VISIBLE);
        // The anonymous adapter recolours the shown item on every getView, so notifyDataSetChanged
        // in onStart is enough to restyle it after a theme change.
        choices = new ArrayAdapter<CharSequence>(requireContext(), LayoutIds.spinnerItem, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setTextColor(getResources().getColor(ThemeSettings.darkMode ? ColorRes.white : ColorRes.darkText));
                return item;
            }
        };
        choices.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.choiceSpinner.setAdapter(choices);
    }

    private void onCalculateClick(View view) {
        // Validation and parsing both stop at the first null name, so the fields a mode shows must
        // be indices 0, 1, … with no gap.
        for (int i = 0; i < inputs.length && names[i] != null; i++) {
            if (inputs[i].getText().toString().isEmpty()) {
                showError(inputs[i], "Input " + names[i] + ".");
                return;
            }
        }
        // The keyboard is hidden before parsing, so it also closes when the text does not parse.
        ActivityHelper.hideKeyboard(requireActivity());
        // Entries that are not parsed stay 0, which is what calculate receives for hidden fields.
        double[] values = new double[inputs.length];
        try {
            for (int i = 0; i < inputs.length && names[i] != null; i++) {
                values[i] = Double.parseDouble(inputs[i].getText().toString());
            }
        } catch (NumberFormatException e) {
            // as on the tool screens, text that does not parse leaves the result as it was
            return;
        }
        calculate(values);
    }

    protected void showError(EditText field, String message) {
        field.setError(message);
        field.requestFocus();
        ActivityHelper.showKeyboard(requireActivity());
    }

    /** Formats a result like the tool screens; adding 0.0 turns -0.0 into 0. */
    protected String number(double value) {
        return format.format(value + 0.0);
    }

    private void onClearClick(View view) {
        // The keyboard is hidden only when the first field actually takes focus; hideKeyboard then
        // works from that field's window.
        if (binding.firstInput.requestFocus()) ActivityHelper.hideKeyboard(requireActivity());
        for (EditText input : inputs) {
            input.setText("");
        }
        binding.resultText.setText("");
        binding.secondResultText.setText("");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restyled from ThemeSettings.darkMode like the screens, but on start: the pager resumes
        // only its current page, and the page beside it is in sight while the user swipes.
        boolean dark = ThemeSettings.darkMode;
        // Reading darkMode on every start picks up a theme that was switched while this page was
        // stopped.
        int text = getResources().getColor(dark ? ColorRes.white : ColorRes.darkText);
        int panel = dark ? DrawableRes.darkPanel : DrawableRes.lightPanel;
        int field = dark ? DrawableRes.darkInput : DrawableRes.lightInput;
        binding.inputPanel.setBackground(getResources().getDrawable(panel));
        binding.resultPanel.setBackground(getResources().getDrawable(panel));
        for (TextView label : new TextView[]{binding.formulaText, binding.firstLabel, binding.secondLabel,
                binding.thirdLabel, binding.choiceLabel, binding.resultLabel, binding.secondResultLabel}) {
            label.setTextColor(text);
        }
        for (TextView box : new TextView[]{binding.firstInput, binding.secondInput, binding.thirdInput,
                binding.resultText, binding.secondResultText, binding.clearButton}) {
            box.setBackground(getResources().getDrawable(field));
            box.setTextColor(text);
        }
        // The choice adapter exists only on pages that called choices, hence the null check;
        // notifying it redraws the chosen item in the new text colour.
        if (choices != null) choices.notifyDataSetChanged();
    }
}
