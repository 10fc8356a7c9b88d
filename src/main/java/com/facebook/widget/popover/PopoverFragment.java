/*
 * Runs a popover as a fragment placed in the activity's content view rather than in a dialog
 * window. onCreateView wraps the subclass layout in a PopoverView, hands it the delegate and
 * starts the enter transition on a fresh creation. Closing always goes through the delegate:
 * dismissPopover and back call its onDismiss, and the default delegate calls onDismiss here, which
 * plays the exit transition and removes the fragment at its end. The animating flag is set while
 * either transition runs and cleared when the view is destroyed. onResume reaches the delegate one
 * main-thread turn later.
 */
package com.facebook.widget.popover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;

import com.facebook.R;
import com.facebook.inject.InjectableComponentWithContext;

/**
 * A full-window dialog fragment that shows its layout over the parent window, can be dragged away
 * through a PopoverView, and closes on back. Subclasses give the layout and the delegate.
 */
public class PopoverFragment extends DialogFragment
    implements InjectableComponentWithContext, AbsListView.OnScrollListener {
  /** Tag under which a popover is added, so hosts can find the one on screen. */
  public static final String POPOVER_FRAGMENT_TAG = "chromeless:content:fragment:tag";

  private View anchorView;
  private PopoverView popoverView;
  private PopoverView$Delegate popoverDelegate;
  private boolean animating;

  /**
   * The popover's view goes over the activity's content, in the activity's own window, so the
   * fragments that subclasses show inside it find their containers there.
   */
  public final void showPopover(FragmentManager fragmentManager, Window parentWindow, View anchor) {
    setAnchorView(anchor);
    // With showsDialog off, a DialogFragment's view is added like an ordinary fragment view
    // instead of being put in a dialog window.
    setShowsDialog(false);
    // commit is asynchronous, so the popover's views exist only once the transaction runs.
    fragmentManager.beginTransaction().add(android.R.id.content, this, POPOVER_FRAGMENT_TAG).commit();
  }

  /** Closes the popover through its delegate, so subclasses hear of it as of a drag. */
  public final void dismissPopover() {
    getPopoverDelegate().onDismiss();
  }

  /** Runs the exit transition, if enabled, then removes the popover. */
  public void onDismiss() {
    // popoverView is null before onCreateView and after onDestroyView; then there is nothing to
    // animate and the fragment is removed at once.
    if (popoverView != null && isTransitionAnimationEnabledForExit()) {
      startTransition(R.anim.out_to_right, true);
    } else {
      dismissIfAdded();
    }
  }

  /** True while the enter or exit transition runs. */
  public final boolean isAnimating() {
    return animating;
  }

  private void startTransition(int animResId, final boolean dismissAtEnd) {
    Animation transition = AnimationUtils.loadAnimation(getContext(), animResId);
    transition.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        // Also set in startTransition; repeating it here keeps the flag true if a transition is
        // restarted.
        animating = true;
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        animating = false;
        // Only the exit transition removes the fragment; the enter transition just clears the
        // flag.
        if (dismissAtEnd) {
          dismissIfAdded();
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    // Set before starting because the start callback fires only when the animation draws its first
    // frame, and isAnimating must already be true in between.
    animating = true;
    popoverView.startAnimation(transition);
  }

  private void dismissIfAdded() {
    // An exit transition can end after the fragment was removed by other means, so dismiss is
    // called only while the fragment is still added.
    if (isAdded()) {
      dismiss();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A frameless, translucent, untitled style, used when the fragment is shown as a dialog.
    setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    popoverView = new PopoverView(getContext());
    // attachToRoot is true, so the layout's views become children of popoverView and the inflate
    // result is not needed.
    inflater.inflate(getLayoutResId(), popoverView, true);
    popoverView.setDelegate(getPopoverDelegate());
    // A saved state means the fragment is being recreated, and the enter transition is not
    // replayed.
    if (savedInstanceState == null && isTransitionAnimationEnabled()) {
      startTransition(R.anim.in_from_right, false);
    }
    return popoverView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The delegate hears of it once the transactions queued while creating (the content) have
    // run, so that the content is on screen.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        // The post can run after the fragment was paused again, in which case the delegate is not
        // told.
        if (isResumed()) {
          getPopoverDelegate().onResume();
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the view makes onDismiss and resetDrag skip it; animating is cleared since a
    // running transition's end callback may never come.
    popoverView = null;
    animating = false;
  }

  /** Layout inflated into the popover; it holds content_container and footer_container. */
  protected int getLayoutResId() {
    return R.layout.popover_layout;
  }

  protected PopoverView$Delegate getPopoverDelegate() {
    // Built on first use, so the same default delegate is shared by the view, dismissPopover and
    // onResume.
    if (popoverDelegate == null) {
      popoverDelegate = new PopoverFragment$DefaultPopoverDelegate(this);
    }
    return popoverDelegate;
  }

  /** Back closes the popover. */
  public boolean onBackPressed() {
    dismissPopover();
    // Returning true tells the caller the back press is handled.
    return true;
  }

  protected boolean isTransitionAnimationEnabled() {
    return true;
  }

  protected boolean isTransitionAnimationEnabledForExit() {
    return isTransitionAnimationEnabled();
  }

  /** The closing sound goes with the exit transition, so it is skipped when that is off. */
  protected final boolean shouldSkipDismissSound() {
    return !isTransitionAnimationEnabledForExit();
  }

  public void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
  }

  public final View getAnchorView() {
    return anchorView;
  }

  /** Puts the view into content_container in place of what was there; a list reports its scroll here. */
  public void setContentView(View contentView) {
    // Before the view exists the container is null and nothing is added, though a list still gets
    // its scroll listener.
    ViewGroup contentContainer = (ViewGroup) findViewById(R.id.content_container);
    // A view already in the container is left in place rather than removed and re-added.
    if (contentContainer != null && contentView.getParent() != contentContainer) {
      // A view can have only one parent, so it is taken from its current one before being added.
      if (contentView.getParent() instanceof ViewGroup) {
        ((ViewGroup) contentView.getParent()).removeView(contentView);
      }
      contentContainer.removeAllViews();
      contentContainer.addView(contentView);
    }
    // setOnScrollListener replaces any scroll listener the list had.
    if (contentView instanceof AbsListView) {
      ((AbsListView) contentView).setOnScrollListener(this);
    }
  }

  public final View findViewById(int id) {
    View view = getView();
    // Returns null before the view is created and after it is destroyed.
    return view == null ? null : view.findViewById(id);
  }

  public final boolean isShowing() {
    // True only while the fragment is added and its view is built.
    return isAdded() && getView() != null;
  }

  final void resetDrag() {
    if (popoverView != null) {
      popoverView.resetDrag();
    }
  }

  @Override
  public Context getContext() {
    // getActivity is null while the fragment is not attached, so this can return null.
    return getActivity();
  }

  /**
   * Left empty; subclasses can override the scroll callbacks to follow a list set with
   * setContentView.
   */
  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
