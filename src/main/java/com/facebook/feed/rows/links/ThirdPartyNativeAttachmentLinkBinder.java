/*
 * Puts a click listener on an attachment row's linked view that launches an ACTION_VIEW intent for
 * the native URL and falls back to the web URL through the feed intent builder. Every choice is
 * made inside the listener at click time, against the attachment as it is then. bind only installs
 * the listener, and unbind removes it along with clickability.
 */
package com.facebook.feed.rows.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.intent.feed.IFeedIntentBuilder;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Makes the linked view of an attachment's row open a link in another app's own scheme. When no
 * installed app takes the link, the attachment's web link is opened instead. A click is logged
 * when the tracked actions ask for "cta_click".
 */
public class ThirdPartyNativeAttachmentLinkBinder<V extends View> extends BaseBinder<V> {
  private static final String CALL_TO_ACTION_CLICK = "cta_click";

  private final GraphQLStoryAttachment attachment;
  @Nullable private final Map<String, Boolean> trackedActions;
  private final LinkedViewAdapter linkedViewAdapter;
  private final String nativeUrl;
  private final IFeedIntentBuilder feedIntentBuilder;
  private final AnalyticsLogger analyticsLogger;
  private final CommonEventsBuilder eventsBuilder;

  public ThirdPartyNativeAttachmentLinkBinder(GraphQLStoryAttachment attachment,
      @Nullable Map<String, Boolean> trackedActions, LinkedViewAdapter linkedViewAdapter,
      String nativeUrl, IFeedIntentBuilder feedIntentBuilder, AnalyticsLogger analyticsLogger,
      CommonEventsBuilder eventsBuilder) {
    this.attachment = attachment;
    this.trackedActions = trackedActions;
    this.linkedViewAdapter = linkedViewAdapter;
    this.nativeUrl = nativeUrl;
    this.feedIntentBuilder = feedIntentBuilder;
    this.analyticsLogger = analyticsLogger;
    this.eventsBuilder = eventsBuilder;
  }

  @Override
  public void bind(V view) {
    linkedViewAdapter.getLinkedView(view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        // Logs only when the map exists and holds TRUE for the key; a missing key or a null value
        // fails Boolean.TRUE.equals without throwing.
        if (trackedActions != null && Boolean.TRUE.equals(trackedActions.get(CALL_TO_ACTION_CLICK))) {
          // The event counts as sponsored only when a parent story exists and says so, and its
          // tracking codes are null when there is no parent attachable. Logging runs before the
          // launch, whether or not anything opens.
          analyticsLogger.reportEvent(eventsBuilder.createClickEvent(nativeUrl,
              attachment.getParentStory() != null && attachment.getParentStory().isSponsored(),
              attachment.getParentAttachable() == null ? null : attachment.getParentAttachable().getTrackingCodes(),
              AnalyticsTag.MODULE_NATIVE_NEWSFEED));
        }
        Context context = clicked.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(nativeUrl));
        // resolveActivity returns null when no installed activity takes the intent, and checking
        // first keeps startActivity from throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(intent);
        } else if (attachment.getURL() != null) {
          feedIntentBuilder.openUrl(context, attachment.getURL());
        }
      }
    });
  }

  @Override
  public void unbind(V view) {
    View linkedView = linkedViewAdapter.getLinkedView(view);
    // Clickability is cleared after the listener, because setOnClickListener marks the view
    // clickable even for null.
    linkedView.setOnClickListener(null);
    linkedView.setClickable(false);
  }
}
