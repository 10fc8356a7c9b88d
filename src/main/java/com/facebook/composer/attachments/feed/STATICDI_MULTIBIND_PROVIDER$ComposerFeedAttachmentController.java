/*
 * Supplies the set of feed attachment controllers: get goes through provideSet to the static
 * getSet, which builds a new MultiBinderSet on each call, so no two callers share one set.
 */
package com.facebook.composer.attachments.feed;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$ComposerFeedAttachmentController implements Provider<Set<ComposerFeedAttachmentController>> {
  private InjectorLike injector;
  @Override
  public final Set<ComposerFeedAttachmentController> get() {
    return provideSet();
  }

  private Set<ComposerFeedAttachmentController> provideSet() {
    InjectorLike injectorLike = injector;
    return getSet();
  }

  public static Set<ComposerFeedAttachmentController> getSet() {
    return new MultiBinderSet(0);
  }
}
