/*
 * Declares three authentication endpoints, each with an absolute URL that replaces the Retrofit
 * base URL: show, cancel and untie an authentication record. Each returns an Observable that posts
 * on subscription.
 */
package com.bellaren.bellaren.moudle.api;

import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface QiYuApi {


    @POST("https://app.rental.example/bigCustomerRenterAuthentication/showAuthentication")
    Observable<BaseData<ShowAuthenticationBean>> getShowAuthentication(@Query("renterAccountId") String renterAccountId,
                                                                       @Query("token") String token);

    @POST("https://app.rental.example/bigCustomerRenterAuthentication/cancelAuthentication")
    Observable<BaseData> cancelAuthentication(@Query("renterAccountId") String renterAccountId,
                                              @Query("token") String token,
                                              @Query("id") int id);

    /**
     * Unlike cancelAuthentication, this sends only the record id, with no renterAccountId or
     * token. Both return a raw BaseData with no typed payload.
     */
    @POST("https://app.rental.example/bigCustomerRenterAuthentication/untieAuthentication")
    Observable<BaseData> untieAuthentication(@Query("id")int id);
}
