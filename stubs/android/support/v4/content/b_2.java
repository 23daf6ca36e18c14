package android.support.v4.content;

import android.content.Context;

/** Stand-in for the support library's context helper under the name the code calls. */
public class b_2 {

  /** The colour of that resource, from the platform's Context.getColor. */
  public static int c(Context context, int id) {
    return context.getColor(id);
  }
}
