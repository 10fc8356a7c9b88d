/*
 * Puts nux bubbles on screen below their anchors, at most one shown at a time. bindNux clears the
 * anchor's old bubble and defers showNux through the anchor's message queue. showNux checks the
 * delegate and the anchor's attachment, then inflates the bubble, attaches it to the anchor's root
 * view and positions it there. It records the bubble both by anchor and as the shown one;
 * unbindNux and dismissNux keep those two records in step.
 */
package com.facebook.nux;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.nux.ui.NuxBubbleView;

import java.util.WeakHashMap;

import javax.annotation.Nullable;

/**
 * Shows nux bubbles under the views they point at, one at a time: a bubble is shown only when
 * its delegate agrees for this manager's trigger, and the delegate is told when it was shown.
 * Bound bubbles follow their anchor (recycled views bind again); dismissing takes the shown
 * bubble away.
 */
public class NuxBubbleManager {
  private final InterstitialTrigger trigger;
  /**
   * Weak keys let a dropped anchor be collected together with its entry; each anchor maps to at
   * most one bubble.
   */
  private final WeakHashMap<View, NuxBubbleView> bubblesByAnchor = new WeakHashMap<View, NuxBubbleView>();
  /**
   * The one bubble on screen, or null; when set, it is also a value in bubblesByAnchor.
   */
  @Nullable private NuxBubbleView shownBubble;

  public NuxBubbleManager(InterstitialTrigger trigger) {
    this.trigger = trigger;
  }

  /** Shows the bubble once its anchor is laid out; an earlier bubble of the anchor goes away. */
  public final void bindNux(final NuxBubbleManager$Nux nux) {
    // Runs before posting, so rebinding a recycled anchor never leaves its earlier bubble up.
    unbindNux(nux.anchor);
    // Deferred through the anchor's message queue, so showNux runs later on the UI thread and not
    // during this call.
    nux.anchor.post(new Runnable() {
      @Override
      public void run() {
        showNux(nux);
      }
    });
  }

  /** Shows the bubble now, if its delegate agrees and the anchor is on screen. */
  public final void showNux(NuxBubbleManager$Nux nux) {
    // Returns with no side effects when the delegate declines, the anchor has no window, or its
    // root can't hold a child; markShown is then not called.
    if (!nux.delegate.shouldShow(trigger) || nux.anchor.getWindowToken() == null
        || !(nux.anchor.getRootView() instanceof ViewGroup)) {
      return;
    }
    // Only one bubble may be on screen, so the previous one goes first, then any bubble still
    // bound to this same anchor.
    dismissNux();
    unbindNux(nux.anchor);
    ViewGroup root = (ViewGroup) nux.anchor.getRootView();
    NuxBubbleView bubble = (NuxBubbleView) LayoutInflater.from(nux.anchor.getContext())
        .inflate(nux.layoutResId, root, false);
    bubble.setBubbleBody(nux.message);
    // Always points up, which matches place putting the bubble below the anchor.
    bubble.setNubPosition(NuxBubbleView.NUB_TOP);
    bubble.attachTo(root);
    // place measures the bubble itself, so the position is set without waiting for a layout pass.
    place(bubble, nux.anchor, root, nux.gravity);
    if (nux.animateArrow) {
      bubble.startArrowAnimation();
    }
    bubblesByAnchor.put(nux.anchor, bubble);
    shownBubble = bubble;
    // Recorded only once the bubble is on screen, so with the default delegate the next shouldShow
    // returns false.
    nux.delegate.markShown();
  }

  /** Takes away the bubble pointing at the view, if there is one. */
  public final void unbindNux(View anchor) {
    // Does nothing when the anchor has no bubble.
    NuxBubbleView bubble = bubblesByAnchor.remove(anchor);
    if (bubble != null) {
      bubble.dismiss();
      // Clears shownBubble as well, so a later dismissNux won't act on a bubble that is already
      // gone.
      if (bubble == shownBubble) {
        shownBubble = null;
      }
    }
  }

  /** Takes away the bubble on screen. */
  public final void dismissNux() {
    if (shownBubble != null) {
      shownBubble.dismiss();
      // Removing from the values view drops the map entry whose value is this bubble.
      bubblesByAnchor.values().remove(shownBubble);
      shownBubble = null;
    }
  }

  /** Puts the bubble just below the anchor, aligned to it by the horizontal gravity. */
  private static void place(NuxBubbleView bubble, View anchor, ViewGroup root, int gravity) {
    // Both locations are in window coordinates; subtracting the root's gives the offset inside
    // root, which is the frame setX and setY use.
    int[] anchorLocation = new int[2];
    int[] rootLocation = new int[2];
    anchor.getLocationInWindow(anchorLocation);
    root.getLocationInWindow(rootLocation);
    // AT_MOST lets the bubble wrap its content but grow no larger than root, so getMeasuredWidth
    // is valid below.
    bubble.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
    int left = anchorLocation[0] - rootLocation[0];
    // The mask keeps only the horizontal part of the gravity.
    int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
    if (horizontal == Gravity.RIGHT) {
      left += anchor.getWidth() - bubble.getMeasuredWidth();
    } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
      // Example: anchor at x 50 and 200 wide, bubble 120 wide: left = 50 + (200 - 120) / 2 = 90.
      left += (anchor.getWidth() - bubble.getMeasuredWidth()) / 2;
    }
    // Clamped so the bubble never starts left of root's left edge.
    bubble.setX(Math.max(0, left));
    // The bubble's top sits on the anchor's bottom edge, in root coordinates.
    bubble.setY(anchorLocation[1] - rootLocation[1] + anchor.getHeight());
  }
}
