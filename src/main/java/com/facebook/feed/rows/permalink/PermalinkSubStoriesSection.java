/*
 * Lays out a story that contains sub-stories on the permalink page by delegating to a
 * SubStoriesSectionHelper. The constructor groups seven content parts in a fixed order and hands
 * them, with the footer part and footer styler, to the helper. matches asks the helper's static
 * shouldShowSubStories test, and getParts asks the helper for the part list of the given story.
 * getInstance keeps one instance per Android context in the context's property bag, or one static
 * instance when the context has no bag, creating each with the same injector.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.ContentTextPartDefinition;
import com.facebook.feed.rows.sections.SubStoriesSectionHelper;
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
public class PermalinkSubStoriesSection implements GroupPartDefinition<GraphQLStory> {

  /**
   * Fallback instance used only when the context has no property bag; it is read and written
   * inside synchronized(lock).
   */
  private static PermalinkSubStoriesSection instance;
  /**
   * Created once with double-checked locking on the class; besides guarding both caches, it is the
   * key for this class in each property bag.
   */
  private static volatile Object lock;
  /**
   * Built once in the constructor and reused for every story; it holds the content parts, the
   * footer and the footer styler.
   */
  private final SubStoriesSectionHelper helper;

  private static PermalinkSubStoriesSection create(InjectorLike injector) {
    return new PermalinkSubStoriesSection(
      HeaderPartDefinition.getInstance(injector),
      FlashPostHeaderPartDefinition.getInstance(injector),
      ContentTextPartDefinition.getInstance(injector),
      AttachmentsPartDefinition.getInstance(injector),
      PermalinkAttachedStoryPartDefinition.getInstance(injector),
      LocationSelectorPartDefinition.getInstance(injector),
      BlingBarSelectorPartDefinition.getInstance(injector),
      FooterPartDefinition.getInstance(injector),
      DefaultFooterBackgroundStyler.getInstance(injector));
  }

  @Override
  public final boolean matches(GraphQLStory input) {
    // Eligibility is decided wholly by SubStoriesSectionHelper.shouldShowSubStories.
    return canHandle(input);
  }

  public static PermalinkSubStoriesSection getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (PermalinkSubStoriesSection.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for provisioning; it is always restored in finally.
    final byte scopeTypeId = scopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      if (context == null) {
        // This fails fast when there is no current context; the finally block still restores the
        // scope entered above.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag contextPropertyBag = ContextScope.getPropertyBag(context);
      // One instance per context; a shared one when the context has no property bag.
      synchronized (lock) {
        // For example, the first call in a context with a bag creates and stores an instance, and
        // a later call in that context returns the stored one without calling create.
        if (contextPropertyBag != null) {
          PermalinkSubStoriesSection contextScopedInstance =
            (PermalinkSubStoriesSection)contextPropertyBag.getProperty(lock);
          if (contextScopedInstance == null) {
            contextScopedInstance = create(injector);
            contextPropertyBag.setProperty(lock, contextScopedInstance);
          }
          return contextScopedInstance;
        } else {
          PermalinkSubStoriesSection contextScopedInstance = instance;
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

  @Inject
  public PermalinkSubStoriesSection(
      HeaderPartDefinition headerPartDefinition,
      FlashPostHeaderPartDefinition flashPostHeaderPartDefinition,
      ContentTextPartDefinition contentTextPartDefinition,
      AttachmentsPartDefinition attachmentsPartDefinition,
      PermalinkAttachedStoryPartDefinition attachedStoryPartDefinition,
      LocationSelectorPartDefinition locationSelectorPartDefinition,
      BlingBarSelectorPartDefinition blingBarSelectorPartDefinition,
      FooterPartDefinition footerPartDefinition,
      FooterBackgroundStyler footerStyler) {
    // The order here fixes the order passed to the helper: header, flash post header, text,
    // attachments, location, attached story, then bling bar; the attached story comes after
    // location, unlike in the constructor parameters.
    final ImmutableList<PartDefinition<GraphQLStory>> contentParts = ImmutableList.<PartDefinition<GraphQLStory>>of(
        headerPartDefinition,
        flashPostHeaderPartDefinition,
        contentTextPartDefinition,
        attachmentsPartDefinition,
        locationSelectorPartDefinition,
        attachedStoryPartDefinition,
        blingBarSelectorPartDefinition);
    helper = new SubStoriesSectionHelper<>(contentParts, footerPartDefinition, footerStyler);
  }

  private boolean canHandle(GraphQLStory feedUnit) {
    return SubStoriesSectionHelper.shouldShowSubStories(feedUnit);
  }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory storyAttachment) {
    // Unlike the fixed lists in the sibling group parts, the result is asked of the helper for
    // each input story.
    return helper.getPartDefinitions(storyAttachment);
  }
}
