/*
 * Injector provider for a ComponentName. get and getInstance both pass the injector's Context to
 * GroupsChromeModule.provideFragmentChromeComponentName and return its result.
 */
package com.facebook.groups.treehouse.chrome;

import android.content.ComponentName;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class ComponentName_FragmentChromeActivityMethodAutoProvider extends AbstractProvider<ComponentName> {
  @Override
  public final ComponentName get() {
    return getInstance(this);
  }

  public static ComponentName getInstance(InjectorLike injector) {
    return GroupsChromeModule.provideFragmentChromeComponentName(injector.getInstance(Context.class));
  }
}
