package com.facebook.fbui.popover;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.R;

import java.lang.ref.WeakReference;

/**
 * Simple pop-up windows constructed to show content near an anchor on the screen.
 */
public class PopoverWindow {

  private PopoverConfig config;

  private Context context;
  protected PopoverViewFlipper viewFlipper;
  private WindowManager windowManager;
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          relayout();
        }
      };

  protected boolean flipAllowed;
  private int windowType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;

  private float dimAmount;
  private PopoverWindow$OnDismissListener dismissListener;
  private PopoverWindow$OnCancelListener cancelListener;
  private WeakReference<View> anchorView;
  private boolean anchorExplicit;
  private boolean nubEnabled;
  private PopoverWindow$Position position = PopoverWindow$Position.BELOW;
  protected Container container;
  boolean focusable;
  private boolean topAligned;
  private boolean showing;
  private boolean layoutListenerAdded;

  private int aboveOverlap;
  private int belowOverlap;

  public PopoverWindow(Context context) {
    this.context = context;
    windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    config = new PopoverConfig();
    dimAmount = 0.4f;
    anchorExplicit = false;
    nubEnabled = false;
    focusable = true;
    flipAllowed = true;
    topAligned = false;
    layoutListenerAdded = false;
    Resources resources = context.getResources();
    aboveOverlap = resources.getDimensionPixelSize(R.dimen.fbui_popover_above_overlap);
    belowOverlap = resources.getDimensionPixelSize(R.dimen.fbui_popover_below_overlap);
    container = new Container(context);
    LayoutInflater.from(context).inflate(R.layout.fbui_popover_window, container);
    viewFlipper = (PopoverViewFlipper) container.findViewById(R.id.fbui_popover_view_flipper);
  }

  public final Context getContext() {
    return context;
  }

  public final View getAnchorView() {
    return anchorView == null ? null : anchorView.get();
  }

  public final void setAnchorView(View anchorView) {
    if (anchorView != null) {
      this.anchorView = new WeakReference<View>(anchorView);
    } else {
      this.anchorView = null;
    }
    this.anchorExplicit = true;
  }

  /**
   * Removes the dimming behind the popup.
   */
  public final void clearDimAmount() {
    if (dimAmount != 0) {
      dimAmount = 0;
    }
  }

  public final PopoverWindow$Position getPosition() {
    return position;
  }

  public void setPosition(PopoverWindow$Position position) {
    if (this.position != position) {
      this.position = position;
    }
  }

  public final void setOnDismissListener(PopoverWindow$OnDismissListener listener) {
    dismissListener = listener;
  }

  public final void setOnCancelListener(PopoverWindow$OnCancelListener listener) {
    cancelListener = listener;
  }

  /**
   * Whether or not a nub is displayed, if it can be displayed. The default is false.
   *
   * The nub is not displayed if the popover is as wide as the screen, is centered on the screen,
   * or is top aligned.
   */
  public final void setNubEnabled(boolean enabled) {
    nubEnabled = enabled;
    if (isShowing()) {
      relayout();
    }
  }

  /**
   * Makes the popover non-modal: touches outside of its window are passed on to the windows
   * behind it, and the window is only as high as the popover content.
   */
  public final void setNotFocusable() {
    focusable = false;
    if (isShowing()) {
      relayout();
    }
  }

  /**
   * Have the popover overlap the anchor, aligned with the anchor's top edge when shown below it
   * or with its bottom edge when shown above it. No nub is shown in this mode.
   */
  public final void setTopAligned(boolean topAligned) {
    this.topAligned = topAligned;
    if (isShowing()) {
      relayout();
    }
  }

  protected final void setBackground(Drawable background) {
    viewFlipper.setBackgroundDrawable(background);
  }

  public final void setContentView(View contentView) {
    viewFlipper.setContentView(contentView);
  }

  public final void addContentView(View contentView) {
    viewFlipper.addContentView(contentView);
  }

  public final void setTransitionType(PopoverViewFlipper$TransitionType transitionType) {
    viewFlipper.setTransitionType(transitionType);
  }

  public void flipForward() {
    viewFlipper.flipForward();
  }

  public void flipBackward() {
    viewFlipper.flipBackward();
  }

  /**
   * Shows the popover next to the anchor view set with {@link #setAnchorView(View)}, if any.
   */
  public void showAtAnchor() {
    if (anchorView != null) {
      View anchor = anchorView.get();
      if (anchor != null) {
        addToWindow(anchor, true);
      }
    }
  }

  public final void showAt(View anchorView) {
    setAnchorView(anchorView);
    showAtAnchor();
  }

  /**
   * Shows the popover centered on the screen.
   * @param anchorView A view in the window the popover is attached to.
   */
  public void show(View anchorView) {
    if (anchorView != null) {
      this.anchorView = new WeakReference<View>(anchorView);
    } else {
      this.anchorView = null;
    }
    anchorExplicit = false;
    addToWindow(anchorView, false);
  }

  private void addToWindow(View anchorView, boolean anchorSet) {
    WindowManager.LayoutParams layoutParams = createLayoutParams();
    // The popover window is attached to the anchor's window through its token, so the anchor must
    // already be attached to a window.
    layoutParams.token = anchorView.getWindowToken();

    layoutPopover(anchorView, anchorSet, layoutParams);

    ViewTreeObserver observer = anchorView.getViewTreeObserver();
    // The listener is added once; the flag stops repeated shows and relayouts from registering it
    // again, and dismiss clears it.
    if (observer != null && observer.isAlive() && !layoutListenerAdded) {
      observer.addOnGlobalLayoutListener(layoutListener);
      layoutListenerAdded = true;
    }

    // A popover already showing is updated in place rather than added a second time.
    if (!isShowing()) {
      if (PopoverConfig.shouldAttachToRootView()) {
        ((ViewGroup) anchorView.getRootView()).addView(container, layoutParams);
      } else {
        windowManager.addView(container, layoutParams);
      }
      showing = true;
    } else {
      // when attached to the root view, the layout params were not given to the window manager
      if (!PopoverConfig.shouldAttachToRootView()) {
        windowManager.updateViewLayout(container, layoutParams);
      }
    }
  }

  private void resetMargins() {
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewFlipper.getLayoutParams();
    params.leftMargin = 0;
    params.rightMargin = 0;
  }

  /**
   * Measures the popover and positions it in relation to the anchor, or in the center of the
   * screen if the anchor isn't set.
   */
  protected void layoutPopover(View anchor, boolean anchorSet,
      WindowManager.LayoutParams layoutParams) {

    resetMargins();

    int[] anchorXY = new int[2];
    anchor.getLocationOnScreen(anchorXY);
    int anchorWidth = anchor.getWidth();
    int anchorHeight = anchor.getHeight();
    DisplayMetrics metrics = anchor.getResources().getDisplayMetrics();
    int anchorDisplayHeight = metrics.heightPixels;
    // Room above is measured to the anchor's bottom edge and room below from its top edge, so both
    // include the anchor's height; the larger of the two bounds the measured height.
    int availableAboveHeight = anchorXY[1] + anchorHeight;
    int availableBelowHeight = anchorDisplayHeight - anchorXY[1];
    int availableAboveOrBelowHeight = Math.max(availableAboveHeight, availableBelowHeight);

    // The width is unconstrained so the popover reports its natural width; content wider than the
    // screen is measured again with its content area bounded to the screen width (the transparent
    // padding may hang off screen), so it wraps. fullWidth below is derived from that.
    int widthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(anchorWidth, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableAboveOrBelowHeight,
        View.MeasureSpec.AT_MOST);

    container.measure(widthMeasureSpec, heightMeasureSpec);
    int maxWidth =
        metrics.widthPixels + viewFlipper.getPaddingLeft() + viewFlipper.getPaddingRight();
    if (viewFlipper.getMeasuredWidth() > maxWidth) {
      container.measure(
          View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), heightMeasureSpec);
    }

    int viewFlipperWidth = viewFlipper.getMeasuredWidth();
    int viewFlipperHeight = viewFlipper.getMeasuredHeight();
    int viewFlipperPaddingLeft = viewFlipper.getPaddingLeft();
    int viewFlipperPaddingRight = viewFlipper.getPaddingRight();
    int viewFlipperPaddingTop = viewFlipper.getPaddingTop();
    int viewFlipperPaddingBottom = viewFlipper.getPaddingBottom();

    // Padding is excluded, so a flipper 1100 px wide with 20 px padding on each side on a 1080 px
    // screen counts as full width (1060 >= 1080 is false, 1100 - 40 = 1060, so it is not; at 1120
    // px it is).
    boolean fullWidth = viewFlipperWidth - viewFlipperPaddingLeft - viewFlipperPaddingRight >=
        metrics.widthPixels;

    // A full-width popover keeps its measured width, and any other popover gets a screen-wide
    // window so the margins set below can place it horizontally.
    layoutParams.width = fullWidth ? viewFlipperWidth : WindowManager.LayoutParams.MATCH_PARENT;
    // A focusable popover fills the screen height so that its container receives the touches
    // outside the popover that cancel it.
    layoutParams.height = focusable
        ? WindowManager.LayoutParams.MATCH_PARENT
        : viewFlipperHeight;

    FrameLayout.LayoutParams containerLayoutParams =
        (FrameLayout.LayoutParams) viewFlipper.getLayoutParams();

    // x coordinate passed along with the height value to the view flipper below
    int pivotX;

    if (!anchorSet) {
      // if anchor isn't set, center the popover on the screen
      layoutParams.windowAnimations = R.style.PopoverWindowAnimation;
      containerLayoutParams.gravity = Gravity.CENTER;
      layoutParams.gravity = Gravity.CENTER;
      pivotX = metrics.widthPixels / 2;
      // The pivot height is half the measured height here, so centered animations pivot about the
      // middle of the popover.
      viewFlipperHeight /= 2;
      viewFlipper.setNubShown(PopoverViewFlipper$NubShown.NONE);

    } else {
      // position in relation to the anchor
      int anchorCenterX = anchorXY[0] + anchorWidth / 2;
      boolean fitsAbove;
      // Without top alignment the popover must fit above the anchor's top edge; with top alignment
      // it covers the anchor, so the anchor's height also counts as room.
      boolean fitsAboveAnchor = viewFlipperHeight <= anchorXY[1];
      if (topAligned) {
        fitsAboveAnchor = viewFlipperHeight <= anchorXY[1] + anchorHeight;
      }
      boolean fitsBelow = anchorXY[1] + anchorHeight + viewFlipperHeight <=
          anchorDisplayHeight;
      if (topAligned) {
        fitsBelow = anchorXY[1] + viewFlipperHeight <= anchorDisplayHeight;
      }
      // CENTER never shows above or below the anchor, whatever room there is.
      fitsAbove = fitsAboveAnchor && position != PopoverWindow$Position.CENTER;
      // BELOW shows below whenever it fits; ABOVE falls back to below only when it does not fit
      // above.
      boolean showBelow = fitsBelow &&
          (position == PopoverWindow$Position.BELOW ||
              (position == PopoverWindow$Position.ABOVE && !fitsAboveAnchor)) &&
          position != PopoverWindow$Position.CENTER;
      // An anchor whose top lies off screen cannot be placed against, so the popover is centered
      // instead.
      if (anchorXY[1] < 0 || anchorXY[1] >= anchorDisplayHeight) {
        showBelow = false;
        fitsAbove = false;
      }
      boolean showCenter = !fitsAbove && !showBelow;

      boolean showNub = nubEnabled && !topAligned;
      if (showBelow) {
        // The top padding is pulled back so the visible content starts at the anchor's bottom
        // edge; with a nub it moves down again by belowOverlap.
        layoutParams.y = anchorXY[1] + anchorHeight -
            (viewFlipperPaddingTop - (showNub ? belowOverlap : 0));
        // A top-aligned popover moves up by the anchor's height so its top lines up with the
        // anchor's top.
        layoutParams.y -= topAligned ? anchorHeight : 0;
        // A zero pivot height makes the animation grow from the popover's top, next to the anchor.
        viewFlipperHeight = 0;
        layoutParams.windowAnimations = R.style.PopoverWindowAnimation_Below;
        containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        if (showNub) {
          viewFlipper.setNubShown(PopoverViewFlipper$NubShown.BELOW);
        }
        pivotX = anchorCenterX;
      } else if (fitsAbove) {
        int anchorHeightOffset = viewFlipperPaddingBottom - (showNub ? aboveOverlap : 0);
        // With BOTTOM gravity, y is the distance from the bottom of the display to the anchor's
        // top, corrected by the bottom padding and, with a nub, aboveOverlap.
        layoutParams.y = anchorDisplayHeight - anchorXY[1] - anchorHeightOffset;
        layoutParams.y -= topAligned ? anchorHeight : 0;
        layoutParams.windowAnimations = R.style.PopoverWindowAnimation_Above;
        containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        if (showNub) {
          viewFlipper.setNubShown(PopoverViewFlipper$NubShown.ABOVE);
        }
        pivotX = anchorCenterX;
      } else {
        // there's not enough room above or below the anchor, so center the popover
        viewFlipperHeight /= 2;
        pivotX = metrics.widthPixels / 2;
        layoutParams.windowAnimations = R.style.PopoverWindowAnimation;
        containerLayoutParams.gravity = Gravity.CENTER;
        layoutParams.gravity = Gravity.CENTER;
        viewFlipper.setNubShown(PopoverViewFlipper$NubShown.NONE);
      }

      // Without flipping and below full width the popover is left-aligned, so the left margin set
      // below gives its exact x position.
      if (!showCenter) {
        if (!fullWidth && !flipAllowed) {
          layoutParams.gravity |= Gravity.LEFT;
          containerLayoutParams.gravity |= Gravity.LEFT;
        } else {
          layoutParams.gravity |= Gravity.CENTER_HORIZONTAL;
          containerLayoutParams.gravity |= Gravity.CENTER_HORIZONTAL;
        }
      }

      int nubOffset;
      if (!showCenter && !fullWidth) {
        // half the width of the popover
        int halfOfPopover = viewFlipperWidth / 2;
        // pull it in to try to center on the anchor
        int containerNubOffsetX = anchorCenterX - halfOfPopover;
        pivotX = halfOfPopover + containerNubOffsetX;
        // can we really center on the anchor?
        if (containerNubOffsetX < -viewFlipperPaddingLeft) {
          // line up the left padding with the anchor's left edge
          containerNubOffsetX = anchorXY[0] - viewFlipperPaddingLeft;
          pivotX = containerNubOffsetX;
        }
        // On the right side the padding may also hang off screen before the popover is moved to
        // line up with the anchor's right edge.
        if (containerNubOffsetX + viewFlipperWidth >
            metrics.widthPixels + viewFlipperPaddingRight) {
          // do the reverse of the above at the right
          containerNubOffsetX = anchorXY[0] + anchorWidth - viewFlipperWidth +
              viewFlipperPaddingRight;
          pivotX = containerNubOffsetX + viewFlipperWidth;
        }
        // Both margins are set so the popover keeps its width inside the screen-wide window.
        int rightMargin = metrics.widthPixels - viewFlipperWidth - containerNubOffsetX;
        containerLayoutParams.leftMargin = containerNubOffsetX;
        containerLayoutParams.rightMargin = rightMargin;
        viewFlipper.setLayoutParams(containerLayoutParams);
        // The nub offset is the anchor's center relative to the popover's left edge, so the nub
        // points at the anchor even after the popover is shifted.
        nubOffset = anchorCenterX - containerNubOffsetX;
      } else {
        nubOffset = anchorCenterX + viewFlipperPaddingLeft;
      }
      viewFlipper.setNubOffset(nubOffset);
    }
    // The animation pivot is set only on API 14 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      viewFlipper.setAnimationPivot(pivotX, viewFlipperHeight);
    }
  }

  private WindowManager.LayoutParams createLayoutParams() {
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.type = windowType;
    // Touches outside the window are reported as ACTION_OUTSIDE so the container can cancel the
    // popover.
    layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
        WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    if (!focusable) {
      // A non-focusable popover lets touches outside its window go to the windows behind it.
      layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }
    layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    layoutParams.format = PixelFormat.TRANSPARENT;
    layoutParams.dimAmount = dimAmount;
    layoutParams.x = 0;
    layoutParams.y = 0;
    return layoutParams;
  }

  /**
   * Hides the popup window if it is visible.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void dismiss() {
    if (isShowing()) {
      if (PopoverConfig.shouldAttachToRootView()) {
        ((ViewGroup) container.getParent()).removeView(container);
      } else {
        windowManager.removeViewImmediate(container);
      }
      showing = false;

      // The listener is removed from the current anchor's observer; if the anchor has been
      // collected, the flag stays set.
      View anchor = getAnchorView();
      ViewTreeObserver observer = anchor != null ? anchor.getViewTreeObserver() : null;
      if (observer != null && observer.isAlive()) {
        // The removal method was renamed in Jelly Bean; the older name is used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          observer.removeOnGlobalLayoutListener(layoutListener);
        } else {
          observer.removeGlobalOnLayoutListener(layoutListener);
        }
        layoutListenerAdded = false;
      }
      if (dismissListener != null) {
        dismissListener.onDismiss(this);
      }
    }
  }

  /**
   * Notifies the cancel listener and dismisses the popover, if it is showing.
   */
  private void cancel() {
    if (isShowing()) {
      if (cancelListener != null) {
        cancelListener.onCancel();
      }
      dismiss();
    }
  }

  public final boolean isShowing() {
    return showing;
  }

  /**
   * Called on layout change.
   */
  private void relayout() {
    if (isShowing()) {
      // The anchor is held weakly, so a collected anchor skips the relayout and leaves the popover
      // where it is.
      View anchorView = this.anchorView == null ? null : this.anchorView.get();
      if (anchorView != null) {
        addToWindow(anchorView, anchorExplicit);
      }
    }
  }

  /**
   * Full-window container around the popover that cancels it when the back key is pressed or
   * when the user touches outside of the popover.
   */
  public class Container extends FrameLayout {

    private boolean configChanged = false;

    public Container(Context context) {
      super(context, null);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      configChanged = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      // A configuration change is handled on the next layout, when the new sizes are known, and
      // only once per change.
      if (configChanged) {
        relayout();
        configChanged = false;
      }
    }

    /**
     * Intercept hardware button events, specifically cancel.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      // Child views get the key first; only an unhandled back key release cancels the popover.
      boolean handled = super.dispatchKeyEvent(event);
      if (!handled &&
          event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
          event.getAction() == KeyEvent.ACTION_UP) {
        PopoverWindow.this.cancel();
        return true;
      }
      return handled;
    }

    /**
     * Intercepts touches outside the popover, which cancel it.
     * Otherwise the popover view hierarchy handles them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

      // guard against events arriving before the view flipper is set
      if (viewFlipper == null) {
        return super.onTouchEvent(event);
      }

      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        // See if this event was on the popover window, or outside it.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int dialogLeft = viewFlipper.getLeft();
        int dialogTop = viewFlipper.getTop();
        // The padding counts as outside, so a touch on the transparent border cancels the popover.
        boolean outsidePopover =
          (y < dialogTop + viewFlipper.getPaddingTop() ||
              y >= dialogTop + viewFlipper.getHeight() -
                   viewFlipper.getPaddingBottom() ||
           x < dialogLeft + viewFlipper.getPaddingLeft() ||
              x >= dialogLeft + viewFlipper.getWidth() -
                   viewFlipper.getPaddingRight());
        if (outsidePopover) {
          // a touch outside the popover cancels it
          PopoverWindow.this.cancel();
          return true;
        } else {
          return super.onTouchEvent(event);
        }
      } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        // An outside touch always cancels; a focusable popover consumes it, a non-focusable one
        // passes it on.
        PopoverWindow.this.cancel();
        // if we're not focusable, pass it through
        return PopoverWindow.this.focusable ? true : super.onTouchEvent(event);
      }
      return super.onTouchEvent(event);
    }
  }
}
