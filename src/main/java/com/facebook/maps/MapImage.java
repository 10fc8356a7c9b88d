/*
 * An image view that asks MapUriBuilderFactory for a static-map uri built from the current center,
 * zoom and view size. It sets that uri as its image. Every setter and every size change calls
 * updateImage, which does nothing until both a center and a non-zero size exist.
 */
package com.facebook.maps;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.inject.FbInjector;

/**
 * Shows a static map around a center at a zoom level. The image is fetched once the view has a
 * size and a center, and again whenever one of them changes.
 */
public class MapImage extends SimpleDrawableHierarchyView {
  /**
   * Zoom used until setZoom is called.
   */
  private static final int DEFAULT_ZOOM = 13;

  private final MapUriBuilderFactory uriBuilderFactory;
  private int zoom = DEFAULT_ZOOM;
  /**
   * Tells an unset center apart from a real center at 0,0.
   */
  private boolean hasCenter;
  private double latitude;
  private double longitude;

  public MapImage(Context context) {
    this(context, null);
  }

  public MapImage(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MapImage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The factory is taken from the injector attached to the view's context.
    this.uriBuilderFactory = MapUriBuilderFactory.getInstance(FbInjector.get(context));
  }

  public final void setZoom(int zoom) {
    this.zoom = zoom;
    // Calling setZoom before setCenter, or before layout, only stores the zoom; the fetch waits
    // for updateImage's preconditions.
    updateImage();
  }

  public final void setCenter(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.hasCenter = true;
    updateImage();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // A new size fetches a new image at that size.
    updateImage();
  }

  private void updateImage() {
    // Width and height are 0 before layout, so nothing is fetched until the view has been
    // measured.
    if (!hasCenter || getWidth() == 0 || getHeight() == 0) {
      return;
    }
    setImageURI(uriBuilderFactory.newUriBuilder()
        .setCenter(latitude, longitude)
        .setZoom(zoom)
        .setSize(getWidth(), getHeight())
        .build());
  }
}
