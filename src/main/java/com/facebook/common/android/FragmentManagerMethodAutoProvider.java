/*
 * Gets the support FragmentManager in two steps: it resolves the current Activity through
 * ActivityMethodAutoProvider, then asks AndroidModule for that Activity's fragment manager. Either
 * step throws when the Context holds no FragmentActivity.
 */
package com.facebook.common.android;

import android.support.v4.app.FragmentManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * The support FragmentManager of the Activity of the current Context scope.
 */
public final class FragmentManagerMethodAutoProvider extends AbstractProvider<FragmentManager> {
  @Override
  public final FragmentManager get() {
    // The provider passes itself as the injector for the Activity lookup.
    return AndroidModule.provideFragmentManager(ActivityMethodAutoProvider.getActivity(this));
  }

  public static FragmentManager getInstance(InjectorLike injector) {
    return AndroidModule.provideFragmentManager(ActivityMethodAutoProvider.getActivity(injector));
  }

  public static FragmentManager getFragmentManager(InjectorLike injector) {
    return getInstance(injector);
  }
}
