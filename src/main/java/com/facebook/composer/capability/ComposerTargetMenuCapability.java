/*
 * Decides whether the composer shows its target menu, combining the composition type, the composer
 * type, the target and a quick experiment's enabled flag read through a LazyQEConfig.
 */
package com.facebook.composer.capability;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.composer.Composition;
import com.facebook.composer.Composition$Type;
import com.facebook.composer.LazyQEConfig;
import com.facebook.composer.abtest.ComposerTargetMenuQuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

import javax.inject.Inject;
import com.facebook.composer.abtest.ComposerTargetMenuQuickExperiment$Config;

public class ComposerTargetMenuCapability {
  /**
   * Wraps the controller and experiment given to the constructor; isSupported reads its config
   * only after the open graph and share checks.
   */
  private LazyQEConfig<ComposerTargetMenuQuickExperiment$Config> targetMenuConfig;

  private static ComposerTargetMenuCapability createInstance(InjectorLike injector) {
    return new ComposerTargetMenuCapability(
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        ComposerTargetMenuQuickExperiment.getInstance(injector));
  }

  @Inject
  public ComposerTargetMenuCapability(QuickExperimentController controller, ComposerTargetMenuQuickExperiment experiment) {
    this.targetMenuConfig = LazyQEConfig.of(controller, (QuickExperiment) experiment);
  }

  public static ComposerTargetMenuCapability getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  /**
   * Order matters: open graph compositions are refused even for SHARE, and SHARE is accepted
   * before the experiment is consulted. composition must be non-null; targetData is dereferenced
   * only once the experiment is on.
   */
  public final boolean isSupported(ComposerType composerType, ComposerTargetData targetData, Composition composition) {
    if (composition.getType() == Composition$Type.OPEN_GRAPH_ACTION) {
      return false;
    }

    if (composerType == ComposerType.SHARE) {
      return true;
    }

    // An unset experiment value counts as off.
    if (!targetMenuConfig.getConfig().enabled.getOrDefault(Boolean.valueOf(false))) {
      return false;
    }

    if (targetData.targetType != TargetType.UNDIRECTED) {
      return false;
    }

    // Only status, photo and check-in composers on an undirected target get the menu; for example
    // PHOTO with the experiment on returns true.
    return (composerType == ComposerType.STATUS || composerType == ComposerType.PHOTO ||
        composerType == ComposerType.CHECK_IN);
  }
}
