/*
 * Paints a filled rectangle over the full bounds and a centred circle on top of it. One shared
 * Paint draws both, so setAlpha and setColorFilter change the whole picture. Every draw asks the
 * controller for the current mode.
 */
package com.facebook.dialtone;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The placeholder over a photo in dialtone mode: a grey field with a round blue upgrade button in
 * its middle. It shows only while dialtone mode is on.
 */
public class UpgradeButtonDrawable extends Drawable {
  private static final int BACKGROUND_COLOR = Color.rgb(0xE9, 0xEA, 0xED);
  private static final int BUTTON_COLOR = Color.rgb(0x3B, 0x59, 0x98);

  private final DialtoneController dialtoneController;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public UpgradeButtonDrawable(DialtoneController dialtoneController, String analyticsName) {
    this.dialtoneController = dialtoneController;
  }

  @Override
  public void draw(Canvas canvas) {
    // Checked on every draw rather than once at construction, so after dialtone mode ends an
    // invalidate is enough to make the placeholder paint nothing.
    if (!dialtoneController.isDialtoneMode()) {
      return;
    }
    Rect bounds = getBounds();
    paint.setColor(BACKGROUND_COLOR);
    canvas.drawRect(bounds, paint);
    paint.setColor(BUTTON_COLOR);
    // The radius is a sixth of the shorter side. Bounds of 300 by 120 give 120 / 6 = 20, a circle
    // 40 wide.
    float radius = Math.min(bounds.width(), bounds.height()) / 6f;
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Reports translucent because it may draw nothing at all and its alpha can be lowered.
    return PixelFormat.TRANSLUCENT;
  }
}
