package com.facebook.groups.treehouse.chrome;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.notifications.util.SystemTrayDisplayManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stateless implementation; every instance behaves the same, but callers share the one from
 * getInstance.
 */
@Singleton
public class GroupsSystemTrayDisplayManager implements SystemTrayDisplayManager {
  private static volatile GroupsSystemTrayDisplayManager INSTANCE;

  private static GroupsSystemTrayDisplayManager createInstance() {
    return new GroupsSystemTrayDisplayManager();
  }

  @Inject
  public GroupsSystemTrayDisplayManager() { }

  public static GroupsSystemTrayDisplayManager getInstance(
      @Nullable InjectorLike injector) {
    // Same double-checked pattern as the other singletons: null injector with no instance yields
    // null.
    if (INSTANCE == null) {
      synchronized (GroupsSystemTrayDisplayManager.class) {
        if (INSTANCE == null &&
            injector != null) {
          ScopeSet $previouslyEnteredScopes = ScopeSet.getInstance();
          byte $origReqScopeStateSize = $previouslyEnteredScopes.saveState();
          try {
            InjectorThreadStack $enteredInjectorScopes = ((SingletonScope) injector.getInstance(SingletonScope.class)).enterScope();
            try {
              // The application injector is fetched but its result unused, since this class has no
              // dependencies.
              injector.getApplicationInjector();
              INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope($enteredInjectorScopes);
            }
          } finally {
            $previouslyEnteredScopes.restoreState($origReqScopeStateSize);
          }
        }
      }
    }

    return INSTANCE;
  }
}
