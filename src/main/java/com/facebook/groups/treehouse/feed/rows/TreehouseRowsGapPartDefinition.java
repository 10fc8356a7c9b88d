/*
 * Supplies a feed row definition for stories that accepts any story and hands out a binder that
 * ignores the story, with one shared static row type; instances hold no fields.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;

import javax.inject.Inject;

/**
 * Gap row: it matches every model and binds nothing, so it is only spacing.
 */
public class TreehouseRowsGapPartDefinition implements SinglePartDefinition<GraphQLStory, View> {
  /**
   * All instances share this one row type object, so getRowType gives the same value whichever
   * instance is asked.
   */
  public static final FeedRowType rowType = new TreehouseRowsGapPartDefinition$1();

  /**
   * Not cached; every call returns a new stateless instance.
   */
  public static TreehouseRowsGapPartDefinition getInstance() {
    return createInstance();
  }

  private static TreehouseRowsGapPartDefinition createInstance() {
    return new TreehouseRowsGapPartDefinition();
  }

  @Inject
  public TreehouseRowsGapPartDefinition() {
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final Binder getBinder(final GraphQLStory model) {
    // The model argument is ignored, so each story gets an equivalent binder.
    return createBinder();
  }

  @Override
  public final boolean matches(final GraphQLStory model) {
    // The model is never read, so even a null story matches.
    return true;
  }

  private static Binder<View> createBinder() {
    return Binders.noOp();
  }

}
