/*
 * The photo controller reads this on each first-draw or data-change event. hasMediaAttached only
 * picks the tint; the other six values decide whether the button shows.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

/**
 * Supplies the composer's current state to the photo button, read at the time of the call.
 */
public interface ComposerPhotoFooterBarController$PhotoFooterDataProvider {
  ComposerType getComposerType();

  TargetType getTargetType();

  boolean hasLinkForShare();

  boolean isEditTagEnabled();

  boolean isPhotoEnabled();

  boolean hasMediaAttached();

  boolean isSellWithProduct();
}
