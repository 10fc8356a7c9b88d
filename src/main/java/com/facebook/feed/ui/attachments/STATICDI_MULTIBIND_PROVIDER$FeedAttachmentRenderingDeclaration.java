/*
 * Works as a provider for the set of attachment rendering declarations. get delegates to the
 * static getSet, which builds a new one-element MultiBinderSet on each call. That set holds the
 * FeedBaseAttachmentRenderingDeclaration instance resolved from the injector.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of attachment rendering declarations that FeedAttachmentControllersManager
 * registers: the base feed attachment styles.
 */
public class STATICDI_MULTIBIND_PROVIDER$FeedAttachmentRenderingDeclaration
    implements Provider<Set<FeedAttachmentRenderingDeclaration>> {
  /**
   * The injector that every get call passes to getSet.
   */
  private final InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$FeedAttachmentRenderingDeclaration(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<FeedAttachmentRenderingDeclaration> get() {
    return getSet(injector);
  }

  /**
   * Static, so code that holds an injector can build the set without a provider instance. The
   * capacity of 1 matches the single declaration added.
   */
  public static Set<FeedAttachmentRenderingDeclaration> getSet(InjectorLike injector) {
    MultiBinderSet<FeedAttachmentRenderingDeclaration> set =
        new MultiBinderSet<FeedAttachmentRenderingDeclaration>(1);
    set.add(FeedBaseAttachmentRenderingDeclaration.getInstance(injector));
    return set;
  }
}
