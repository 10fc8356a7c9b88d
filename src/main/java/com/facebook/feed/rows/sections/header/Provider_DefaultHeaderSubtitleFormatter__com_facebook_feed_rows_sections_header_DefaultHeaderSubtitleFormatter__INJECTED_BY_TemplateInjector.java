/*
 * Wraps an injector so that DefaultHeaderSubtitleFormatter can be requested later, through either
 * the Lazy or the Provider interface.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import javax.inject.Provider;

/**
 * Lazy and Provider view of DefaultHeaderSubtitleFormatter: each get() asks DefaultHeaderSubtitleFormatter.getInstance.
 */
public class Provider_DefaultHeaderSubtitleFormatter__com_facebook_feed_rows_sections_header_DefaultHeaderSubtitleFormatter__INJECTED_BY_TemplateInjector implements Lazy<DefaultHeaderSubtitleFormatter>, Provider<DefaultHeaderSubtitleFormatter> {
  private final InjectorLike injector;

  Provider_DefaultHeaderSubtitleFormatter__com_facebook_feed_rows_sections_header_DefaultHeaderSubtitleFormatter__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final DefaultHeaderSubtitleFormatter get() {
    // No instance is held here; whether repeated calls share one formatter depends on getInstance
    // alone.
    return DefaultHeaderSubtitleFormatter.getInstance(injector);
  }
}
