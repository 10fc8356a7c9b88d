/*
 * Derives three square size parameters and a media type for a query parameter set from the
 * device's display metrics. The instance holds only the injected Resources and GraphQLImageHelper.
 * addSizeParams reads the metrics on each call and writes each size pair through setSquare.
 */
package com.facebook.photos.data.protocol;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Fills the image sizes that size-aware media queries ask for, from this screen: the low size for
 * a thumbnail a third of the screen's shorter side across, the medium one for half of it, the high
 * one for the whole screen; each as a square bound, in the image format the platform decodes.
 */
public class SizeAwareImageUtil {
  private final Resources resources;
  private final GraphQLImageHelper imageHelper;

  @Inject
  public SizeAwareImageUtil(Resources resources, GraphQLImageHelper imageHelper) {
    this.resources = resources;
    this.imageHelper = imageHelper;
  }

  /**
   * Builds a new instance on every call rather than caching one.
   */
  public static SizeAwareImageUtil getInstance(InjectorLike injector) {
    return new SizeAwareImageUtil(
        ResourcesMethodAutoProvider.getResources(injector), GraphQLImageHelper.getInstance(injector));
  }

  /** Sets the size parameters on the given set and returns it. */
  public final GraphQlQueryParamSet addSizeParams(GraphQlQueryParamSet params) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Taking the shorter and longer sides makes the result the same in portrait and landscape. On
    // a 1080 by 1920 display, low is 1080/3 = 360, medium is 1080/2 = 540 and high is 1920;
    // integer division truncates, so 1081/3 is also 360.
    int shorterSide = Math.min(metrics.widthPixels, metrics.heightPixels);
    int longerSide = Math.max(metrics.widthPixels, metrics.heightPixels);
    setSquare(params, "image_low", shorterSide / 3);
    setSquare(params, "image_medium", shorterSide / 2);
    setSquare(params, "image_high", longerSide);
    params.set("media_type", imageHelper.getMediaType());
    return params;
  }

  private static void setSquare(GraphQlQueryParamSet params, String prefix, int sizePx) {
    // Width and height get the same string; for example, image_low_width and image_low_height are
    // both "360".
    String size = String.valueOf(sizePx);
    params.set(prefix + "_width", size);
    params.set(prefix + "_height", size);
  }
}
