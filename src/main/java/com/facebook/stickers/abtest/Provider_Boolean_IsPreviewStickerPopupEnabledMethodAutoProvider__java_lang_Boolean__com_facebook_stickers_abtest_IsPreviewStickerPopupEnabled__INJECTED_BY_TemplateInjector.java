/*
 * Binds an injector to a Provider<Boolean> for the IsPreviewStickerPopupEnabled value.
 * Construction is package-private, the stored injector is its only state, and each get passes that
 * injector to the static provide method of Boolean_IsPreviewStickerPopupEnabledMethodAutoProvider.
 */
package com.facebook.stickers.abtest;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by Boolean_IsPreviewStickerPopupEnabledMethodAutoProvider.getProvider: reads
 * the experiment again on every get.
 */
public class Provider_Boolean_IsPreviewStickerPopupEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_stickers_abtest_IsPreviewStickerPopupEnabled__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
  private final InjectorLike injector;

  Provider_Boolean_IsPreviewStickerPopupEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_stickers_abtest_IsPreviewStickerPopupEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Boolean get() {
    return Boolean_IsPreviewStickerPopupEnabledMethodAutoProvider.provide(injector);
  }
}
