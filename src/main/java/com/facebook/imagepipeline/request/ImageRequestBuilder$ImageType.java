/*
 * A plain two-value enum; no behaviour is attached to either value here.
 */
package com.facebook.imagepipeline.request;

/**
 * Which kind of image a request is for; each kind has its own disk cache.
 */
public enum ImageRequestBuilder$ImageType {
  DEFAULT,
  PROFILE_THUMBNAIL
}
