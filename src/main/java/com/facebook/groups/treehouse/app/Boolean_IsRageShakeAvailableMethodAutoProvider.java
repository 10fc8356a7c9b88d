/*
 * Injector provider for the Boolean that answers whether rage shake is available. get and
 * getInstance both pass the IsMeUserAnEmployee TriState provider to
 * GroupsAppLibraryModule.provideIsRageShakeAvailable and return its answer, recomputed on each
 * call.
 */
package com.facebook.groups.treehouse.app;

import com.facebook.auth.module.TriState_IsMeUserAnEmployeeMethodAutoProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class Boolean_IsRageShakeAvailableMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return getInstance(this);
  }

  public static Boolean getInstance(InjectorLike injector) {
    return GroupsAppLibraryModule.provideIsRageShakeAvailable(TriState_IsMeUserAnEmployeeMethodAutoProvider.getProvider(injector));
  }
}
