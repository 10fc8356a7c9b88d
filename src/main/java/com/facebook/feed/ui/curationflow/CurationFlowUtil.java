/*
 * Maps a curation action's negative-feedback type to a drawable resource and loads that drawable
 * from the context's resources. getActionIcon reads the action's type and delegates to
 * getActionIconResId, which holds the mapping.
 */
package com.facebook.feed.ui.curationflow;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.R;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/** What the steps of a hidden story's curation flow show: an icon for each kind of action. */
public class CurationFlowUtil {
  private static final CurationFlowUtil INSTANCE = new CurationFlowUtil();

  /**
   * The injector is ignored: every call returns the same eagerly built instance, even though the
   * icon methods are static and need no instance.
   */
  public static CurationFlowUtil getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  public static Drawable getActionIcon(Context context,
      FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel action) {
    return context.getResources().getDrawable(getActionIconResId(action.getNegativeFeedbackActionType()));
  }

  static int getActionIconResId(@Nullable GraphQLNegativeFeedbackActionType actionType) {
    // A missing type, like any type not listed below, falls back to the generic "other" icon.
    if (actionType == null) {
      return R.drawable.curation_action_other;
    }
    switch (actionType) {
      case DONT_LIKE:
        return R.drawable.curation_action_dont_like;
      case HIDE_FROM_TIMELINE:
        return R.drawable.curation_action_hide_from_timeline;
      case NEWSFEED_SETTINGS:
        return R.drawable.curation_action_newsfeed_settings;
      case RESOLVE_PROBLEM:
        return R.drawable.curation_action_resolve_problem;
      case UNTAG:
        return R.drawable.curation_action_untag;
      default:
        return R.drawable.curation_action_other;
    }
  }
}
