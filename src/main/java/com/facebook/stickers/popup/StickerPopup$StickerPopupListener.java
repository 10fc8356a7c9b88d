/*
 * Callbacks StickerPopup makes from its click handlers, on the UI thread.
 */
package com.facebook.stickers.popup;

import com.facebook.stickers.model.Sticker;

/** Told when a sticker is picked in the popup, or when the popup is closed. */
public interface StickerPopup$StickerPopupListener {
  void onStickerSelected(Sticker sticker);

  void onClose();
}
