/*
 * A linear layout that summarises a page's ratings with a rating pill for the average, a text line
 * for the total count and a bar chart of the star distribution. initView injects the number
 * truncation helper, inflates the layout, sets padding and caches the three child views. Callers
 * then push data through the setters, and each setter writes into one of those cached views.
 */
package com.facebook.reviews.ui;

import com.facebook.R;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.numbers.NumberTruncationUtil;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomLinearLayout;

import javax.inject.Inject;

/**
 * Show the average rating and the rating distribution for a page.
 */
public class ReviewsListOverallRatingView extends CustomLinearLayout {

  private RatingPillView ratingPill;
  private TextView totalRatingsCountView;
  private BarChart histogram;
  /**
   * Assigned by injectFields during initView, before setTotalRatingsCount can use it.
   */
  @Inject NumberTruncationUtil numberTruncationUtil;

  public ReviewsListOverallRatingView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    injectDependencies(this);
    setContentView(R.layout.reviews_list_overall_rating);

    int defaultAllMargins = getResources()
        .getDimensionPixelSize(R.dimen.review_overall_rating_view_default_padding);
    // Left padding is 0 while top, right and bottom all use the same dimension, e.g. a 12px
    // dimension gives padding (0, 12, 12, 12).
    setPadding(0, defaultAllMargins, defaultAllMargins, defaultAllMargins);

    ratingPill = (RatingPillView) getView(R.id.rating_pill);
    totalRatingsCountView = (TextView) getView(R.id.total_ratings_count);
    histogram = (BarChart) getView(R.id.rating_histogram);
  }

  private static <T extends View> void injectDependencies(T view) {
    injectFields(view, view.getContext());
  }

  private static void injectFields(Object view, Context context) {
    ReviewsListOverallRatingView v = (ReviewsListOverallRatingView) view;
    FbInjector injector = FbInjector.get(context);
    v.numberTruncationUtil = NumberTruncationUtil.getInstance(injector);
  }

  /**
   * Updates the displayed histogram.
   * @param numberOfStars the number X such that histogram includes ratings from 1 to X
   */
  public final void setHistogram(SparseIntArray histogram, int numberOfStars) {
    // Clearing first makes each call replace the chart instead of appending to earlier bars.
    this.histogram.clearItems();
    // Bars are added from the highest star down, e.g. numberOfStars 5 adds bars 5, 4, 3, 2, 1 in
    // that order. Star counts missing from the array read as 0 from SparseIntArray.get. Zero or a
    // negative value leaves the chart empty.
    for (int i = numberOfStars; i > 0; --i) {
      String label = getResources().getQuantityString(
          R.plurals.rating_histogram_label, i, i);
      int value = histogram.get(i);
      this.histogram.addItem(new BarChart$BarChartItem(label, value));
    }
  }

  public void setHistogramAnimationEnabled(boolean enabled) {
    histogram.setBarAnimationEnabled(enabled);
  }

  /**
   * Updates the displayed average rating.
   */
  public void setAverageRating(double rating) {
    ratingPill.setRating(rating);
  }

  /**
   * The plural form is chosen from the exact count, while the shown number is the truncated one.
   * For example, 1500 picks the plural for 1500 but displays the shortened string.
   */
  public void setTotalRatingsCount(int totalRatingsCount) {
    String totalRatingsCountString = getResources().getQuantityString(
        R.plurals.total_ratings_count,
        totalRatingsCount,
        numberTruncationUtil.truncate(totalRatingsCount));
    totalRatingsCountView.setText(totalRatingsCountString);
  }
}
