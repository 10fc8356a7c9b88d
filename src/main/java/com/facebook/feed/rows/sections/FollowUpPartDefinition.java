/*
 * Defines a single-row part that matches a story only when it has a follow-up feed unit, and binds
 * the story into an HScrollChainingView through a new
 * FollowUpPartDefinition$HScrollChainingBinder. It has no dependencies, so createInstance takes no
 * injector. getInstance still keeps one instance per Android context in the PropertyBag, or a
 * static fallback.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.chaining.HScrollChainingView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * A part that shows a story's follow-up feed unit in an HScrollChainingView.
 */
@ContextScoped
public class FollowUpPartDefinition implements SinglePartDefinition<GraphQLStory, HScrollChainingView> {
  private static volatile Object scopeKey;
  private static FollowUpPartDefinition fallbackInstance;

  /**
   * Unlike the other parts' factories, it ignores the injector, because the constructor takes no
   * arguments.
   */
  private static FollowUpPartDefinition createInstance() {
    return new FollowUpPartDefinition(
    );
  }

  public static FollowUpPartDefinition getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (FollowUpPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    FollowUpPartDefinition instance;
    try {
      Context appContext = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // A context is still required even though construction needs none; a missing context throws
      // ProvisioningException.
      if (appContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(appContext);
      // One instance per context; without a property bag a shared instance is used.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          instance = (FollowUpPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          instance = fallbackInstance;
        }
        if (instance == null) {
          instance = createInstance();
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, instance);
          } else {
            fallbackInstance = instance;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScope);
    }
    return instance;
  }

  @Inject
  public FollowUpPartDefinition() {

  }

  @Override
  public final FeedRowType getRowType() {
    // The row type comes from the view class's static field, so it is the same for every story.
    return HScrollChainingView.rowType;
  }

  private Binder<HScrollChainingView> createBinder(final GraphQLStory story) {

    return new FollowUpPartDefinition$HScrollChainingBinder(story);
  }

  private static boolean hasFollowUp(GraphQLStory model) {
    // Only the presence of the follow-up unit is tested; its contents are not examined here.
    return model.getFollowUpFeedUnit() != null;
  }

  @Override
  public final boolean matches(GraphQLStory model) {
            return hasFollowUp(model);
        }

  @Override
  public final Binder<HScrollChainingView> getBinder(GraphQLStory model) {
            // Each call builds a fresh binder holding the story; the binder passes the story
            // itself to the view, not its follow-up unit.
            return createBinder(model);
        }
}
