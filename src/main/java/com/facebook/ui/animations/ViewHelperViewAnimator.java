/*
 * Animates and directly sets scale, alpha and translation of one View through nineoldandroids'
 * ViewHelper and a shared ViewPropertyAnimator. It reports the start and end of a batch of
 * animations to a single ViewAnimator$Listener. set methods change the view at once if it is still
 * reachable. animate methods call prepareAnimation and then queue on the property animator. The
 * internal animatorListener counts running animators and fires the outer listener only on the 0→1
 * and 1→0 transitions. skipListener is set while animations are pending and suppresses the direct
 * end callback in animateAlpha's proxy path.
 */
package com.facebook.ui.animations;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.lang.ref.WeakReference;

public class ViewHelperViewAnimator implements ViewAnimator {
  // WeakReference to prevent leaks when the view is destroyed. The setters no-op if the view is
  // gone.
  private final WeakReference<View> viewRef;
  /**
   * One animator serves every animate call, so setDuration and setInterpolator configure it for
   * the animations queued afterward.
   */
  private final ViewPropertyAnimator propertyAnimator;
  ViewAnimator$Listener listener;
  boolean skipListener = false;
  /**
   * Number of animators started but not yet ended. Only onAnimationEnd decreases it, because
   * onAnimationCancel does nothing.
   */
  int activeAnimators = 0;

  private final AnimatorListener animatorListener = new AnimatorListener() {
    @Override
    public void onAnimationStart(Animator anim) {
      // Example: two animators start, so the count goes 0→1→2 and onAnimationStart fires once.
      // Their ends take it 2→1→0, and onAnimationEnd fires once, on the last.
      if (activeAnimators == 0) {
        if (listener != null) {
          listener.onAnimationStart();
        }
      }
      activeAnimators++;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
      activeAnimators--;
      if (activeAnimators == 0) {
        // reset listener state when all animators have stopped
        skipListener = false;
        if (listener != null) {
          listener.onAnimationEnd();
        }
      }
    }

    @Override
    public void onAnimationCancel(Animator anim) {}
    @Override
    public void onAnimationRepeat(Animator anim) {}
  };

  public ViewHelperViewAnimator(View view) {
    viewRef = new WeakReference<View>(view);
    propertyAnimator = ViewPropertyAnimator.animate(view);
    // Attached at construction, so animations started before any prepareAnimation call are still
    // counted.
    propertyAnimator.setListener(animatorListener);
  }

  @Override
  public void setScaleX(float scale) {
    View view = viewRef.get();
    if (view != null) {
      ViewHelper.setScaleX(view, scale);
    }
  }

  @Override
  public void animateScaleX(float scale) {
    prepareAnimation();
    propertyAnimator.scaleX(scale);
  }

  @Override
  public void setScaleY(float scale) {
    final View view = viewRef.get();
    if (view != null) {
      ViewHelper.setScaleY(view, scale);
    }
  }

  @Override
  public void animateScaleY(float scale) {
    prepareAnimation();
    propertyAnimator.scaleY(scale);
  }

  @Override
  public void setAlpha(float alpha) {
    final View view = viewRef.get();
    if (view != null) {
      ViewHelper.setAlpha(view, alpha);
    }
  }

  @Override
  public void animateAlpha(float alpha) {
    // With the proxy, alpha is set right away and the end callback is fired directly
    if (AnimatorProxy.NEEDS_PROXY) {
      setAlpha(alpha);
      if (!skipListener && listener != null) {
        listener.onAnimationEnd();
      }
    } else {
      prepareAnimation();
      propertyAnimator.alpha(alpha);
    }
  }

  @Override
  public void setTranslationX(float x) {
    final View view = viewRef.get();
    if (view != null) {
      ViewHelper.setTranslationX(view, x);
    }
  }

  @Override
  public void animateTranslationX(float x) {
    prepareAnimation();
    propertyAnimator.translationX(x);
  }

  @Override
  public void setTranslationY(float y) {
    final View view = viewRef.get();
    if (view != null) {
      ViewHelper.setTranslationY(view, y);
    }
  }

  @Override
  public void animateTranslationY(float y) {
    prepareAnimation();
    propertyAnimator.translationY(y);
  }

  @Override
  public void setDuration(long duration) {
    propertyAnimator.setDuration(duration);
  }

  /**
   * Replaces any earlier listener. A null listener silences callbacks, while the animator count
   * keeps updating.
   */
  @Override
  public void setListener(ViewAnimator$Listener listener) {
    this.listener = listener;
  }

  @Override
  public void setPivot(float pivotX, float pivotY) {
    View view = viewRef.get();
    if (view != null) {
      ViewHelper.setPivotX(view, pivotX);
      ViewHelper.setPivotY(view, pivotY);
    }
  }

  @Override
  public void setInterpolator(Interpolator interpolator) {
    propertyAnimator.setInterpolator(interpolator);
  }

  // Marks an animation as running and attaches the listener again.
  private void prepareAnimation() {
    skipListener = true;
    propertyAnimator.setListener(animatorListener);
  }
}
