/*
 * Decides whether check-in is offered for a composer type and target, with a gatekeeper able to
 * open sharing to every target.
 */
package com.facebook.composer.capability;

import com.facebook.common.util.TriState;
import com.facebook.composer.TriState_IsShareTaggingForAllTargetsEnabledGatekeeperAutoProvider;
import com.facebook.composer.gating.IsShareTaggingForAllTargetsEnabled;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

import javax.inject.Inject;
import javax.inject.Provider;

public class ComposerCheckinCapability {
  private final Provider<TriState> isShareTaggingForAllTargetsEnabled;

  private static ComposerCheckinCapability createInstance(InjectorLike injector) {
    return new ComposerCheckinCapability(TriState_IsShareTaggingForAllTargetsEnabledGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  public ComposerCheckinCapability(@IsShareTaggingForAllTargetsEnabled Provider<TriState> shareTaggingEnabled) {
    this.isShareTaggingForAllTargetsEnabled = shareTaggingEnabled;
  }

  public static ComposerCheckinCapability getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  /**
   * Checks run in order and the first match decides: disabled, SELL, and EDIT without allowsEdit
   * all reject. SHARE then passes outright when the gatekeeper reads true, an unset value counting
   * as false; otherwise SHARE is limited to undirected and user targets. Every other type is
   * allowed whatever its target. Example: SHARE to a GROUP with the gatekeeper unset returns
   * false.
   */
  public final boolean isSupported(ComposerType composerType, TargetType targetType, boolean allowsEdit, boolean isDisabled) {
    if (isDisabled) {
      return false;
    } else if (composerType == ComposerType.SELL) {
      return false;
    } else if (composerType == ComposerType.EDIT && !allowsEdit) {
      return false;
    } else if (composerType == ComposerType.SHARE && (isShareTaggingForAllTargetsEnabled.get()).asBoolean(false)) {
      return true;
    } else if (composerType == ComposerType.SHARE &&
        !(targetType == TargetType.UNDIRECTED || targetType == TargetType.USER)) {
      return false;
    }

    return true;
  }
}
