/*
 * Builds click binders for plain story attachments, taking the URL only from the inspector rather
 * than from action links. buildBinder returns an empty binder for a missing attachment or an empty
 * URL. It sends native third-party URIs to the third-party provider with no tracked-action map,
 * and hands every other URL to the default provider together with an event factory. That factory
 * logs either an open graph target click or an ordinary link click. The linked view adapter is
 * fixed at construction, so every binder from one instance shares it, and getInstance keeps one
 * instance per context or one static instance when the context has no property bag.
 */
package com.facebook.feed.rows.links;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.intent.thirdparty.NativeThirdPartyUriHelper;
import com.google.common.base.Strings;

import javax.inject.Inject;

@ContextScoped
public class AttachmentLinkBinderFactory
{
  private static AttachmentLinkBinderFactory sInstance;
  /**
   * Property bag key, created lazily under the class lock; it is volatile so the unlocked null
   * test sees it fully built.
   */
  private static volatile Object contextKey;
  private final DefaultAttachmentLinkBinderProvider defaultProvider;
  final AttachmentLinkInspector inspector;
  final CommonEventsBuilder eventsBuilder;
  private final ThirdPartyNativeAttachmentLinkBinderProvider thirdPartyProvider;
  /**
   * Made once in the constructor and reused by every default binder; as an inner class it reads
   * the inspector and event builders from this instance.
   */
  private final LinkEventFactory eventFactory;
  private final DefaultLinkedViewAdapter linkedViewAdapter;
  final NewsFeedAnalyticsEventBuilder analyticsBuilder;

  /**
   * Called only from getInstance while holding the contextKey lock.
   */
  private static AttachmentLinkBinderFactory create(InjectorLike injector)
  {
    return new AttachmentLinkBinderFactory(AttachmentLinkInspector.getInstance(injector), injector.getInstance(DefaultAttachmentLinkBinderProvider.class), injector.getInstance(ThirdPartyNativeAttachmentLinkBinderProvider.class), CommonEventsBuilder.getInstance(), NewsFeedAnalyticsEventBuilder.getInstance(injector), DefaultLinkedViewAdapter.getInstance(injector));
  }

  public static AttachmentLinkBinderFactory getInstance(InjectorLike injector)
  {
    if (contextKey == null)
      synchronized (AttachmentLinkBinderFactory.class)
      {
        if (contextKey == null)
          contextKey = new Object();
      }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try
    {
      Context context = injector.getRootInjector().getContextHolder().getContext();
      // A missing context ends provisioning with an exception rather than falling back to the
      // static instance.
      if (context == null)
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      ContextScope contextScope = injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = contextScope.getPropertyBag(context);
      // One instance per context, kept in its property bag, or a static one when there is no bag.
      synchronized (contextKey)
      {
        Object result;
        if (propertyBag != null)
        {
          result = (AttachmentLinkBinderFactory)propertyBag.getProperty(contextKey);
        } else
        {
          result = sInstance;
        }
        // The first request in this bag, or the first without a bag, creates the instance; later
        // requests get the stored one.
        if (result == null)
        {
          result = create(injector);
          if (propertyBag != null)
          {
            propertyBag.setProperty(contextKey, result);
          } 
          else
          {
            sInstance = (AttachmentLinkBinderFactory)result;
          }
        }
        return (AttachmentLinkBinderFactory)result;
      }
    }
    finally
    {
      scopeSet.exit(previousScope);
    }
  }

  @Inject
  public AttachmentLinkBinderFactory(AttachmentLinkInspector inspector, DefaultAttachmentLinkBinderProvider defaultProvider, ThirdPartyNativeAttachmentLinkBinderProvider thirdPartyProvider, CommonEventsBuilder eventsBuilder, NewsFeedAnalyticsEventBuilder analyticsBuilder, DefaultLinkedViewAdapter linkedViewAdapter)
  {
    this.inspector = inspector;
    this.defaultProvider = defaultProvider;
    this.thirdPartyProvider = thirdPartyProvider;
    this.eventsBuilder = eventsBuilder;
    this.analyticsBuilder = analyticsBuilder;
    this.eventFactory = new DefaultEventFactory();
    this.linkedViewAdapter = linkedViewAdapter;
  }

  public final <V extends View> Binder<V> buildBinder(GraphQLStoryAttachment storyAttachment)
  {
    // Unlike the call-to-action factories, there is no tracking-code check on the parent
    // attachable here.
    if (storyAttachment == null)
      return Binders.emptyBinder();
    String linkUrl = this.inspector.getAttachmentUrl(storyAttachment);
    if (Strings.isNullOrEmpty(linkUrl))
    {
      return Binders.emptyBinder();
    }

    if (NativeThirdPartyUriHelper.isNativeThirdPartyUri(linkUrl)) {
      // The third-party provider receives null where the call-to-action factories pass their
      // tracked-action map.
      return this.thirdPartyProvider.createBinder(storyAttachment, null, this.linkedViewAdapter, linkUrl);
    }
    return this.defaultProvider.createBinder(storyAttachment, this.eventFactory, this.linkedViewAdapter, linkUrl);
  }

  private class DefaultEventFactory
    implements LinkEventFactory
  {
    private DefaultEventFactory()
    {
    }

    /**
     * Open graph attachments log a target click with the target id and the fixed type open_graph.
     * All others log a link click with the attachment URL, which is looked up again at click time.
     * Either way the parent's tracking codes are sent, or null when there is no parent.
     */
    private HoneyClientEvent createAttachmentEvent(GraphQLStoryAttachment storyAttachment)
    {
      if (AttachmentLinkBinderFactory.this.inspector.isOpenGraph(storyAttachment)) {
        return AttachmentLinkBinderFactory.this.analyticsBuilder.createTargetClickEvent(storyAttachment.getTarget().getId(), "open_graph", AttachmentLinkBinderFactory.this.inspector.getLinkEventInfo(storyAttachment), storyAttachment.getParentAttachable() == null ? null : storyAttachment.getParentAttachable().getTrackingCodes());
      }
      return AttachmentLinkBinderFactory.this.eventsBuilder.createLinkClickEvent(AttachmentLinkBinderFactory.this.inspector.getAttachmentUrl(storyAttachment), AttachmentLinkBinderFactory.this.inspector.getLinkEventInfo(storyAttachment), storyAttachment.getParentAttachable() == null ? null : storyAttachment.getParentAttachable().getTrackingCodes(), AnalyticsTag.MODULE_NATIVE_NEWSFEED);
    }

    @Override
    public final HoneyClientEvent createEvent(Object model, View view) {
      // The view is ignored here; the model must be an attachment, and any other type fails the
      // cast.
      GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment)model;
      return createAttachmentEvent(storyAttachment);
    }
  }
}
