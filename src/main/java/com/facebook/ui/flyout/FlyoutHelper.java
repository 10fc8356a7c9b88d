/*
 * Holds one shared instance, created when the class loads and returned whatever injector is
 * passed. Its static lookup just asks the host for its support FragmentManager.
 */
package com.facebook.ui.flyout;

import android.support.v4.app.FragmentManager;

import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Finds the fragment manager that flyouts and popovers are added to: the one of the activity
 * hosting them.
 */
@Singleton
public class FlyoutHelper {
  /**
   * Created when the class loads, so getInstance never returns null.
   */
  private static final FlyoutHelper INSTANCE = new FlyoutHelper();

  public static FlyoutHelper getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  public static FragmentManager getFragmentManager(FragmentManagerHost host) {
    return host.getSupportFragmentManager();
  }
}
