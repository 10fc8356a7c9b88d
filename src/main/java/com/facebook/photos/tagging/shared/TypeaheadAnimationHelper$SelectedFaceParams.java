/*
 * Built by TypeaheadAnimationHelper. height is the face's height in view pixels at the new zoom,
 * and 0 for a tapped point.
 */
package com.facebook.photos.tagging.shared;

/** The zoom that brings a face being tagged to a readable size, and the face's height then. */
public class TypeaheadAnimationHelper$SelectedFaceParams {
  public final float scale;
  public final float height;

  public TypeaheadAnimationHelper$SelectedFaceParams(float scale, float height) {
    this.scale = scale;
    this.height = height;
  }
}
