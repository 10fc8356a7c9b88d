/*
 * Animates the composer's layout height from its current value up to its measured content height,
 * then switches the height back to WRAP_CONTENT. The caller's persistent state is flagged as
 * animating for the duration. A single stateless instance serves every caller.
 */
package com.facebook.feed.rows.sections.comments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Slides a story's inline comment composer in: its height grows from what the binder left it at
 * to the height its content needs, and then follows its content again.
 */
@Singleton
public class InlineCommentComposerAnimator {
  /**
   * Created eagerly and returned by getInstance whatever injector is passed.
   */
  private static final InlineCommentComposerAnimator INSTANCE = new InlineCommentComposerAnimator();

  @Inject
  public InlineCommentComposerAnimator() {
  }

  public static InlineCommentComposerAnimator getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public final void animateComposerIn(final InlineCommentComposerPersistentState state,
      final View composer) {
    final ViewGroup.LayoutParams params = composer.getLayoutParams();
    // Without layout params there is no height to drive, so the composer is left as it is and the
    // state's animating flag is not touched.
    if (params == null) {
      return;
    }
    View parent = (View) composer.getParent();
    // Measures against the parent's width so wrapped text gets the height it will have in place; a
    // width of 0 (not laid out yet) falls back to UNSPECIFIED.
    int width = parent != null ? parent.getWidth() : composer.getWidth();
    composer.measure(
        View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    // Negative heights such as WRAP_CONTENT (-2) or MATCH_PARENT (-1) are clamped to 0, so a
    // composer at WRAP_CONTENT that measures 120 px animates from 0 to 120.
    ValueAnimator animator = ValueAnimator.ofInt(Math.max(params.height, 0), composer.getMeasuredHeight());
    animator.setDuration(composer.getResources().getInteger(android.R.integer.config_mediumAnimTime));
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        params.height = (Integer) animation.getAnimatedValue();
        composer.setLayoutParams(params);
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Going back to WRAP_CONTENT lets later content changes resize the composer instead of
        // leaving it fixed at the last animated height.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        composer.setLayoutParams(params);
        state.setAnimating(false);
      }
    });
    // Set before start so the state reads as animating from the first frame; it is cleared only in
    // onAnimationEnd, which Android also calls after a cancel.
    state.setAnimating(true);
    animator.start();
  }
}
