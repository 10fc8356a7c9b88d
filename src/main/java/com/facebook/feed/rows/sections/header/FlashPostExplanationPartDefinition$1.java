/*
 * Row type for the explanation rows of flash posts, creating a TextWithMenuButtonView in the
 * parent's context for each new row.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The explanation row above a flash post: a line of text with the story menu's button.
 */
final class FlashPostExplanationPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return new TextWithMenuButtonView(parent.getContext());
  }
}
