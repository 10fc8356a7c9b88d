/*
 * Holds one dialog template per feature in an EnumMap, and initDialog must run for a feature
 * before showDialog, or showDialog throws. Each showDialog asks the subclass's shouldShowDialog.
 * When that returns false, the template's listener is confirmed at once with the params. Otherwise
 * a fresh fragment copied from the template is shown.
 */
package com.facebook.zero.common.ui;

import android.os.Parcelable;
import android.support.v4.app.FragmentManager;

import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.google.common.base.Preconditions;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Asks before a feature that the zero-rating (free data) plan charges for is used: each feature is
 * given its dialog text and listener once, and showDialog then asks, or goes on at once when no
 * question is needed for the feature.
 */
public abstract class ZeroDialogController {
  /**
   * These are templates only and are never shown themselves. A second initDialog for the same
   * feature replaces the first.
   */
  private final Map<ZeroFeatureKey, ZeroDialogFragment> dialogs =
      new EnumMap<ZeroFeatureKey, ZeroDialogFragment>(ZeroFeatureKey.class);

  /** Whether the user is to be asked before using the feature. */
  public abstract boolean shouldShowDialog(ZeroFeatureKey feature);

  public final void initDialog(
      ZeroFeatureKey feature, String content, ZeroDialogController$Listener listener) {
    // Passes a null title, which leaves the AlertDialog without a title.
    initDialog(feature, null, content, listener);
  }

  public final void initDialog(ZeroFeatureKey feature, @Nullable String title, String content,
      ZeroDialogController$Listener listener) {
    dialogs.put(feature, ZeroDialogFragment.create(title, content, listener));
  }

  public final void showDialog(ZeroFeatureKey feature, FragmentManager fragmentManager) {
    showDialog(feature, fragmentManager, null);
  }

  public final void showDialog(ZeroFeatureKey feature, FragmentManager fragmentManager,
      @Nullable Parcelable params) {
    ZeroDialogFragment dialog = dialogs.get(feature);
    // Throws IllegalStateException when initDialog was not called for this feature.
    Preconditions.checkState(dialog != null, "No zero dialog set up for %s", feature);
    if (!shouldShowDialog(feature)) {
      // The params pass straight through, so the listener sees the same object it would get on OK.
      dialog.listener.onConfirm(params);
      return;
    }
    // A new fragment per show keeps the template out of any FragmentManager and stops one call's
    // params reaching the next. Tag example: "zero_dialog_VIDEO_PLAY".
    ZeroDialogFragment.create(dialog.title, dialog.content, dialog.listener)
        .withParams(params)
        .show(fragmentManager, "zero_dialog_" + feature);
  }
}
