/*
 * In computeScaleMatrix, CENTER_CROP scales by the larger width or height ratio and FIT_CENTER by
 * the smaller.
 */
package com.facebook.photos.photogallery.ui;

/**
 * How the expanding photo fills its rect: cropped to cover it, or fitted inside it.
 */
public enum ExpandablePhoto$ScaleType {
  CENTER_CROP,
  FIT_CENTER
}
