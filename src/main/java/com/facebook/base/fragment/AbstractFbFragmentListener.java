package com.facebook.base.fragment;

import android.support.v4.app.Fragment;

/**
 * Hears the lifecycle steps of the FbFragment it is added to (FbFragment.addFragmentListener).
 * Each step does nothing here, so a listener overrides only the steps it needs.
 */
public abstract class AbstractFbFragmentListener {

  /** The fragment was resumed. */
  public void onResume(Fragment fragment) {
  }

  /** The fragment was paused. */
  public void onPause(Fragment fragment) {
  }

  /** The fragment is being destroyed. */
  public void onDestroy(Fragment fragment) {
  }
}
