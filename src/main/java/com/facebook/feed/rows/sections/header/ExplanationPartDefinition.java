/*
 * Provides the explanation row. matches picks top-level, non-flash stories that have social
 * context text. getBinder joins three binders into one for a TextWithMenuButtonView: the text and
 * style, the menu button, and the top-of-story background. getInstance hands out one instance per
 * Android context, stored in that context's property bag, or a single static instance when the
 * context has no bag.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle$Sponsored;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfig;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfigCallback;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView$Style;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Optional;

import javax.inject.Inject;

/**
 * The line above a story that tells why it is shown (its social context, its explanation or the
 * search snippet), with the story's menu; flash posts have their own (FlashPostExplanation...).
 */
@ContextScoped
public class ExplanationPartDefinition implements SinglePartDefinition<GraphQLStory, TextWithMenuButtonView> {
  /**
   * Every view this row type creates is a TextWithMenuButtonView, which is the type the binders
   * from getBinder expect.
   */
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new TextWithMenuButtonView(parent.getContext());
    }
  };

  /**
   * Fallback instance, used only when the current context has no property bag.
   */
  private static ExplanationPartDefinition instance;
  /**
   * Created lazily once; it also serves as the key under which the per-context instance is stored
   * in a property bag.
   */
  private static volatile Object instanceLock;

  private final FeedStoryUtil feedStoryUtil;
  private final BackgroundStyler backgroundStyler;
  private final BaseFeedStoryMenuHelper menuHelper;
  private final MenuBinderFactory menuBinderFactory;

  @Inject
  public ExplanationPartDefinition(
      FeedStoryUtil feedStoryUtil,
      BackgroundStyler backgroundStyler,
      BaseFeedStoryMenuHelper menuHelper,
      MenuBinderFactory menuBinderFactory) {
    this.feedStoryUtil = feedStoryUtil;
    this.backgroundStyler = backgroundStyler;
    this.menuHelper = menuHelper;
    this.menuBinderFactory = menuBinderFactory;
  }

  private static ExplanationPartDefinition createInstance(InjectorLike injector) {
    // When built through getInstance, the background styler is the TreehouseRowsBackgroundStyler
    // and the menu helper is the EmptyFeedStoryMenuHelper, cast to its base type.
    return new ExplanationPartDefinition(
        FeedStoryUtil.getInstance(injector),
        TreehouseRowsBackgroundStyler.getInstance(injector),
        (BaseFeedStoryMenuHelper) EmptyFeedStoryMenuHelper.getInstance(injector),
        MenuBinderFactory.getInstance(injector));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  /** A top-level story that isn't a flash post, with something to explain it. */
  @Override
  public final boolean matches(GraphQLStory story) {
    return !story.isFlashPost()
        && !feedStoryUtil.isNested(story)
        && feedStoryUtil.getSocialContextText(story).isPresent();
  }

  @Override
  public final Binder<TextWithMenuButtonView> getBinder(final GraphQLStory story) {
    // Combined so the row binds through a single Binder covering the title line, the menu button,
    // and the background and padding for the top of the story.
    return Binders.<TextWithMenuButtonView>combine(
        new BaseBinder<TextWithMenuButtonView>() {
          @Override
          public final void bind(TextWithMenuButtonView view) {
            Optional<CharSequence> text = feedStoryUtil.getSocialContextText(story);
            // matches already required the text to be present, so the empty-string fallback
            // applies only if the text is gone by the time the row binds.
            view.setTitle(
                text.isPresent() ? text.get() : "",
                story.isSponsored() ? CanShowHeaderTitle$Sponsored.SPONSORED : CanShowHeaderTitle$Sponsored.NOT_SPONSORED);
            view.setStyle(TextWithMenuButtonView$Style.SUGGESTED_CONTENT);
          }
        },
        menuBinderFactory.<TextWithMenuButtonView>createBinder(story, menuHelper, new MenuBinderFactory$MenuConfigCallback() {
          @Override
          public final MenuBinderFactory$MenuConfig getMenuConfig(BaseFeedStoryMenuHelper helper) {
            // The story is passed as both story arguments of canShowMenu, and the button ends up
            // either clickable or hidden, never anything in between.
            return feedStoryUtil.canShowMenu(story, story, helper, true)
                ? MenuBinderFactory$MenuConfig.CLICKABLE
                : MenuBinderFactory$MenuConfig.HIDDEN;
          }
        }),
        backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.TOP, PaddingStyle.STORY_HEADER));
  }

  public static ExplanationPartDefinition getInstance(InjectorLike injector) {
    // Double-checked creation of the lock; instanceLock is volatile, so other threads see the lock
    // object once it is assigned.
    if (instanceLock == null) {
      synchronized (ExplanationPartDefinition.class) {
        if (instanceLock == null) {
          instanceLock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the lookup; the finally block restores the previous scope even
    // if provisioning throws.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getContextStack().getContext();
      // A current context is needed even for the static fallback, because the property bag is
      // looked up from it.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      ExplanationPartDefinition definition;
      synchronized (instanceLock) {
        // Two lookups from the same activity get the same definition from its bag, while every
        // context without a bag shares the static instance.
        definition = propertyBag != null ? (ExplanationPartDefinition) propertyBag.getProperty(instanceLock) : instance;
        // Creation happens under the lock, so concurrent callers for one context end up with a
        // single instance.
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
