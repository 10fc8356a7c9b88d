/*
 * Listens to the duration spinner, storing the chosen index and refetching budget recommendations
 * with the current targeting data; with nothing selected it falls back to the first duration.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;
import android.widget.AdapterView;

class StoryPromotionView$9 implements AdapterView.OnItemSelectedListener {
  final StoryPromotionView outer;

  StoryPromotionView$9(StoryPromotionView outer) {
    this.outer = outer;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
      selectDuration(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
      selectDuration(0);
  }

  private void selectDuration(int durationIndex) {
      // Stored before the fetch; the same index is read elsewhere to pick the duration from
      // durationOptions.
      outer.selectedDurationIndex = durationIndex;
      outer.fetchBudgetRecommendations(outer.targeting.getTargetingData());
  }
}
