package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for the Glide image loader:
 * Glide.with(context).asBitmap().load(url).apply(options).submit(width, height).get() loads the
 * URL as a Bitmap of that size, and get() throws ExecutionException when the load fails.
 */
public class Glide {

  private String url;

  public static Glide with(Context context) {
    return new Glide();
  }

  public Glide asBitmap() {
    return this;
  }

  public Glide load(String url) {
    this.url = url;
    return this;
  }

  public Glide apply(RequestOptions options) {
    return this;
  }

  public Future<Bitmap> submit(int width, int height) {
    FutureTask<Bitmap> load = new FutureTask<>(() -> {
      try (InputStream in = new URL(url).openStream()) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null) {
          throw new IOException("not an image: " + url);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
      }
    });
    load.run();
    return load;
  }
}
