/*
 * Routes Retrofit's two callbacks to onSuccess and onError. A 2xx reply hands over its parsed
 * body, which can be null.
 */
package com.bellanex.netwa.httprequests.callback;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A request's parsed reply goes to onSuccess, an error status or failure to onError. */
public abstract class ApiCallback<T> implements Callback<T> {

  public ApiCallback(Context context) {
  }

  protected abstract void onSuccess(T response);

  protected abstract void onError(ApiError error);

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    if (response.isSuccessful()) {
      onSuccess(response.body());
    } else {
      // Only the status code is kept, as in "HTTP 404"; the error body is not read.
      onError(new ApiError("HTTP " + response.code(), null));
    }
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    onError(new ApiError(t.getMessage(), t));
  }
}
