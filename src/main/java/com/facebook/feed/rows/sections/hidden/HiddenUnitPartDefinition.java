/*
 * Maps any hideable unit to a single HiddenUnitView row. getBinder reads the unit's visibility at
 * bind time. GONE hides the notice's content; any other state shows it, and DISAPPEARING also
 * measures the view and animates it from the unit's visible height. unbind cancels any running
 * animation.
 */
package com.facebook.feed.rows.sections.hidden;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.hidden.ui.HiddenUnitView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The one row shown in place of a hidden feed unit: the "story hidden" notice, whose content is
 * left out once the unit is gone, and which grows in from the unit's height while the unit
 * disappears.
 */
public class HiddenUnitPartDefinition implements SinglePartDefinition<HideableUnit, HiddenUnitView> {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public final View createView(ViewGroup viewGroup) {
      return new HiddenUnitView(viewGroup.getContext());
    }
  };

  @Inject
  public HiddenUnitPartDefinition() {
  }

  public static HiddenUnitPartDefinition getInstance(InjectorLike injector) {
    // Builds a new definition on each call; it holds no state, so separate instances behave the
    // same.
    return new HiddenUnitPartDefinition();
  }

  @Override
  public final FeedRowType getRowType() {
    return ROW_TYPE;
  }

  @Override
  public final boolean matches(HideableUnit unit) {
    // Accepts every unit, so callers decide when this row is used.
    return true;
  }

  @Override
  public final Binder<HiddenUnitView> getBinder(final HideableUnit unit) {
    return new BaseBinder<HiddenUnitView>() {
      @Override
      public void bind(HiddenUnitView view) {
        if (unit.getStoryVisibility() == HideableUnit$StoryVisibility.GONE) {
          view.setContentVisibility(View.GONE);
          return;
        }
        view.setContentVisibility(View.VISIBLE);
        if (unit.getStoryVisibility() == HideableUnit$StoryVisibility.DISAPPEARING) {
          // UNSPECIFIED on both axes asks for the view's natural size with no limit, and the
          // measured height is the target; a unit 400 tall shown with a notice 120 tall animates
          // from 400 to 120.
          view.measure(
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          view.expand(unit.getVisibleHeight(), view.getMeasuredHeight());
        }
      }

      @Override
      public void unbind(HiddenUnitView view) {
        // Stops a running expand so that a recycled view does not keep animating for another unit.
        view.cancelAnimation();
      }
    };
  }
}
