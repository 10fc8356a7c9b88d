/*
 * Holds one constant for the photo pivots code, and the private constructor keeps the class from
 * being instantiated.
 */
package com.facebook.search.pivots.photos;

/**
 * Shared numbers of the photo pivots module.
 */
public final class PhotoPivotsConstants {
  /** Photos fetched for each pivot's preview; a pivot with fewer is not shown. */
  public static final int MIN_PREVIEW_COUNT_PER_PIVOT = 3;

  private PhotoPivotsConstants() {
  }
}
