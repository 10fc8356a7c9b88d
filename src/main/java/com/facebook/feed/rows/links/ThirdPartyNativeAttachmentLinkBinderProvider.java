/*
 * Assisted provider that joins the caller's attachment, tracked actions, view adapter and native
 * URL with an intent builder, analytics logger and events builder taken from its injector.
 */
package com.facebook.feed.rows.links;

import android.view.View;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;

import java.util.Map;

import javax.annotation.Nullable;

/** Builds the binders that open an attachment's link in another app. */
public class ThirdPartyNativeAttachmentLinkBinderProvider
    extends AbstractAssistedProvider<ThirdPartyNativeAttachmentLinkBinder> {
  /**
   * Returns a new binder on each call. A null trackedActions turns click logging off, and the
   * caller fixes V.
   */
  public final <V extends View> Binder<V> createBinder(GraphQLStoryAttachment attachment,
      @Nullable Map<String, Boolean> trackedActions, LinkedViewAdapter linkedViewAdapter,
      String nativeUrl) {
    return new ThirdPartyNativeAttachmentLinkBinder<V>(attachment, trackedActions,
        linkedViewAdapter, nativeUrl, DefaultFeedIntentBuilder.getInstance(this),
        DefaultAnalyticsLogger.getInstance(this), CommonEventsBuilder.getInstance());
  }
}
