/*
 * Each get calls Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getInstance with the stored
 * injector, so the result can differ from call to call.
 */
package com.facebook.ui.images.cache;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Gives the @IsMediaCacheInSdEnabled value when asked, not when made.
 */
public class Provider_Boolean_IsMediaCacheInSdEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_ui_media_cache_IsMediaCacheInSdEnabled__INJECTED_BY_TemplateInjector
    implements Provider<Boolean> {
  private final InjectorLike injector;

  /**
   * Package-private, so only code in this package constructs it.
   */
  Provider_Boolean_IsMediaCacheInSdEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_ui_media_cache_IsMediaCacheInSdEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Boolean get() {
    return Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getInstance(injector);
  }
}
