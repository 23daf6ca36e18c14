package timber.log;

import android.util.Log;

/** Stand-in for the Timber debug log; it hands on to android.util.Log. */
public class Timber {

  public static void d(String format, Object... args) {
    Log.d("netwa", String.format(format, args));
  }
}
