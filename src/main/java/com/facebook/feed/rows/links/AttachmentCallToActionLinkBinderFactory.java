/*
 * Shared decision logic that turns a story attachment into a click binder, leaving subclasses to
 * say which URL the call to action points at. createLinkBinder returns an empty binder for a
 * missing attachment, a parent without tracking codes or an empty URL. Native third-party URIs go
 * to the third-party provider with the trackedActions map, and every other URL goes to the default
 * provider along with an event factory. That factory calls getLinkUrl again when an event is
 * created, so the subclass URL rule applies both when binding and when logging.
 */
package com.facebook.feed.rows.links;

import android.view.View;

import com.facebook.R;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.intent.thirdparty.NativeThirdPartyUriHelper;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

public abstract class AttachmentCallToActionLinkBinderFactory
{
  /**
   * Single-entry action map handed to the third-party provider in place of an event factory.
   */
  private static final Map<String, Boolean> trackedActions = ImmutableMap.of("cta_click", Boolean.valueOf(true));
  private final DefaultAttachmentLinkBinderProvider defaultProvider;
  final AttachmentLinkInspector inspector;
  final CommonEventsBuilder eventsBuilder;
  private final ThirdPartyNativeAttachmentLinkBinderProvider thirdPartyProvider;
  private final LinkEventFactory eventFactory;

  public AttachmentCallToActionLinkBinderFactory(AttachmentLinkInspector inspector, DefaultAttachmentLinkBinderProvider defaultProvider, ThirdPartyNativeAttachmentLinkBinderProvider thirdPartyProvider, CommonEventsBuilder eventsBuilder)
  {
    this.inspector = inspector;
    this.defaultProvider = defaultProvider;
    this.thirdPartyProvider = thirdPartyProvider;
    this.eventsBuilder = eventsBuilder;
    this.eventFactory = new CallToActionEventFactory();
  }

  public final <V extends View> Binder<V> createLinkBinder(GraphQLStoryAttachment storyAttachment, LinkedViewAdapter linkedViewAdapter)
  {
    if (storyAttachment == null)
      return Binders.emptyBinder();
    // An attachment whose parent lacks tracking codes gets no binder; one with no parent at all
    // passes this check.
    if ((storyAttachment.getParentAttachable() != null) && (storyAttachment.getParentAttachable().getTrackingCodes() == null))
      return Binders.emptyBinder();
    String linkUrl = getLinkUrl(storyAttachment);
    if (Strings.isNullOrEmpty(linkUrl))
      return Binders.emptyBinder();
    if (NativeThirdPartyUriHelper.isNativeThirdPartyUri(linkUrl))
      return this.thirdPartyProvider.createBinder(storyAttachment, trackedActions, linkedViewAdapter, linkUrl);
    return this.defaultProvider.createBinder(storyAttachment, this.eventFactory, linkedViewAdapter, linkUrl);
  }

  protected final AttachmentLinkInspector getLinkInspector()
  {
    return this.inspector;
  }

  protected abstract String getLinkUrl(GraphQLStoryAttachment storyAttachment);

  /**
   * Looks up the attachment's link-open action link; subclasses treat a null result as having no
   * action URL.
   */
  protected static GraphQLStoryActionLink getLinkOpenAction(GraphQLStoryAttachment attachment)
  {
    return attachment.getActionLink(new GraphQLObjectType$ObjectType[] { GraphQLObjectType$ObjectType.LinkOpenActionLink });
  }

  private class CallToActionEventFactory
    implements LinkEventFactory
  {
    private CallToActionEventFactory()
    {
    }

    @Nullable
    private HoneyClientEvent createAttachmentEvent(GraphQLStoryAttachment attachment, View view)
    {
      // Button name stored on the clicked view under the call-to-action tag; it is null when no
      // tag was set and is passed on as is.
      String ctaButtonName = (String)view.getTag(R.id.call_to_action_click_tag);
      String urlString = AttachmentCallToActionLinkBinderFactory.this.getLinkUrl(attachment);

      // An empty URL at click time yields no event rather than an event without a target.
      if (Strings.isNullOrEmpty(urlString)) {
        return null;
      }

      return AttachmentCallToActionLinkBinderFactory.this.eventsBuilder.createCallToActionClickEvent(urlString, AttachmentCallToActionLinkBinderFactory.this.inspector.getLinkEventInfo(attachment), attachment.getParentAttachable() == null ? null : attachment.getParentAttachable().getTrackingCodes(), AnalyticsTag.MODULE_NATIVE_NEWSFEED, ctaButtonName);
    }

    @Override
    public final HoneyClientEvent createEvent(Object model, View view) {
      return createAttachmentEvent((GraphQLStoryAttachment)model, view);
    }
  }
}
