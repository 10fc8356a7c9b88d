/*
 * Three quick-cam states, each fixing whether the action is enabled, whether it is accessible, and
 * an optional string resource; ComposerQuickCamCapability.getCapability picks one and callers read
 * the flags and the description.
 */
package com.facebook.composer.capability;

import com.facebook.R;
import android.content.res.Resources;


public enum ComposerQuickCamCapability$Capability {
  /**
   * -1 marks no description string.
   */
  ALLOW(true, true, -1),
  REMOVE_ATTACHMENT(true, false, R.string.quick_cam_remove_video_for_launch),
  UNSUPPORTED(false, false, -1);

  private final boolean mIsEnabled;
  private final boolean mIsAccessible;
  /**
   * Holds either a string resource id or -1; getDescription checks for -1 before it calls
   * Resources.getString.
   */
  private final int mDescriptionResource;

  ComposerQuickCamCapability$Capability(boolean enabled, boolean accessible, int stringRes) {
    this.mIsEnabled = enabled;
    this.mIsAccessible = accessible;
    this.mDescriptionResource = stringRes;
  }

  public final String getDescription(Resources resources) {
    // Returns null for ALLOW and UNSUPPORTED. Only REMOVE_ATTACHMENT has a string.
    return this.mDescriptionResource == -1 ? null : resources.getString(this.mDescriptionResource);
  }

  public final boolean isAccessible() {
    return mIsAccessible;
  }

  public final boolean isEnabled() {
    return mIsEnabled;
  }
}
