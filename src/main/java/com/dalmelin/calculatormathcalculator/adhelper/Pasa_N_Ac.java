/*
 * Static entry points for ads and the premium purchase. The ad loaders return at once and leave
 * their containers as they are, openActivity starts the given screen directly, and startPurchase
 * asks BillingStandIn for PREMIUM_PRODUCT and shows the outcome in a short toast.
 */
package com.dalmelin.calculatormathcalculator.adhelper;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Toast;

import billing.BillingStandIn;

/**
 * The app's ad and purchase entry points. Ads are not rebuilt: no ad ever fills, so containers
 * stay empty and a screen that would follow an ad is started at once.
 */
public final class Pasa_N_Ac {
    /**
     * Product id passed to the purchase call.
     */
    public static final String PREMIUM_PRODUCT = "premium";

    private Pasa_N_Ac() {
    }

    /** Banner ad for a screen's ad container. */
    public static void loadAd(ViewGroup container) {
    }

    /** Native ad for a dialog's or screen's ad container. */
    public static void loadNativeAd(ViewGroup container) {
    }

    /** Interstitial ad on its own. */
    public static void showInterstitial(Activity activity) {
    }

    /** Interstitial ad, then the screen of the intent; a null intent starts nothing. */
    public static void openActivity(Activity activity, Intent intent) {
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /** Buys the premium offer through the store and tells the user how it went. */
    public static void startPurchase(Activity activity) {
        // The toast text depends only on the returned boolean.
        boolean paid = BillingStandIn.purchase(PREMIUM_PRODUCT);
        Toast.makeText(activity, paid ? "Premium is active." : "The purchase did not go through.",
                Toast.LENGTH_SHORT).show();
    }

    /** The in-app (premium) button of the start page. */
    public static void onInAppClick(Activity activity) {
        // Same path as startPurchase, so both buttons behave alike.
        startPurchase(activity);
    }
}
