/*
 * The minutiae controller reads this on each first-draw or data-change event and holds it only
 * weakly. The composer type, target type and the two flags decide whether the button shows, and
 * hasMinutiae decides whether it is active.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

import javax.annotation.Nullable;

/**
 * Supplies the composer's current state to the minutiae (feeling or activity) button, read at the
 * time of the call.
 */
public interface ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider {
  @Nullable
  MinutiaeObject getMinutiaeObject();

  ComposerType getComposerType();

  TargetType getTargetType();

  /**
   * The controller negates this before passing it to the capability check.
   */
  boolean isFooterEnabled();

  boolean hasMinutiae();

  boolean isEditTagEnabled();
}
