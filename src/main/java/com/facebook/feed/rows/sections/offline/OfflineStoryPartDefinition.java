/*
 * Supplies the row parts for any story whose publish state is neither NONE nor DELETED. The online
 * parts are fixed in the constructor. For each story they are passed through
 * OfflinePartsMap.collectParts, which keeps only those matching the story and swaps each one for
 * its offline wrapper. That body is placed after the progress, retry and failed parts and before
 * the footer selector. One instance is kept per context, in the same way as OfflinePartsMap.
 */
package com.facebook.feed.rows.sections.offline;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.ContentTextPartDefinition;
import com.facebook.feed.rows.sections.FeedAttachedStoryPartDefinition;
import com.facebook.feed.rows.sections.header.FlashPostHeaderPartDefinition;
import com.facebook.feed.rows.sections.header.HeaderPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarPartDefinition;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Group part definition that renders a story with an offline publish state.
 *
 * The progress, retry and failed parts come first, followed by the story's
 * own parts wrapped for offline display, and finally the footer selector.
 */
@ContextScoped
public class OfflineStoryPartDefinition
    implements GroupPartDefinition<GraphQLStory> {
  /**
   * Key for this instance in each context's property bag; it also locks lookup and creation.
   */
  private static volatile Object contextKey;
  /**
   * Instance shared by contexts that have no property bag.
   */
  private static OfflineStoryPartDefinition instance;

  /**
   * Online parts whose offline versions form the story body, in display order, with the bling bar
   * last.
   */
  private final ImmutableList<PartDefinition<GraphQLStory>> parts;

  private final OfflinePartsMap partsMap;
  private final OfflineProgressPartDefinition progressDefinition;
  private final OfflineRetryPartDefinition retryDefinition;
  private final OfflineFailedPartDefinition failedDefinition;
  private final OfflineFooterSelector footerSelector;

  /**
   * Same context-scoped lookup as OfflinePartsMap: it throws ProvisioningException without a
   * context and restores the previous scope in finally.
   */
  public static OfflineStoryPartDefinition getInstance(final InjectorLike injector) {
    if (contextKey == null) {
      synchronized (OfflineStoryPartDefinition.class) {
        if (contextKey == null) {
          contextKey = new Object();
        }
      }
    }

    ScopeSet scopeSet = ScopeSet.getInstance();
    final byte state = scopeSet.enterScope(ScopeSet.CONTEXT);

    try {
      Context context = injector.getInjectorThreadStack().getTopFrame().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }

      ContextScope contextScope = injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = contextScope.getPropertyBag(context);

      OfflineStoryPartDefinition instance;
      synchronized (contextKey) {
        if (propertyBag != null) {
          instance = (OfflineStoryPartDefinition) propertyBag.getProperty(contextKey);
        } else {
          instance = OfflineStoryPartDefinition.instance;
        }

        if (instance == null) {
          instance = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(contextKey, instance);
          } else {
            OfflineStoryPartDefinition.instance = instance;
          }
        }
      }

      return instance;
    } finally {
      scopeSet.restoreScope(state);
    }
  }

  private static OfflineStoryPartDefinition createInstance(InjectorLike injector) {
    return new OfflineStoryPartDefinition(
        OfflinePartsMap.getInstance(injector),
        OfflineProgressPartDefinition.getInstance(injector),
        OfflineRetryPartDefinition.getInstance(injector),
        OfflineFailedPartDefinition.getInstance(injector),
        HeaderPartDefinition.getInstance(injector),
        FlashPostHeaderPartDefinition.getInstance(injector),
        ContentTextPartDefinition.getInstance(injector),
        AttachmentsPartDefinition.getInstance(injector),
        LocationSelectorPartDefinition.getInstance(injector),
        BlingBarPartDefinition.getInstance(injector),
        OfflineFooterSelector.getInstance(injector),
        FeedAttachedStoryPartDefinition.getInstance(injector));
  }

  @Inject
  public OfflineStoryPartDefinition(
      OfflinePartsMap partsMap,
      OfflineProgressPartDefinition progressDefinition,
      OfflineRetryPartDefinition retryDefinition,
      OfflineFailedPartDefinition failedDefinition,
      HeaderPartDefinition headerPartDefinition,
      FlashPostHeaderPartDefinition flashPostHeaderPartDefinition,
      ContentTextPartDefinition contentTextPartDefinition,
      AttachmentsPartDefinition attachmentsPartDefinition,
      LocationSelectorPartDefinition locationSelectorPartDefinition,
      BlingBarPartDefinition blingBarPartDefinition,
      OfflineFooterSelector footerSelector,
      FeedAttachedStoryPartDefinition feedAttachedStoryPartDefinition) {
    // The blank line separates the bling bar from the body parts, but all of them go through the
    // same offline conversion.
    this.parts = ImmutableList.<PartDefinition<GraphQLStory>>builder()
        .add(headerPartDefinition)
        .add(flashPostHeaderPartDefinition)
        .add(contentTextPartDefinition)
        .add(attachmentsPartDefinition)
        .add(locationSelectorPartDefinition)
        .add(feedAttachedStoryPartDefinition)

        .add(blingBarPartDefinition)
        .build();

    this.footerSelector = footerSelector;
    this.progressDefinition = progressDefinition;
    this.retryDefinition = retryDefinition;
    this.failedDefinition = failedDefinition;
    this.partsMap = partsMap;
  }

  @Override
  public ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory story) {
    // The list is rebuilt on every call, because which parts match depends on the story.
    return buildParts(story);
  }

  @Override
  public boolean matches(GraphQLStory story) {
    return hasPublishState(story);
  }

  /** Do we have a publish state to display? */
  private static boolean hasPublishState(GraphQLStory story) {
    // For example, NONE and DELETED both give false, while POSTING or FAILED gives true, so the
    // story is drawn with offline parts.
    return story.getPublishState() != FeedOptimisticPublishState.NONE
        && story.getPublishState() != FeedOptimisticPublishState.DELETED;
  }

  /** build the story representative of the offline state */
  private ImmutableList<PartDefinition<GraphQLStory>> buildParts(GraphQLStory story) {
    ImmutableList.Builder<PartDefinition<GraphQLStory>> builder = ImmutableList.builder();
    // The three status parts are added for every story without being checked against it here.
    builder.add(progressDefinition);
    builder.add(retryDefinition);
    builder.add(failedDefinition);
    for (PartDefinition<GraphQLStory> part : parts) {
      // Each online part contributes zero or more offline parts at this position. Offline
      // definitions are cached in the parts map, so they are shared across stories.
      partsMap.collectParts(part, story, builder);
    }
    // The footer selector always closes the list, after every body part.
    builder.add(footerSelector);
    return builder.build();
  }
}
