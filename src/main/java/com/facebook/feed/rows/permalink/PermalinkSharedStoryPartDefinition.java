/*
 * Builds the permalink layout for a story that shares another story. matches accepts stories that
 * have an attached story and no custom share layout, and getParts returns one fixed list of nine
 * parts for every input. The list is built once in the constructor in the order explanation,
 * header, text, attachments, location, attached story, footer, likes description and seen-by.
 * getInstance provides one instance per Android context, cached in the context's property bag
 * under lock, or one static instance when the context has no bag.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.header.HeaderSelectorPartDefinition;
import com.facebook.feed.rows.sections.header.ui.ExplanationSelectorPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * This is the {@link PermalinkGraphQLStorySelectorPartDefinition} story type for permalink share stories.
 */
@ContextScoped
public class PermalinkSharedStoryPartDefinition implements
  GroupPartDefinition<GraphQLStory> {
  /**
   * Fallback instance for contexts without a property bag; it is accessed only under lock.
   */
  private static PermalinkSharedStoryPartDefinition instance;
  /**
   * Lazily created monitor that also serves as this class's key in every context property bag; it
   * is volatile so the double-checked test in getInstance sees it once set.
   */
  private static volatile Object lock;
  /**
   * Immutable and returned by every call to getParts, so one list serves all stories.
   */
  private final ImmutableList<PartDefinition<GraphQLStory>> parts;

  private static PermalinkSharedStoryPartDefinition create(InjectorLike injector) {
    return new PermalinkSharedStoryPartDefinition(
      ExplanationSelectorPartDefinition.getInstance(injector),
      HeaderSelectorPartDefinition.getInstance(injector),
      PermalinkTextPartDefinition.getInstance(injector),
      AttachmentsPartDefinition.getInstance(injector),
      LocationSelectorPartDefinition.getInstance(injector),
      PermalinkAttachedStoryPartDefinition.getInstance(injector),
      LikesDescriptionPartDefinition.getInstance(injector),
      SeenByPartDefinition.getInstance(injector),
      PermalinkFooterPartDefinition.getInstance(injector));
  }

  @Override
  public final boolean matches(GraphQLStory graphQLStory) {
    // For example, a story with an attached story and no custom share layout gives true, while the
    // same story with a custom share layout gives false.
    return shouldShow(graphQLStory);
  }

  @Inject
  public PermalinkSharedStoryPartDefinition(
    final ExplanationSelectorPartDefinition explanationSelectorPartDefinition,
    final HeaderSelectorPartDefinition headerSelectorPartDefinition,
    final PermalinkTextPartDefinition permalinkTextPartDefinition,
    final AttachmentsPartDefinition attachmentsPartDefinition,
    final LocationSelectorPartDefinition locationSelectorPartDefinition,
    final PermalinkAttachedStoryPartDefinition permalinkAttachedStoryPartDefinition,
    final LikesDescriptionPartDefinition likesDescriptionPartDefinition,
    final SeenByPartDefinition seenByPartDefinition,
    final PermalinkFooterPartDefinition permalinkFooterPartDefinition) {
    // The footer is added before the likes description and seen-by parts, although create passes
    // it last; this list order, not the parameter order, decides the sequence getParts returns.
    this.parts = ImmutableList.<PartDefinition<GraphQLStory>>builder()
      .add(explanationSelectorPartDefinition)
      .add(headerSelectorPartDefinition)
      .add(permalinkTextPartDefinition)
      .add(attachmentsPartDefinition)
      .add(locationSelectorPartDefinition)
      .add(permalinkAttachedStoryPartDefinition)
      .add(permalinkFooterPartDefinition)
      .add(likesDescriptionPartDefinition)
      .add(seenByPartDefinition)
      .build();
  }

  public static PermalinkSharedStoryPartDefinition getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (PermalinkSharedStoryPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The context scope stays entered while creating; it is restored in finally whether creation
    // succeeds or throws.
    final byte scopeTypeId = scopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      if (context == null) {
        // This fails before any creation when no context is on the injector's context stack, and
        // the finally block still restores the scope.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag contextPropertyBag = ContextScope.getPropertyBag(context);
      // One instance per context; a shared one when the context has no property bag.
      synchronized (lock) {
        // Two calls within one context share an instance: the first stores it under lock, and the
        // second finds it with getProperty.
        if (contextPropertyBag != null) {
          PermalinkSharedStoryPartDefinition contextScopedInstance =
            (PermalinkSharedStoryPartDefinition)contextPropertyBag.getProperty(lock);
          if (contextScopedInstance == null) {
            contextScopedInstance = create(injector);
            contextPropertyBag.setProperty(lock, contextScopedInstance);
          }
          return contextScopedInstance;
        } else {
          PermalinkSharedStoryPartDefinition contextScopedInstance = instance;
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

  // Stories with an attached story, unless they use a custom share layout.
  private static boolean shouldShow(GraphQLStory graphQLStory) {
    return graphQLStory.hasAttachedStory() && !graphQLStory.hasCustomShareLayout();
  }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory input) {
    // The input is ignored; only matches decides whether this part applies.
    return parts;
  }
}
