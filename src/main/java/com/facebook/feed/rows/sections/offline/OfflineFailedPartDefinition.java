/*
 * One shared instance, created on first request, matches stories in the FAILED publish state and
 * gives each a text row built entirely by rowType.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.View;
import android.view.ViewGroup;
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
 * The row above a story whose posting failed. The row's text is fixed, so
 * binding a story to it changes nothing.
 */
@Singleton
public class OfflineFailedPartDefinition implements SinglePartDefinition<GraphQLStory, View> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      TextView text = new TextView(parent.getContext());
      // Padding is twice the half-grid dimension on all four sides; for example, a half grid of 6
      // px gives 12 px.
      int padding = parent.getResources().getDimensionPixelSize(R.dimen.half_grid_size) * 2;
      text.setPadding(padding, padding, padding, padding);
      text.setText(R.string.feed_offline_story_failed);
      return text;
    }
  };

  /**
   * Volatile so a thread that skips the lock in getInstance sees a fully built instance.
   */
  private static volatile OfflineFailedPartDefinition instance;

  /**
   * The injector is never used, so it may be null. Double-checked locking creates the instance
   * only once, even when threads race.
   */
  public static OfflineFailedPartDefinition getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (OfflineFailedPartDefinition.class) {
        if (instance == null) {
          instance = new OfflineFailedPartDefinition();
        }
      }
    }
    return instance;
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    // Other publish states, such as POSTING, get no row from this part.
    return story.getPublishState() == FeedOptimisticPublishState.FAILED;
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
