/*
 * Part definition for a spacer row: its row type makes an empty full-width view, it matches every
 * unit while GapAnimationUtil's flag is set, and its binder hands each bound view and unit to
 * GapAnimationUtil.
 */
package com.facebook.feed.rows.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The gap below a feed unit that grows in as new stories arrive, while the new-stories animation
 * experiment is on; GapAnimationUtil sizes it and runs the animation on a story's first bind.
 */
public class AnimatedGapPartDefinition implements SinglePartDefinition<FeedUnit, View> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      View gap = new View(parent.getContext());
      // The height starts at 0, so the gap takes no space until it is sized.
      // AbsListView.LayoutParams is used because the view sits in a list.
      gap.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
      return gap;
    }
  };

  private final GapAnimationUtil gapAnimationUtil;

  @Inject
  public AnimatedGapPartDefinition(GapAnimationUtil gapAnimationUtil) {
    this.gapAnimationUtil = gapAnimationUtil;
  }

  public static AnimatedGapPartDefinition getInstance(InjectorLike injector) {
    return new AnimatedGapPartDefinition(GapAnimationUtil.getInstance(injector));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final boolean matches(FeedUnit unit) {
    // The unit is ignored, and the flag is read on each call, so the row appears or vanishes with
    // it.
    return gapAnimationUtil.enabled;
  }

  @Override
  public final Binder<View> getBinder(final FeedUnit unit) {
    // The binder overrides only bind, so this class undoes nothing when the view is released.
    return new BaseBinder<View>() {
      @Override
      public void bind(View view) {
        gapAnimationUtil.bindGap(view, unit);
      }
    };
  }
}
