/*
 * Renders a new fixed-size bitmap on each request: a filled base colour and, when the stored
 * intensity is above zero, a centred translucent circle scaled by it. There is one lazily created
 * instance per process. Intensity is its only mutable state, and setIntensity, reset and
 * makeBackground synchronize on the instance, so a drawing never sees a half-applied update.
 */
package com.facebook.composer.minutiae.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Draws the background of the widget's prompt: a glow over the base colour whose size and
 * brightness follow the intensity (0 to 1) of the sound last heard.
 */
@Singleton
public class RidgeWidgetBackgroundMaker {
  /** How often, in ms, the background is redrawn while listening. */
  private static final int UPDATE_INTERVAL_MS = 500;
  private static final int WIDTH = 320;
  private static final int HEIGHT = 160;
  private static final int BASE_COLOR = Color.rgb(0x3B, 0x59, 0x98);
  private static final int GLOW_COLOR = Color.rgb(0x8B, 0x9D, 0xC3);

  /**
   * volatile so the double-checked creation in getInstance hands other threads a fully built
   * object.
   */
  private static volatile RidgeWidgetBackgroundMaker instance;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Always within 0..1 because setIntensity clamps it; 0 means no glow is drawn.
   */
  private double intensity;

  public static RidgeWidgetBackgroundMaker getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (RidgeWidgetBackgroundMaker.class) {
        if (instance == null) {
          instance = new RidgeWidgetBackgroundMaker();
        }
      }
    }
    return instance;
  }

  public final int getUpdateInterval() {
    return UPDATE_INTERVAL_MS;
  }

  /** Back to no glow. */
  public final synchronized RidgeWidgetBackgroundMaker reset() {
    intensity = 0;
    return this;
  }

  /** Values outside 0..1 are clamped. */
  public final synchronized void setIntensity(double intensity) {
    this.intensity = Math.max(0, Math.min(1, intensity));
  }

  public final synchronized Bitmap makeBackground() {
    Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(BASE_COLOR);
    if (intensity > 0) {
      paint.setColor(GLOW_COLOR);
      // Alpha runs from 80 at the faintest glow to 255 at 1; for example, 0.4 gives 80 + 70 = 150.
      paint.setAlpha((int) (80 + 175 * intensity));
      // The radius is half the height times intensity, so at 1 the 80 px circle just touches the
      // top and bottom edges, and at 0.5 it is 40 px.
      canvas.drawCircle(WIDTH / 2f, HEIGHT / 2f, (float) (HEIGHT / 2f * intensity), paint);
    }
    return bitmap;
  }
}
