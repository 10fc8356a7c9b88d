package com.facebook.feedplugins.graphqlstory.footer;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.feed.rows.events.StoryUpdated;
import com.facebook.feedplugins.graphqlstory.footer.ui.BlingBar;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ui.animations.BaseAnimatorListener;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;
import com.facebook.feed.ui.FlyoutLauncher$FlyoutContext;

/**
 * Holds the current story and is mutable. A StoryUpdated event replaces the story and animates the
 * like and expanded-state changes on the bound view.
 */
class BlingBarBinder implements Binder {
  final BlingBarBinderFactory factory;
  private AnimatorSet animatorSet;
  private final View.OnTouchListener touchListener;

  /**
   * Set on the container when the click filter accepts the story; otherwise the touch listener
   * is set.
   */
  private View.OnClickListener clickListener;
  GraphQLStory story;
  private Function<GraphQLStory, Boolean> expandedFilter;
  /**
   * clickFilter determines if a given story gets an onClickListener or an onTouchListener.
   */
  private Function<GraphQLStory, Boolean> clickFilter;

  public BlingBarBinder(
      BlingBarBinderFactory factory,
      GraphQLStory story,
      Function<GraphQLStory, Boolean> expandedFilter,
      Function<GraphQLStory, Boolean> clickFilter) {
    this.factory = factory;
    // Consumes every touch event by returning true, and launches the flyout only on ACTION_UP, so
    // a press-and-release opens it once.
    this.touchListener = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View blingBar, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          openFlyout(blingBar);
        }
        return true;
      }
    };
    this.story = story;
    this.expandedFilter = expandedFilter;
    this.clickFilter = clickFilter;
  }

  @Override
  public final void attachContext(BinderContext context) {
    // The click listener is created here rather than in the constructor, so bind must not run
    // before attachContext when the click filter accepts the story.
    clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View blingBar) {
        openFlyout(blingBar);
      }
    };
    context.subscribe(
        StoryUpdated.class,
        StoryEvent.keyFor(story),
        new BinderAction<StoryUpdated, View>() {
          @Override
          public void handle(StoryUpdated storyUpdated, Optional<View> view) {
            onStoryUpdated(storyUpdated, view);
          }

          private void onStoryUpdated(StoryUpdated storyUpdated, Optional<View> view) {
            // The old story is kept so the animation can compare the old and new like counts and
            // expanded states.
            GraphQLStory oldStory = story;
            story = storyUpdated.getStory();
            // With no bound view, only the story is replaced. The next bind then shows the new
            // values without animation.
            if (view.isPresent()) {
              animateLikesChange(view.get(), oldStory, story);
            }
          }
        });
  }

  @Override
  public final void bind(View boundView) {
    int likesCount = story.getLikesCount();
    int commentsCount = story.getCommentsCount();
    // A collapsed bar shows zero likes and zero comments regardless of the real counts.
    boolean isExpanded = isExpanded(story);

    ((BlingBar) boundView).setIsExpanded(isExpanded);
    updateHeight(boundView, isExpanded);
    if (isExpanded) {
      ((BlingBar) boundView).setLikes(likesCount);
      ((BlingBar) boundView).setComments(commentsCount);
    } else {
      ((BlingBar) boundView).setLikes(0);
      ((BlingBar) boundView).setComments(0);
    }

    // Only one listener is set per bind. unbind clears both listeners, so a recycled view carries
    // no listener over.
    if (clickFilter.apply(story)) {
      ((BlingBar) boundView).getContainerView().setOnClickListener(clickListener);
    } else {
      ((BlingBar) boundView).getContainerView().setOnTouchListener(touchListener);
    }
  }

  @Override
  public final void unbind(View boundView) {
    // Any running animation on the view is stopped before the view is reused. This comes first,
    // because a cancelled container animation binds the view again as it ends.
    if (animatorSet != null) {
      animatorSet.cancel();
    }
    ((BlingBar) boundView).getContainerView().setOnTouchListener(null);
    ((BlingBar) boundView).getContainerView().setOnClickListener(null);
  }

  private void updateHeight(View boundView, boolean isExpanded) {
    // Expanded wraps its content. Collapsed uses the styler's extra padding as a fixed height.
    int newHeight = isExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT
        : factory.blingBarStyler.getExtraPadding();
    ((BlingBar) boundView).setHeight(newHeight);
  }

  /**
   * Whether the BlingBar is expanded for the given story.
   */
  private boolean isExpanded(GraphQLStory story) {
    return expandedFilter.apply(story);
  }

  /**
   * Perform animation on likes/comments change.
   * <p/>
   * If the number of likes decreased to greater than zero, the new count is set without
   * animation. Otherwise a set of animators is built and started using the following logic.
   * <ul>
   *    <li>If the number of likes became zero from greater than zero, perform the
   *        likes.count --> zero animation.</li>
   *    <li>If the expanded state changed, perform that animation.</li>
   *    <li>If the number of likes increased, pop up the likes count.</li>
   * </ul>
   */
  void animateLikesChange(View boundView, GraphQLStory oldStory, GraphQLStory newStory) {
    // A new change cancels any running animation, so animations for successive updates never
    // overlap.
    if (animatorSet != null) {
      animatorSet.cancel();
    }

    int oldLikesCount = oldStory.getLikesCount();
    boolean oldIsExpanded = isExpanded(oldStory);
    int newLikesCount = newStory.getLikesCount();
    boolean newIsExpanded = isExpanded(newStory);

    // A drop that stays above zero (for example, 5 to 3) is applied directly. A drop to zero, or
    // any rise, is animated.
    if (newLikesCount < oldLikesCount && newLikesCount > 0) {
      ((BlingBar) boundView).setLikes(newLikesCount);
    } else {
      List<Animator> animators = Lists.newArrayList();
      // For example, 4 likes dropping to 0 shrinks the old count away.
      if (newLikesCount == 0 && oldLikesCount > 0) {
        animators.add(createLikersCountAnimator((BlingBar) boundView, oldLikesCount));
      }
      if (newIsExpanded != oldIsExpanded) {
        animators.add(createContainerAnimator(boundView, newIsExpanded));
      }
      // For example, 0 likes rising to 1 pops the count in with no delay; 2 rising to 3 waits 170
      // ms.
      if (newLikesCount > oldLikesCount) {
        animators.add(createLikesCountAnimator((BlingBar) boundView, oldLikesCount));
      }
      // If no rule applied (for example, equal counts with an unchanged expanded state), an empty
      // set is still created and started.
      animatorSet = new AnimatorSet();
      animatorSet.playTogether(animators);
      animatorSet.start();
    }
  }

  private Animator createLikersCountAnimator(final BlingBar bar, int oldLikesCount) {
    // The old count stays visible while it scales to 0 over 170 ms.
    bar.setLikes(oldLikesCount);
    final View likersCountView = bar.getLikersCountView();
    Animator likesCountAnimator =
        factory.feedAnimators.createScaleAnimator(likersCountView, 0).setDuration(170);
    // When the shrink ends, the count is set to 0 and the scale is reset to 1, so later pop-ins
    // start from full size.
    likesCountAnimator.addListener(new BaseAnimatorListener() {
      @Override
      public void onAnimationEnd(Animator aninmator) {
        bar.setLikes(0);
        ViewHelper.setScaleX(likersCountView, 1f);
        ViewHelper.setScaleY(likersCountView, 1f);
      }
    });
    return likesCountAnimator;
  }

  private Animator createContainerAnimator(final View boundView, boolean newIsExpanded) {
    // The container must be visible while its height animates
    ((BlingBar) boundView).getContainerView().setVisibility(View.VISIBLE);

    int collapsedHeight = factory.blingBarStyler.getExtraPadding();
    // When expanded, the height animates to the text size. After the animation, bind sets
    // WRAP_CONTENT.
    int expandedHeight = factory.blingBarStyler.getTextSizePx();
    int startHeight = newIsExpanded ? collapsedHeight : expandedHeight;
    int endHeight = newIsExpanded ? expandedHeight : collapsedHeight;
    Animator containerAnimator = factory.feedAnimators.createHeightAnimator(
        ((BlingBar) boundView).getContainerView(), startHeight, endHeight);
    containerAnimator.setDuration(200);
    // At the end, bind re-applies the final height, counts and listeners from the current story.
    containerAnimator.addListener(new BaseAnimatorListener() {
      @Override
      public void onAnimationEnd(Animator animator) {
        // We've just finished a change animation, perform bind to ensure that the
        // values are set correctly.
        bind(boundView);
      }
    });
    return containerAnimator;
  }

  private Animator createLikesCountAnimator(final BlingBar bar, int oldLikesCount) {
    // The old count is shown first, and the new one is set when the pop starts.
    bar.setLikes(oldLikesCount);

    // Pop up likes count, delayed when there were already likes
    long likesCountAnimatorDelay;
    // The delay matches the 170 ms shrink duration used elsewhere.
    if (oldLikesCount > 0) {
      likesCountAnimatorDelay = 170;
    } else {
      likesCountAnimatorDelay = 0;
    }

    Animator likesCountAnimator = factory
        .feedAnimators.createPopAnimator(bar.getLikersCountView());
    likesCountAnimator.setStartDelay(likesCountAnimatorDelay);
    likesCountAnimator.addListener(new BaseAnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        // The count is read from the field at start time, so a story replaced during the delay
        // shows its newest count.
        bar.setLikes(story.getLikesCount());
      }
    });
    return likesCountAnimator;
  }

  void openFlyout(View boundView) {
    factory.flyoutLauncher.launchFlyout(story, boundView, FlyoutLauncher$FlyoutContext.BLINGBAR);
  }
}
