/*
 * Wraps the postpost tagging badge switch as a Lazy, so a consumer can put off reading it until it
 * first calls get.
 */
package com.facebook.feed.module;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Reads the postpost tagging badge switch from NewsFeedModule.
 */
public class Lazy_Boolean_IsPostpostTaggingBadgeEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_feed_annotations_IsPostpostTaggingBadgeEnabled__INJECTED_BY_TemplateInjector implements Lazy<Boolean> {
  private final InjectorLike injector;

  /**
   * Package-private, so only code in com.facebook.feed.module can build one.
   */
  Lazy_Boolean_IsPostpostTaggingBadgeEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_feed_annotations_IsPostpostTaggingBadgeEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  /**
   * Asks Boolean_IsPostpostTaggingBadgeEnabledMethodAutoProvider on every call. Nothing is kept in
   * this object between calls, so a later get can return a different value.
   */
  @Override
  public final Boolean get() {
    return Boolean_IsPostpostTaggingBadgeEnabledMethodAutoProvider.isPostpostTaggingBadgeEnabled();
  }
}
