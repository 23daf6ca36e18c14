/*
 * Builds a ready-to-use PushTokenRegistrar: the constructor fills the inherited API client,
 * request queue and context from the given context before create returns. Each create call makes a
 * new registrar, while the client and queue come from their getInstance factories.
 */
package com.bellanex.netwa.push;

import android.content.Context;

import com.bellanex.netwa.httprequests.queue.RequestQueueFactory;
import com.bellanex.netwa.httprequests.client.DefaultApiClient;

public final class PushTokenRegistrarImpl
    extends PushTokenRegistrar {

  private Context appContext;

  private PushTokenRegistrarImpl(Context context) {
    appContext = context;
    initialize();
  }

  public static PushTokenRegistrarImpl create(Context context) {
    return new PushTokenRegistrarImpl(context);
  }

  private void initialize() {
    apiClient = DefaultApiClient.getInstance(appContext);
    requestQueue = RequestQueueFactory.getInstance(appContext);
    context = appContext;
  }
}
