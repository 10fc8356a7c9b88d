/*
 * Value object for one insights row. isHeader and getBarFraction work out how the row is drawn
 * from the stored fields alone.
 */
package com.facebook.pages.promotion.model;

/**
 * One row of a story's insights: a label and its value, with the colours to draw them in. A row
 * with a bar colour is drawn with a bar whose length is value / maxValue; a row without one is
 * the header of its group.
 */
public class StoryInsightsDetailItem {
  public final int labelResId;
  public final long value;
  public final long maxValue;
  public final int titleColorResId;
  public final int descriptionColorResId;
  public final int barColorResId;

  /**
   * Builds a header: maxValue and barColorResId both become 0, so isHeader is true and
   * getBarFraction returns 0.
   */
  public StoryInsightsDetailItem(int labelResId, long value, int titleColorResId, int descriptionColorResId) {
    this(labelResId, value, 0L, titleColorResId, descriptionColorResId, 0);
  }

  public StoryInsightsDetailItem(
      int labelResId,
      long value,
      long maxValue,
      int titleColorResId,
      int descriptionColorResId,
      int barColorResId) {
    this.labelResId = labelResId;
    this.value = value;
    this.maxValue = maxValue;
    this.titleColorResId = titleColorResId;
    this.descriptionColorResId = descriptionColorResId;
    this.barColorResId = barColorResId;
  }

  public final boolean isHeader() {
    return barColorResId == 0;
  }

  /**
   * The bar's share of the full width, 0 when the group's largest value is 0.
   */
  public final float getBarFraction() {
    // Example: value 30 with maxValue 120 gives 0.25. The float cast keeps the division from
    // truncating to 0, and a value above maxValue gives a fraction above 1.
    return maxValue <= 0 ? 0f : (float) value / maxValue;
  }
}
