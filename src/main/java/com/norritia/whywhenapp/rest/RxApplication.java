package com.norritia.whywhenapp.rest;

import android.app.Application;

/**
 * Holds the one NetworkService that every activity shares.
 */
public class RxApplication extends Application {

    private NetworkService networkService;

    @Override
    public void onCreate() {
        super.onCreate();
        networkService = new NetworkService();
    }

    public NetworkService getNetworkService() {
        return networkService;
    }
}
