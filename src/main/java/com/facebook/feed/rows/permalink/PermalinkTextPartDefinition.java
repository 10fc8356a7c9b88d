/*
 * Provides the text row of a permalink story. The constructor sets the default definition to the
 * base text part built for the PERMALINK_STORY view style, and adds a predicate that asks
 * FeedStoryUtil.shouldShowText about each story. getInstance keeps one instance per Android
 * context in the context's property bag, or a static one when the context has no bag.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.parts.CompoundSinglePartDefinition;
import com.facebook.feed.rows.sections.BaseTextPartDefinitionProvider;
import com.facebook.feed.rows.views.ContentTextView;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ContextScoped
public class PermalinkTextPartDefinition extends CompoundSinglePartDefinition<GraphQLStory, ContentTextView> {

  /**
   * Fallback instance for contexts without a property bag; it is read and set only under lock.
   */
  private static PermalinkTextPartDefinition instance;
  /**
   * Lazily created monitor, also used as the key for this class in each property bag; it is
   * volatile for the double-checked null test.
   */
  private static volatile Object lock;

  private static PermalinkTextPartDefinition create(InjectorLike injector) {
    // The text provider is looked up by class from the injector, while FeedStoryUtil comes from
    // its own getInstance.
    return new PermalinkTextPartDefinition(
      injector.getInstance(BaseTextPartDefinitionProvider.class),
      FeedStoryUtil.getInstance(injector));
  }

  @Inject
  public PermalinkTextPartDefinition(
    final BaseTextPartDefinitionProvider textPartDefinitionProvider,
    final FeedStoryUtil feedStoryUtil) {
    super();
    // The provider is called once here, and the definition it returns is kept for every story.
    setDefaultDefinition(textPartDefinitionProvider.get(FeedUnitViewStyle.PERMALINK_STORY));
    addPredicate(new Predicate<GraphQLStory>() {
      @Override
      public boolean apply(@Nullable GraphQLStory input) {
        return isVisible(input);
      }

      private boolean isVisible(@Nullable GraphQLStory storyAttachment) {
        // This captures the constructor's feedStoryUtil, so the predicate uses the same utility
        // instance for every story.
        return feedStoryUtil.shouldShowText(storyAttachment);
      }
    });
  }

  public static PermalinkTextPartDefinition getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (PermalinkTextPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The context scope is entered for provisioning and restored in finally.
    final byte scopeTypeId = scopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      if (context == null) {
        // This fails before creation when no context is current; the scope is still restored in
        // finally.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag contextPropertyBag = ContextScope.getPropertyBag(context);
      // One instance per context; a shared one when the context has no property bag.
      synchronized (lock) {
        if (contextPropertyBag != null) {
          PermalinkTextPartDefinition contextScopedInstance =
            (PermalinkTextPartDefinition)contextPropertyBag.getProperty(lock);
          if (contextScopedInstance == null) {
            contextScopedInstance = create(injector);
            contextPropertyBag.setProperty(lock, contextScopedInstance);
          }
          return contextScopedInstance;
        } else {
          PermalinkTextPartDefinition contextScopedInstance = instance;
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
}
