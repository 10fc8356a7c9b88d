/*
 * Provides the single Mutations instance for group subscription changes, keyed by group. The
 * Mutations base class gets the thread utility from the constructor. getKey gives that base class
 * the group's model id. getInstance creates the object once from an injector and returns that same
 * object afterwards.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mutations.Mutations;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupSubscriptionMutations extends Mutations {

  private static volatile GroupSubscriptionMutations instance;

  @Inject
  public GroupSubscriptionMutations(AndroidThreadUtil androidThreadUtil) {
    super(androidThreadUtil);
  }

  @Override
  protected final String getKey(Object group) {
    // The key is the model id alone, so the same group under a different order value still maps to
    // one key.
    return getGroupKey((OrderedGroup) group);
  }

  private static String getGroupKey(OrderedGroup orderedGroup) {
    return orderedGroup.model.getId();
  }

  public static GroupSubscriptionMutations getInstance(@Nullable InjectorLike injectorLike) {
    // Lazily creates the singleton inside the singleton scope (double-checked locking).
    if (instance == null) {
      synchronized (GroupSubscriptionMutations.class) {
        // With a null injector and no existing instance, nothing is built and null is returned. A
        // later call that passes an injector can still create the instance.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved before entering the singleton scope and restored in the outer
          // finally, so the caller's scope is left as it was even if construction throws.
          byte state = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              // Uses the injector returned by getInjector rather than injectorLike itself to
              // resolve the thread utility.
              instance = createInstance(injectorLike.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(state);
          }
        }
      }
    }
    return instance;
  }

  private static GroupSubscriptionMutations createInstance(InjectorLike injectorLike) {
    return new GroupSubscriptionMutations(DefaultAndroidThreadUtil.getInstance(injectorLike));
  }
}
