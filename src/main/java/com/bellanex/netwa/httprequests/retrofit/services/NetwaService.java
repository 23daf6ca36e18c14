/*
 * Declares the app's own backend calls, each a form-encoded POST whose full address is given per
 * call through @Url and whose body fields come from the params map. Every method returns a
 * Retrofit Call, so nothing is sent until the caller runs execute or enqueue, and one Call can be
 * run only once. Each reply is converted into the model type named in that method's signature.
 */
package com.bellanex.netwa.httprequests.retrofit.services;

import com.bellanex.netwa.httprequests.models.nickname.NicknameResponse;
import com.bellanex.netwa.httprequests.models.profile.ProfileResponse;
import com.bellanex.netwa.httprequests.models.agreement.AgreementResponse;
import com.bellanex.netwa.httprequests.models.auth.AuthResponse;
import com.bellanex.netwa.httprequests.models.license.LicenseResponse;
import com.bellanex.netwa.httprequests.models.errors.ClientErrorsResponse;
import com.bellanex.netwa.httprequests.models.delete.DeleteResponse;
import com.bellanex.netwa.httprequests.models.feed.FeedResponse;
import com.bellanex.netwa.httprequests.models.packages.PackagesInfoResponse;
import com.bellanex.netwa.httprequests.models.paypal.PayPalPurchaseUrlResponse;
import com.bellanex.netwa.httprequests.models.purchase.PurchaseResponse;
import com.bellanex.netwa.httprequests.models.pushswitch.PushSwitchResponse;
import com.bellanex.netwa.httprequests.models.pushtoken.PushTokenResponse;
import com.bellanex.netwa.httprequests.models.statistics.StatisticsResponse;
import com.bellanex.netwa.httprequests.models.products.ProductsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NetwaService {

  /**
   * Each map entry becomes one URL-encoded form field; Retrofit rejects a null map or a null value
   * with IllegalArgumentException, so empty values must be dropped or replaced before the call.
   */
  @FormUrlEncoded
  @POST
  Call<AuthResponse> auth(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<LicenseResponse> checkPurchaseAccess(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<ProductsResponse> getProducts(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<PackagesInfoResponse> getPackagesInfo(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<PayPalPurchaseUrlResponse> getPayPalPurchaseUrl(@Url String url, @FieldMap Map<String, String> params);

  /**
   * Submitting and restoring purchases both parse into PurchaseResponse, so only the method called
   * tells the two replies apart.
   */
  @FormUrlEncoded
  @POST
  Call<PurchaseResponse> submitPurchase(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<PurchaseResponse> restorePurchases(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<FeedResponse> getFeed(@Url String url, @FieldMap Map<String, String> params);

  /**
   * Uses FeedResponse like getFeed, so the reply of this call is parsed with the feed model.
   */
  @FormUrlEncoded
  @POST
  Call<FeedResponse> test(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<NicknameResponse> addNickname(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<ProfileResponse> addProfile(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<DeleteResponse> deleteProfile(@Url String url, @FieldMap Map<String, String> params);

  /**
   * Both deletion calls parse their reply into DeleteResponse.
   */
  @FormUrlEncoded
  @POST
  Call<DeleteResponse> deleteAll(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<StatisticsResponse> getStatistics(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<AgreementResponse> getAgreement(@Url String url, @FieldMap Map<String, String> params);

  /**
   * Declared as Object, so the reply is bound to no model and callers receive the converter's
   * generic form of the body.
   */
  @FormUrlEncoded
  @POST
  Call<Object> getAllErrors(@Url String url, @FieldMap Map<String, String> params);

  /**
   * changeLicenseTime, changeMaxProfiles and sendPush all reply with LicenseResponse, so one
   * callback type can handle all three.
   */
  @FormUrlEncoded
  @POST
  Call<LicenseResponse> changeLicenseTime(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<LicenseResponse> changeMaxProfiles(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<LicenseResponse> sendPush(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<ClientErrorsResponse> clientErrors(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<PushTokenResponse> pushToken(@Url String url, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST
  Call<PushSwitchResponse> pushSwitch(@Url String url, @FieldMap Map<String, String> params);
}
