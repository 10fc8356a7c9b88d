/*
 * Frame layout that holds at most one action button view for a feed attachment. setAttachment asks
 * the shared controller which button applies and hides the container when none does. Otherwise it
 * rebinds the existing child when its class fits, or replaces it with a newly built view. The
 * child at index 0 is treated as the button everywhere: after each layout a touch delegate routes
 * touches to it, and dispatchDraw draws a vertical divider when the bound button is persistent.
 * Dependencies are injected during construction, so the controller is ready before setAttachment
 * runs.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.feed.nux.FeedNuxBubbleManager;
import com.facebook.feed.ui.attachments.SaveButton;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.CustomViewUtils;
import com.facebook.widget.touch.TouchDelegateUtils;
import com.google.common.base.Optional;

import javax.inject.Inject;

public class AngoraActionButtonContainer extends CustomFrameLayout {
  /**
   * Starts true so a divider draws before the first bind; after that it follows isPersistent of
   * the last bound button.
   */
  private boolean drawDivider = true;
  private Paint dividerPaint;
  private int dividerMargin;

  private AngoraActionButtonController actionButtonController;
  private FeedNuxBubbleManager nuxBubbleManager;

  public AngoraActionButtonContainer(Context context) {
    super(context);
    init(context);
  }

  public AngoraActionButtonContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    // Clears any background so only the child and the divider are drawn.
    CustomViewUtils.setBackground((View) this, (Drawable) null);
    int padding = context
        .getResources().getDimensionPixelSize(R.dimen.feed_attachment_action_container_padding);
    setPadding(padding, padding, padding ,padding);

    // Runs in the constructor so actionButtonController and nuxBubbleManager are set before any
    // setAttachment call.
    injectFromView(this);

    Resources res = context.getResources();
    dividerPaint = new Paint();
    dividerPaint.setColor(res.getColor(R.color.feed_story_divider_color));
    dividerPaint.setStrokeWidth(
        res.getDimensionPixelSize(R.dimen.feed_attachment_divider_width));
    dividerMargin = res.getDimensionPixelSize(R.dimen.feed_attachment_divider_margin);

    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ATTACHMENT);
  }

  @Inject
  private void injectDependencies(
      AngoraActionButtonController actionButtonController,
      FeedNuxBubbleManager nuxBubbleManager) {
    this.actionButtonController = actionButtonController;
    this.nuxBubbleManager = nuxBubbleManager;
  }

  public final void setAttachment(GraphQLStoryAttachment attachment) {
    AngoraActionButton button = actionButtonController.getButtonFor(attachment);

    // A reference comparison is enough because the controller returns its single shared sentinel
    // when no button applies.
    if (button == AngoraActionButtonController.noButton) {
      // The old child stays attached while hidden, so a later attachment may still reuse it.
      setVisibility(GONE);
    } else {
      // If we can't reuse the current view we take a slower path that
      // removes the existing views.
      if (canReuseButton(button)) {
        button.bindView(getActionButtonView().get(), attachment, this);
      } else {
        // The nux is unbound before the child is removed, so no bubble stays bound to a detached
        // SaveButton.
        unbindSaveNux();
        removeAllViews();
        addView(button.bindView(null, attachment, this));
      }

      // dispatchDraw reads this flag, so the divider follows the button that was just bound.
      drawDivider = button.isPersistent();
      setVisibility(VISIBLE);
    }
  }

  /**
   * Reuse needs a child and a view class that is the child's class or a supertype of it. For
   * example, a SaveButton child is rebound for the save button but replaced when the add-friend
   * button is chosen. noButton's null class never matches.
   */
  private boolean canReuseButton(AngoraActionButton button) {
    return (getActionButtonView().isPresent()) &&
        button.getViewClass() != null &&
        button.getViewClass().isAssignableFrom(getActionButtonView().get().getClass());
  }

  /**
   * Both tests must pass: an attachment with a mapped link can still be refused by that button's
   * isEligible.
   */
  public final boolean canHandleAttachment(GraphQLStoryAttachment attachment) {
    AngoraActionButton button = actionButtonController.getButtonFor(attachment);

    // Checking whether the attachment should be shown allows an attachment to
    // do more restrictive checks.
    return button != AngoraActionButtonController.noButton && button.isEligible(attachment);
  }

  public final void unbindSaveNux() {
    Optional<View> view = getActionButtonView();
    if (view.isPresent() && view.get() instanceof SaveButton) {
      nuxBubbleManager.unbindNux(view.get());
    }
  }

  /**
   * Only the current child's listener is cleared; the button instance keeps its own listener for
   * later binds.
   */
  public final void clearClickListener() {
    Optional<View> view = getActionButtonView();
    if (view.isPresent()) {
      view.get().setOnClickListener(null);
    }
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (drawDivider) {
      // Drawn at x = 0 and inset by the margin at both ends; for example, height 100 and margin 12
      // give a line from y 12 to y 88.
      canvas.drawLine(
          0, dividerMargin, 0, getHeight() - dividerMargin, dividerPaint);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The touch delegate is rebuilt after every layout because the child's bounds may have
    // changed.
    updateTouchDelegate();
  }

  private Optional<View> getActionButtonView() {
    // Absent when there are no children, so callers never index into an empty layout.
    return getChildCount() == 0 ? Optional.<View>absent() : Optional.fromNullable(getChildAt(0));
  }

  private void updateTouchDelegate() {
    // Route touches on this container to the visible action button.
    Optional<View> actionButtonView = getActionButtonView();
    if (actionButtonView.isPresent() &&
        actionButtonView.get().getVisibility() == View.VISIBLE) {
      setTouchDelegate(
          TouchDelegateUtils.createTouchDelegate(actionButtonView.get(), -1));
    } else {
      // Clears the delegate when the button is missing or not visible, so taps are not routed to a
      // view that cannot be seen.
      setTouchDelegate(null);
    }
  }

  private static <T extends View> void injectFromView(T view) {
    injectFromContext(view, view.getContext());
  }

  private static void injectFromContext(Object object, Context context) {
    FbInjector fbInjector = FbInjector.get(context);
    // The cast holds because injectFromView is only called with this container.
    AngoraActionButtonContainer theObject = (AngoraActionButtonContainer) object;
    theObject.injectDependencies(
      AngoraActionButtonController.getInstance(fbInjector),
      FeedNuxBubbleManager.getInstance(fbInjector)
    );
  }
}
