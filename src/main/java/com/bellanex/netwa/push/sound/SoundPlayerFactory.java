/*
 * Each call gives a new SoundPlayer bound to the application context, not the caller's.
 */
package com.bellanex.netwa.push.sound;

import android.content.Context;

public final class SoundPlayerFactory {

  private SoundPlayerFactory() {
  }

  public static SoundPlayer getInstance(Context context) {
    return new SoundPlayer(context.getApplicationContext());
  }
}
