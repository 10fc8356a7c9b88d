/*
 * Enum of slice fetch modes, whose only value is ALL.
 */
package com.facebook.photos.data.method;

/**
 * Which photos of a set a slice fetch asks for.
 */
public enum FetchPhotoSetSliceParams$FetchMode {
  ALL
}
