package com.bellanex.netwa.httprequests.retrofit.services;

import io.reactivex.Single;

import com.bellanex.netwa.httprequests.models.googleplay.PurchaseCheckRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service interface to the Google Play billing backend.
 */
public interface GooglePlayBillingBackend {
  /**
   * The path has no leading slash, so Retrofit appends it to the base URL's path.
   */
  @POST("check-purchase")
  Single<Object> checkGooglePlayPurchase(@Body PurchaseCheckRequest request);
}
