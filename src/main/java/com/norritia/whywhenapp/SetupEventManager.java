/*
 * Relays setup milestones and failures to a single registered OnSetupEventListener. Code that
 * finishes or fails a setup step calls the matching set method, and that method invokes the
 * listener callback with the same meaning. Each set method checks for a listener first, so events
 * fired before setOnSetupEventListener, or after it is given null, are dropped rather than queued.
 */
package com.norritia.whywhenapp;

/**
 * Forwards setup events to the registered listener.
 */
public class SetupEventManager {

    // Listener
    private OnSetupEventListener mOnSetupEventListener;

    /**
     * Only one listener is kept. A later call replaces the earlier one, and passing null stops all
     * forwarding.
     */
    public void setOnSetupEventListener(OnSetupEventListener eventListener) {
        mOnSetupEventListener = eventListener;
    }

    public void setGoogleServicesFinished() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onGoogleServicesReady();
        }
    }

    public void setFirebaseMessagingFinished() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onFireBaseMessagingReady();
        }
    }

    public void setFirebaseDeepLinkFinished() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onFireBaseDeepLinkReady();
        }
    }

    /**
     * Online and offline reports are not remembered here, so a listener registered later cannot
     * learn the current state from this class.
     */
    public void setIsOnline() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onOnline();
        }
    }

    public void setIsOfline() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onOffline();
        }
    }

    public void setGoogleServicesProblem() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onGoogleServicesProblem();
        }
    }

    public void setFirebaseMessagingProblem() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onFireBaseMessagingProblem();
        }
    }

    public void setFirebaseDeepLinkProblem() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onFireBaseDeepLinkProblem();
        }
    }

    /**
     * Premium and freemium are separate calls, and nothing here prevents both from reaching the
     * listener.
     */
    public void setPremium() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onPremium();
        }
    }

    public void setFreemium() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onFreemium();
        }
    }

    public void setAdsReady() {
        if (mOnSetupEventListener != null) {
            mOnSetupEventListener.onAdsReady();
        }
    }


}
