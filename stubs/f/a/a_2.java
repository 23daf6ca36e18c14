package f.a;

import android.util.Log;

/** Stand-in for the app's debug log under the name the code calls; it hands on to android.util.Log. */
public class a_2 {

  public static void a(String format, Object... args) {
    Log.d("netwa", String.format(format, args));
  }
}
