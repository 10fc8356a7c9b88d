/*
 * Builds binders that drive a header's menu button. In attachContext a binder resolves the menu
 * helper, asks the callback for a config and prepares a click listener. bind then sets visibility
 * and the listener from that config, and unbind clears the listener. The factory holds no state
 * and is shared process-wide.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.view.View;

import com.facebook.fbui.popover.PopoverMenuWindow;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Binds a story header's menu button: its config (hidden, shown, clickable) is asked once the
 * feed's menu helper is known, and a click opens a popover with that helper's items for the story.
 */
@Singleton
public class MenuBinderFactory {
  private static volatile MenuBinderFactory instance;

  /**
   * The injector is not used; every caller, even one passing null, gets the same factory.
   */
  public static MenuBinderFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MenuBinderFactory.class) {
        if (instance == null) {
          instance = new MenuBinderFactory();
        }
      }
    }
    return instance;
  }

  public final <V extends View & CanShowHeaderOptionsMenu> Binder<V> createBinder(
      GraphQLStory story,
      BaseFeedStoryMenuHelper menuHelper,
      MenuBinderFactory$MenuConfigCallback configCallback) {
    // No resolver is passed, so menuHelper must not be null here.
    return createBinder(story, menuHelper, null, configCallback);
  }

  /**
   * The menu helper is the given one, else the one the resolver gives for the feed list the
   * binder's context shows.
   */
  public final <V extends View & CanShowHeaderOptionsMenu> Binder<V> createBinder(
      final GraphQLStory story,
      @Nullable final BaseFeedStoryMenuHelper menuHelper,
      @Nullable final Function<FeedListType, BaseFeedStoryMenuHelper> menuHelperResolver,
      final MenuBinderFactory$MenuConfigCallback configCallback) {
    return new BaseBinder<V>() {
      private MenuBinderFactory$MenuConfig config;
      private View.OnClickListener clickListener;

      @Override
      public final void attachContext(BinderContext binderContext) {
        // At least one of menuHelper and menuHelperResolver must be non-null; the given helper
        // takes precedence over the resolver.
        final BaseFeedStoryMenuHelper helper = menuHelper != null
            ? menuHelper
            : menuHelperResolver.apply(binderContext.getListType());
        config = configCallback.getMenuConfig(helper);
        clickListener = new View.OnClickListener() {
          @Override
          public void onClick(View anchor) {
            // Each click builds a new popover, fills it with the helper's options for this story
            // and anchors it to the tapped button.
            PopoverMenuWindow menuWindow = new PopoverMenuWindow(anchor.getContext());
            helper.getMenuOptions(story).addMenuItems(menuWindow.getMenu(), story, anchor);
            menuWindow.setAnchorView(anchor);
            menuWindow.showAtAnchor();
          }
        };
      }

      @Override
      public final void bind(V view) {
        // attachContext must run before bind: until then config is null, which shows the button
        // but gives it no listener.
        view.setMenuButtonVisibility(
            config == MenuBinderFactory$MenuConfig.HIDDEN ? View.GONE : View.VISIBLE);
        // VISIBLE and CLICKABLE both show the button, but only CLICKABLE gets the listener, so
        // VISIBLE leaves it inert.
        view.setMenuButtonOnClickListener(
            config == MenuBinderFactory$MenuConfig.CLICKABLE ? clickListener : null);
      }

      @Override
      public final void unbind(V view) {
        // Clearing the listener stops a recycled view from opening this story's menu after it is
        // bound to another story.
        view.setMenuButtonOnClickListener(null);
      }
    };
  }
}
