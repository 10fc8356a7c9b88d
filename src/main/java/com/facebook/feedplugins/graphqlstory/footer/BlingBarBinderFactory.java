/*
 * Builds BlingBarBinder instances for stories. Each binder gets two story predicates: one decides
 * whether the bar is expanded, the other whether its container gets a click listener or a touch
 * listener. Every binder reads the styler, flyout launcher and animators from this factory's
 * package-private fields, so one factory's collaborators are shared by all of its binders.
 * createBinder uses the likes-or-comments filter for expansion, and the other two methods let
 * callers pass their own filters.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.styling.animators.FeedAnimators;
import com.facebook.feed.ui.FlyoutLauncher;
import com.facebook.feedplugins.graphqlstory.footer.ui.BlingBar;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Function;
import com.google.common.base.Functions;

import javax.inject.Inject;

/**
 * Creates BlingBarBinders for stories. Filters decide whether the bling bar is expanded and
 * whether it gets a click or a touch listener.
 */
public class BlingBarBinderFactory<V extends View & BlingBar> {

  /**
   * Expands the bar only when the story has at least one like or comment.
   */
  private static final Function<GraphQLStory, Boolean> hasLikesOrCommentsFilter =
      new HasLikesOrCommentsFilter();
  public static final Function<GraphQLStory, Boolean> alwaysTrue =
      castFunction(Functions.constant(true));
  /**
   * Constant true, so binders from createBinder and createBinderWithFilter always set the click
   * listener rather than the touch listener.
   */
  public static final Function<GraphQLStory, Boolean> defaultFilter =
      castFunction(Functions.constant(true));

  final ExperimentalBlingBarStyler blingBarStyler;
  final FlyoutLauncher flyoutLauncher;
  final FeedAnimators feedAnimators;

  private static BlingBarBinderFactory createInstance(InjectorLike injector) {
    return new BlingBarBinderFactory<>(
        FlyoutLauncher.getInstance(injector),
        ExperimentalBlingBarStyler.getInstance(injector),
        FeedAnimators.getInstance(injector));
  }

  /**
   * Each call builds a new factory; nothing is cached here.
   */
  public static BlingBarBinderFactory getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public BlingBarBinderFactory(
      FlyoutLauncher flyoutLauncher,
      ExperimentalBlingBarStyler blingBarStyler,
      FeedAnimators feedAnimators) {
    this.flyoutLauncher = flyoutLauncher;
    this.feedAnimators = feedAnimators;
    this.blingBarStyler = blingBarStyler;
  }

  public final Binder<V> createBinder(GraphQLStory story) {
    return createBinderWithFilter(story, hasLikesOrCommentsFilter);
  }

  public final Binder<V> createBinderWithFilter(
      GraphQLStory story,
      Function<GraphQLStory, Boolean> expandedFilter) {
    return new BlingBarBinder(this, story, expandedFilter, defaultFilter);
  }

  public final Binder<V> createBinderWithFilters(
      GraphQLStory story,
      Function<GraphQLStory, Boolean> expandedFilter,
      Function<GraphQLStory, Boolean> clickFilter) {
    return new BlingBarBinder(this, story, expandedFilter, clickFilter);
  }

  /**
   * Functions.constant yields a function over any Object. Narrowing its input type to GraphQLStory
   * holds because such a function accepts a story as well.
   */
  @SuppressWarnings("unchecked")
  private static <I, O> Function<I, O> castFunction(Function<? super I, ? extends O> function) {
    return (Function<I, O>) function;
  }
}
