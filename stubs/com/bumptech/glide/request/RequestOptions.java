package com.bumptech.glide.request;

/** Stand-in for Glide's request options; the loader takes them as they are. */
public class RequestOptions {

  public static RequestOptions a() {
    return new RequestOptions();
  }
}
