/*
 * Exposes the draft-post flag from ComposerModule as a direct value, as a Provider built around an
 * injector, or as this provider. Each route goes through getValue.
 */
package com.facebook.composer;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The draft-post flag, as ComposerModule provides it.
 */
public class TriState_IsDraftPostEnabledMethodAutoProvider extends AbstractProvider<TriState> {

  /**
   * The injector goes unused: the answer comes only from ComposerModule, so every caller sees the
   * same TriState.
   */
  public static TriState getValue(InjectorLike injector) {
    return ComposerModule.provideDraftPostEnabled();
  }

  public static Provider<TriState> getProvider(final InjectorLike injector) {
    return new Provider<TriState>() {
      @Override
      public TriState get() {
        // Looked up on each get; the anonymous Provider keeps the injector only.
        return getValue(injector);
      }
    };
  }

  @Override
  public final TriState get() {
    return getValue(this);
  }
}
