/*
 * Base fragment that chooses its transition animation and tracks whether one is running.
 * onCreateAnimation prefers the superclass's animation and otherwise loads the nextAnim resource.
 * It then attaches a listener that sets the animating flag on start and clears it on end, and
 * isAnimating reports that flag.
 */
package com.facebook.groups.treehouse.animations;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.base.fragment.FbFragment;

public abstract class GroupsFragmentWithTransition extends FbFragment {
  boolean animating = false;

  public abstract int getEnterAnimation();

  public abstract int getExitAnimation();

  public abstract int getPopEnterAnimation();

  public abstract int getPopExitAnimation();

  public abstract boolean shouldAnimate();

  public final boolean isAnimating() {
    return this.animating;
  }

  @Override
  public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
    // A nextAnim of 0 names no resource, so loading is skipped, null is returned and the flag is
    // left unchanged.
    if (animation == null && nextAnim != 0) {
      animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
    }
    if (animation != null) {
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation started) {
          animating = true;
        }

        @Override
        public void onAnimationEnd(Animation ended) {
          animating = false;
        }

        @Override
        public void onAnimationRepeat(Animation repeated) {
        }
      });
    }
    return animation;
  }
}
