/*
 * Wraps an existing single part definition so its row draws inside an OfflinePartView. Matching is
 * passed straight to the inner definition, and the row type is the one the caller supplied.
 * Binding combines an animation binder for the story with an OfflineSectionBinder, which runs the
 * inner definition's binder against the wrapper's first child.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.offline.ui.OfflinePartView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

/**
 * Adapter that takes an existing {@link SinglePartDefinition} and maps it to a part presentable
 * properly when offline
 */
public class OfflinePartDefinition<T> implements SinglePartDefinition<T, OfflinePartView> {
  /**
   * Returns the wrapped row view, which always sits at child index 0 of the OfflinePartView; the
   * section binder hands this to the inner binder's context so the inner binder reaches that child
   * rather than the wrapper.
   */
  static final Function<? extends View, ? extends View> childViewExtractor
      = new Function<OfflinePartView, View>() {
    @Override
    public View apply(OfflinePartView input) {
      return input.getChildAt(0);
    }
  };

  private final SinglePartDefinition innerDefinition;
  private final FeedRowType rowType;
  private final OfflinePartAnimationBinderFactory animationBinderFactory;

  public OfflinePartDefinition(
      SinglePartDefinition<T, ? extends View> innerDefinition,
      FeedRowType rowType,
      OfflinePartAnimationBinderFactory animationBinderFactory) {
    this.innerDefinition = innerDefinition;
    this.rowType = rowType;
    this.animationBinderFactory = animationBinderFactory;
  }

  @Override
  public FeedRowType getRowType() {
    return this.rowType;
  }

  @Override
  public boolean matches(T input) {
    return innerDefinition.matches(input);
  }

  @Override
  public Binder<OfflinePartView> getBinder(T input) {
    // Attachment inputs are resolved to their parent story, and any other input is cast directly
    // to GraphQLStory. An input of any other type therefore fails here with a ClassCastException.
    GraphQLStory story = (input instanceof GraphQLStoryAttachment)
        ? ((GraphQLStoryAttachment) input).getParentStory()
        : (GraphQLStory) input;
    return Binders.combine(
        animationBinderFactory.createBinder(story),
        new OfflineSectionBinder(this, story, innerDefinition.getBinder(input)));
  }
}
