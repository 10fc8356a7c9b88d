/*
 * Declares checks on intents and on state, plus enable, disable and per-activity dismiss calls,
 * for the dialtone mode.
 */
package com.facebook.base.activity;

import android.app.Activity;
import android.content.Intent;

public interface DialtoneActivityHelper {
  public boolean isDialtoneIntent(Intent intent);

  public void dismissForActivity(Activity activity);

  public boolean isDialtoneActive();
  public boolean isDialtoneEnabled();
  public void enableDialtone();
  public void disableDialtone();
}
