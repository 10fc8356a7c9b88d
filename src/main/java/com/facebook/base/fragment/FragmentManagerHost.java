/*
 * Lets code reach a support FragmentManager without knowing the concrete host type.
 */
package com.facebook.base.fragment;

import android.support.v4.app.FragmentManager;

/**
 * Something, e.g. an activity, that hosts fragments and hands out their manager.
 */
public interface FragmentManagerHost {
  FragmentManager getSupportFragmentManager();
}
