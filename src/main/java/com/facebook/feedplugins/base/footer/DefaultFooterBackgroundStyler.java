/*
 * Builds the binder that styles a story footer. The resolver picks a style definition for the
 * footer level. The button styler turns that definition into a binder for button weights and
 * icons, and a second binder applies the definition's background drawable, padding and dividers.
 * Both binders are combined into one. The drawable reflects the story's seen state only when
 * unseen-story fringing is enabled, and in that case it is also handed to the fringing manager.
 * One process-wide instance is created lazily through the injector.
 */
package com.facebook.feedplugins.base.footer;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.viewstate.SeenStateUtil;
import com.facebook.feed.viewstate.UnseenStoryFringingManager;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseFooterBackgroundStyleResolver;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultFooterBackgroundStyler<V extends View & Footer> implements FooterBackgroundStyler<V> {

  private final Resources resources;
  private final FooterButtonStyler<V> buttonStyler;
  private final FooterBackgroundStyleResolver backgroundStyleResolver;
  private final SeenStateUtil seenStateUtil;
  private final UnseenStoryFringingManager unseenStoryFringingManager;

  /**
   * Volatile so that the unsynchronized first check in getInstance sees a fully built instance
   * published by another thread.
   */
  private static volatile DefaultFooterBackgroundStyler INSTANCE;

  /**
   * Double-checked lazy creation. The outer null check skips the lock once the instance exists,
   * and the inner check stops two threads that both passed the outer check from each building one.
   * If no instance exists yet and the injector is null, this returns null. While dependencies are
   * resolved, the scope set is reset and the singleton scope is entered, and the finally blocks
   * undo both even if creation throws.
   */
  public static DefaultFooterBackgroundStyler getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (DefaultFooterBackgroundStyler.class) {
        if ((INSTANCE == null) && (injector != null)) {
          final ScopeSet scopeSet = ScopeSet.get();
          final byte scopeSetSize = scopeSet.reset();
          try {
            final InjectorThreadStack injectorStack =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorStack);
            }
          } finally {
            scopeSet.restore(scopeSetSize);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * The resolver wired in here is always the Treehouse resolver, even though the constructor
   * accepts any FooterBackgroundStyleResolver.
   */
  private static DefaultFooterBackgroundStyler createInstance(InjectorLike injector) {
    return new DefaultFooterBackgroundStyler(
        ResourcesMethodAutoProvider.getResources(injector),
        FooterButtonStyler.getInstance(injector),
        TreehouseFooterBackgroundStyleResolver.getInstance(injector),
        SeenStateUtil.getInstance(injector),
        UnseenStoryFringingManager.getInstance(injector));
  }

  @Inject
  public DefaultFooterBackgroundStyler(
      Resources resources,
      FooterButtonStyler buttonStyler,
      FooterBackgroundStyleResolver backgroundStyleResolver,
      SeenStateUtil seenStateUtil,
      UnseenStoryFringingManager unseenStoryFringingManager) {
    this.resources = resources;
    this.buttonStyler = buttonStyler;
    this.backgroundStyleResolver = backgroundStyleResolver;
    this.seenStateUtil = seenStateUtil;
    this.unseenStoryFringingManager = unseenStoryFringingManager;
  }

  /**
   * The button binder is combined first and the background binder second. Every call builds a new
   * definition lookup, a new drawable and new binders.
   */
  @Override
  public final Binder<V> createBinder(GraphQLStory story, FooterLevel footerLevel) {
    FooterBackgroundStyleDefinition footerBackgroundStyleDefinition = backgroundStyleResolver.getDefinition(footerLevel);
    Binder<V> buttonBinder = buttonStyler.createBinder(
        story,
        footerBackgroundStyleDefinition);
    Binder<V> storyBinder = createStoryBinder(story, footerBackgroundStyleDefinition);
    return Binders.combine(buttonBinder, storyBinder);
  }

  private Binder<V> createStoryBinder(
      GraphQLStory story, FooterBackgroundStyleDefinition footerBackgroundStyleDefinition) {
    // With fringing disabled, the story is passed as SEEN_AND_READ, so the definition never takes
    // its unseen layered path.
    Drawable backgroundDrawable = footerBackgroundStyleDefinition.createBackgroundDrawable(
        resources,
        unseenStoryFringingManager.isEnabled() ?
            seenStateUtil.getSeenState(story) :
            GraphQLStorySeenState.SEEN_AND_READ);
    // Registers the exact drawable instance the footer will show, keyed by story, with the
    // fringing manager. The same isEnabled check as above keeps registration in step with how the
    // drawable was built.
    if (unseenStoryFringingManager.isEnabled()) {
      unseenStoryFringingManager.registerDrawable(story, backgroundDrawable);
    }

    return new FooterBackgroundStylerBinder<V>(
        footerBackgroundStyleDefinition,
        backgroundDrawable);
  }

  /**
   * The returned function captures the footer level, and each apply delegates to createBinder.
   * Mapping it over several stories therefore yields independent binders that all share one level.
   */
  @Override
  public final Function<GraphQLStory, Binder<V>> createFooterBinderFunction(
      final FooterLevel footerLevel) {
    return new Function<GraphQLStory, Binder<V>>() {
      @Override
      public Binder<V> apply(GraphQLStory story) {
        return createBinder(story, footerLevel);
      }
    };
  }

}
