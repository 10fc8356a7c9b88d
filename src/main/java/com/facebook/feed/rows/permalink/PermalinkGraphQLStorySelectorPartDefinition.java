/*
 * Chooses how a story is laid out on a permalink page: the selector accepts every story and picks
 * among four group parts, which are the edge, aggregated and shared story groups plus the basic
 * group as default. getInstance provides one instance per Android context. It creates the selector
 * and its four child parts with the same injector, caches the selector in the context's property
 * bag, and falls back to one static instance when the context has no bag.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class PermalinkGraphQLStorySelectorPartDefinition extends SelectorPartDefinition<GraphQLStory> {

  /**
   * Shared instance for contexts without a property bag; it is read and written only while holding
   * lock.
   */
  private static PermalinkGraphQLStorySelectorPartDefinition instance;
  /**
   * Created once, lazily, by getInstance; it guards both caches and is also the key under which
   * the instance is stored in each context's property bag. It is volatile so the double-checked
   * null test sees a lock built on another thread.
   */
  private static volatile Object lock;

  private static PermalinkGraphQLStorySelectorPartDefinition create(InjectorLike injector) {
    return new PermalinkGraphQLStorySelectorPartDefinition(
      PermalinkBasicGroupPartDefinition.getInstance(injector),
      PermalinkEdgeStoryGroupPartDefinition.getInstance(injector),
      PermalinkAggregatedStoryGroupPartDefinition.getInstance(injector),
      PermalinkSharedStoryPartDefinition.getInstance(injector));
  }

  @Override
  public final boolean matches(GraphQLStory graphQLStory) {
    // Always true, so this selector accepts any story and the choice is left to the parts
    // registered in the constructor.
    return true;
  }

  @Inject
  public PermalinkGraphQLStorySelectorPartDefinition(
      PermalinkBasicGroupPartDefinition permalinkBasicStoryPartDefinition,
      PermalinkEdgeStoryGroupPartDefinition permalinkEdgeStoryGroupPartDefinition,
      PermalinkAggregatedStoryGroupPartDefinition permalinkAggregatedStoryGroupPartDefinition,
      PermalinkSharedStoryPartDefinition permalinkSharedStoryPartDefinition) {
    // The basic story part is used when none of the other parts match.
    startWith(permalinkEdgeStoryGroupPartDefinition)
      .add(permalinkAggregatedStoryGroupPartDefinition)
      .add(permalinkSharedStoryPartDefinition)
      .setDefault(permalinkBasicStoryPartDefinition);
  }

  public static PermalinkGraphQLStorySelectorPartDefinition getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (PermalinkGraphQLStorySelectorPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the duration of provisioning; the finally block restores the
    // previous scope even when an exception is thrown.
    final byte scopeTypeId = scopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      if (context == null) {
        // Context-scoped parts need a current context, so with an empty context stack getInstance
        // fails here before any instance is created.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag contextPropertyBag = ContextScope.getPropertyBag(context);
      // One instance per context; a shared one when the context has no property bag.
      synchronized (lock) {
        // Two calls with the same context return the same object, while two contexts with separate
        // property bags get two objects.
        if (contextPropertyBag != null) {
          PermalinkGraphQLStorySelectorPartDefinition contextScopedInstance =
            (PermalinkGraphQLStorySelectorPartDefinition)contextPropertyBag.getProperty(lock);
          if (contextScopedInstance == null) {
            contextScopedInstance = create(injector);
            contextPropertyBag.setProperty(lock, contextScopedInstance);
          }
          return contextScopedInstance;
        } else {
          PermalinkGraphQLStorySelectorPartDefinition contextScopedInstance = instance;
          if (contextScopedInstance == null) {
            instance = contextScopedInstance = create(injector);
          }
          return contextScopedInstance;
        }
      }
    } finally {
      scopeSet.restoreScope(scopeTypeId);
    }
  }

  public static Lazy<PermalinkGraphQLStorySelectorPartDefinition> getLazy(InjectorLike injector) {
    return new Lazy_PermalinkGraphQLStorySelectorPartDefinition__com_facebook_feed_rows_permalink_PermalinkGraphQLStorySelectorPartDefinition__INJECTED_BY_TemplateInjector(injector);
  }
}
