package com.bellanex.netwa.httprequests.retrofit;

import android.content.Context;

import com.bellanex.netwa.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit once, on the base URL of the api_base_url setting, and creates the
 * backend services (NetwaService, GooglePlayBillingBackend, PaypalBackend) from it.
 */
public final class RetrofitServices {

  private static Retrofit retrofit;

  private RetrofitServices() {
  }

  public static synchronized <T> T create(Context context, Class<T> service) {
    if (retrofit == null) {
      retrofit = new Retrofit.Builder()
          .baseUrl(context.getString(R.string.api_base_url))
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .build();
    }
    return retrofit.create(service);
  }
}
