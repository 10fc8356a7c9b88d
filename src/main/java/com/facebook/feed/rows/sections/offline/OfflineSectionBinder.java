/*
 * Binds an OfflinePartView by forwarding context, bind and unbind to the wrapped part's binder,
 * aimed at the wrapper's first child. After binding, it styles the wrapper and the child for the
 * story's publish state.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.DelegatingBinderContext;
import com.facebook.feed.rows.sections.offline.ui.OfflinePartView;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.nineoldandroids.view.ViewHelper;

class OfflineSectionBinder extends BaseBinder<OfflinePartView> {
  final OfflinePartDefinition definition;
  private final GraphQLStory story;
  private final Binder childBinder;

  OfflineSectionBinder(OfflinePartDefinition definition, GraphQLStory story, Binder childBinder) {
    this.definition = definition;
    this.story = story;
    this.childBinder = childBinder;
  }

  @Override
  public void attachContext(BinderContext context) {
    // The child binder gets a context whose view lookups pass through childViewExtractor, so they
    // resolve to child 0 rather than to the wrapper.
    this.childBinder.attachContext(new DelegatingBinderContext(context,
            OfflinePartDefinition.childViewExtractor));
  }

  @Override
  public void bind(OfflinePartView view) {
    bindChild(view);
  }

  @Override
  public void unbind(OfflinePartView view) {
    unbindChild(view);
  }

  private void bindChild(OfflinePartView offlinePartView) {
    View view = offlinePartView.getChildAt(0);
    this.childBinder.bind(view);

    // the wrapper takes over the wrapped view's background
    offlinePartView.setBackgroundDrawable(view.getBackground());
    // Padding is cleared on every bind so the wrapper adds no space around the child.
    offlinePartView.setPadding(0, 0, 0, 0);
    // POSTING and FAILED stories draw the child at 30% opacity. Every other state sets it back to
    // full opacity, so a view previously bound to a faded story does not stay faded.
    if (story.getPublishState() == FeedOptimisticPublishState.POSTING ||
        story.getPublishState() == FeedOptimisticPublishState.FAILED) {
      ViewHelper.setAlpha(view, 0.3f);
    } else {
      ViewHelper.setAlpha(view, 1.0f);
    }
  }

  private void unbindChild(OfflinePartView offlinePartView) {
    View view = offlinePartView.getChildAt(0);
    this.childBinder.unbind(view);
  }
}
