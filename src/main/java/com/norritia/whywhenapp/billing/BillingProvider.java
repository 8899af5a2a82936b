package com.norritia.whywhenapp.billing;

/**
 * An activity that holds a BillingManager.
 */
public interface BillingProvider {
    BillingManager getBillingManager();
}
