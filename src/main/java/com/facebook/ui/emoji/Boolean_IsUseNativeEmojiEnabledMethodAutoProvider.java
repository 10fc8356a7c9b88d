/*
 * Reads the native-emoji gatekeeper as a Boolean through EmojiModule.isUseNativeEmojiEnabled,
 * either on demand through this provider's get() or at once through a supplied injector.
 */
package com.facebook.ui.emoji;

import com.facebook.gk.GatekeeperUtil;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class Boolean_IsUseNativeEmojiEnabledMethodAutoProvider extends AbstractProvider<Boolean> {

  @Override
  public final Boolean get() {
    return isEnabled();
  }
  /**
   * Resolves the gatekeeper through the given injector; the instance get() goes through this
   * provider instead.
   */
  private static Boolean evaluateEnabled(InjectorLike injector) {
    return EmojiModule.isUseNativeEmojiEnabled(GatekeeperUtil.getInstance(injector));
  }

  private Boolean isEnabled() {
    // The provider itself serves as the injector for the GatekeeperUtil lookup.
    return EmojiModule.isUseNativeEmojiEnabled(GatekeeperUtil.getInstance(this));
  }

  public static Boolean isUseNativeEmojiEnabled(InjectorLike injector) {
    return evaluateEnabled(injector);
  }

  /**
   * EmojiUtil takes this provider and calls get() on each pass, so the flag is read when spans are
   * applied.
   */
  public static Provider<Boolean> getProvider(InjectorLike injector) {
    return new Provider_Boolean_IsUseNativeEmojiEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_ui_emoji_IsUseNativeEmojiEnabled__INJECTED_BY_TemplateInjector(injector);
  }
}
