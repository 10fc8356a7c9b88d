/*
 * Converts pixels to dp by dividing by the display density, which is read once at construction,
 * then multiplies by 1.5 ms per dp, truncates, and clamps the result to between 100 and 600 ms. At
 * density 2, 300 px is 150 dp and gives 225 ms, 30 px gives 22, which is raised to 100, and 1000
 * px gives 750, which is cut to 600. The sign of the distance is ignored.
 */
package com.facebook.fbui.draggable;

import android.content.Context;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Times a scroll by its length in density-independent pixels, so it runs at the same speed on
 * every screen, kept between a short and a long bound.
 */
public class DefaultScrollDurationCalculator implements ScrollDurationCalculator {
  private static final float MS_PER_DP = 1.5f;
  private static final int MIN_DURATION_MS = 100;
  private static final int MAX_DURATION_MS = 600;

  private final float density;

  @Inject
  public DefaultScrollDurationCalculator(Context context) {
    this.density = context.getResources().getDisplayMetrics().density;
  }

  public static DefaultScrollDurationCalculator getInstance(InjectorLike injector) {
    return new DefaultScrollDurationCalculator(
        injector.getApplicationInjector().getInstance(Context.class));
  }

  @Override
  public int calculateDuration(int distancePx) {
    int duration = (int) (Math.abs(distancePx) / density * MS_PER_DP);
    return Math.max(MIN_DURATION_MS, Math.min(MAX_DURATION_MS, duration));
  }
}
