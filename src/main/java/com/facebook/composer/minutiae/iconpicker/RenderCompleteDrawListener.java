/*
 * Draw callback attached to the icon list each time filtered rows are shown, telling the
 * activity's performance logger that the filtered icons were drawn.
 */
package com.facebook.composer.minutiae.iconpicker;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;


class RenderCompleteDrawListener implements OnDrawListenerSet$OnDrawListener {
  final MinutiaeNewIconPickerActivity activity;
   RenderCompleteDrawListener(MinutiaeNewIconPickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onDraw() {
      activity.performanceLogger.markFilteredIconsDrawn();
      return false;
    }
}
