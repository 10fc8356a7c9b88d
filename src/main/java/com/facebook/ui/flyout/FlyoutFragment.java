/*
 * Lays a full-screen container over the activity's content, holding a mask view and the subclass's
 * content, and scales it from and back to anchorPoint. show adds the fragment and returns a future
 * that the opening animation in onCreateView completes. dismissFlyout plays the reverse scale,
 * then removes the fragment and completes its own future. rootView and maskView exist only between
 * onCreateView and onDestroyView. A dismiss before the view exists, or after it is gone, therefore
 * removes the fragment at once.
 */
package com.facebook.ui.flyout;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.facebook.inject.InjectableComponentWithContext;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * A fragment laid over the activity's content: a mask covering the screen with the subclass's
 * content on it. It grows out of anchorPoint when shown and shrinks back into it when dismissed;
 * the mask is reported shown once the opening has finished and hidden when the closing starts.
 */
public abstract class FlyoutFragment extends Fragment implements InjectableComponentWithContext {
  private static final String FLYOUT_TAG = "flyout:fragment:tag";
  /**
   * Used as the length of both the opening and the closing scale animation.
   */
  private static final int ANIMATION_DURATION_MS = 200;

  /** Where the flyout grows from and shrinks to, in the root view's coordinates. */
  protected final PointF anchorPoint = new PointF();

  private FrameLayout rootView;
  private View maskView;
  /**
   * Set by show. It stays null if the fragment was added some other way, which is why the opening
   * animation checks it.
   */
  private SettableFuture<Void> showFuture;
  /**
   * Becomes non-null once dismissal begins and is never reset, so every later call returns this
   * same future.
   */
  private SettableFuture<Void> dismissFuture;

  /** Builds the subclass's views inside the flyout's container. */
  protected abstract void createContentView(LayoutInflater inflater, ViewGroup container);

  /** Called once the flyout has opened and its mask covers the screen. */
  protected void onMaskShown(View maskView) {
  }

  /** Called when the flyout starts closing and its mask goes away. */
  protected void onMaskHidden(View maskView) {
  }

  /**
   * Adds the flyout over the activity's content. The future completes once it has opened.
   */
  public final ListenableFuture<Void> show(Context context, FragmentManager fragmentManager) {
    // Each call makes a new future, and the opening animation completes whichever one is stored
    // when it ends.
    showFuture = SettableFuture.create();
    // The fragment is added to the activity's content container, so the flyout covers the window's
    // content.
    fragmentManager.beginTransaction()
        .add(android.R.id.content, this, FLYOUT_TAG)
        .commit();
    return showFuture;
  }

  /**
   * Closes the flyout. The future completes once it is removed; a second call returns the same
   * future.
   */
  public ListenableFuture<Void> dismissFlyout() {
    if (dismissFuture != null) {
      return dismissFuture;
    }
    dismissFuture = SettableFuture.create();
    // With no view, or with the fragment not attached, there is nothing to animate, so the
    // fragment is removed and the future completed at once.
    if (rootView == null || !isAdded()) {
      removeSelf();
      return dismissFuture;
    }
    onMaskHidden(maskView);
    // Scales from full size to zero around the anchor, the reverse of the opening animation.
    Animation close = new ScaleAnimation(1f, 0f, 1f, 0f, anchorPoint.x, anchorPoint.y);
    close.setDuration(ANIMATION_DURATION_MS);
    close.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The fragment is removed and the future completed only after the closing animation has
        // ended.
        removeSelf();
      }
    });
    rootView.startAnimation(close);
    return dismissFuture;
  }

  private void removeSelf() {
    FragmentManager fragmentManager = getFragmentManager();
    // The remove transaction is skipped when the fragment is already detached, but the future is
    // still completed so that anyone waiting on dismissal is released.
    if (fragmentManager != null && isAdded()) {
      fragmentManager.beginTransaction().remove(this).commit();
    }
    dismissFuture.set(null);
  }

  /** The view covering the screen behind the content. */
  protected final View getBackgroundMaskView() {
    return maskView;
  }

  /** The view with the given id inside parent (the content built in createContentView). */
  protected final View findChildView(View parent, int id) {
    return parent.findViewById(id);
  }

  @Override
  public Context getContext() {
    return getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The frame is what both animations scale. The mask is added first so the content built next
    // is drawn on top of it.
    rootView = new FrameLayout(getActivity());
    maskView = new View(getActivity());
    rootView.addView(maskView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    createContentView(inflater, rootView);
    // An anchor at (0,0) is treated as unset, even if it was set to that on purpose, and is
    // replaced by the top centre of the screen. On a 1080-pixel-wide display that gives (540, 0).
    if (anchorPoint.x == 0 && anchorPoint.y == 0) {
      anchorPoint.set(getResources().getDisplayMetrics().widthPixels / 2f, 0);
    }
    Animation open = new ScaleAnimation(0f, 1f, 0f, 1f, anchorPoint.x, anchorPoint.y);
    open.setDuration(ANIMATION_DURATION_MS);
    open.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The mask is reported shown only after the whole opening animation, and then the show
        // future completes.
        onMaskShown(maskView);
        if (showFuture != null) {
          showFuture.set(null);
        }
      }
    });
    rootView.startAnimation(open);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // With the views cleared, a later dismissFlyout finds rootView null and removes the fragment
    // without animating.
    rootView = null;
    maskView = null;
  }
}
