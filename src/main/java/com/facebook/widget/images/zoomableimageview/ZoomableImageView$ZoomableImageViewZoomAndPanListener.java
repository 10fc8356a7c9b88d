/*
 * ZoomableImageView.animateZoomAndPan calls the single callback once the new zoom and pan have
 * been set.
 */
package com.facebook.widget.images.zoomableimageview;

/** Told when a zoom and pan that the code asked for has been applied. */
public interface ZoomableImageView$ZoomableImageViewZoomAndPanListener {
  void onZoomAndPanFinished();
}
