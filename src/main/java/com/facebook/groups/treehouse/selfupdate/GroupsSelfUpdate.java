/*
 * Every injector gets one shared instance, directly through getInstance or deferred through
 * getLazy; checkForUpdate returns at once without doing anything.
 */
package com.facebook.groups.treehouse.selfupdate;

import android.content.Context;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Stand-in for the check for a newer build of the app, which asks the maker's update service.
 * That service is not part of this project (as with com.facebook.selfupdate), so the check finds
 * no update and offers none.
 */
@Singleton
public class GroupsSelfUpdate {
  private static final GroupsSelfUpdate INSTANCE = new GroupsSelfUpdate();

  public static GroupsSelfUpdate getInstance(InjectorLike injector) {
    // The injector is ignored; every caller gets the instance created when the class loaded.
    return INSTANCE;
  }

  public static Lazy<GroupsSelfUpdate> getLazy(final InjectorLike injector) {
    // getInstance only returns the static instance, so the deferral in getLazy has no cost to
    // save.
    return ProviderLazy.create(new Provider<GroupsSelfUpdate>() {
      @Override
      public GroupsSelfUpdate get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  /** No update service can be reached: nothing is offered. */
  public final void checkForUpdate(Context context) {
  }
}
