/*
 * Supplies the consolidated composer actions flag to the injection framework in three ways: as a
 * value through getValue, as a Provider around an injector, or as this AbstractProvider itself.
 * All three paths end in getValue.
 */
package com.facebook.composer;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The consolidated composer actions flag, as ComposerModule provides it.
 */
public class TriState_IsConsolidatedComposerActionsEnabledMethodAutoProvider extends AbstractProvider<TriState> {

  /**
   * The injector is never read. The value depends only on ComposerModule's static method, so every
   * path gives the same answer.
   */
  public static TriState getValue(InjectorLike injector) {
    return ComposerModule.provideConsolidatedComposerActionsEnabled();
  }

  public static Provider<TriState> getProvider(final InjectorLike injector) {
    return new Provider<TriState>() {
      @Override
      public TriState get() {
        // The captured injector is handed on at every get, so the flag is fetched on each call and
        // never stored.
        return getValue(injector);
      }
    };
  }

  @Override
  public final TriState get() {
    // The provider passes itself as the InjectorLike that getValue takes.
    return getValue(this);
  }
}
