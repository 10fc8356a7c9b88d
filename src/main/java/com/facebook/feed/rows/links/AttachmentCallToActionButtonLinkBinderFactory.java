/*
 * Supplies the call-to-action link URL for the binder logic in its base class. It prefers the URL
 * of the attachment's link-open action and otherwise falls back to the inspector's attachment URL.
 * getInstance hands out one instance per context.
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
public class AttachmentCallToActionButtonLinkBinderFactory extends AttachmentCallToActionLinkBinderFactory
{
  private static AttachmentCallToActionButtonLinkBinderFactory sInstance;
  /**
   * Per-class key for the property bag, created once under the class lock; it is volatile so the
   * unlocked first check sees it fully built.
   */
  private static volatile Object contextKey;

  /**
   * Builds a new instance from injector-provided collaborators; it is reached only inside
   * getInstance while holding the contextKey lock, so each bag gets at most one.
   */
  private static AttachmentCallToActionButtonLinkBinderFactory create(InjectorLike injectorLike)
  {
    return new AttachmentCallToActionButtonLinkBinderFactory(AttachmentLinkInspector.getInstance(injectorLike), injectorLike.getInstance(DefaultAttachmentLinkBinderProvider.class), injectorLike.getInstance(ThirdPartyNativeAttachmentLinkBinderProvider.class), CommonEventsBuilder.getInstance());
  }

  @Inject
  public AttachmentCallToActionButtonLinkBinderFactory(AttachmentLinkInspector inspector, DefaultAttachmentLinkBinderProvider defaultProvider, ThirdPartyNativeAttachmentLinkBinderProvider thirdPartyProvider, CommonEventsBuilder eventsBuilder)
  {
    super(inspector, defaultProvider, thirdPartyProvider, eventsBuilder);
  }

  @Override
  protected final String getLinkUrl(GraphQLStoryAttachment storyAttachment)
  {
    GraphQLStoryActionLink openLink = getLinkOpenAction(storyAttachment);
    // An open link whose URL is null or empty is treated like no open link. For example, an empty
    // open-link URL plus an empty attachment URL gives empty, and the base class then returns an
    // empty binder.
    if ((openLink != null) && (!Strings.isNullOrEmpty(openLink.getUrlString())))
      return openLink.getUrlString();
    return getLinkInspector().getAttachmentUrl(storyAttachment);
  }

  public static AttachmentCallToActionButtonLinkBinderFactory getInstance(InjectorLike injector)
  {
    if (contextKey == null)
      synchronized (AttachmentCallToActionButtonLinkBinderFactory.class)
      {
        if (contextKey == null)
          contextKey = new Object();
      }
    ScopeSet scopeSet = ScopeSet.get();
    // The context scope is entered for this lookup, and the previous scope byte is restored in the
    // finally block.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try
    {
      Context context = injector.getRootInjector().getContextHolder().getContext();
      // Without a current context there is nothing to key the instance on, so provisioning fails
      // rather than using sInstance.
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
          result = (AttachmentCallToActionButtonLinkBinderFactory)propertyBag.getProperty(contextKey);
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
            sInstance = (AttachmentCallToActionButtonLinkBinderFactory)result;
          }
        }
        return (AttachmentCallToActionButtonLinkBinderFactory)result;
      }
    }
    finally
    {
      scopeSet.exit(previousScope);
    }
  }
}
