/*
 * Lets media queries add image size parameters by handing a query's parameter set to
 * SizeAwareImageUtil. It is built either by injection or, through getInstance, by hand from an
 * injector.
 */
package com.facebook.photos.mediafetcher.util;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.protocol.SizeAwareImageUtil;

import javax.inject.Inject;

/**
 * Adds to a media query the parameters that its media metadata fields ask for: the sizes of the
 * images each media comes with, fitted to this screen.
 */
public class MediaMetadataUtil {
  private final SizeAwareImageUtil sizeAwareImageUtil;

  @Inject
  public MediaMetadataUtil(SizeAwareImageUtil sizeAwareImageUtil) {
    this.sizeAwareImageUtil = sizeAwareImageUtil;
  }

  public static MediaMetadataUtil getInstance(InjectorLike injector) {
    // Nothing is cached: each call returns a new wrapper around the injector's SizeAwareImageUtil.
    return new MediaMetadataUtil(SizeAwareImageUtil.getInstance(injector));
  }

  /** Sets the image size parameters on the given set and returns it. */
  public final GraphQlQueryParamSet addMetadataParams(GraphQlQueryParamSet params) {
    return sizeAwareImageUtil.addSizeParams(params);
  }
}
