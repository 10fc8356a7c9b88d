/*
 * Groups chrome activity that hands its behaviour to a GroupsChromeActivityDelegate created in the
 * constructor. It exposes that delegate's tab fragment manager and root view.
 */
package com.facebook.groups.treehouse.chrome;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.facebook.analytics.ManualAnalyticsNavigationActivity;
import com.facebook.base.activity.FbRootViewOwner;
import com.facebook.base.activity.FragmentBasedTabActivity;
import com.facebook.chrome.FbChromeDelegatingActivity;

import javax.annotation.Nullable;

public class GroupsChromeActivity extends FbChromeDelegatingActivity implements ManualAnalyticsNavigationActivity,
    FbRootViewOwner, FragmentBasedTabActivity {
  public GroupsChromeActivity() {
    super(new GroupsChromeActivityDelegate());
  }

  public final FragmentManager getTabFragmentManager() {
    // The cast relies on getDelegate returning the GroupsChromeActivityDelegate passed to super in
    // the constructor.
    return ((GroupsChromeActivityDelegate) getDelegate()).getTabFragmentManager();
  }

  @Nullable
  public final View getRootView() {
    return ((GroupsChromeActivityDelegate) getDelegate()).getRootView();
  }
}
