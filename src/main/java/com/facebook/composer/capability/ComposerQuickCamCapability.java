/*
 * Decides which quick-cam state the composer offers. getCapability runs three gates in order: the
 * platform version, then the photo capability from ComposerPhotoCapability, then the quick-cam
 * experiment flag. Only when all three pass does it choose ALLOW or REMOVE_ATTACHMENT, based on
 * whether a video is attached. The experiment config is wrapped in a LazyQEConfig that is built
 * once in the constructor and used by every call.
 */
package com.facebook.composer.capability;

import android.os.Build;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.composer.LazyQEConfig;
import com.facebook.composer.abtest.ComposerQuickCamExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

import javax.inject.Inject;
import com.facebook.composer.abtest.ComposerQuickCamExperiment$Config;

public class ComposerQuickCamCapability {
  private ComposerPhotoCapability composerPhotoCapability;
  private final LazyQEConfig<ComposerQuickCamExperiment$Config> quickCamConfig;

  private static ComposerQuickCamCapability createInstance(InjectorLike injector) {
    return new ComposerQuickCamCapability(
        ComposerPhotoCapability.getInstance(), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        ComposerQuickCamExperiment.getInstance());
  }

  @Inject
  public ComposerQuickCamCapability(ComposerPhotoCapability capability, QuickExperimentController quickExperimentController,
      ComposerQuickCamExperiment experiment) {
    this.composerPhotoCapability = capability;
    // LazyQEConfig.of takes the controller and the experiment; the cast passes the experiment as
    // its QuickExperiment type.
    this.quickCamConfig = LazyQEConfig.of(quickExperimentController, (QuickExperiment) experiment);
  }

  public static ComposerQuickCamCapability getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  /**
   * Example: on API 21, with photo capability ALLOW and the experiment enabled, videoAttached true
   * gives REMOVE_ATTACHMENT and videoAttached false gives ALLOW.
   */
  public final ComposerQuickCamCapability$Capability getCapability(boolean videoAttached, TargetType targetType, ComposerType composerType,
      boolean enabled, boolean allowsEdit, boolean isDisabled, boolean hasFeature) {
    // Unsupported below API level 14, whatever the other inputs are.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      return ComposerQuickCamCapability$Capability.UNSUPPORTED;
    }

    // The photo check passes hasFeature before isDisabled, the reverse of this method's parameter
    // order, to match ComposerPhotoCapability.getCapability.
    ComposerPhotoCapability composerPhotoCapability = this.composerPhotoCapability;
    // Quick cam needs full multi-photo support. ALLOW_SINGLE_PHOTO_ONLY is treated as unsupported
    // too.
    ComposerPhotoCapability$Capability photoCapability =
        ComposerPhotoCapability.getCapability(composerType, targetType, enabled, allowsEdit, hasFeature, isDisabled);
    if (photoCapability != ComposerPhotoCapability$Capability.ALLOW) {
      return ComposerQuickCamCapability$Capability.UNSUPPORTED;
    }

    // The experiment config is read only after the photo check passes. An unset value counts as
    // disabled.
    if (!quickCamConfig.getConfig().enabled.getOrDefault(Boolean.valueOf(false))) {
      return ComposerQuickCamCapability$Capability.UNSUPPORTED;
    }

    // An attached video keeps the action enabled but not accessible, and it carries a description.
    return (videoAttached ? ComposerQuickCamCapability$Capability.REMOVE_ATTACHMENT : ComposerQuickCamCapability$Capability.ALLOW);
  }
}
