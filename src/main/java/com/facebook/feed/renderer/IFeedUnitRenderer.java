/*
 * Declares the contract that feed code uses to fill row views from feed units and to wire tappable
 * parts to their targets while logging a HoneyClientEvent. render takes the screen kind and the
 * render context together, so the depth limit, the footer styling and the analytics module all
 * reach one call. The other methods each work on a single view, story, feedback or attachment.
 */
package com.facebook.feed.renderer;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.feed.ui.StoryContentTextView;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLTextWithEntities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import javax.annotation.Nullable;

/**
 * Shows feed units in their row views and makes the parts of a story open what they link to.
 */
public interface IFeedUnitRenderer {
  void render(FeedUnit feedUnit, View view, ViewGroup parent, FeedUnitViewStyle style,
      boolean hasMenu, StoryRenderContext storyRenderContext);

  void renderAttachment(View attachmentView, GraphQLStoryAttachment attachment);

  /**
   * Callers may pass null for url and for clickEvent, so a row whose link or logging event is
   * absent can still be bound.
   */
  void bindUrlClickHandler(View view, @Nullable String url, @Nullable HoneyClientEvent clickEvent);

  void setLinkClickListener(View view, @Nullable String url, @Nullable HoneyClientEvent clickEvent);

  /**
   * node and clickEvent may both be null.
   */
  void setClickHandler(View view, @Nullable GraphQLNode node, @Nullable HoneyClientEvent clickEvent);

  void setProfileClickListener(View view, @Nullable GraphQLProfile profile, @Nullable HoneyClientEvent clickEvent);

  /**
   * The result is nullable, so callers must handle an action link that yields no url.
   */
  @Nullable
  String getActionLinkUrl(GraphQLStoryAttachment attachment, @Nullable GraphQLStoryActionLink actionLink);

  /**
   * Takes the same attachment and optional link as getActionLinkUrl.
   */
  void bindActionLink(View view, GraphQLStoryAttachment attachment, @Nullable GraphQLStoryActionLink actionLink);

  void bindStoryClick(View view, GraphQLStory story);

  /**
   * Shows a story's message with its links; with truncate, a long message is cut where the view's
   * lines end.
   */
  void renderMessage(StoryContentTextView view, GraphQLTextWithEntities message, GraphQLStory story, boolean truncate);

  /** A tap on the view opens the post that the feedback belongs to, logging the click event. */
  void bindFeedbackClick(View view, GraphQLFeedback feedback, @Nullable FeedbackLoggingParams loggingParams,
      @Nullable HoneyClientEvent clickEvent, String source);

  /** Starts an in-app screen from the given view's context. */
  void launchIntent(View source, Intent intent);
}
