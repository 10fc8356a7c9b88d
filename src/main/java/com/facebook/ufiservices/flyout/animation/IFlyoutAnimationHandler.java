/*
 * The contract of the flyout opener. It has one method per kind of flyout content, plus a generic
 * showFlyout for a flyout fragment that is already built.
 */
package com.facebook.ufiservices.flyout.animation;

import android.content.Context;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.ui.flyout.FlyoutFragment;

import java.util.List;

/**
 * Opens the feedback flyouts (comments, likers, edit history) over the current screen.
 */
public interface IFlyoutAnimationHandler {
  void showFlyout(FlyoutFragment flyoutFragment, Context context);

  void showComments(Context context, String id, AnalyticsTag analyticsTag);

  /**
   * This overload takes each option as a separate argument, while the other takes them bundled in
   * FlyoutParams.
   */
  void showFeedback(Context context, GraphQLFeedback feedback, FeedbackLoggingParams loggingParams,
      Long targetId, boolean showKeyboard, boolean showImportantReactors, AnalyticsTag analyticsTag);

  void showFeedback(Context context, FlyoutParams params, AnalyticsTag analyticsTag);

  void showProfiles(Context context, List<GraphQLActor> profiles);

  void showCommentEditHistory(Context context, GraphQLComment comment, AnalyticsTag analyticsTag);

  /**
   * This takes the feedback as well as the comment being edited.
   */
  void showEditComment(Context context, GraphQLFeedback feedback, GraphQLComment comment,
      AnalyticsTag analyticsTag);
}
