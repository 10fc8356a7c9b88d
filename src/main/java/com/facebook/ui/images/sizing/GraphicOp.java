package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * One step (crop or scale) of turning a fetched image into the size it is shown at.
 */
public interface GraphicOp {
  /**
   * The rectangle the step gives for an image of the input rectangle; output may be input.
   */
  void computeOutputRect(Rect input, Rect output);
}
