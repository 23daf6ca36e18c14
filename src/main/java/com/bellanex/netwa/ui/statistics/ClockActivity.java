package com.bellanex.netwa.ui.statistics;

import android.app.Activity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/** A profile's screen; a profile notification opens it. */
@EActivity
public class ClockActivity extends Activity {

  @Extra
  String profileId;

  @Extra
  int profileNumber;

  @Extra
  boolean fromNotification;
}
