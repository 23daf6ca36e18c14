/*
 * Keeps the latest push token and the time it was last refreshed in SharedPreferences. The time is
 * stored as text in the pattern HH:mm:ss dd.MM.yyyy with a 24-hour clock, so 9:05:03 in the
 * evening becomes "21:05:03" followed by day, month and year. getLastRefreshTime returns that text
 * as stored, or "UNKNOWN" when none has been saved. apply updates the in-memory copy at once, so
 * reads in the same process see a new value before the disk write ends.
 */
package com.bellanex.netwa.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * All values sit in one private preferences file. They are written with
 * apply, which saves in the background.
 */
public class PushTokenStorage {

  public static String getLastRefreshTime(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences("FIREBASE_PUSH_TOKEN_STORAGE", Context.MODE_PRIVATE);
    return preferences.getString("PUSH_TOKEN_REFRESHED", "UNKNOWN");
  }

  public static void saveToken(Context context, String token) {
    SharedPreferences preferences =
        context.getSharedPreferences("FIREBASE_PUSH_TOKEN_STORAGE", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("PUSH_TOKEN", token);
    editor.apply();
  }

  public static void saveRefreshTime(Context context, Date updateTime) {
    String pattern = "HH:mm:ss dd.MM.yyyy";
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
    String timeString = sdf.format(updateTime);
    Timber.d("Last Push token update time %s", timeString);

    SharedPreferences preferences =
        context.getSharedPreferences("FIREBASE_PUSH_TOKEN_STORAGE", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("PUSH_TOKEN_REFRESHED", timeString);
    editor.apply();
  }
}
