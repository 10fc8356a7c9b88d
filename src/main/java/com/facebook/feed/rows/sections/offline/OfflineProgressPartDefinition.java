/*
 * One shared instance, created on first request, matches stories in the POSTING publish state. It
 * gives each one a row built entirely by rowType: a small indeterminate spinner followed by the
 * posting text.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The row above a story that is being posted: a spinner and "Posting…". The row's text is fixed, so
 * binding a story to it changes nothing.
 */
@Singleton
public class OfflineProgressPartDefinition implements SinglePartDefinition<GraphQLStory, View> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      LinearLayout row = new LinearLayout(parent.getContext());
      // Horizontal and vertically centred, so the spinner and the text sit side by side on one
      // line.
      row.setOrientation(LinearLayout.HORIZONTAL);
      row.setGravity(Gravity.CENTER_VERTICAL);
      // Twice the half-grid dimension, used around the row and between spinner and text; for
      // example, a 6 px half grid gives 12 px.
      int padding = parent.getResources().getDimensionPixelSize(R.dimen.half_grid_size) * 2;
      row.setPadding(padding, padding, padding, padding);
      // Uses the platform's small progress bar style. Set indeterminate so it spins without any
      // progress value.
      ProgressBar progressBar = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleSmall);
      progressBar.setIndeterminate(true);
      row.addView(progressBar);
      TextView text = new TextView(parent.getContext());
      text.setText(R.string.feed_offline_story_posting);
      // Left padding only, which separates the text from the spinner by the same amount as the row
      // padding.
      text.setPadding(padding, 0, 0, 0);
      row.addView(text);
      return row;
    }
  };

  /**
   * Volatile so the unlocked check in getInstance sees a fully built instance.
   */
  private static volatile OfflineProgressPartDefinition instance;

  /**
   * Ignores the injector, which may be null; double-checked locking makes only one instance.
   */
  public static OfflineProgressPartDefinition getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (OfflineProgressPartDefinition.class) {
        if (instance == null) {
          instance = new OfflineProgressPartDefinition();
        }
      }
    }
    return instance;
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    return story.getPublishState() == FeedOptimisticPublishState.POSTING;
  }

  @Override
  public final Binder<View> getBinder(GraphQLStory story) {
    return Binders.empty();
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }
}
