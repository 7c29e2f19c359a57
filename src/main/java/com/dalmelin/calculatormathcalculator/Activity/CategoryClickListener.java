/*
 * Maps a tapped finance-category index to one of six finance screens and launches it through
 * Pasa_N_Ac.openActivity, handing over the hosting MainActivity. The position is fixed when the
 * listener is built. MainActivity.bindCategory builds a new listener on each tab tap and puts it
 * on the open-category button, so the last tapped tab decides which screen the button opens.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.content.Intent;
import android.view.View;

import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.CurrencyConverter_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Interest_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Loan_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Sales_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Tip_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Unit_Activity;
import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

class CategoryClickListener implements View.OnClickListener {
    /**
     * Index in the tab order 0 to 5, from Currency Converter through Interest; any other value
     * matches no branch, so onClick does nothing.
     */
    final int position;

    final MainActivity activity;

    CategoryClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (position == 0) {
            // The Intent context comes from activity.activity, the field MainActivity sets to
            // itself in onCreate, which runs before any tab can be tapped.
            Intent i = new Intent(activity.activity, CurrencyConverter_Activity.class);
            i.putExtra("colorspicked", "");
            Pasa_N_Ac.openActivity(activity, i);

        }

        if (position == 1) {

            Intent i = new Intent(activity.activity, Unit_Activity.class);
            i.putExtra("colorspicked", "");
            Pasa_N_Ac.openActivity(activity, i);
        }

        if (position == 2) {

            Intent i = new Intent(activity.activity, Sales_Activity.class);
            i.putExtra("colorspicked", "");
            Pasa_N_Ac.openActivity(activity, i);

        }


        if (position == 3) {

            Intent i = new Intent(activity.activity, Tip_Activity.class);
            i.putExtra("colorspicked", "");
            Pasa_N_Ac.openActivity(activity, i);
        }

        if (position == 4) {

            Intent i = new Intent(activity.activity, Loan_Activity.class);
            i.putExtra("colorspicked", "");
            Pasa_N_Ac.openActivity(activity, i);
        }

        if (position == 5) {

            Intent i = new Intent(activity.activity, Interest_Activity.class);
            i.putExtra("", "");
            Pasa_N_Ac.openActivity(activity, i);
        }

    }
}
