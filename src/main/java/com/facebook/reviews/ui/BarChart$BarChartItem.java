/*
 * An immutable label and value pair, so changing a bar means clearing the chart and adding new
 * items.
 */
package com.facebook.reviews.ui;

/** One labelled bar of a {@link BarChart}: its length is its value relative to the largest. */
public class BarChart$BarChartItem {
  public final String label;
  public final int value;

  public BarChart$BarChartItem(String label, int value) {
    this.label = label;
    this.value = value;
  }
}
