/*
 * Decides whether the tag-people action is offered in the composer. isSupported applies its rules
 * in order and returns at the first one that matches: build type, feature flag, composer and
 * target exclusions, edit permission, then the share-tagging gatekeeper. The gatekeeper is fetched
 * from its Provider at call time, and only for SHARE calls that reach that rule.
 */
package com.facebook.composer.capability;

import com.facebook.common.build.IsWorkBuild;
import com.facebook.common.util.TriState;
import com.facebook.composer.TriState_IsShareTaggingForAllTargetsEnabledGatekeeperAutoProvider;
import com.facebook.composer.gating.IsShareTaggingForAllTargetsEnabled;
import com.facebook.config.application.Boolean_IsWorkBuildMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

import javax.inject.Inject;
import javax.inject.Provider;

public class ComposerTagPeopleCapability {
  private final Provider<TriState> isShareTaggingForAllTargetsEnabled;
  private final boolean isWorkBuild;

  private static ComposerTagPeopleCapability createInstance(InjectorLike injector) {
    return new ComposerTagPeopleCapability(Boolean_IsWorkBuildMethodAutoProvider.getInstance(injector),
        TriState_IsShareTaggingForAllTargetsEnabledGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  public ComposerTagPeopleCapability(@IsWorkBuild Boolean isWorkBuild, @IsShareTaggingForAllTargetsEnabled Provider<TriState> shareTaggingEnabled) {
    // Unboxing the injected Boolean means a null value throws NullPointerException at
    // construction.
    this.isWorkBuild = isWorkBuild;
    this.isShareTaggingForAllTargetsEnabled = shareTaggingEnabled;
  }

  public static ComposerTagPeopleCapability getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  /**
   * The first matching rule decides. A work build or a disabled feature rejects everything before
   * the composer type is looked at.
   */
  public final boolean isSupported(ComposerType composerType, TargetType targetType, boolean disallowsPages, boolean featureEnabled, boolean allowsEdit) {
    if (isWorkBuild) {
      return false;
    }

    if (!featureEnabled) {
      return false;
    }

    // A PAGE target with disallowsPages is rejected even for SHARE.
    if (composerType == ComposerType.ALBUM_CREATION || composerType == ComposerType.SELL
        || (targetType == TargetType.PAGE && disallowsPages)) {
      return false;
    } else if (composerType == ComposerType.EDIT && !allowsEdit) {
      return false;
    } else if (composerType == ComposerType.SHARE && targetType != TargetType.PAGE
        && (isShareTaggingForAllTargetsEnabled.get()).asBoolean(false)) {
      // With the gatekeeper on, SHARE reaches any non-PAGE target, such as GROUP or EVENT; an
      // unset gatekeeper counts as off.
      return true;
    } else if (composerType == ComposerType.SHARE
        && !(targetType == TargetType.UNDIRECTED || targetType == TargetType.USER)) {
      // With the gatekeeper off, SHARE to GROUP returns false here, while SHARE to UNDIRECTED
      // falls through to true. SHARE to PAGE always ends here, because the gatekeeper rule skips
      // PAGE.
      return false;
    }

    // Every other composer type that reaches this point is supported, for example STATUS to a
    // GROUP, or EDIT with allowsEdit true.
    return true;
  }
}
