/*
 * Declares the key by which each processor names its output, plus two reserved keys.
 */
package com.facebook.ui.images.base;

/**
 * Turns a fetched image into what is shown (cropped, scaled, ...). Its key names the result in
 * the image cache: PASS_THROUGH_KEY for a processor that leaves the image as it is, and
 * UNCACHEABLE_KEY (compared by reference) for results that must not be cached.
 */
public interface UrlImageProcessor {
  String PASS_THROUGH_KEY = "pass_through";

  /**
   * Built with new String, so it is a distinct object from any "uncacheable" literal, and a
   * reference check matches only this constant.
   */
  @SuppressWarnings("RedundantStringConstructorCall")
  String UNCACHEABLE_KEY = new String("uncacheable");

  String getKey();
}
