/*
 * Declares Retrofit calls that each send one form-encoded POST to the same endpoint, returning an
 * RxJava Observable of the response object; the calls differ only in which form field name carries
 * their string payload.
 */
package com.norritia.whywhenapp.rest;

import com.norritia.whywhenapp.Constants;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation, and the request is sent when the returned Observable is
 * subscribed.
 */
public interface NetworkAPI {

    @FormUrlEncoded
    @POST(Constants.WHY_WHEN_API_FILE)
    Observable<WhyWhenResponseObject> getJoinGameObservable(@Field(Constants.RequestFields.JOIN_GAME_REQUEST_FIELD_NAME) String joinGameJSON);

    @FormUrlEncoded
    @POST(Constants.WHY_WHEN_API_FILE)
    Observable<WhyWhenResponseObject> getCreateGameObservable(@Field(Constants.RequestFields.CREATE_GAME_REQUEST_FIELD_NAME) String createGameJSON);

    /**
     * The field name tells a get-game request apart from a complete-game request.
     */
    @FormUrlEncoded
    @POST(Constants.WHY_WHEN_API_FILE)
    Observable<WhyWhenResponseObject> getGameObservable(@Field(Constants.RequestFields.GET_GAME_REQUEST_FIELD_NAME) String game);

    @FormUrlEncoded
    @POST(Constants.WHY_WHEN_API_FILE)
    Observable<WhyWhenResponseObject> getCompleteGameObservable(@Field(Constants.RequestFields.COMPLETE_GAME_REQUEST_FIELD_NAME) String game);

    @FormUrlEncoded
    @POST(Constants.WHY_WHEN_API_FILE)
    Observable<WhyWhenResponseObject> getDisconnectObservable(@Field(Constants.RequestFields.DISCONNECT_REQUEST_FIELD_NAME) String disconnect);

}
