/*
 * Chooses the attachment controller that builds an attachment's view, keyed by attachment style,
 * with one manager per Android context. createInstance gathers the style controllers: six come
 * from their own getInstance lookups, and the fallback comes from its context-scoped
 * createInstance lookup. The constructor fixes them in an immutable style-to-controller map, where
 * several styles share one controller. getController reads that map and, for a style it lacks,
 * files a soft error report and returns null.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.Context;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Inject;

/**
 * Manages a collection of controllers to construct attachments. Use the represented attachment
 * style to determine which controller to use.
 */
@ContextScoped
public class AngoraAttachmentControllerManager {
  /**
   * Shared fallback instance, used only when the context has no property bag.
   */
  private static AngoraAttachmentControllerManager instance;
  /**
   * Lazily created key for the context's property bag; it also serves as the lock around instance
   * creation.
   */
  private static volatile Object scopeKey;

  /**
   * Used only to report styles that have no controller.
   */
  private final FbErrorReporter errorReporter;
  /**
   * Nine style keys but only seven distinct controllers: VIDEO_SHARE and VIDEO_SHARE_YOUTUBE share
   * the video share controller, and FALLBACK and COUPON share the fallback controller.
   */
  private final Map<GraphQLStoryAttachmentStyle, BaseAngoraAttachmentController> controllers;

  private static AngoraAttachmentControllerManager createInstance(InjectorLike injectorLike) {
    // The fallback controller's createInstance performs its per-context lookup, so the manager
    // receives the context's existing fallback instance rather than a fresh one on each call.
    return new AngoraAttachmentControllerManager(FbErrorReporterImpl.getInstance(injectorLike),
        AngoraShareAttachmentController.getInstance(injectorLike),
        AngoraAvatarAttachmentController.getInstance(injectorLike),
        AngoraQuestionAttachmentController.getInstance(injectorLike),
        AngoraEventAttachmentController.getInstance(injectorLike),
        AngoraVideoShareController.getInstance(injectorLike),
        AngoraVideoShareHighlightedController.getInstance(injectorLike),
        AngoraFallbackAttachmentController.createInstance(injectorLike));
  }

  @Inject
  public AngoraAttachmentControllerManager(
      FbErrorReporter fbErrorReporter,
      AngoraShareAttachmentController angoraShareAttachmentController,
      AngoraAvatarAttachmentController angoraAvatarAttachmentController,
      AngoraQuestionAttachmentController angoraQuestionAttachmentController,
      AngoraEventAttachmentController angoraEventAttachmentController,
      AngoraVideoShareController angoraVideoShareController,
      AngoraVideoShareHighlightedController angoraVideoShareHighlightedController,
      AngoraFallbackAttachmentController angoraFallbackAttachmentController) {
    errorReporter = fbErrorReporter;
    ImmutableMap.Builder<GraphQLStoryAttachmentStyle, BaseAngoraAttachmentController> controllerMapBuilder =
        ImmutableMap.builder();
    // ImmutableMap.Builder rejects duplicate keys when build() runs, so each style may be put only
    // once, though a controller may appear under several styles.
    this.controllers = controllerMapBuilder.
        put(GraphQLStoryAttachmentStyle.SHARE, angoraShareAttachmentController).
        put(GraphQLStoryAttachmentStyle.AVATAR, angoraAvatarAttachmentController).
        put(GraphQLStoryAttachmentStyle.QUESTION, angoraQuestionAttachmentController).
        put(GraphQLStoryAttachmentStyle.EVENT, angoraEventAttachmentController).
        put(GraphQLStoryAttachmentStyle.VIDEO_SHARE, angoraVideoShareController).
        put(GraphQLStoryAttachmentStyle.VIDEO_SHARE_HIGHLIGHTED, angoraVideoShareHighlightedController).
        put(GraphQLStoryAttachmentStyle.VIDEO_SHARE_YOUTUBE, angoraVideoShareController).
        put(GraphQLStoryAttachmentStyle.FALLBACK, angoraFallbackAttachmentController).
        put(GraphQLStoryAttachmentStyle.COUPON, angoraFallbackAttachmentController).
        build();
  }

  // One instance per context, kept in the context's property bag when there is one.
  public static AngoraAttachmentControllerManager getInstance(InjectorLike injector) {
    // Double-checked creation of the key: only the first caller across all threads allocates it.
    if (scopeKey == null) {
      synchronized (AngoraAttachmentControllerManager.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope while looking up the manager; the finally block restores the previous
    // scope even if provisioning throws.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    AngoraAttachmentControllerManager manager;
    try {
      Context scopeContext = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // Fails when no context is on the injector thread stack, since the manager's lifetime is
      // tied to a context.
      if (scopeContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(scopeContext);
      // Locking on the key keeps concurrent callers in one context from each building a manager
      // with its own controller map.
      synchronized (scopeKey) {
        if (bag != null) {
          manager = (AngoraAttachmentControllerManager) bag.getProperty(scopeKey);
        } else {
          manager = instance;
        }
        if (manager == null) {
          manager = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, manager);
          } else {
            instance = manager;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScope);
    }
    return manager;
  }

  public final BaseAngoraAttachmentController getController(
      GraphQLStoryAttachmentStyle attachmentStyleType) {
    BaseAngoraAttachmentController controller = null;
    // Only styles among the nine map keys resolve. Any other style, such as one added to the enum
    // later, is reported and yields null, so callers must handle a null controller.
    if (this.controllers.containsKey(attachmentStyleType)) {
      controller = this.controllers.get(attachmentStyleType);
    } else {
      errorReporter.softReport("NoAngoraAttachmentController", "No defined AngoraAttachmentController for type " +
          attachmentStyleType.name());
    }
    return controller;
  }
}
