package com.bellanex.netwa.httprequests.queue;

import com.bellanex.netwa.httprequests.callback.ApiCallback;
import com.bellanex.netwa.httprequests.client.ApiClient;
import com.bellanex.netwa.httprequests.models.pushtoken.PushTokenResponse;
import com.bellanex.netwa.httprequests.retrofit.services.NetwaService;

/** Sends the push token in the background; the result reaches the callback set before. */
public class RequestQueue {

  /** Resolved against the base URL. */
  private static final String PUSH_TOKEN_URL = "push-token";

  private final NetwaService service;
  private ApiCallback<PushTokenResponse> callback;

  RequestQueue(NetwaService service) {
    this.service = service;
  }

  public void setCallback(ApiCallback<PushTokenResponse> callback) {
    this.callback = callback;
  }

  public void execute(ApiClient apiClient) {
    service.pushToken(PUSH_TOKEN_URL, apiClient.getParams()).enqueue(callback);
  }
}
