/*
 * Wraps the regular HeaderPartDefinition for flash posts. Matching goes through the isFlashPost
 * predicate. Each binder comes from binderFactory, and getBinder returns the combined binder of
 * the FlashPostHeaderBinder it produces. The row type is HeaderView's own, so flash post headers
 * and regular headers share views. Instances are scoped per context in the same way as the other
 * header parts.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.events.PeriodicStoryRefresher;
import com.facebook.feed.rows.sections.header.ui.HeaderView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Function;
import com.google.common.base.Predicate;

import javax.inject.Inject;

/**
 * The header row of a flash post: the usual story header, kept current while the post's time
 * runs out.
 */
@ContextScoped
public class FlashPostHeaderPartDefinition implements SinglePartDefinition<GraphQLStory, HeaderView> {
  private static FlashPostHeaderPartDefinition instance;
  private static volatile Object instanceLock;

  /**
   * Package-visible so that FlashPostHeaderBinder can build the underlying header binder from it.
   */
  final HeaderPartDefinition headerPartDefinition;
  /**
   * Shared with FlashPostHeaderBinder, which adds and removes stories as their rows bind and
   * unbind.
   */
  final PeriodicStoryRefresher storyRefresher;
  private final Predicate<GraphQLStory> isFlashPost;
  private final Function<GraphQLStory, Binder<HeaderView>> binderFactory;

  @Inject
  public FlashPostHeaderPartDefinition(HeaderPartDefinition headerPartDefinition, PeriodicStoryRefresher storyRefresher) {
    this.headerPartDefinition = headerPartDefinition;
    this.storyRefresher = storyRefresher;
    // Both helpers are given this so they can reach the definition's fields; each is made once per
    // definition.
    this.isFlashPost = new FlashPostHeaderPartDefinition$1(this);
    this.binderFactory = new FlashPostHeaderPartDefinition$2(this);
  }

  private static FlashPostHeaderPartDefinition createInstance(InjectorLike injector) {
    return new FlashPostHeaderPartDefinition(HeaderPartDefinition.getInstance(injector), PeriodicStoryRefresher.getInstance(injector));
  }

  @Override
  public final FeedRowType getRowType() {
    return HeaderView.rowType;
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    return isFlashPost.apply(story);
  }

  @Override
  public final Binder<HeaderView> getBinder(GraphQLStory story) {
    // The factory's result is cast to FlashPostHeaderBinder, so any other Binder type would throw
    // ClassCastException here.
    return ((FlashPostHeaderPartDefinition$FlashPostHeaderBinder) binderFactory.apply(story)).combinedBinder;
  }

  public static FlashPostHeaderPartDefinition getInstance(InjectorLike injector) {
    // Same per-context lookup as the other header parts, with this class's own lock object as its
    // property bag key.
    if (instanceLock == null) {
      synchronized (FlashPostHeaderPartDefinition.class) {
        if (instanceLock == null) {
          instanceLock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getContextStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      FlashPostHeaderPartDefinition definition;
      synchronized (instanceLock) {
        definition = propertyBag != null ? (FlashPostHeaderPartDefinition) propertyBag.getProperty(instanceLock) : instance;
        if (definition == null) {
          // createInstance asks HeaderPartDefinition.getInstance with the same injector, so the
          // wrapped header comes from the same context's lookup.
          definition = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(instanceLock, definition);
          } else {
            instance = definition;
          }
        }
      }
      return definition;
    } finally {
      scopeSet.exit(previousScope);
    }
  }
}
