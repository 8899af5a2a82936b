/*
 * Wraps one BillingClient whose purchase results come back to this object through setListener. The
 * constructor opens the connection; once setup answers OK, the listener hears
 * onBillingClientSetupFinished and then the in-app purchases are queried. Requests go through
 * executeServiceRequest, which runs them at once while mIsServiceConnected is set. Otherwise it
 * reconnects first and runs them only if that setup answers OK. The connection callbacks set
 * mIsServiceConnected and mBillingClientResponseCode.
 */
package com.norritia.whywhenapp.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Connects to Play Billing, reports the purchases it finds and starts purchase flows.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * getBillingClientResponseCode returns this until the first setup callback arrives.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    private final Activity mActivity;
    private final BillingUpdatesListener mBillingUpdatesListener;
    private final BillingClient mBillingClient;
    private boolean mIsServiceConnected;
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    public BillingManager(Activity activity, BillingUpdatesListener updatesListener) {
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).build();
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                // The listener hears about setup before the query. mIsServiceConnected is already
                // set here, so the query runs at once instead of reconnecting.
                mBillingUpdatesListener.onBillingClientSetupFinished();
                queryPurchases();
            }
        });
    }

    /**
     * Only a successful answer changes the purchases; a cancelled or refused flow leaves them.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A null list is dropped as well, so the listener never receives null.
        if (responseCode == BillingResponse.OK && purchases != null) {
            mBillingUpdatesListener.onPurchasesUpdated(purchases);
        }
    }

    public void initiatePurchaseFlow(final String skuId, final String billingType) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                        .setSku(skuId).setType(billingType).build();
                mBillingClient.launchBillingFlow(mActivity, purchaseParams);
            }
        });
    }

    public void queryPurchases() {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // Only in-app products are asked for. The result passes through
                // onPurchasesUpdated, so a failed query never reaches the listener.
                Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
            }
        });
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    public void destroy() {
        // Ending is skipped when the client isn't ready, for example before setup has finished.
        if (mBillingClient.isReady()) {
            mBillingClient.endConnection();
        }
    }

    private void startServiceConnection(final Runnable executeOnSuccess) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int billingResponseCode) {
                // Every setup answer is kept, failures too, so getBillingClientResponseCode can
                // show why nothing ran.
                mBillingClientResponseCode = billingResponseCode;
                // On any other code the pending request is dropped, not retried, and the connected
                // flag is not set.
                if (billingResponseCode == BillingResponse.OK) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes the next request reconnect through
                // executeServiceRequest.
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * Runs the request now when connected, or after connecting again.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }
}
