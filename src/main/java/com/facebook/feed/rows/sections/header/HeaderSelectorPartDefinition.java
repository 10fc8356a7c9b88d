/*
 * Chooses one header part for a story and keeps one selector per Android context. The constructor
 * fixes the order in which candidate parts are tried. matches decides whether any header row is
 * made at all. getInstance caches the selector in the context's property bag, keyed by a shared
 * lock object, or in a static field when the context has no bag.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Picks a story's header row: a page admin's header, a header that likes the story's page, one
 * with a friending button, a flash post's header, else the plain story header. The first that
 * matches the story is taken.
 */
@ContextScoped
public class HeaderSelectorPartDefinition extends SelectorPartDefinition<GraphQLStory> {
  /**
   * Used only when the current context has no property bag; then every such context shares one
   * selector.
   */
  private static HeaderSelectorPartDefinition instance;
  /**
   * Both the key under which the selector is stored in a context's property bag and the monitor
   * that guards lookup and creation; it is created once, lazily.
   */
  private static volatile Object instanceLock;

  @Inject
  public HeaderSelectorPartDefinition(
      PageAdminHeaderPartDefinition pageAdminHeaderPartDefinition,
      LikableHeaderPartDefinition likableHeaderPartDefinition,
      FriendableHeaderPartDefinition friendableHeaderPartDefinition,
      FlashPostHeaderPartDefinition flashPostHeaderPartDefinition,
      HeaderPartDefinition headerPartDefinition) {
    // The order of these calls is the order of priority: a story that both the page admin's header
    // and the likable header would accept gets the page admin's header. The default is used when
    // none of the four match.
    startWith(pageAdminHeaderPartDefinition)
        .add(likableHeaderPartDefinition)
        .add(friendableHeaderPartDefinition)
        .add(flashPostHeaderPartDefinition)
        .setDefault(headerPartDefinition);
  }

  private static HeaderSelectorPartDefinition createInstance(InjectorLike injector) {
    return new HeaderSelectorPartDefinition(
        PageAdminHeaderPartDefinition.getInstance(injector),
        LikableHeaderPartDefinition.getInstance(injector),
        FriendableHeaderPartDefinition.getInstance(injector),
        FlashPostHeaderPartDefinition.getInstance(injector),
        HeaderPartDefinition.getInstance(injector));
  }

  /** A story shows a header unless it asks to hide it. */
  @Override
  public final boolean matches(GraphQLStory story) {
    return !story.shouldHideHeader();
  }

  public static HeaderSelectorPartDefinition getInstance(InjectorLike injector) {
    // Double-checked creation of the lock: volatile makes the new object visible to other threads
    // before they skip the synchronized branch.
    if (instanceLock == null) {
      synchronized (HeaderSelectorPartDefinition.class) {
        if (instanceLock == null) {
          instanceLock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The previous scope is kept so that the finally block restores it even when provisioning
    // throws.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getContextStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      HeaderSelectorPartDefinition definition;
      synchronized (instanceLock) {
        // Lookup and creation happen under one lock, so two threads asking for the same context
        // get the same selector rather than building two.
        definition = propertyBag != null ? (HeaderSelectorPartDefinition) propertyBag.getProperty(instanceLock) : instance;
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
      scopeSet.exit(previousScope);
    }
  }
}
