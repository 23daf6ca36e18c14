package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.f.g;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for the Glide image loader under the names the code calls:
 * c_2.b(context).f().a(url).a(options).a(width, height).get() loads the URL as a Bitmap of that
 * size, and get() throws ExecutionException when the load fails.
 */
public class c_2 {

  private String url;

  public static c_2 b(Context context) {
    return new c_2();
  }

  public c_2 f() {
    return this;
  }

  public c_2 a(String url) {
    this.url = url;
    return this;
  }

  public c_2 a(g options) {
    return this;
  }

  public Future<Bitmap> a(int width, int height) {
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
