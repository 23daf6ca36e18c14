package com.bumptech.glide.f;

/** Stand-in for Glide's request options under the name the code calls; the loader takes them as they are. */
public class g {

  public static g a() {
    return new g();
  }
}
