package com.norritia.whywhenapp;

/**
 * Forwards setup events to the registered listener.
 */
public class SetupEventManager {

    // Listener
    private OnSetupEventListener mOnStopTrackEventListener;

    /**
     * Only one listener is kept. Setting another replaces it, and null silences every event below.
     */
    public void setOnSetupEventListener(OnSetupEventListener eventListener) {
        mOnStopTrackEventListener = eventListener;
    }

    /**
     * Each method calls exactly one callback, synchronously on the caller's thread, and does
     * nothing when no listener is set.
     */
    public void setGoogleServicesFinished() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onGoogleServicesReady();
        }
    }

    public void setFirebaseMessagingFinished() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onFireBaseMessagingReady();
        }
    }

    public void setFirebaseDeepLinkFinished() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onFireBaseDeepLinkReady();
        }
    }

    public void setIsOnline() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onOnline();
        }
    }

    public void setIsOfline() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onOffline();
        }
    }

    public void setGoogleServicesProblem() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onGoogleServicesProblem();
        }
    }

    public void setFirebaseMessagingProblem() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onFireBaseMessagingProblem();
        }
    }

    public void setFirebaseDeepLinkProblem() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onFireBaseDeepLinkProblem();
        }
    }

    public void setPremium() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onPremium();
        }
    }

    public void setFreemium() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onFreemium();
        }
    }

    public void setAdsReady() {
        if (mOnStopTrackEventListener != null) {
            mOnStopTrackEventListener.onAdsReady();
        }
    }


}
