package com.bellanex.netwa.push;

import android.content.Context;

import com.bellanex.netwa.httprequests.queue.RequestQueue;
import com.bellanex.netwa.httprequests.client.ApiClient;
import com.bellanex.netwa.httprequests.callback.ApiCallback;
import com.bellanex.netwa.httprequests.callback.ApiError;
import com.bellanex.netwa.httprequests.models.pushtoken.PushTokenResponse;

import java.util.Date;

/**
 * The purpose of this class is to provide an interface to for service which would deal with
 * uploading the device specific push token to the backend service.
 */
public class PushTokenRegistrar {

  /**
   * A subclass must set these. uploadToken needs requestQueue and apiClient; saveToken needs
   * context.
   */
  RequestQueue requestQueue;

  protected ApiClient apiClient;
  protected Context context;

  private void saveToken(String token) {
    PushTokenStorage.saveToken(context, token);
    PushTokenStorage.saveRefreshTime(context, new Date());
  }

  private void uploadToken(String pushToken) {
    // The callback is set before execute so that this request's result reaches PushTokenCallback.
    requestQueue.setCallback(new PushTokenCallback(null));
    apiClient.addParam("pushToken", pushToken);
    requestQueue.execute(apiClient);
  }

  /**
   * The token and refresh time are stored before the upload starts, so they are kept even when the
   * upload fails.
   */
  public void registerToken(String token) {
    saveToken(token);
    uploadToken(token);
  }

  protected class PushTokenCallback
      extends ApiCallback<PushTokenResponse> {

    PushTokenCallback(Context context) {
      super(context);
    }

    @Override
    protected void onSuccess(PushTokenResponse response) {

    }

    @Override
    protected void onError(ApiError error) {

    }
  }
}
