package android.support.v4.content;

import android.content.Context;

/** Stand-in for the support library's context helper. */
public class ContextCompat {

  /** The colour of that resource, from the platform's Context.getColor. */
  public static int getColor(Context context, int id) {
    return context.getColor(id);
  }
}
