/*
 * Shows a progress bar while an app-open ad loads, then moves to Splashpagescreen_activity.
 * onCreate starts a background counting thread and the ad request together, and both load
 * callbacks feed back into runLoadingOrShowAd, which either shows a loaded ad or leaves the count
 * running. The main screen opens when the count reaches 100 with no ad loaded, or when a shown ad
 * is dismissed or fails to show. progress, adLoaded and counting are shared between the main
 * thread and the counting thread.
 */
package com.dalmelin.calculatormathcalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressLint("CustomSplashScreen")
public class SplashActivity_loading extends AppCompatActivity {
    private LinearProgressIndicator  progressBar;
    private int progress = 0;
    private  boolean adLoaded=false;
    /**
     * Keeps runLoadingOrShowAd from starting a second counting thread when the load callbacks call
     * it again.
     */
    private boolean counting = false;

    /**
     * Bound to the main looper, so progress-bar updates posted from the counting thread run on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public static AppOpenAd appOpenAd;
    private void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
        progress = 0;
        runLoadingOrShowAd();
    }


    /**
     * Called from onCreate and again from both load callbacks. Once the ad has loaded, the bar
     * jumps to 100 and the ad is shown, unless the splash is already finishing; otherwise one
     * counting thread is started, if none runs yet.
     */
    private void runLoadingOrShowAd() {
        if (adLoaded && !isFinishing()){
            progressBar.setProgress(100);
            // With progress at 100 and adLoaded true, the counting loop's next pass skips
            // openMainScreen and steps past 100, ending the loop. Navigation is then left to the
            // ad callbacks.
            progress = 100;
            appOpenAd.show(SplashActivity_loading.this);
        }
        else if (!counting) {
            counting = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Steps by 2 every 200 ms, so 0 to 100 takes 50 steps, about 10 seconds.
                    // openMainScreen is reached only when progress is exactly 100 and no ad
                    // has loaded. Leaving the splash (back) ends the count.
                    while (progress <= 100 && !isFinishing()) {
                        if (progress == 100 && !adLoaded){
                            openMainScreen();
                        }
                        progress +=2;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(progress);
                            }
                        });
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

    public void openMainScreen() {
        Intent intent = new Intent(SplashActivity_loading.this, Splashpagescreen_activity.class);
        startActivity(intent);
        // finish makes isFinishing true, which ends the counting loop.
        finish();
    }
    public void loadAppOpenAd(){
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded( AppOpenAd ad) {
                appOpenAd = ad;
                adLoaded = true;
                runLoadingOrShowAd();

                // Dismissing the ad or failing to show it both lead to openMainScreen.
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }@Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        openMainScreen();
                        Log.d("dissmised", "onAdDismissedFullScreenContent: ");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        openMainScreen();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // runLoadingOrShowAd then finds counting already true, so the running count alone
                // decides when the main screen opens.
                adLoaded = false;
                runLoadingOrShowAd();
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the app_open string resource.
        AppOpenAd.load(this, getString(R.string.app_open), adRequest, 1, loadCallback);
    }
    @Override
    @SuppressLint("Range")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_laoding);
        progressBar = findViewById(R.id.progressBar);
        // The count starts before the ad request, so the bar moves while the ad loads.
        startLoading(); loadAppOpenAd();

    }
}
