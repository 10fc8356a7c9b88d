/*
 * Batches feed views and an optional offline footer so that their entrance animations run
 * together. Callers register views with addView and a footer with setFooterView, then call
 * scheduleAnimations. That posts a task to the UI thread that builds one set of view animators
 * plus a height-expansion animator for the footer, plays them all at once, resets the batch and
 * marks the story's persistent state. Callers that get the same per-context instance from
 * getInstance share the pending set and footer, so anything added before the posted task runs
 * joins that batch.
 */
package com.facebook.feed.rows.animators;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.sections.offline.OfflineStoryPersistentState;
import com.facebook.feed.rows.sections.offline.ui.OfflineFooterView;
import com.facebook.feed.rows.styling.animators.FeedAnimators;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ui.animations.BaseAnimatorListener;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ContextScoped
public class OfflinePartAnimator {
  private static OfflinePartAnimator sInstance;
  /**
   * Key under which the instance is stored in each context's property bag. It is created lazily
   * once and is volatile, so the unlocked null test sees a fully published object.
   */
  private static volatile Object contextKey;

  private static OfflinePartAnimator create(InjectorLike injector) {
    return new OfflinePartAnimator(
        FeedAnimators.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector));
  }

  @Inject
  public OfflinePartAnimator(
      FeedAnimators feedAnimators,
      AndroidThreadUtil threadUtil) {
    this.feedAnimators = feedAnimators;
    this.threadUtil = threadUtil;

    this.pendingViews = Sets.newHashSet();
  }
  final FeedAnimators feedAnimators;
  private final AndroidThreadUtil threadUtil;
  /**
   * Views waiting for the next animation run; because this is a set, adding the same view twice
   * animates it once.
   */
  final Set<View> pendingViews;
  /**
   * Footer to expand with the next batch; null means no footer animator is added.
   */
  OfflineFooterView footerView;

  public static OfflinePartAnimator getInstance(InjectorLike injector) {
    if (contextKey == null) {
      synchronized(OfflinePartAnimator.class) {
        if (contextKey == null) {
          contextKey = new Object();
        }
      }
    }
    // The context scope is entered for the lookup and restored in the finally block, even when
    // provisioning throws.
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getRootInjector().getContextHolder().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      ContextScope contextScope = injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = contextScope.getPropertyBag(context);
      // One instance per context, kept in its property bag, or a static one when there is no bag.
      synchronized (contextKey) {
        Object result = propertyBag != null ? (OfflinePartAnimator) propertyBag.getProperty(contextKey) : sInstance;
        if (result == null) {
          result = OfflinePartAnimator.create(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(contextKey, result);
          } else {
            sInstance = (OfflinePartAnimator) result;
          }
        }
        return (OfflinePartAnimator) result;
      }
    } finally {
      scopeSet.exit(previousScope);
    }
  }

  public final void addView(View view) {
    pendingViews.add(view);
  }

  public final void setFooterView(OfflineFooterView footerView) {
    this.footerView = footerView;
  }

  public final void scheduleAnimations(final OfflineStoryPersistentState persistentState) {
    threadUtil.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // With no pending views nothing runs: a footer already set is kept and the persistent
        // state is not marked.
        if (!pendingViews.isEmpty()) {
          List<Animator> animators = Lists.newArrayList();
          animators.addAll(feedAnimators.createViewAnimators(pendingViews));
          if (footerView != null) {
            animators.add(createFooterAnimator(footerView));
          }

          AnimatorSet allAnimators = new AnimatorSet();
          allAnimators.playTogether(animators);
          allAnimators.start();

          // The batch is reset only after start, so views added later form the next batch instead
          // of being animated twice.
          pendingViews.clear();
          footerView = null;
          persistentState.markAnimationStarted();
        }
      }
    });
  }

  /**
   * Measures the footer at exactly the screen width with unbounded height to learn its natural
   * height, then animates its height from 0 to that value over 300 ms. For example, a
   * 1080-pixel-wide screen and a measured height of 120 give a 0 to 120 animation.
   */
  private Animator createFooterAnimator(final OfflineFooterView footerView) {
    int width = footerView.getContext().getResources().getDisplayMetrics().widthPixels;
    int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    footerView.measure(widthSpec, heightSpec);

    Animator animator = feedAnimators.createHeightAnimator(footerView, 0, footerView.getMeasuredHeight());
    animator.setDuration(300L);
    animator.addListener(new BaseAnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // The footer is made visible only when the animation starts, so it grows from zero height
        // instead of showing at full size first.
        footerView.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        footerView.clearAnimation();
        // After the run, the fixed pixel height is replaced by WRAP_CONTENT so the footer can size
        // itself to later content.
        footerView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
      }
    });
    return animator;
  }
}
