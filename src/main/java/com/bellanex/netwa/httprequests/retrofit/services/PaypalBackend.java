/*
 * Declares the PayPal calls as relative POSTs resolved against the Retrofit base URL:
 * getClientToken sends no body, and checkout posts a converted request body and returns the raw
 * response body.
 */
package com.bellanex.netwa.httprequests.retrofit.services;

import com.bellanex.netwa.httprequests.models.paypal.PayPalCheckoutRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service interface to the PayPal checkout backend.
 */
public interface PaypalBackend {
  @POST("client_token")
  Call<Object> getClientToken();

  @POST("checkout")
  Call<ResponseBody> checkout(@Body PayPalCheckoutRequest request);
}
