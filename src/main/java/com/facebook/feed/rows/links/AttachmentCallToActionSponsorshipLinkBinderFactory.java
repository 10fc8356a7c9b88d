/*
 * Call-to-action URL source that uses only the sponsorship URI of the attachment's link-open
 * action. Unlike the button variant there is no fallback to the attachment URL, so without that
 * URI the base class builds an empty binder and its event factory logs nothing. getInstance hands
 * out one instance per context.
 */
package com.facebook.feed.rows.links;

import android.content.Context;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Strings;

import javax.inject.Inject;

@ContextScoped
public class AttachmentCallToActionSponsorshipLinkBinderFactory extends AttachmentCallToActionLinkBinderFactory
{
  private static AttachmentCallToActionSponsorshipLinkBinderFactory sInstance;
  /**
   * Key under which this class stores its instance in a context's property bag; each factory class
   * has its own static key, so each gets its own entry.
   */
  private static volatile Object contextKey;

  private static AttachmentCallToActionSponsorshipLinkBinderFactory create(InjectorLike injectorLike)
  {
    return new AttachmentCallToActionSponsorshipLinkBinderFactory(AttachmentLinkInspector.getInstance(injectorLike), injectorLike.getInstance(DefaultAttachmentLinkBinderProvider.class), injectorLike.getInstance(ThirdPartyNativeAttachmentLinkBinderProvider.class), CommonEventsBuilder.getInstance());
  }

  @Inject
  public AttachmentCallToActionSponsorshipLinkBinderFactory(AttachmentLinkInspector inspector, DefaultAttachmentLinkBinderProvider defaultProvider, ThirdPartyNativeAttachmentLinkBinderProvider thirdPartyProvider, CommonEventsBuilder eventsBuilder)
  {
    super(inspector, defaultProvider, thirdPartyProvider, eventsBuilder);
  }

  @Override
  protected final String getLinkUrl(GraphQLStoryAttachment storyAttachment)
  {
    GraphQLStoryActionLink openLink = getLinkOpenAction(storyAttachment);
    // For example, an open link whose sponsorship URI is empty returns null here, the same as a
    // missing open link.
    if ((openLink != null) && (!Strings.isNullOrEmpty(openLink.getSponsorship().getUriString())))
      return openLink.getSponsorship().getUriString();
    return null;
  }

  public static AttachmentCallToActionSponsorshipLinkBinderFactory getInstance(InjectorLike injector)
  {
    // Double-checked creation of the key: the unlocked test skips the class lock once the key
    // exists, and the locked test stops two threads from each making one.
    if (contextKey == null)
      synchronized (AttachmentCallToActionSponsorshipLinkBinderFactory.class)
      {
        if (contextKey == null)
          contextKey = new Object();
      }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try
    {
      Context context = injector.getRootInjector().getContextHolder().getContext();
      // Outside an active context, provisioning fails instead of using the static fallback.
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
          result = (AttachmentCallToActionSponsorshipLinkBinderFactory)propertyBag.getProperty(contextKey);
        } else
        {
          result = sInstance;
        }
        if (result == null)
        {
          result = create(injector);
          if (propertyBag != null)
          {
            propertyBag.setProperty(contextKey, result);
          } 
          else
          {
            sInstance = (AttachmentCallToActionSponsorshipLinkBinderFactory)result;
          }
        }
        return (AttachmentCallToActionSponsorshipLinkBinderFactory)result;
      }
    }
    finally
    {
      scopeSet.exit(previousScope);
    }
  }
}
