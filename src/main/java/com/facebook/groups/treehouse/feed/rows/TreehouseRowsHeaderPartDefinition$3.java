/*
 * Binder for the header subtitle of one story. attachContext builds the text through the
 * definition's formatting helper, and bind copies it into the view, so attachContext must run
 * before bind. The text is rebuilt on each attach, not on each bind.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.header.ui.CanShowDefaultHeaderData;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Binds the header's subtitle (time, place, edited label, seen-by count), built once per attach.
 */
class TreehouseRowsHeaderPartDefinition$3<V extends View & CanShowDefaultHeaderData> extends BaseBinder<V> {
  private final TreehouseRowsHeaderPartDefinition definition;
  private final GraphQLStory story;
  /**
   * Null until attachContext runs; it is replaced on every later attach.
   */
  private CharSequence subtitle;

  TreehouseRowsHeaderPartDefinition$3(TreehouseRowsHeaderPartDefinition definition, GraphQLStory story) {
    this.definition = definition;
    this.story = story;
  }

  @Override
  public final void attachContext(BinderContext binderContext) {
    subtitle = definition.formattingHelper.buildHeaderText(story);
  }

  @Override
  public final void bind(V view) {
    view.setSubtitle(subtitle);
  }
}
