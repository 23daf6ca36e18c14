package com.bellanex.netwa.push.sound;

import android.content.Context;

/**
 * Reads the notification sound the user chose for a profile. The sounds sit in one private
 * preferences file, keyed by profile id, as written by the sound settings.
 */
public class SoundResolver {

  /** The chosen sound's URI, or "UNKNOWN" when none was chosen. */
  public String getSoundUri(Context context, String profileId) {
    return context.getSharedPreferences("PROFILE_SOUNDS", Context.MODE_PRIVATE).getString(profileId, "UNKNOWN");
  }
}
