/*
 * Maps a composer type, target and flags to a photo capability: unsupported, single photo only, or
 * full multi-photo.
 */
package com.facebook.composer.capability;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class ComposerPhotoCapability {
  /**
   * Targets allowed more than one photo; any target outside this set, such as USER, gets single
   * photo only.
   */
  private static final ImmutableSet<TargetType> MULTI_PHOTO_TARGET_TYPES = ImmutableSet.of(
      TargetType.UNDIRECTED,
      TargetType.EVENT,
      TargetType.GROUP,
      TargetType.PAGE);

  private static ComposerPhotoCapability createInstance() {
    return new ComposerPhotoCapability();
  }

  public static ComposerPhotoCapability getInstance() {
    return createInstance();
  }

  @Inject
  public ComposerPhotoCapability() {
  }

  /**
   * EDIT ends UNSUPPORTED whether or not allowsEdit is set, because the type check below also
   * excludes it.
   */
  public static ComposerPhotoCapability$Capability getCapability(ComposerType composerType, TargetType targetType, boolean enabled, boolean allowsEdit, boolean hasFeature, boolean isDisabled) {
    if (composerType == ComposerType.EDIT && !allowsEdit) {
      return ComposerPhotoCapability$Capability.UNSUPPORTED;
    }

    // The type counts as valid only when enabled is false, so passing true yields UNSUPPORTED for
    // every type.
    boolean isValidComposerType = (!enabled &&
        composerType != ComposerType.SHARE &&
        composerType != ComposerType.ALBUM_CREATION &&
        composerType != ComposerType.EDIT &&
        composerType != ComposerType.GREETING_CARD);

    if (!isValidComposerType || isDisabled || !hasFeature) {
      return ComposerPhotoCapability$Capability.UNSUPPORTED;
    }

    return (MULTI_PHOTO_TARGET_TYPES.contains(targetType) ?
        ComposerPhotoCapability$Capability.ALLOW : ComposerPhotoCapability$Capability.ALLOW_SINGLE_PHOTO_ONLY);
  }
}
