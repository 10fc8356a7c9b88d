/*
 * The three photo-attachment limits a composer can declare, from none to many.
 */
package com.facebook.composer.capability;

/**
 * Whether a composer may attach photos: not at all, only one, or several.
 */
public enum ComposerPhotoCapability$Capability {
  UNSUPPORTED,
  ALLOW_SINGLE_PHOTO_ONLY,
  ALLOW,
}
