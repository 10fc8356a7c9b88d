/*
 * Returns the FragmentManager through which the activity's tab fragments are reached.
 */
package com.facebook.base.activity;

import android.support.v4.app.FragmentManager;

/**
 * An activity whose tabs are fragments, held by their own fragment manager.
 */
public interface FragmentBasedTabActivity {
  FragmentManager getTabFragmentManager();
}
