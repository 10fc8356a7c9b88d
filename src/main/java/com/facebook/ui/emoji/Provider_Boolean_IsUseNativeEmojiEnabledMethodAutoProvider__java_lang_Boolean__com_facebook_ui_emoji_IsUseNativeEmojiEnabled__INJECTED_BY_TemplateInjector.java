/*
 * A Provider<Boolean> that holds only the injector. On each get it calls
 * Boolean_IsUseNativeEmojiEnabledMethodAutoProvider.isUseNativeEmojiEnabled with that injector, so
 * the value is worked out anew each time and never cached.
 */
package com.facebook.ui.emoji;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by Boolean_IsUseNativeEmojiEnabledMethodAutoProvider.getProvider: reads the
 * gatekeeper again on every get.
 */
public class Provider_Boolean_IsUseNativeEmojiEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_ui_emoji_IsUseNativeEmojiEnabled__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
  /**
   * Kept for later get calls; nothing else is stored.
   */
  private final InjectorLike injector;

  Provider_Boolean_IsUseNativeEmojiEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_ui_emoji_IsUseNativeEmojiEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Boolean get() {
    return Boolean_IsUseNativeEmojiEnabledMethodAutoProvider.isUseNativeEmojiEnabled(injector);
  }
}
