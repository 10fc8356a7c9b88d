/*
 * Builds a story group part that, for stories its AttachedStorySectionHelper accepts, expands into
 * a fixed ordered list of eleven child parts covering header, text, translation, attachments,
 * location, bling bar, footer, comments and inline composer. The constructor wraps each child once
 * with AttachedStorySectionHelper.wrapSingle or wrapGroup, and getParts returns that same list for
 * every story, so matches is the only per-story decision. getInstance caches one instance per
 * Android context in the context's PropertyBag, and falls back to a static instance when no bag
 * exists. createInstance resolves every child through its own getInstance with the same injector.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.comments.FeedCommentsPartDefinition;
import com.facebook.feed.rows.sections.comments.InlineCommentComposerPartDefinition;
import com.facebook.feed.rows.sections.header.FlashPostExplanationPartDefinition;
import com.facebook.feed.rows.sections.header.HeaderSelectorPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarSelectorPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.TopLevelFooterPartSelector;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class FeedAttachedStoryPartDefinition implements GroupPartDefinition<GraphQLStory> {
  /**
   * Built once in the constructor; its order is the order in which the child parts are offered for
   * the story.
   */
  private final ImmutableList<PartDefinition<GraphQLStory>> parts;
  /**
   * Created with the NEWSFEED_STORY style and FeedStoryUtil; only its isEligible check is used
   * here.
   */
  private final AttachedStorySectionHelper sectionHelper;

  /**
   * Lock and PropertyBag key shared by all contexts; volatile so that the lazy creation in
   * getInstance is seen by other threads.
   */
  private static volatile Object scopeKey;
  /**
   * Instance used for contexts whose PropertyBag is null; set at most once, under the scopeKey
   * lock.
   */
  private static FeedAttachedStoryPartDefinition fallbackInstance;

  /**
   * Called only from getInstance while the context scope is entered and scopeKey is held, so the
   * children's nested getInstance calls run inside that scope.
   */
  private static FeedAttachedStoryPartDefinition createInstance(InjectorLike injector) {
    return new FeedAttachedStoryPartDefinition(
        LimitedAttachedStoryPartDefinition.getInstance(injector),
        FlashPostExplanationPartDefinition.getInstance(injector),
        HeaderSelectorPartDefinition.getInstance(injector),
        ContentTextPartDefinition.getInstance(injector),
        SeeTranslationPartDefinition.getInstance(injector),
        AttachmentsPartDefinition.getInstance(injector),
        LocationSelectorPartDefinition.getInstance(injector),
        BlingBarSelectorPartDefinition.getInstance(injector),
        TopLevelFooterPartSelector.getInstance(injector),
        FeedCommentsPartDefinition.getInstance(injector),
        InlineCommentComposerPartDefinition.getInstance(injector),
        FeedStoryUtil.getInstance(injector)
    );
  }

  public static FeedAttachedStoryPartDefinition getInstance(InjectorLike injector) {
    // Double-checked creation of the key: the outer test avoids locking once the key exists, and
    // the inner test stops two threads from each creating a key.
    if (scopeKey == null) {
      synchronized (FeedAttachedStoryPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the build; the finally block restores the previous scope even if
    // provisioning throws.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    FeedAttachedStoryPartDefinition instance;
    try {
      // Context scope needs a current context from the injector's thread stack; without one,
      // provisioning fails with ProvisioningException before anything is cached.
      Context appContext = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (appContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(appContext);
      // One instance per context; without a property bag a shared instance is used.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          instance = (FeedAttachedStoryPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          instance = fallbackInstance;
        }
        // Lookup and creation happen under the same lock, so concurrent calls for one context get
        // the same instance rather than two.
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
  public FeedAttachedStoryPartDefinition(
      LimitedAttachedStoryPartDefinition limitedAttachedStoryPartDefinition,
      FlashPostExplanationPartDefinition headerPartDefinition,
      HeaderSelectorPartDefinition headerSelectorPartDefinition,
      ContentTextPartDefinition contentTextPartDefinition,
      SeeTranslationPartDefinition storyTranslationExplanationPartDefinition,
      AttachmentsPartDefinition attachmentPartDefinition,
      LocationSelectorPartDefinition locationSelectorPartDefinition,
      BlingBarSelectorPartDefinition blingBarSelectorPartDefinition,
      TopLevelFooterPartSelector footerPartSelector,
      FeedCommentsPartDefinition commentsPartDefinition,
      InlineCommentComposerPartDefinition inlineComposerSelectorPartDefinition,
      FeedStoryUtil feedStoryUtil) {
    // Wrapping order differs from the constructor's parameter order: the limited attached story
    // part sits after attachments, and the first entry is the FlashPostExplanationPartDefinition
    // passed as headerPartDefinition.
    parts = ImmutableList.of(AttachedStorySectionHelper.wrapSingle(headerPartDefinition),
        AttachedStorySectionHelper.wrapGroup(headerSelectorPartDefinition),
        AttachedStorySectionHelper.wrapSingle(contentTextPartDefinition),
        AttachedStorySectionHelper.wrapSingle(storyTranslationExplanationPartDefinition),
        AttachedStorySectionHelper.wrapGroup(attachmentPartDefinition),
        AttachedStorySectionHelper.wrapGroup(limitedAttachedStoryPartDefinition),
        AttachedStorySectionHelper.wrapGroup(locationSelectorPartDefinition),
        AttachedStorySectionHelper.wrapGroup(blingBarSelectorPartDefinition),
        AttachedStorySectionHelper.wrapGroup(footerPartSelector), AttachedStorySectionHelper.wrapGroup(
            commentsPartDefinition), AttachedStorySectionHelper.wrapSingle(inlineComposerSelectorPartDefinition)
    );
    sectionHelper = new AttachedStorySectionHelper(FeedUnitViewStyle.NEWSFEED_STORY, feedStoryUtil);
  }

  private boolean shouldRender(GraphQLStory model) {
    return sectionHelper.isEligible(model);
  }

  private ImmutableList<PartDefinition<GraphQLStory>> getParts() {
    return parts;
  }

  @Override
  public final boolean matches(GraphQLStory obj) {
            return shouldRender(obj);
        }

  /**
   * Returns the list built in the constructor whatever the story is; the unchecked warning comes
   * from the raw ImmutableList return type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final ImmutableList getParts(GraphQLStory obj) {
            return getParts();
        }
}
