/*
 * Implements IFeedUnitRenderer as a process-wide singleton built on an intent builder, an activity
 * launcher, an analytics logger and a linkifier. Nearly every click binding funnels into
 * bindUrlClickHandler, which either clears a view's click handling when there is no URL, or
 * installs a listener that logs the optional event and then opens the URL. Story clicks and
 * launchIntent instead start an activity directly.
 */
package com.facebook.feed.renderer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.ui.BindableFeedUnitView;
import com.facebook.feed.ui.StoryContentTextView;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Binds feed units to their row views, and makes profiles, places, links and call-to-action
 * buttons open what they point at: a link the app has a screen for opens there, any other in the
 * browser. A click event given with a link is reported when the link is clicked.
 */
@Singleton
public class DefaultFeedUnitRenderer implements IFeedUnitRenderer {
  /**
   * volatile, so the double-checked lock in getInstance publishes a fully constructed renderer.
   */
  private static volatile DefaultFeedUnitRenderer instance;

  private final IFeedIntentBuilder feedIntentBuilder;
  private final SecureContextHelper secureContextHelper;
  private final AnalyticsLogger analyticsLogger;
  private final LinkifyUtil linkifyUtil;

  /**
   * Until an instance exists, a null injector gets null back; once one exists, the argument is
   * ignored and the shared instance is returned.
   */
  public static DefaultFeedUnitRenderer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DefaultFeedUnitRenderer.class) {
        // Skipping creation when the injector is null leaves the field empty, so a later call that
        // has an injector can still build the instance.
        if (instance == null && injector != null) {
          instance = new DefaultFeedUnitRenderer(
              DefaultFeedIntentBuilder.getInstance(injector),
              DefaultSecureContextHelper.getInstance(injector),
              DefaultAnalyticsLogger.getInstance(injector),
              LinkifyUtil.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public DefaultFeedUnitRenderer(IFeedIntentBuilder feedIntentBuilder,
      SecureContextHelper secureContextHelper, AnalyticsLogger analyticsLogger, LinkifyUtil linkifyUtil) {
    this.feedIntentBuilder = feedIntentBuilder;
    this.secureContextHelper = secureContextHelper;
    this.analyticsLogger = analyticsLogger;
    this.linkifyUtil = linkifyUtil;
  }

  /**
   * A row view that can show units binds the unit itself; any other view is left as it is.
   */
  @Override
  public final void render(FeedUnit feedUnit, View view, ViewGroup parent, FeedUnitViewStyle style,
      boolean hasMenu, StoryRenderContext storyRenderContext) {
    if (view instanceof BindableFeedUnitView) {
      ((BindableFeedUnitView) view).bind(feedUnit, style, hasMenu, false, storyRenderContext);
    }
  }

  @Override
  public final void renderAttachment(View attachmentView, GraphQLStoryAttachment attachment) {
    // An attachment with no URL leaves the view unclickable.
    bindUrlClickHandler(attachmentView, attachment.getURL(), null);
  }

  @Override
  public final void bindUrlClickHandler(View view, @Nullable final String url,
      @Nullable final HoneyClientEvent clickEvent) {
    // Null and empty URLs are treated alike. Setting any listener, even a null one, makes an
    // Android view clickable, so setClickable(false) has to come after it.
    if (Strings.isNullOrEmpty(url)) {
      view.setOnClickListener(null);
      view.setClickable(false);
      return;
    }
    // url and clickEvent are captured at bind time; a changed unit reaches this listener only when
    // the view is bound again.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        if (clickEvent != null) {
          // The event is reported before navigation, and again on every click.
          analyticsLogger.reportEvent(clickEvent);
        }
        feedIntentBuilder.openUrl(clicked.getContext(), url);
      }
    });
  }

  @Override
  public final void setLinkClickListener(View view, @Nullable String url, @Nullable HoneyClientEvent clickEvent) {
    bindUrlClickHandler(view, url, clickEvent);
  }

  @Override
  public final void setClickHandler(View view, @Nullable GraphQLNode node, @Nullable HoneyClientEvent clickEvent) {
    // A null node, or one whose URL is null or empty, leaves the view unclickable.
    bindUrlClickHandler(view, node == null ? null : node.getUrlString(), clickEvent);
  }

  @Override
  public final void setProfileClickListener(View view, @Nullable GraphQLProfile profile,
      @Nullable HoneyClientEvent clickEvent) {
    bindUrlClickHandler(view, profile == null ? null : profile.getUrlString(), clickEvent);
  }

  /**
   * The action link's own target; without one, the attachment's.
   */
  @Override
  @Nullable
  public final String getActionLinkUrl(GraphQLStoryAttachment attachment,
      @Nullable GraphQLStoryActionLink actionLink) {
    // An action link with a null or empty URL falls back as if it were absent; attachment is
    // dereferenced only on that fallback path.
    return actionLink != null && !Strings.isNullOrEmpty(actionLink.getUrlString())
        ? actionLink.getUrlString()
        : attachment.getURL();
  }

  @Override
  public final void bindActionLink(View view, GraphQLStoryAttachment attachment,
      @Nullable GraphQLStoryActionLink actionLink) {
    // No click event is logged for action links.
    bindUrlClickHandler(view, getActionLinkUrl(attachment, actionLink), null);
  }

  @Override
  public final void bindStoryClick(View view, final GraphQLStory story) {
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        // The permalink intent is built at click time from the captured story and started from the
        // clicked view's context.
        secureContextHelper.startFacebookActivity(feedIntentBuilder.getPermalinkIntent(story), clicked.getContext());
      }
    });
  }

  @Override
  public final void renderMessage(StoryContentTextView view, GraphQLTextWithEntities message, GraphQLStory story,
      boolean truncate) {
    view.setSpannable(linkifyUtil.linkify(message, story.getTrackingCodes()));
    // Not truncating clears the ellipsis and lifts the line limit, so a view that once showed a
    // truncated message can show it whole; truncating sets only the ellipsis and keeps the view's
    // current line limit.
    if (truncate) {
      view.setEllipsize(TextUtils.TruncateAt.END);
    } else {
      view.setEllipsize(null);
      view.setMaxLines(Integer.MAX_VALUE);
    }
  }

  @Override
  public final void bindFeedbackClick(View view, final GraphQLFeedback feedback,
      @Nullable FeedbackLoggingParams loggingParams, @Nullable final HoneyClientEvent clickEvent, String source) {
    // With no feedback, or no legacy post id to build a link from, the listener is removed.
    if (feedback == null || Strings.isNullOrEmpty(feedback.getLegacyApiPostId())) {
      view.setOnClickListener(null);
      return;
    }
    // Formats FBLinks.postPath with the legacy post id, then goes through bindUrlClickHandler, so
    // the click event is logged and the link opens like any other URL.
    bindUrlClickHandler(view, StringLocaleUtil.format(FBLinks.postPath, feedback.getLegacyApiPostId()), clickEvent);
  }

  @Override
  public final void launchIntent(View source, Intent intent) {
    secureContextHelper.startFacebookActivity(intent, source.getContext());
  }
}
