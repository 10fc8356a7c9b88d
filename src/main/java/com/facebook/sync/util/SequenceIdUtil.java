package com.facebook.sync.util;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ThreadSafe
public class SequenceIdUtil {
  private static volatile SequenceIdUtil sInstance = null;

  @Inject
  public SequenceIdUtil() {
  }

  /**
   * Returns null while no instance exists and the injector is null; a later call with a non-null
   * injector still creates it. The double null check under the class lock makes only one thread
   * create the instance.
   */
  public static SequenceIdUtil getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (SequenceIdUtil.class) {
        if (sInstance == null) {
          if (injector != null) {
            ScopeSet _ss = ScopeSet.get();
            byte _shouldRestoreOldScopes0 = _ss.saveScopes();
            try {
              InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class)
                  .enterScope();
              try {
                injector.getInjector();

                sInstance = createInstance();
              } finally {
                // Scopes are left in reverse order of entry, the singleton scope first and then
                // the saved scope set, so each is undone even when creation throws.
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              _ss.restoreScopes(_shouldRestoreOldScopes0);
            }
          }
        }
      }
    }
    return sInstance;
  }

  private static SequenceIdUtil createInstance() {
    return new SequenceIdUtil();
  }

  /**
   * Determine the state of an id in relation to a base id.
   *
   * @param id the id that is being evaluated.
   * @param baseId this id is what we compare the id to. This lets you tell whether the id we are
   * evaluating is ahead of the base id or behind it.
   * @return a sequence id state that represents whether the id is the one directly following
   * baseId, at or before baseId, or further ahead.
   */
  public static SequenceIdState getSequenceIdState(long id, long baseId) {
    // Only baseId + 1 is expected next. With baseId 5, id 6 is EXPECTED, 5 or lower is
    // ALREADY_PROCESSED, and 7 or more is AHEAD.
    if (id == baseId + 1) {
      return SequenceIdState.EXPECTED;
    } else if (id < baseId + 1) {
      return SequenceIdState.ALREADY_PROCESSED;
    }
    return SequenceIdState.AHEAD;
  }
}
