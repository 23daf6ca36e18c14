/*
 * Each call gives a new RequestQueue around a NetwaService created from the one shared Retrofit,
 * which the first call builds.
 */
package com.bellanex.netwa.httprequests.queue;

import android.content.Context;

import com.bellanex.netwa.httprequests.retrofit.RetrofitServices;
import com.bellanex.netwa.httprequests.retrofit.services.NetwaService;

public final class RequestQueueFactory {

  private RequestQueueFactory() {
  }

  public static RequestQueue getInstance(Context context) {
    return new RequestQueue(RetrofitServices.create(context, NetwaService.class));
  }
}
