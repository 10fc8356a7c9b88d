package com.facebook.composer.ui.footerbar;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

/**
 * Supplies the composer state needed for quick-cam capability checks and for its active state.
 */
public interface ComposerQuickCamFooterBarController$DataProvider {
  boolean isCamActive();
  
  boolean isEditing();
  
  ComposerType getComposerType();
  
  TargetType getTargetType();
  
  boolean isUserSelectable();
  
  boolean isSharing();
  
  boolean isPhotoAttached();

  boolean isVideoAttached();
}
