/*
 * After a photo is auto enhanced, shows a titled blue tooltip with an icon on the first
 * attachment's enhance button. When the button sits below the footer bar, the composer scroll view
 * is scrolled first. The show time is taken from the monotonic clock, so only a tip visible for at
 * least MIN_TOOLTIP_VISIBLE_DURATION_MILLIS is recorded as seen, while every dismissal logs how
 * long the tip was visible. Once built, the tooltip is reused by later shows.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;

import com.facebook.R;
import com.facebook.common.time.MonotonicClock;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.composer.prefs.ComposerPrefKeys;
import com.facebook.fbui.popover.PopoverWindow;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.Assisted;
import com.facebook.photos.creativeediting.CreativeEditingLogger;
import com.facebook.ui.animations.BaseAnimatorListener;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import javax.inject.Inject;
import com.facebook.fbui.popover.PopoverWindow$OnDismissListener;

/**
 * Shows a tip after a photo is auto enhanced, scrolling the enhance button into view first if
 * it's off screen.
 */
public class AutoEnhancePhotoTipController implements ComposerTip {
  /**
   * For example, a dismissal 300 ms after display logs 300 but leaves the tip unseen, while one at
   * 800 ms also marks it seen.
   */
  private static final long MIN_TOOLTIP_VISIBLE_DURATION_MILLIS = 500;

  final MonotonicClock clock;
  final TipSeenTracker tipSeenTracker;
  final CreativeEditingLogger creativeEditingLogger;

  /**
   * Set each time the tooltip is actually displayed, including after the scroll animation, so the
   * measured duration starts at display rather than at the show call.
   */
  long shownAtMillis;
  Tooltip tooltip;

  private final ViewGroup container;
  private final Context context;

  @Inject
  public AutoEnhancePhotoTipController(@Assisted ViewGroup group,
      TipSeenTracker tipSeenTracker,
      Context context,
      MonotonicClock clock,
      CreativeEditingLogger creativeEditingLogger) {
    this.container = group;
    this.tipSeenTracker = tipSeenTracker;

    this.creativeEditingLogger = creativeEditingLogger;
    this.context = context;
    this.clock = clock;

    // The key is fixed at construction, so shouldShow and markAsSeen track the auto enhance tip.
    tipSeenTracker.setPrefKey(ComposerPrefKeys.AUTO_ENHANCE_TIP);
  }

  @Override
  public final void reset() {}

  @Override
  public final void show() {
    if (container == null || !tipSeenTracker.shouldShow()) {
      return;
    }

    // A tooltip already built is shown again without re-anchoring or scrolling.
    if (tooltip != null) {
      tooltip.show();
      shownAtMillis = clock.now();
      return;
    }

    final View view =
        container.findViewWithTag("first_attachment_view").findViewById(R.id.enhance_button);

    tooltip = new Tooltip(context);
    tooltip.setTitle(context.getString(R.string.composer_auto_enhance_tip_title));
    tooltip.setText(context.getString(R.string.composer_auto_enhance_tip));
    tooltip.setTheme(Tooltip$Theme.BLUE);
    tooltip.setIconResource(R.drawable.creative_editing_sprite);
    tooltip.setDuration(-1);
    tooltip.setOnDismissListener(new PopoverWindow$OnDismissListener() {
        @Override
        public boolean onDismiss(PopoverWindow popover) {

          long shownDuration = clock.now() - shownAtMillis;
          if (shownDuration >= MIN_TOOLTIP_VISIBLE_DURATION_MILLIS) {
            tipSeenTracker.markAsSeen();
          }

          creativeEditingLogger.logTipShownDuration(shownDuration);
          return true;
        }
      });

    // Scroll enhance button into view before showing tooltip.
    DisplayMetrics metrics = new DisplayMetrics();

    // getLocationOnScreen fills x at index 0 and y at index 1; only the top y of the button is
    // used.
    int titleBarBottom[] = new int[2];

    WindowManager wm = (WindowManager) context.getSystemService (Context.WINDOW_SERVICE);

    wm.getDefaultDisplay().getMetrics(metrics);

    int titleBarHeight = context.getResources().getDimensionPixelSize(R.dimen.
        harrison_title_bar_height);

    int footerBarHeight = context.getResources().getDimensionPixelSize(R.dimen.
        composer_footer_bar_height);
    // The lowest usable y is the display height minus the footer bar, e.g. 1920 - 100 = 1820
    // pixels.
    int screenBottom = metrics.heightPixels - footerBarHeight;

    view.getLocationOnScreen(titleBarBottom);
    int viewBottom = titleBarBottom[1] + view.getMeasuredHeight();

    // A button whose top is hidden under the title bar gets no tooltip at all; the tooltip object
    // is dropped, so a later show builds and anchors it again.
    if ((titleBarBottom[1] >= titleBarHeight)) {

      // Example: a top at 1800 with a height of 80 gives viewBottom 1880, which exceeds 1820. The
      // view then scrolls down by 1880 - 1820 + 20 = 80 pixels, which leaves a 20 pixel margin
      // above the footer.
      if (viewBottom > screenBottom) {
        ScrollView scrollView = (ScrollView) container.findViewWithTag("tag_scroll_View");
        ObjectAnimator scrollAnimator =
            ObjectAnimator.ofInt(scrollView,
                "scrollY", new int[]{scrollView.getScrollY() + viewBottom - screenBottom + 20});
        scrollAnimator.setDuration(200L);
        scrollAnimator.addListener(new BaseAnimatorListener() {
          @Override
          public final void onAnimationEnd(Animator animation) {
            // Anchoring waits for the end of the scroll, so the tooltip is placed against the
            // button's new on-screen position.
            tooltip.setAnchorView(view);
            tooltip.show();
            shownAtMillis = clock.now();
            super.onAnimationEnd(animation);
          }
        });
        scrollAnimator.start();
      } else { //enhance button is visible, show tooltip now.
        tooltip.setAnchorView(view);
        tooltip.show();
        shownAtMillis = clock.now();
      }
    } else {
      tooltip = null;
    }
  }

  @Override
  public final void dismiss(boolean persist) {
    // The tooltip is not cleared here, regardless of persist, so the next show reuses it without
    // re-anchoring.
    if (tooltip != null) {
      tooltip.dismiss();
    }
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    switch (event) {
      case ON_PHOTO_AUTO_ENHANCED:
        return ComposerTip$Action.SHOW;
      default:
        return ComposerTip$Action.NONE;
    }
  }
}
