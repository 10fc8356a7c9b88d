/*
 * Reads whether sticker comments are enabled from the gatekeeper store, defaulting to false when
 * it has no value. The answer is offered as a direct value, as an injector-bound Provider, or
 * through this provider's own get.
 */
package com.facebook.stickers.abtest;

import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies the gatekeeper of sticker comments, falling back to false; nothing is cached, so every
 * call reads the gatekeeper again.
 */
public class Boolean_IsStickerCommentingEnabledGatekeeperAutoProvider extends AbstractProvider<Boolean> {
  /**
   * StickerGatekeeperSetProvider reports this same constant, so both refer to one gatekeeper.
   */
  static final String STICKER_COMMENTING_GK_NAME = "fb4a_sticker_comments";
  static final PrefKey STICKER_COMMENTING_GK = GkPrefKeys.forGatekeeper(STICKER_COMMENTING_GK_NAME);

  public static Boolean getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).checkWithDefault(STICKER_COMMENTING_GK, false);
  }

  /**
   * The returned provider keeps the injector and calls getInstance on each get.
   */
  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final Boolean get() {
    return getInstance(this);
  }
}
