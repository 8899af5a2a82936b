/*
 * Connects BillingManager callbacks to MainActivity. The inner UpdateListener is handed to
 * BillingManager in MainActivity.onCreate. It forwards the setup-finished call and turns each
 * purchase whose SKU equals PREMIUM_SKU into a setToPremium call.
 */
package com.norritia.whywhenapp;

import com.android.billingclient.api.Purchase;
import com.norritia.whywhenapp.billing.BillingManager;

import java.util.List;

public class MainViewController {

    private static final String TAG =
            "MainViewController";

    /**
     * Used by MainActivity to start the purchase and by onPurchasesUpdated to recognise the
     * result.
     */
    public final static String PREMIUM_SKU =  "premium";

    private final UpdateListener mUpdateListener;
    private MainActivity mActivity;

    public MainViewController(MainActivity activity) {
        this.mActivity = activity;

        mUpdateListener = new UpdateListener();
    }

    public UpdateListener getUpdateListener() {
        return mUpdateListener;
    }

/*****************************************************************************************
 **************************************INTERFACES****************************************
 ****************************************************************************************/

    class UpdateListener implements BillingManager.BillingUpdatesListener {

        /**
         * The private constructor means only MainViewController creates the listener, one per
         * controller.
         */
        private UpdateListener() {
        }

        @Override
        public void onBillingClientSetupFinished() {

            mActivity.onBillingManagerSetupFinished();

        }

        @Override
        public void onConsumeFinished(String token, int result) {
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchaseList) {

            // Each purchase with the premium SKU triggers setToPremium, so two such entries call
            // it twice; other SKUs are ignored.
            for (Purchase purchase : purchaseList) {
                switch (purchase.getSku()) {
                    case PREMIUM_SKU:

                        mActivity.setToPremium();

                        break;

                }
            }
        }

    }

    /**
     * True when the name contains "consumable" anywhere; for example, "coins_consumable" matches.
     */
    private boolean isConsumableProduct(String productName) {
        return productName.contains("consumable");
    }

}
