/*
 * One call binds a feedback model together with its view style and render context; implementers
 * such as TwoLineFeedbackView fill their rows from it.
 */
package com.facebook.feed.ui.footer;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.Feedbackable;

/**
 * A view in a story's footer that shows the story's feedback (likes, comments, actions).
 */
public interface IStoryFooterView {
  void bindFeedback(
      Feedbackable feedbackable,
      FeedUnitViewStyle feedUnitViewStyle,
      StoryRenderContext storyRenderContext);
}
