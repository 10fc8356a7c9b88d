/*
 * Holds the stickers' preference keys, each made by extending the shared root key, so every key
 * sits under the "stickers/" path.
 */
package com.facebook.stickers.preferences;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** The stickers' settings in the shared preferences. */
public final class StickerPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("stickers/");
  /** Counts the times the tip about commenting with stickers was shown. */
  public static final PrefKey STICKER_COMMENT_NUX = PREFIX.extend("sticker_comment_nux");

  /**
   * Private, so this holder of constants is never instantiated.
   */
  private StickerPrefKeys() {
  }
}
