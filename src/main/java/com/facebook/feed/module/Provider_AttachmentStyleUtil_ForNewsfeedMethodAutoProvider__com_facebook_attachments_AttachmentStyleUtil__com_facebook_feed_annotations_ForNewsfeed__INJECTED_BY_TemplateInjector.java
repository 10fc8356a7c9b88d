/*
 * Adapts the ForNewsfeed AttachmentStyleUtil lookup to the Lazy interface. It holds the injector
 * so the lookup runs when a consumer first calls get rather than when this object is built.
 */
package com.facebook.feed.module;

import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Reads the one newsfeed attachment style util when first asked for.
 */
public class Provider_AttachmentStyleUtil_ForNewsfeedMethodAutoProvider__com_facebook_attachments_AttachmentStyleUtil__com_facebook_feed_annotations_ForNewsfeed__INJECTED_BY_TemplateInjector implements Lazy<AttachmentStyleUtil> {
  private final InjectorLike injector;

  /**
   * Package-private. The injector given here is the one every later lookup uses.
   */
  Provider_AttachmentStyleUtil_ForNewsfeedMethodAutoProvider__com_facebook_attachments_AttachmentStyleUtil__com_facebook_feed_annotations_ForNewsfeed__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  /**
   * Nothing is cached here. Each get calls
   * AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance with the stored injector, so
   * whether callers share one instance depends on that method.
   */
  @Override
  public final AttachmentStyleUtil get() {
    return AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injector);
  }
}
