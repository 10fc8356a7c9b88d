/*
 * Produces per-page binders for the multi share pager, plus the click events those binders log.
 * createBinder wraps a view model and a content callback in a binder. When bound, that binder runs
 * the callback and registers a URL click handler through the feed unit renderer, using an event
 * from buildHoneyEvent. getInstance caches one factory per Android context.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import android.content.Context;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiSharePagerItemView;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.MultiShareAttachmentItemViewModel;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Creates a Binder that handles binding a view to clicks for a single page in a multi share pager.
 */
@ContextScoped
public class MultiShareItemBinderFactory {

  private final CommonEventsBuilder eventsBuilder;
  /**
   * Read directly by the binders this factory creates, to attach click handlers.
   */
  final IFeedUnitRenderer feedUnitRenderer;

  /**
   * The callback is untyped, so the caller must pass one whose view type matches the views this
   * binder will be given.
   */
  public final <V extends MultiSharePagerItemView> Binder<V> createBinder(
      MultiShareAttachmentItemViewModel model,
      MultiShareItemBinderFactory$Callback callback) {
    return new MultiShareItemBinderFactory$1(this, model, callback);
  }

  /**
   * Requires the attachment to have a parent story, which is dereferenced twice. The event records
   * the attachment URL, sponsorship, tracking codes, the newsfeed module tag and the item index.
   */
  HoneyClientEvent buildHoneyEvent(
      GraphQLStoryAttachment attachment,
      int itemIndex) {
    return eventsBuilder.createClickEvent(
        attachment.getURL(),
        attachment.getParentStory().isSponsored(),
        attachment.getParentStory().getTrackingCodes(),
        AnalyticsTag.MODULE_NATIVE_NEWSFEED,
        itemIndex);
  }

  @Inject
  public MultiShareItemBinderFactory(CommonEventsBuilder eventsBuilder,
      IFeedUnitRenderer feedUnitRenderer) {
    this.eventsBuilder = eventsBuilder;
    this.feedUnitRenderer = feedUnitRenderer;
  }

  private static MultiShareItemBinderFactory instance;
  private static volatile Object lock;

  /**
   * The volatile lock is created once under the class monitor and then guards lookup and creation.
   * The instance is stored in the context's property bag keyed by that lock, or in the static
   * field when the context has no bag. The scope entered here is always exited in finally, and a
   * missing context raises ProvisioningException.
   */
  public static MultiShareItemBinderFactory getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (MultiShareItemBinderFactory.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();

    byte scopeId = scopeSet.enterScope(ScopeSet.CONTEXT);

    try {

      Context c = injector.getInjector().getContextHolder().getContext();
      if (c == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);

      PropertyBag contextScope = ContextScope.getPropertyBag(c);
      synchronized(lock) {
        MultiShareItemBinderFactory instance;
        if (contextScope!= null) {
          instance = (MultiShareItemBinderFactory) contextScope.getProperty(lock);
        } else {
          instance = MultiShareItemBinderFactory.instance;
        }
        if (instance == null) {
          instance = createInstance(injector);
          if (contextScope!= null) {
            contextScope.setProperty(lock, instance);
          } else {
            MultiShareItemBinderFactory.instance = instance;
          }
        }
        return instance;
      }
    } finally {
      scopeSet.exitScope(scopeId);
    }
  }

  /**
   * The events builder is obtained without the injector, while the renderer is resolved through
   * it.
   */
  private static MultiShareItemBinderFactory createInstance(InjectorLike injector) {
    return new MultiShareItemBinderFactory(
        CommonEventsBuilder.getInstance(),
        DefaultFeedUnitRenderer.getInstance(injector));
  }
}
