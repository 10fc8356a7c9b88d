/*
 * Renders the text header row of a permalink story, with a menu button, as a
 * TextWithMenuButtonView. matches defers to TextHeaderSectionHelper.isNeeded. getBinder asks a
 * TextHeaderSectionHelper for a binder over the story and its display story; the constructor
 * builds that helper from the story utility, menu helper, background styler, menu binder factory
 * and header data processor. getInstance keeps one instance per Android context in the context's
 * property bag, or a static one when the context has no bag.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.header.HeaderPartDataProcessor;
import com.facebook.feed.rows.sections.header.TextHeaderSectionHelper;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.feed.ui.permalink.ForPermalink;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class PermalinkTextHeaderPartDefinition implements SinglePartDefinition<GraphQLStory, TextWithMenuButtonView> {

  /**
   * Fallback for contexts without a property bag; it is guarded by lock.
   */
  private static PermalinkTextHeaderPartDefinition instance;
  /**
   * Monitor created once by double-checked locking; it is also this class's key in each context
   * property bag.
   */
  private static volatile Object lock;
  /**
   * Holds every collaborator except the story utility, which bindStory also needs directly.
   */
  private final TextHeaderSectionHelper helper;
  /**
   * Used by bindStory to derive the display story that is passed to the helper alongside the
   * original story.
   */
  private com.facebook.feed.util.FeedStoryUtil feedStoryUtil;

  private static PermalinkTextHeaderPartDefinition create(InjectorLike injector) {
    // Supplies TreehouseRowsBackgroundStyler as the BackgroundStyler and EmptyFeedStoryMenuHelper
    // as the menu helper.
    return new PermalinkTextHeaderPartDefinition(
      injector.getInstance(Context.class),
      TreehouseRowsBackgroundStyler.getInstance(injector),
      FeedStoryUtil.getInstance(injector),
      (BaseFeedStoryMenuHelper)EmptyFeedStoryMenuHelper.getInstance(injector),
      HeaderPartDataProcessor.getInstance(injector),
      MenuBinderFactory.getInstance(injector));
  }

  @Override
  public final Binder<TextWithMenuButtonView> getBinder(GraphQLStory input) {
    return bindStory(input);
  }

  @Override
  public final boolean matches(GraphQLStory graphQLStory) {
    return shouldShow(graphQLStory);
  }

  public static PermalinkTextHeaderPartDefinition getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (PermalinkTextHeaderPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The context scope applies while the instance is created and is restored in finally.
    final byte scopeTypeId = scopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      if (context == null) {
        // With no current context there is nothing to attach the instance to, so provisioning
        // stops here; the finally block still restores the scope.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag contextPropertyBag = ContextScope.getPropertyBag(context);
      // One instance per context; a shared one when the context has no property bag.
      synchronized (lock) {
        // Per-context cache: the first call for a context creates and stores the instance, and
        // later calls for that context return it.
        if (contextPropertyBag != null) {
          PermalinkTextHeaderPartDefinition contextScopedInstance =
            (PermalinkTextHeaderPartDefinition)contextPropertyBag.getProperty(lock);
          if (contextScopedInstance == null) {
            contextScopedInstance = create(injector);
            contextPropertyBag.setProperty(lock, contextScopedInstance);
          }
          return contextScopedInstance;
        } else {
          PermalinkTextHeaderPartDefinition contextScopedInstance = instance;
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
  public PermalinkTextHeaderPartDefinition(
      final Context context,
      BackgroundStyler backgroundStyler,
      final FeedStoryUtil feedStoryUtil,
      @ForPermalink final BaseFeedStoryMenuHelper menuHelper,
      final HeaderPartDataProcessor headerPartDataProcessor,
      final MenuBinderFactory menuBinderFactory) {
    this.helper = new TextHeaderSectionHelper(
        feedStoryUtil,
        menuHelper,
        backgroundStyler,
        menuBinderFactory,
        headerPartDataProcessor);
    this.feedStoryUtil = feedStoryUtil;
  }

  @Override
  public final FeedRowType getRowType() {
    // A fixed row type taken from the view class this part binds.
    return TextWithMenuButtonView.ROW_TYPE;
  }

  private Binder<TextWithMenuButtonView> bindStory(GraphQLStory feedUnit) {
    // The helper receives both the story as given and the display story that FeedStoryUtil derives
    // from it.
    return helper.createBinder(feedUnit, feedStoryUtil.getDisplayStory(feedUnit));
  }

  private boolean shouldShow(final GraphQLStory feedUnit) {
    return TextHeaderSectionHelper.isNeeded(feedUnit);
  }
}
