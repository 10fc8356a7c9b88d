/*
 * A frame inflated from one layout, with a spacer view whose height is animated and getters that
 * hand out the question link, follow-up text and divider for callers to fill in. expand sets the
 * spacer to its start height and plays a 200 ms CollapseAnimation toward the end height, keeping
 * it in a field so cancelAnimation can stop it while it runs.
 */
package com.facebook.feed.rows.sections.hidden.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.animation.CollapseAnimation;
import com.facebook.widget.CustomFrameLayout;

public class HiddenUnitView extends CustomFrameLayout {
    private ViewGroup containerView;
    private View dummyExpandView;
    private TextView afroQuestionLink;
    private TextView afroOptionalFollowupText;
    private View afroDivider;
    private CollapseAnimation expandAnimation;

    public HiddenUnitView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.feed_hidden_story);
        this.containerView = (ViewGroup) getView(R.id.feed_hidden_story_container);
        this.dummyExpandView = getView(R.id.feed_hidden_story_dummy_expand_view);
        this.afroQuestionLink = (TextView) getView(R.id.feed_hidden_story_afro_question);
        this.afroOptionalFollowupText = (TextView) getView(R.id.feed_hidden_story_optional_followup_text);
        this.afroDivider = getView(R.id.feed_hidden_story_divider);
    }

    /**
     * Only the container is toggled; the spacer keeps its own visibility and height.
     */
    public void setContentVisibility(int visibility) {
        this.containerView.setVisibility(visibility);
    }

    public View getDummyExpandView() {
        return this.dummyExpandView;
    }

    /**
     * The getters return the live child views, so callers set their text and visibility directly.
     */
    public TextView getAfroQuestionLink() {
        return this.afroQuestionLink;
    }

    public TextView getAfroOptionalFollowupText() {
        return this.afroOptionalFollowupText;
    }

    public View getAfroDivider() {
        return this.afroDivider;
    }

    public final void expand(int startHeight, int endHeight) {
        // The start height is set first so the animation begins from it.
        this.dummyExpandView.setVisibility(View.VISIBLE);
        this.dummyExpandView.getLayoutParams().height = startHeight;
        // The field is replaced on each call, so cancelAnimation can only reach the most recent
        // expansion.
        this.expandAnimation = new CollapseAnimation(this.dummyExpandView, startHeight, endHeight);
        // Animation durations are in milliseconds, so this is 200 ms.
        this.expandAnimation.setDuration(200);
        startAnimation(this.expandAnimation);
    }

    /**
     * Cancels only a running expansion; the reference is cleared so a second call does nothing.
     */
    public final void cancelAnimation() {
        if (this.expandAnimation != null && !this.expandAnimation.hasEnded()) {
            this.expandAnimation.cancel();
            this.expandAnimation = null;
        }
    }
}
