/*
 * Chooses between two explanation parts for a story and keeps one selector per Android context.
 * The constructor keeps both parts so that matches can ask each one directly, and it registers the
 * flash post part ahead of the plain one. getInstance uses the context-scoped pattern: a lock
 * object also serves as the property bag key, with a static fallback when the context has no bag.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.feed.rows.sections.header.ExplanationPartDefinition;
import com.facebook.feed.rows.sections.header.FlashPostExplanationPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Picks the explanation row above a story: a flash post's (kept current while its time runs
 * out), else the plain one.
 */
@ContextScoped
public class ExplanationSelectorPartDefinition extends SelectorPartDefinition<GraphQLStory> {
  /**
   * Shared fallback for contexts that have no property bag.
   */
  private static ExplanationSelectorPartDefinition instance;
  /**
   * Key into a context's property bag and the monitor for lookup and creation; it is created
   * lazily under the class lock.
   */
  private static volatile Object instanceLock;

  private final FlashPostExplanationPartDefinition flashPostExplanationPartDefinition;
  private final ExplanationPartDefinition explanationPartDefinition;

  @Inject
  public ExplanationSelectorPartDefinition(
      FlashPostExplanationPartDefinition flashPostExplanationPartDefinition,
      ExplanationPartDefinition explanationPartDefinition) {
    this.flashPostExplanationPartDefinition = flashPostExplanationPartDefinition;
    this.explanationPartDefinition = explanationPartDefinition;
    // Registration order gives the flash post part priority; the plain part is the default, used
    // when the flash post part does not match.
    startWith(flashPostExplanationPartDefinition).setDefault(explanationPartDefinition);
  }

  private static ExplanationSelectorPartDefinition createInstance(InjectorLike injector) {
    return new ExplanationSelectorPartDefinition(
        FlashPostExplanationPartDefinition.getInstance(injector),
        ExplanationPartDefinition.getInstance(injector));
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    // The selector matches when either part would; when neither does, no explanation row is made.
    return flashPostExplanationPartDefinition.matches(story) || explanationPartDefinition.matches(story);
  }

  public static ExplanationSelectorPartDefinition getInstance(InjectorLike injector) {
    if (instanceLock == null) {
      synchronized (ExplanationSelectorPartDefinition.class) {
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
      ExplanationSelectorPartDefinition definition;
      // Checking and storing under the same lock stops concurrent callers for one context from
      // creating two selectors.
      synchronized (instanceLock) {
        definition = propertyBag != null ? (ExplanationSelectorPartDefinition) propertyBag.getProperty(instanceLock) : instance;
        if (definition == null) {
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
      // Restores whatever scope was active before, including when creation throws.
      scopeSet.exit(previousScope);
    }
  }
}
