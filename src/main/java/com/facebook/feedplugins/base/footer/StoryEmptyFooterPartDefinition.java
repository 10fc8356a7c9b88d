/*
 * Provides an empty footer row for every story. Its background binder is chosen by the story's
 * shape: a top-level story with a follow-up unit gets the follow-up binder, and any other story
 * gets a story binder positioned at the bottom, or at the sub-story bottom for sub-stories, with
 * default padding. One instance is kept per Android context, built with the Treehouse background
 * styler.
 */
package com.facebook.feedplugins.base.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class StoryEmptyFooterPartDefinition
    implements SinglePartDefinition<GraphQLStory, View> {

  /**
   * Inflates the same empty_footer_layout as EmptyFooterRowType, but as a separate row type
   * instance owned by this class.
   */
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      return LayoutInflater.from(parent.getContext()).inflate(
          R.layout.empty_footer_layout,
          parent,
          false
      );
    }
  };

  private final BackgroundStyler backgroundStyler;

  @Inject
  public StoryEmptyFooterPartDefinition(BackgroundStyler backgroundStyler) {
    this.backgroundStyler = backgroundStyler;
  }

  /**
   * Each call builds a new binder for the given story.
   */
  @Override
  public final Binder getBinder(GraphQLStory story) {
    return createStoryBinder(story);
  }

  /**
   * Always true, so every story gets this footer row.
   */
  @Override
  public final boolean matches(GraphQLStory story) {
    return true;
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  private Binder<View> createStoryBinder(GraphQLStory story) {
    Binder<View> binder;
    // Both conditions must hold. A sub-story that has a follow-up unit also has a parent, so it
    // falls to the else branch and gets a positioned story binder.
    if (story.getFollowUpFeedUnit() != null && story.getParentFeedUnit() == null) {
      binder = backgroundStyler.getFollowupStoryBinder();
    } else {
      binder = backgroundStyler.getStoryBinder(
          story,
          getBackgroundPosition(story),
          PaddingStyle.DEFAULT);
    }
    return binder;
  }


  /**
   * Sub-stories get SUBSTORY_BOTTOM_FOR_NON_ZERO_PADDING_VIEW, and all other stories get BOTTOM.
   */
  private static BackgroundStyler$Position getBackgroundPosition(GraphQLStory story) {
    return story.isSubStory() ?
      BackgroundStyler$Position.SUBSTORY_BOTTOM_FOR_NON_ZERO_PADDING_VIEW :
      BackgroundStyler$Position.BOTTOM;
  }

  // Used when no context property bag is available
  private static StoryEmptyFooterPartDefinition fallbackInstance;
  // Lock and property bag key for the context scoped instance
  private static volatile Object lockKey;

  /**
   * Uses the same double-checked lockKey setup and per-context property bag lookup as the other
   * context-scoped classes here. It throws ProvisioningException without a context and restores
   * the scope set in finally.
   */
  public static StoryEmptyFooterPartDefinition getInstance(InjectorLike injector) {
    if (lockKey == null) {
      synchronized (StoryEmptyFooterPartDefinition.class) {
        if (lockKey == null) {
          lockKey = new Object();
        }
      }
    }
    final ScopeSet scopeSet = ScopeSet.get();
    final byte scopeSetSize = scopeSet.add((byte) 8);
    StoryEmptyFooterPartDefinition ret;
    try {
      final Context androidContext = injector.getApplicationInjector().getInjectorThreadStack().getContext();
      if (androidContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getScope(ContextScope.class);
      final PropertyBag propertyBag = ContextScope.getPropertyBag(androidContext);
      synchronized (lockKey) {
        if (propertyBag != null) {
          ret = (StoryEmptyFooterPartDefinition) propertyBag.getProperty(lockKey);
        } else {
          ret = fallbackInstance;
        }
        if (ret == null) {
          ret = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(lockKey, ret);
          } else {
            fallbackInstance = ret;
          }
        }
      }
    } finally {
      scopeSet.restore(scopeSetSize);
    }
    return ret;
  }

  /**
   * The background styler passed in is always the Treehouse rows background styler.
   */
  private static StoryEmptyFooterPartDefinition createInstance(InjectorLike injector) {
    return new StoryEmptyFooterPartDefinition(
        TreehouseRowsBackgroundStyler.getInstance(injector));
  }

}
