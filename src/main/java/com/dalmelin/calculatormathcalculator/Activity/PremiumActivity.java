/*
 * Shows a limited-time offer screen with a live countdown and a buy button. onCreate sets the
 * layout, then bindViews looks up the three views and attaches the close and buy actions.
 * startCountdown then runs a one-second timer that rewrites the remaining time, and when it
 * reaches zero it disables the buy button. onDestroy stops the timer.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import res.LayoutIds;
import res.ViewIds;

public class PremiumActivity extends AppCompatActivity {

    private TextView timerText, buyButton;
    private ImageView closeButton;
    private CountDownTimer countDownTimer;

    private void bindViews() {
        timerText = findViewById(ViewIds.timerText);
        closeButton = findViewById(ViewIds.closeButton);
        buyButton = findViewById(ViewIds.buyButton);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pasa_N_Ac.startPurchase(PremiumActivity.this);
            }
        });
    }

    private void startCountdown() {
        // That is 331,200 seconds; the 1000L makes the product a long of 331,200,000 ms.
        long totalMillis = (3 * 24 * 60 * 60 + 20 * 60 * 60) * 1000L; // 3 days and 20 hours
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into units. For example, 90,061 s gives 1 day, 1 hour
                // (3,661 s left / 3,600), 1 min (61 / 60) and 1 s.
                long seconds = millisUntilFinished / 1000;
                long days = seconds / 86400;
                long hours = (seconds % 86400) / 3600;
                long minutes = (seconds % 3600) / 60;
                long secs = seconds % 60;

                String formatted = String.format("%d days, %d hours, %d mins, %d seconds",
                        days, hours, minutes, secs);
                timerText.setText(formatted);
            }

            @Override
            public void onFinish() {
                // The last tick can stop above zero, so the text is set to all zeros explicitly
                // before the button is disabled.
                timerText.setText("0 days, 0 hours, 0 mins, 0 seconds");
                showOfferExpired();
            }
        }.start();
    }

    private void showOfferExpired() {
        buyButton.setEnabled(false);
        buyButton.setText("Offer Expired");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPremium);

        bindViews();
        startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the views of a destroyed activity; the null
        // check covers a destroy before startCountdown ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
