package com.norritia.whywhenapp.rest;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Holds the one NetworkService that every activity shares, and starts Firebase with the process,
 * so a screen opened by an invite link has the user key too.
 */
public class RxApplication extends Application {

    private NetworkService networkService;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        networkService = new NetworkService();
    }

    public NetworkService getNetworkService() {
        return networkService;
    }
}
