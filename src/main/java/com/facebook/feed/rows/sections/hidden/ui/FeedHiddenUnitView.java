/*
 * Frame layout for a hidden feed unit: a title with tappable links, a list of action item views, a
 * progress area and a spacer view whose height is animated. hideProgressThenExpand fades the
 * progress out. Its listener then hides the loading views and calls expand, which shows the
 * content while the spacer animates between the two heights and the content fades in. All
 * animations run through one FeedHiddenUnitAnimationHelper, so cancelAnimation stops whichever one
 * it started last.
 */
package com.facebook.feed.rows.sections.hidden.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.CustomFrameLayout;

public class FeedHiddenUnitView extends CustomFrameLayout {
    private ViewGroup containerView;
    private View dummyExpandView;
    private TextView titleView;
    private ViewGroup contentLayout;
    private View progressContainer;
    private ViewGroup itemsContainer;
    private FeedHiddenUnitAnimationHelper animationHelper;

    public FeedHiddenUnitView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflates the layout and looks up each child once. Every other method uses these fields, so
     * this runs in the constructor.
     */
    private void initViews() {
        setContentView(R.layout.news_feed_hidden_story);
        this.containerView = (ViewGroup) getView(R.id.feed_hidden_story_container);
        this.dummyExpandView = getView(R.id.feed_hidden_story_dummy_expand_view);
        this.titleView = (TextView) getView(R.id.feed_hidden_story_title);
        this.contentLayout = (ViewGroup) getView(R.id.feed_hidden_story_layout);
        this.progressContainer = getView(R.id.feed_hidden_story_progressbar_container);
        this.itemsContainer = (ViewGroup) getView(R.id.feed_hidden_story_items_container);
        // LinkMovementMethod lets clickable spans in the title receive taps.
        this.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        this.animationHelper = new FeedHiddenUnitAnimationHelper();
    }

    public void setContentVisibility(int visibility) {
        this.containerView.setVisibility(visibility);
    }

    /**
     * The spacer keeps whatever visibility and height it already has.
     */
    public final void showLoading() {
        this.progressContainer.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
    }

    /**
     * The spacer is hidden here too. expand makes it visible again through
     * createCollapseAnimation.
     */
    public final void hideLoading() {
        this.progressContainer.setVisibility(View.GONE);
        this.dummyExpandView.setVisibility(View.GONE);
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    /**
     * Shows the spacer with the given layout height, so the row takes that height while the
     * content is gone.
     */
    public void setHeight(int height) {
        this.dummyExpandView.setVisibility(View.VISIBLE);
        this.dummyExpandView.getLayoutParams().height = height;
    }

    public final void hideProgressThenExpand(int startHeight, int endHeight) {
        this.animationHelper.fadeOut(this.progressContainer, new FeedHiddenUnitView$1(this, startHeight, endHeight));
    }

    /**
     * The content is made visible before its fade-in so that the alpha animation has something to
     * draw. The height animation is attached to this view and the fade to the content, and then
     * the helper's AnimationSet starts both together.
     */
    public final void expand(int startHeight, int endHeight) {
        this.contentLayout.setVisibility(View.VISIBLE);
        Animation expandAnim = FeedHiddenUnitAnimationHelper.createCollapseAnimation(this.dummyExpandView, startHeight, endHeight);
        setAnimation(expandAnim);
        Animation fadeInContentAnimation = FeedHiddenUnitAnimationHelper.createFadeIn(null);
        this.contentLayout.setAnimation(fadeInContentAnimation);
        this.animationHelper.playTogether(new Animation[]{expandAnim, fadeInContentAnimation});
    }

    public final void fadeOutContent(Animation.AnimationListener listener) {
        this.animationHelper.fadeOut(this.contentLayout, listener);
    }

    /**
     * The content is made visible first so the fade-in can be seen. No listener is attached.
     */
    public final void fadeInContent() {
        this.contentLayout.setVisibility(View.VISIBLE);
        this.animationHelper.fadeIn(this.contentLayout, null);
    }

    public final void cancelAnimation() {
        this.animationHelper.cancel();
    }

    public final int measureContentHeight() {
        // The content is measured at this view's width (unbounded before the first layout) with
        // an unbounded height, so wrapped text is counted.
        this.contentLayout.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The height depends on the current title and items, so it reflects only what has been set
        // before this call.
        return this.contentLayout.getMeasuredHeight();
    }

    /**
     * Each call appends a new item at the end of the list; clearItems removes them all.
     */
    public final FeedHiddenUnitActionItemView addItemView() {
        FeedHiddenUnitActionItemView itemView = new FeedHiddenUnitActionItemView(getContext());
        this.itemsContainer.addView(itemView);
        return itemView;
    }

    public final void clearItems() {
        this.itemsContainer.removeAllViews();
    }

    /**
     * Marks only the given item as selected and clears the rest. Passing null, or a view that is
     * not in the container, deselects every item. Every child must be a
     * FeedHiddenUnitActionItemView, or the cast throws.
     */
    public void setSelected(FeedHiddenUnitActionItemView selectedView) {
        for (int i = 0; i < this.itemsContainer.getChildCount(); i++) {
            FeedHiddenUnitActionItemView itemView = (FeedHiddenUnitActionItemView) this.itemsContainer.getChildAt(i);
            itemView.setSelected(itemView == selectedView);
        }
    }
}
