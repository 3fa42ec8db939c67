/*
 * Fetches a file from a caller-given full URL as a raw, fully buffered response body.
 */
package com.bellaren.bellaren.moudle.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoadFileApi {
    @GET
    Call<ResponseBody> loadPdfFile(@Url String url);
}
