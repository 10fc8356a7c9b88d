/*
 * Lazily creates a single shared factory under the injector's singleton scope, and offers a static
 * helper that turns a list of deltas into sequence-numbered wrappers that all share one trace
 * node. The helper needs no instance, so callers can use it without going through getInstance.
 */
package com.facebook.sync.delta;

import com.facebook.fbtrace.FbTraceNode;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class for {@link DeltaWithSequenceId}.
 */
@ThreadSafe
@Singleton
public class DeltasWithSequenceIdsFactory {
  /**
   * Read outside the lock in getInstance, so it is volatile; that way a thread that skips the lock
   * still sees a fully built instance.
   */
  private static volatile DeltasWithSequenceIdsFactory sInstance;

  @Inject
  public DeltasWithSequenceIdsFactory() {
  }

  public static DeltasWithSequenceIdsFactory getInstance(@Nullable final InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DeltasWithSequenceIdsFactory.class) {
        // With a null injector nothing is built, so the call returns null until some caller
        // supplies an injector.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              sInstance = createInstance();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            // Runs after the inner finally, so the singleton scope is left before the previous
            // scope byte is restored.
            scopeSet.exitScope(oldScope);
          }
        }
      }
    }
    return sInstance;
  }

  private static DeltasWithSequenceIdsFactory createInstance() {
    return new DeltasWithSequenceIdsFactory();
  }

  /**
   * Wraps each delta of the given list in a {@link DeltaWithSequenceId}, numbering them
   * upwards from {@code start}.
   *
   * @param deltas
   * @return List of {@link DeltaWithSequenceId}
   */
  public static <DW> ImmutableList<DeltaWithSequenceId<DW>> createDeltasWithSequenceIds(
      List<DW> deltas,
      long start,
      DeltasWithSequenceIdsFactory$DeltaNoOpSniffer<DW> deltaNoOpSniffer,
      FbTraceNode fbTraceNode) {
    ImmutableList.Builder<DeltaWithSequenceId<DW>> builder = ImmutableList.builder();

    for (int i = 0; i < deltas.size(); i++) {
      // The sequence id is always start + offset of the object in the list.
      DW delta = deltas.get(i);
      // With start 100 and three deltas the ids are 100, 101 and 102; the int index widens to long
      // before the addition.
      builder.add(new DeltaWithSequenceId<>(delta, start + i, fbTraceNode));
    }

    return builder.build();
  }
}
