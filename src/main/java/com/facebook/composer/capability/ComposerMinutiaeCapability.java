/*
 * Decides whether minutiae are offered for a composer type and target. isSupported first rules out
 * some types and flags, lets the gatekeeper open sharing to any target, and otherwise defers to
 * isSupportedTarget, where the app product decides event targets.
 */
package com.facebook.composer.capability;

import com.facebook.common.util.TriState;
import com.facebook.composer.TriState_IsShareTaggingForAllTargetsEnabledGatekeeperAutoProvider;
import com.facebook.composer.gating.IsShareTaggingForAllTargetsEnabled;
import com.facebook.config.application.Product;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

import javax.inject.Inject;
import javax.inject.Provider;

public class ComposerMinutiaeCapability {
  private final Provider<TriState> isShareTaggingForAllTargetsEnabled;
  private final Product product;

  private static ComposerMinutiaeCapability createInstance(InjectorLike injector) {
    return new ComposerMinutiaeCapability(ProductMethodAutoProvider.getInstance(injector),
        TriState_IsShareTaggingForAllTargetsEnabledGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  public ComposerMinutiaeCapability(Product product, @IsShareTaggingForAllTargetsEnabled Provider<TriState> shareTaggingEnabled) {
    this.isShareTaggingForAllTargetsEnabled = shareTaggingEnabled;
    this.product = product;
  }

  public static ComposerMinutiaeCapability getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  public final boolean isSupported(ComposerType composerType, TargetType targetType, boolean isDisabled, boolean allowsEdit) {
    // These three types are rejected whatever the flags say.
    if (composerType == ComposerType.ALBUM_CREATION || composerType == ComposerType.SELL
        || composerType == ComposerType.LIFE_EVENT) {
      return false;
    } else if (isDisabled) {
      return false;
    } else if (composerType == ComposerType.EDIT && !allowsEdit) {
      return false;
    } else if (composerType == ComposerType.SHARE &&
        (isShareTaggingForAllTargetsEnabled.get()).asBoolean(false)) {
      // A SHARE let through by the gatekeeper returns here and never reaches isSupportedTarget.
      return true;
    } else if (composerType == ComposerType.SHARE &&
        !(targetType == TargetType.UNDIRECTED || targetType == TargetType.USER)) {
      return false;
    }

    // Reached by non-SHARE types and by SHARE to undirected or user targets.
    return isSupportedTarget(targetType);
  }

  /**
   * Undirected, group, user and page targets pass; events pass unless the product is PAA; any
   * other target type fails. Example: STATUS to an EVENT under PAA returns false.
   */
  private boolean isSupportedTarget(TargetType targetType) {
    switch (targetType) {
      case UNDIRECTED:
      case GROUP:
      case USER:
      case PAGE:
        return true;
      case EVENT:
        return (this.product != Product.PAA);
      default:
        return false;
    }
  }
}
