package com.norritia.whywhenapp.rest;

import com.norritia.whywhenapp.Constants;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Talks to the game server. The base URL is Constants.WHY_WHEN_API_URL unless the system property
 * "whywhen.api.url" names another one.
 */
public class NetworkService {

    public static final String API_URL_PROPERTY = "whywhen.api.url";

    private final NetworkAPI networkAPI;
    /**
     * Prepared observables by their callers' numbers, so a request made again while one is kept
     * gets the kept answer instead of a second call.
     */
    private final Map<Integer, Observable<?>> preparedObservables = new HashMap<>();

    public NetworkService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, Constants.WHY_WHEN_API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        networkAPI = retrofit.create(NetworkAPI.class);
    }

    public NetworkAPI getAPI() {
        return networkAPI;
    }

    public synchronized void clearCache() {
        preparedObservables.clear();
    }

    /**
     * Runs the request off the main thread, delivers on it, and keeps it under cacheKey until
     * clearCache.
     */
    public synchronized Observable<?> getPreparedObservable(Observable<?> unPreparedObservable, int cacheKey) {
        Observable<?> preparedObservable = preparedObservables.get(cacheKey);
        if (preparedObservable == null) {
            preparedObservable = unPreparedObservable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache();
            preparedObservables.put(cacheKey, preparedObservable);
        }
        return preparedObservable;
    }
}
