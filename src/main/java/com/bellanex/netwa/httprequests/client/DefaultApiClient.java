/*
 * Each getInstance call returns a new client with no parameters.
 */
package com.bellanex.netwa.httprequests.client;

import android.content.Context;

public class DefaultApiClient extends ApiClient {

  public static DefaultApiClient getInstance(Context context) {
    return new DefaultApiClient();
  }
}
