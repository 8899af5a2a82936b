package com.norritia.whywhenapp.rest;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface NetworkAPI {

    @FormUrlEncoded
    @POST("api.php")
    Observable<WhyWhenResponseObject> getJoinGameObservable(@Field("joinGame") String joinGameJSON);

    @FormUrlEncoded
    @POST("api.php")
    Observable<WhyWhenResponseObject> getCreateGameObservable(@Field("createGame") String joinGameJSON);

    @FormUrlEncoded
    @POST("api.php")
    Observable<WhyWhenResponseObject> getGameObservable(@Field("getGame") String game);

    @FormUrlEncoded
    @POST("api.php")
    Observable<WhyWhenResponseObject> getCompleteGameObservable(@Field("completeGame") String game);

    @FormUrlEncoded
    @POST("api.php")
    Observable<WhyWhenResponseObject> getDisconnectObservable(@Field("disconnect") String disconnect);

}
