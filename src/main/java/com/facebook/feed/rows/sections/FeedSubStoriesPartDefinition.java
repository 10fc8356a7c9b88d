/*
 * Builds a story group part that, for stories accepted by
 * SubStoriesSectionHelper.shouldShowSubStories, produces a per-story list of child parts. The
 * constructor hands seven parts (header, flash post header, content text, attachments, location,
 * limited attached story, bling bar) to a SubStoriesSectionHelper, together with a footer part and
 * a footer background styler. getParts asks that helper for the list for each story. getInstance
 * keeps one instance per Android context in its PropertyBag, or a static fallback when the bag is
 * null, and creates it through createInstance.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.header.FlashPostHeaderPartDefinition;
import com.facebook.feed.rows.sections.header.HeaderPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feedplugins.base.footer.DefaultFooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyler;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarSelectorPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.FooterPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class FeedSubStoriesPartDefinition implements GroupPartDefinition<GraphQLStory> {
  /**
   * Holds the child parts, the footer and the styler; this class keeps no list of its own, so the
   * parts returned depend on the helper's getPartDefinitions.
   */
  private final SubStoriesSectionHelper sectionHelper;

  /**
   * Shared lock and PropertyBag key, created lazily in getInstance.
   */
  private static volatile Object scopeKey;
  private static FeedSubStoriesPartDefinition fallbackInstance;

  /**
   * Argument order must match the constructor's parameters; DefaultFooterBackgroundStyler is
   * supplied as the FooterBackgroundStyler.
   */
  private static FeedSubStoriesPartDefinition createInstance(InjectorLike injector) {
    return new FeedSubStoriesPartDefinition(
        HeaderPartDefinition.getInstance(injector),
        FlashPostHeaderPartDefinition.getInstance(injector),
        ContentTextPartDefinition.getInstance(injector),
        AttachmentsPartDefinition.getInstance(injector),
        LocationSelectorPartDefinition.getInstance(injector),
        LimitedAttachedStoryPartDefinition.getInstance(injector),
        BlingBarSelectorPartDefinition.getInstance(injector),
        FooterPartDefinition.getInstance(injector),
        DefaultFooterBackgroundStyler.getInstance(injector)
    );
  }

  public static FeedSubStoriesPartDefinition getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (FeedSubStoriesPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the whole lookup; the finally block restores the previous scope
    // even when no context is found.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    FeedSubStoriesPartDefinition instance;
    try {
      Context appContext = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // Fails before touching any cache when no context is on the injector's thread stack.
      if (appContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(appContext);
      // One instance per context; without a property bag a shared instance is used.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          instance = (FeedSubStoriesPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          instance = fallbackInstance;
        }
        // The first request for this context, or for the bag-less fallback, builds the part graph;
        // later requests reuse it.
        if (instance == null) {
          instance = createInstance(injector);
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
  public FeedSubStoriesPartDefinition(HeaderPartDefinition headerPartDefinition,
      FlashPostHeaderPartDefinition flashPostHeaderPartDefinition,
      ContentTextPartDefinition contentTextPartDefinition,
      AttachmentsPartDefinition attachmentPartDefinition,
      LocationSelectorPartDefinition locationSelectorPartDefinition,
      LimitedAttachedStoryPartDefinition limitedAttachedStoryPartDefinition,
      BlingBarSelectorPartDefinition blingBarSelectorPartDefinition,
      FooterPartDefinition footerPartDefinition,
      FooterBackgroundStyler footerBackgroundStyler) {
    // This is the order handed to the helper; the limited attached story part comes after location
    // and before the bling bar.
    ImmutableList<PartDefinition<GraphQLStory>> parts = ImmutableList.of(
        headerPartDefinition,
        flashPostHeaderPartDefinition,
        contentTextPartDefinition,
        attachmentPartDefinition,
        locationSelectorPartDefinition,
        limitedAttachedStoryPartDefinition, blingBarSelectorPartDefinition);
    sectionHelper = new SubStoriesSectionHelper(parts, footerPartDefinition, footerBackgroundStyler);

  }

  private boolean shouldRender(GraphQLStory model) {
    // Uses the static shouldShowSubStories, so the decision depends only on the story and not on this
    // instance's parts.
    return SubStoriesSectionHelper.shouldShowSubStories(model);
  }


  @Override
  public final boolean matches(GraphQLStory model) {
            return shouldRender(model);
        }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory model) {
    // Unlike a fixed group list, the result is computed from the story on each call.
    return sectionHelper.getPartDefinitions(model);
  }
}
