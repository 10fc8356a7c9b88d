package com.facebook.composer.ui.footerbar;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

/**
 * Supplies the composer state needed for quick-cam capability checks (the photo capability's
 * inputs) and for its active state.
 */
public interface ComposerQuickCamFooterBarController$DataProvider {
  boolean isQuickCamPresent();

  boolean isEditing();

  ComposerType getComposerType();

  TargetType getTargetType();

  boolean hasLinkForShare();

  boolean isEditTagEnabled();

  boolean isPhotoEnabled();

  boolean isSellWithProduct();
}
