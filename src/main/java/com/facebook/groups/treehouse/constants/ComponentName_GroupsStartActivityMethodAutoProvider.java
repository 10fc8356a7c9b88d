/*
 * Supplies the ComponentName that ConstantsModule.provideGroupsStartActivityComponent builds from
 * the injector's Context; get() passes this provider itself as the injector, so both entry points
 * resolve the Context the same way.
 */
package com.facebook.groups.treehouse.constants;

import android.content.ComponentName;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class ComponentName_GroupsStartActivityMethodAutoProvider extends AbstractProvider<ComponentName> {
  @Override
  public final ComponentName get() {
    return getInstance(this);
  }

  public static ComponentName getInstance(InjectorLike injector) {
    return ConstantsModule.provideGroupsStartActivityComponent(injector.getInstance(Context.class));
  }
}
