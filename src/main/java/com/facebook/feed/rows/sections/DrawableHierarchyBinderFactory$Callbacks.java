/*
 * Callbacks through which a row gives DrawableHierarchyBinderFactory's binder its image request
 * and receives the controller that binder builds.
 */
package com.facebook.feed.rows.sections;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.widget.images.DrawableFetchRequest;

import javax.annotation.Nullable;

/**
 * What a row tells DrawableHierarchyBinderFactory: the image to fetch, and where the controller
 * that shows it goes once the row's view is bound (null when the view is unbound).
 */
public interface DrawableHierarchyBinderFactory$Callbacks {
  /** The image the row shows, or null for none. */
  @Nullable
  DrawableFetchRequest getFetchRequest();

  /**
   * The binder calls this on bind with the controller it built, which is null if getFetchRequest
   * returned null, and calls it again with null on unbind.
   */
  void onControllerChanged(View view, @Nullable DrawableHierarchyController controller);

  /** Hands a drawable that is already at hand straight to the view, with no controller. */
  void onDrawableReady(View view, Drawable drawable);
}
