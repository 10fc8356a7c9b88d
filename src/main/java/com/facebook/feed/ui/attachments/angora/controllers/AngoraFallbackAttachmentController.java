/*
 * Context-scoped variant of the share attachment controller that overrides only the secondary
 * image, taking it from the attachment's media image. Despite its name, createInstance is the
 * per-context lookup: it returns the instance stored for the current context and calls newInstance
 * only when none exists yet.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.text.TreehouseCustomFontUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.text.CustomFontUtil;

import javax.inject.Inject;

/**
 * Fallback attachment controller; uses the attachment's media image as thumbnail.
 */
@ContextScoped
public class AngoraFallbackAttachmentController extends AngoraShareAttachmentController {

  /**
   * Fallback instance shared by all contexts that have no property bag.
   */
  private static AngoraFallbackAttachmentController instance;
  /**
   * Lazily created property-bag key that also guards instance creation.
   */
  private static volatile Object scopeKey;

  private static AngoraFallbackAttachmentController newInstance(InjectorLike injector) {
    // Builds with the same dependencies as the share controller, resolved from the given injector.
    return new AngoraFallbackAttachmentController(ResourcesMethodAutoProvider.getResources(injector),
        FeedStoryUtil.getInstance(injector),
        LegacyAngoraAttachmentUtil.getInstance(injector),
        TreehouseCustomFontUtil.getInstance(injector),
        FeedImageLoader.getInstance(injector));
  }

  @Inject
  public AngoraFallbackAttachmentController(Resources resources,
      FeedStoryUtil feedStoryUtil,
      LegacyAngoraAttachmentUtil angoraAttachmentUtil,
      CustomFontUtil treehouseCustomFontUtil,
      FeedImageLoader instanceFeedImageLoader) {
    super(resources,
        feedStoryUtil,
        angoraAttachmentUtil,
        treehouseCustomFontUtil,
        instanceFeedImageLoader);
  }

  // One instance per context, kept in the context's property bag when there is one.
  public static AngoraFallbackAttachmentController createInstance(
      InjectorLike injector) {
    // Double-checked creation of the key: only the first caller across all threads allocates it.
    if (scopeKey == null) {
      synchronized (AngoraFallbackAttachmentController.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the lookup; the finally block restores the previous scope even if this
    // throws.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    AngoraFallbackAttachmentController controller;
    try {
      Context scopeContext = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // Fails when no context is on the injector thread stack, because the instance is stored per
      // context.
      if (scopeContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(scopeContext);
      // Holding the key's lock keeps two threads in one context from both constructing a
      // controller.
      synchronized (scopeKey) {
        if (bag != null) {
          controller = (AngoraFallbackAttachmentController) bag.getProperty(scopeKey);
        } else {
          controller = instance;
        }
        if (controller == null) {
          controller = newInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, controller);
          } else {
            instance = controller;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScope);
    }
    return controller;
  }

  @Override
  protected final Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
    // Returns null when the attachment has no media image; otherwise parses that image's URI
    // string.
    return attachment.hasMediaImage() ?
        Uri.parse(attachment.getMediaImage().getUriString()) : null;
  }
}
