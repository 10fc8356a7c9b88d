/*
 * Supplies a blank row of fixed height for any feed unit. The row type creates the view, and the
 * binder does nothing because the view holds no data.
 */
package com.facebook.feed.rows.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.facebook.R;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The empty row of fixed height that separates a feed unit from the one above it.
 */
public class GapPartDefinition implements SinglePartDefinition<FeedUnit, View> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      View gap = new View(parent.getContext());
      // The row spans the full width and takes its height from the gap_section_height dimension,
      // so every gap row is the same height; the params are AbsListView ones because the row's
      // parent is a list.
      gap.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          parent.getResources().getDimensionPixelSize(R.dimen.gap_section_height)));
      return gap;
    }
  };

  private static final GapPartDefinition INSTANCE = new GapPartDefinition();

  @Inject
  public GapPartDefinition() {
  }

  /**
   * Ignores the injector and returns the one shared instance.
   */
  public static GapPartDefinition getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final boolean matches(FeedUnit unit) {
    // Matches every unit, so wherever this part is used, each unit gets a gap.
    return true;
  }

  @Override
  public final Binder<View> getBinder(FeedUnit unit) {
    return Binders.noOp();
  }
}
