/*
 * Builds, on each call, a new set of style declarations for the news feed. The set holds just one
 * entry, FeedAttachmentControllersManager, taken from the injector. The class only holds this
 * static method.
 */
package com.facebook.attachments;

import com.facebook.feed.ui.attachments.FeedAttachmentControllersManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * The declarations of the attachment styles that the news feed can render.
 */
public final class STATICDI_MULTIBIND_PROVIDER$AttachmentStyleSupportDeclaration__com_facebook_feed_annotations_ForNewsfeed {
  /**
   * Private, so the class is never instantiated.
   */
  private STATICDI_MULTIBIND_PROVIDER$AttachmentStyleSupportDeclaration__com_facebook_feed_annotations_ForNewsfeed() {
  }

  public static Set<AttachmentStyleSupportDeclaration> getSet(InjectorLike injector) {
    MultiBinderSet<AttachmentStyleSupportDeclaration> set =
        new MultiBinderSet<AttachmentStyleSupportDeclaration>(1);
    set.add(FeedAttachmentControllersManager.getInstance(injector));
    return set;
  }
}
