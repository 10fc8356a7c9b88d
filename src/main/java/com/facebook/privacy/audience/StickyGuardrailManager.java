/*
 * A lazily made, process-wide holder whose one config is read and reset under the instance lock.
 */
package com.facebook.privacy.audience;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Keeps the sticky guardrail's config for the composer while the app runs. It starts, and is
 * cleared back to, a config that suggests nothing; once the viewer has answered the guardrail it
 * is cleared so the suggestion is not offered again.
 */
@Singleton
public class StickyGuardrailManager {
  private static volatile StickyGuardrailManager instance;

  /**
   * Guarded by this object's monitor; getConfig and clear are both synchronized.
   */
  private ComposerStickyGuardrailConfig config = noSuggestion();

  public static StickyGuardrailManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StickyGuardrailManager.class) {
        if (instance == null) {
          instance = new StickyGuardrailManager();
        }
      }
    }
    return instance;
  }

  public final synchronized ComposerStickyGuardrailConfig getConfig() {
    return config;
  }

  public final synchronized void clear() {
    // Swaps in a new object; callers that already read the old config keep it unchanged.
    config = noSuggestion();
  }

  private static ComposerStickyGuardrailConfig noSuggestion() {
    // Not eligible, timestamp zero and no options: the guardrail has nothing to suggest.
    return new ComposerStickyGuardrailConfig(false, 0, null, null);
  }
}
