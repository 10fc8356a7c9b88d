/*
 * Groups a fixed, ordered list of nine story parts and applies to a story only when it has visible
 * substories. The constructor fixes the sequence: header, content text, attachments, location,
 * limited attached story, substories, bling bar, empty footer and follow-up. getParts hands back
 * that same list for every story, so matches alone decides whether the group is used. getInstance
 * caches one instance per context in the context's property bag under a lazily created key, or in
 * a static field when the context has no bag.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.header.FeedTextHeaderPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feedplugins.base.footer.StoryEmptyFooterPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class AggregatedStoryGroupPartDefinition implements GroupPartDefinition<GraphQLStory> {
  // Injections
  private final ImmutableList<PartDefinition<GraphQLStory>> parts;
  /**
   * Shared instance used only for contexts without a property bag; it is read and written only
   * while holding the scopeKey lock.
   */
  private static AggregatedStoryGroupPartDefinition instance;
  /**
   * Created once with double-checked locking, then used both as the lock and as the property-bag
   * key; volatile so every thread sees the assigned object before locking on it.
   */
  private static volatile Object scopeKey;

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory input) {
    // The input is not consulted: every matching story gets the identical list built in the
    // constructor.
    return getPartDefinitions();
  }

  @Override
  public final boolean matches(GraphQLStory input) {
    return hasSubstories(input);
  }

  @Inject
  public AggregatedStoryGroupPartDefinition(
      FeedTextHeaderPartDefinition feedTextHeaderPartDefinition,
      ContentTextPartDefinition contentTextPartDefinition,
      AttachmentsPartDefinition attachmentsPartDefinition,
      LocationSelectorPartDefinition locationSelectorPartDefinition,
      LimitedAttachedStoryPartDefinition limitedAttachedStoryPartDefinition,
      FeedSubStoriesPartDefinition feedSubStoriesPartDefinition,
      BlingBarSelectorPartDefinition blingBarSelectorPartDefinition,
      StoryEmptyFooterPartDefinition feedEmptyFooterPartDefinition,
      FollowUpPartDefinition followUpPartDefinition) {
    // ImmutableList keeps insertion order, so getParts yields the parts in exactly this sequence;
    // reordering these add calls reorders the result.
    this.parts = ImmutableList.<PartDefinition<GraphQLStory>>builder()
      .add(feedTextHeaderPartDefinition)
      .add(contentTextPartDefinition)
      .add(attachmentsPartDefinition)
      .add(locationSelectorPartDefinition)
      .add(limitedAttachedStoryPartDefinition)
      .add(feedSubStoriesPartDefinition)
      .add(blingBarSelectorPartDefinition)
      .add(feedEmptyFooterPartDefinition)
      .add(followUpPartDefinition)
      .build();
  }

  private static AggregatedStoryGroupPartDefinition createInstance(InjectorLike injector) {
    return new AggregatedStoryGroupPartDefinition(FeedTextHeaderPartDefinition.getInstance(injector), ContentTextPartDefinition.getInstance(injector), AttachmentsPartDefinition.getInstance(injector), LocationSelectorPartDefinition.getInstance(injector), LimitedAttachedStoryPartDefinition.getInstance(injector), FeedSubStoriesPartDefinition.getInstance(injector), BlingBarSelectorPartDefinition.getInstance(injector), StoryEmptyFooterPartDefinition.getInstance(injector), FollowUpPartDefinition.getInstance(injector));
  }

  // One instance per context; a shared one is used when the context has no property bag.
  public static AggregatedStoryGroupPartDefinition getInstance(InjectorLike injector) {
    // The outer null check avoids locking on every call; the inner one stops two racing threads
    // from each creating a key, which would split the cache.
    if (scopeKey == null) {
      synchronized (AggregatedStoryGroupPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope while building; the finally block restores the previous scopes even if
    // provisioning throws.
    byte previousScopes = scopeSet.enter(ScopeSet.CONTEXT);
    AggregatedStoryGroupPartDefinition definition;
    try {
      // A missing context throws before anything is cached; the finally block below still restores
      // the previous scopes.
      Context context = injector.getInjector().getContextStack().getCurrentContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getScope(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      // Lookup and creation happen under one lock, so two threads in the same context cannot each
      // build and store a separate instance.
      synchronized (scopeKey) {
        if (bag != null) {
          definition = (AggregatedStoryGroupPartDefinition) bag.getProperty(scopeKey);
        } else {
          definition = instance;
        }
        // createInstance resolves its nine dependencies through their own getInstance calls while
        // the context scope is still entered, so they are scoped to the same context.
        if (definition == null) {
          definition = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, definition);
          } else {
            instance = definition;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScopes);
    }
    return definition;
  }

  private static boolean hasSubstories(GraphQLStory graphQLStory) {
    // Both conditions are needed: a story with 3 substories and hiding off matches; one with
    // hiding on, or with a total count of 0, does not.
    return !graphQLStory.shouldHideSubstories() && graphQLStory.getSubstoryTotalCount() > 0;
  }

  private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
    return parts;
  }
}
