/*
 * Every constructor installs a new default generic hierarchy, so the view has one before any
 * controller is set. Setting a URI builds a controller from the controller builder, with the URI's
 * fetch params and the current controller passed as the old one. setController then installs that
 * controller through the holder.
 */
package com.facebook.drawablehierarchy.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.annotation.Nullable;

/**
 * A drawable hierarchy view with the standard hierarchy, that loads the image at a URI.
 */
public class SimpleDrawableHierarchyView extends DrawableHierarchyView {
  /**
   * Used when a URI is set without a tag context.
   */
  private static final AnalyticsTagContext DEFAULT_TAG_CONTEXT =
      AnalyticsTagContext.create(AnalyticsTag.UNKNOWN, SimpleDrawableHierarchyView.class);

  public SimpleDrawableHierarchyView(Context context) {
    super(context);
    init();
  }

  public SimpleDrawableHierarchyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SimpleDrawableHierarchyView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Each view gets a builder, and so a hierarchy, of its own.
    setDrawableHierarchy(new GenericDrawableHierarchyBuilder(getResources()).build());
  }

  @Override
  public void setImageURI(@Nullable Uri uri) {
    // Overrides ImageView's method, so a plain URI also goes through a controller instead of
    // ImageView's own loading.
    setImageURI(uri, DEFAULT_TAG_CONTEXT);
  }

  /**
   * Loads the image at the URI, or shows the placeholder for a null one; the old controller is
   * reused where it can be.
   */
  public final void setImageURI(@Nullable Uri uri, AnalyticsTagContext analyticsTagContext) {
    DrawableHierarchyControllerBuilder builder = DrawableHierarchyControllerBuilder.getInstance(FbInjector.get(getContext()));
    // The current controller is read as the old one before setController swaps it out;
    // setController then takes the hierarchy from it and gives it to the result.
    setController(builder.resetBuilder()
        .setAnalyticsTagContext(analyticsTagContext)
        .setImageParams(uri == null ? null : FetchImageParams.fromUri(uri))
        .setOldController(getController())
        .build());
  }
}
