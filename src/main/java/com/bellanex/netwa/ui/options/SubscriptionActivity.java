package com.bellanex.netwa.ui.options;

import android.app.Activity;

import org.androidannotations.annotations.EActivity;

/** The subscription screen; a subscription notification opens it. */
@EActivity
public class SubscriptionActivity extends Activity {
}
