/*
 * Creates each row's view in the parent's context; a binder later fills that view's place info
 * view.
 */
package com.facebook.feed.rows.sections.location;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.location.ui.ZeroLocationView;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * Each row of this type gets a fresh place info row without a map.
 */
final class ZeroLocationPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return new ZeroLocationView(parent.getContext());
  }
}
