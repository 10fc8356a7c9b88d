/*
 * Defines how row parts get a Binder<View> for their background and padding. Callers pass a row
 * position, a PaddingStyle and usually the story, then apply the returned binder to the row view.
 * The transition variants add a colour for the background to fade to. createBackgroundBinder takes
 * an explicit drawable resource instead of a positional background.
 */
package com.facebook.feed.rows.styling;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

/**
 * Gives the binders that draw a feed row's background and padding, chosen by the row's position
 * in its story and the story's nesting level.
 */
public interface BackgroundStyler {

  /**
   * The styler the injector binds, e.g. the group feed's.
   */
  static BackgroundStyler getInstance(InjectorLike injector) {
    // Resolves through the injector's binding for this interface, so the implementation depends on
    // the installed module; nothing here caches it.
    return injector.getInstance(BackgroundStyler.class);
  }

  /**
   * A row at a position that belongs to no story, styled as top level.
   */
  Binder<View> getPositionBinder(BackgroundStyler$Position position, PaddingStyle paddingStyle);

  Binder<View> getStoryBinder(GraphQLStory story, BackgroundStyler$Position position, PaddingStyle horizontalPaddingStyle);

  /**
   * As getStoryBinder; the background then fades to the given colour (-1 for none).
   */
  Binder<View> getStoryBinderWithTransition(GraphQLStory story, BackgroundStyler$Position position, PaddingStyle horizontalPaddingStyle, int backgroundColorAfterTransition);

  /**
   * Same as getStoryBinderWithTransition but with no position argument; the final int is the
   * colour the background ends on.
   */
  Binder<View> getBinderWithTransition(GraphQLStory story, PaddingStyle horizontalPaddingStyle, int backgroundColorTransitionEnd);

  /**
   * The last row of a top-level story that a follow-up section comes after.
   */
  Binder<View> getFollowupStoryBinder();

  BackgroundStyler$Position getDefaultPosition();

  Binder<View> getDefaultBinder(GraphQLStory story, PaddingStyle paddingStyle);

  Binder<View> getDefaultBinderWithTransition(GraphQLStory story, PaddingStyle paddingStyle, int backgroundColorAfterTransition);

  Binder<View> getTopBinder(GraphQLStory story, PaddingStyle paddingStyle);

  /**
   * A row of the story drawn on the given background drawable instead of a positional one.
   */
  Binder<View> createBackgroundBinder(GraphQLStory story, PaddingStyle paddingStyle, int backgroundResId);
}
