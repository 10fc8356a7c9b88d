/*
 * Keeps the set of feed attachment controllers and picks the first one that reports itself
 * enabled. getInstance builds one shared instance lazily, filling the set from the static
 * multibind provider while the singleton scope is entered.
 */
package com.facebook.composer.attachments.feed;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ComposerFeedAttachmentManager {
  private static volatile ComposerFeedAttachmentManager instance;
  private Set<ComposerFeedAttachmentController> controllers;

  private static ComposerFeedAttachmentManager createInstance() {
    return new ComposerFeedAttachmentManager(STATICDI_MULTIBIND_PROVIDER$ComposerFeedAttachmentController.getSet());
  }

  @Inject
  public ComposerFeedAttachmentManager(Set<ComposerFeedAttachmentController> controllers) {
    this.controllers = controllers;
  }

  /**
   * Returns the first controller, in the set's iteration order, whose isEnabled is true, or absent
   * when none is enabled or the set is empty.
   */
  public final Optional<ComposerFeedAttachmentController> getEnabledController() {
    for (ComposerFeedAttachmentController controller : controllers) {
      if (controller.isEnabled()) {
        return Optional.of(controller);
      }
    }

    return Optional.absent();
  }

  public static ComposerFeedAttachmentManager getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      // Double-checked locking: the volatile field lets the unlocked check see a fully built
      // instance, and the recheck under the lock keeps two threads from both building one.
      synchronized (ComposerFeedAttachmentManager.class) {
        if (instance == null) {
          // With a null injector nothing is built, so such a call made before any instance exists
          // returns null.
          if (injectorLike != null) {
            // The singleton is built inside the singleton scope; the previous scope state is restored afterwards.
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScopes = scopeSet.saveScopes();
            try {
              InjectorThreadStack threadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                injectorLike.getScopeAwareInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restoreScopes(previousScopes);
            }
          }
        }
      }
    }

    return instance;
  }
}
