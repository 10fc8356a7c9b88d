/*
 * Feed row shown in place of a hidden story, with a link ("afro" question) that logs an analytics
 * event and opens a URL built from the unit's tokens. bind decides whether to rebind, stores the
 * unit and its experience location, and for a CONTRACTING unit posts a HIDDEN visibility event and
 * animates a spacer down from the story's visible height. updateAfroState then sets the link text,
 * follow-up text and divider from the last negative feedback action. The feed-facing bind maps the
 * view style to a location through bindWithStyle.
 */
package com.facebook.feed.ui;

import com.facebook.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.animation.CollapseAnimation;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents$StoryVisibilityEvent;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.IViewAttachAware;

import javax.annotation.Nullable;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class HiddenStoryView extends CustomFrameLayout implements
        BindableFeedUnitView, IViewAttachAware {
    private FeedEventBus feedEventBus;
    private IFeedIntentBuilder feedIntentBuilder;
    private AnalyticsLogger analyticsLogger;
    private NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
    private TextView afroQuestionLink;
    private TextView afroOptionalFollowupText;
    private View afroDivider;

    /**
     * Set on each rebind; it decides whether the untag explanation shows and is passed into the
     * link.
     */
    private NegativeFeedbackExperienceLocation experienceLocation;

    // If null, there is no corresponding story behind this view.
    @Nullable
    private HideableUnit hideableUnit;

    private CollapseAnimation collapseAnimation;
    private View dummyExpandView;
    /**
     * Height the spacer collapses to; read once from getHeight() in init.
     */
    private int collapsedHeight;
    private boolean hasBeenAttached;

    @Override
    public final boolean bind(Object obj, FeedUnitViewStyle feedUnitViewStyle,
            boolean renderContextIsView, boolean rootViewType, StoryRenderContext storyRenderContext) {
        // The cast requires obj to be a HideableUnit; the render-context arguments are ignored.
        return bindWithStyle((HideableUnit) obj, feedUnitViewStyle);

    }

    public HiddenStoryView(Context context) {
        super(context);
        init();
    }

    private void init() {
        FbInjector injector = getInjector();
        // All dependencies come from the view context's injector, so they are ready before any
        // bind.
        feedEventBus = FeedEventBus.getInstance(injector);
        feedIntentBuilder = (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(injector);
        analyticsLogger = (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector);
        analyticsEventBuilder =
                NewsFeedAnalyticsEventBuilder.getInstance(injector);

        setContentView(R.layout.feed_hidden_story);

        dummyExpandView = getView(R.id.feed_hidden_story_dummy_expand_view);
        afroQuestionLink = (TextView) getView(R.id.feed_hidden_story_afro_question);
        afroOptionalFollowupText =
                (TextView) getView(R.id.feed_hidden_story_optional_followup_text);
        afroDivider = getView(R.id.feed_hidden_story_divider);
        afroQuestionLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onAfroClicked();
            }
        });

        collapsedHeight = getHeight();
    }

    final void onAfroClicked() {
        // Clicking does nothing until a unit with a hideable token is bound.
        if (hideableUnit != null && hideableUnit.getHideableToken() != null) {
            // Log an analytics event.
            analyticsLogger.reportEvent((HoneyAnalyticsEvent) NewsFeedAnalyticsEventBuilder.createAfroClickEvent(
                    hideableUnit.getHideableToken()));
            // Fills the link with, in order, the hideable token, the unit's GraphQL token, the
            // last action's name, the location string and the tracking codes.
            String link = StringLocaleUtil.formatLink(
                    FBLinks.trustAfroStoryPath,
                    new Object[]{hideableUnit.getHideableToken(),
                    getGraphQLTokenForUnit(),
                    getLastNegativeFeedbackActionName(),
                    experienceLocation.stringValueOf(),
                    hideableUnit.getTrackingCodes().toString()});

            feedIntentBuilder.openUrl(getContext(), link);
        }
    }

    /**
     * Gives "HIDE" when the unit has no negative feedback actions or none was taken; otherwise the
     * enum name, for example "UNTAG".
     */
    private String getLastNegativeFeedbackActionName() {
        if (!(hideableUnit instanceof NegativeFeedbackActionsUnit)) {
            return "HIDE";
        }
        GraphQLNegativeFeedbackAction action =
                ((NegativeFeedbackActionsUnit) hideableUnit).getLastNegativeFeedbackAction();
        return action == null ? "HIDE" : action.getNegativeFeedbackActionType().name();
    }

    /**
     * Null for units that are not NegativeFeedbackActionsUnit; the link formatter then receives
     * null for that slot.
     */
    private String getGraphQLTokenForUnit() {
        if (!(hideableUnit instanceof NegativeFeedbackActionsUnit)) {
            return null;
        }

        return ((NegativeFeedbackActionsUnit) hideableUnit).getGraphQLTokenForUnit();
    }

    private void updateAfroState() {
        // Everything is reset to the defaults first, so a reused view never keeps the follow-up
        // text or divider from a previous unit.
        afroQuestionLink.setVisibility(View.VISIBLE);
        afroQuestionLink.setText(R.string.feed_hidden_story_afro_text);
        afroOptionalFollowupText.setVisibility(View.GONE);
        afroDivider.setVisibility(View.GONE);

        if (hideableUnit instanceof NegativeFeedbackActionsUnit) {
            GraphQLNegativeFeedbackAction lastAction =
                    ((NegativeFeedbackActionsUnit) hideableUnit).getLastNegativeFeedbackAction();
            if (lastAction != null) {
                if (lastAction.getNegativeFeedbackActionType() ==
                        GraphQLNegativeFeedbackActionType.UNTAG) {
                    // UNTAG from the news feed shows the explanation and divider, while UNTAG from
                    // an event or group hides them; both switch the link to the untag text.
                    if (experienceLocation != NegativeFeedbackExperienceLocation.EVENT &&
                            experienceLocation != NegativeFeedbackExperienceLocation.GROUP) {
                        // The explanation is shown everywhere except for events and groups.
                        afroOptionalFollowupText.setText(R.string.feed_hidden_story_untag_afro_explanation);
                        afroOptionalFollowupText.setVisibility(View.VISIBLE);
                        afroDivider.setVisibility(View.VISIBLE);
                    } else {
                        afroOptionalFollowupText.setVisibility(View.GONE);
                        afroDivider.setVisibility(View.GONE);
                    }
                    afroQuestionLink.setText(R.string.feed_hidden_story_untag_afro_text);
                } else if (lastAction.getNegativeFeedbackActionType() ==
                        GraphQLNegativeFeedbackActionType.HIDE_FROM_TIMELINE) {
                    // HIDE_FROM_TIMELINE shows the explanation whatever the location.
                    afroOptionalFollowupText.setText(
                            R.string.feed_hidden_story_untag_afro_explanation);
                    afroOptionalFollowupText.setVisibility(View.VISIBLE);
                    afroDivider.setVisibility(View.VISIBLE);
                    afroQuestionLink.setText(R.string.feed_hidden_story_untag_afro_text);
                } else {
                    afroOptionalFollowupText.setVisibility(View.GONE);
                    afroDivider.setVisibility(View.GONE);
                }
            }
            // Only units with negative feedback actions hide the link here when the token is
            // missing.
            if (hideableUnit.getHideableToken() == null) {
                afroQuestionLink.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the hideable unit to the view.
     *
     * @param unit The hideable unit.
     */
    public final boolean bind(HideableUnit unit,
            NegativeFeedbackExperienceLocation experienceLocation) {
        // Don't rebind an unchanged unit that is already hidden
        if (hideableUnit == null || !hideableUnit.getCacheId().equals(unit.getCacheId()) ||
                (hideableUnit.getFetchTimeMs() != unit.getFetchTimeMs()) ||
                (unit.getStoryVisibility() != HideableUnit$StoryVisibility.HIDDEN || FeedRendererOptions.forceRebind)) {

            // Reached when no unit is bound yet, the cache id or fetch time differs, the new unit
            // is not HIDDEN, or forceRebind is set; otherwise bind returns false and leaves the
            // view unchanged. The unit must not be null. Any running spacer animation is cancelled
            // before the unit is replaced.
            cancelSpacerAnimation();

            this.hideableUnit = unit;
            this.experienceLocation = experienceLocation;
            // A contracting story is announced as HIDDEN with its visible height, then the spacer
            // animates from that height.
            if (hideableUnit.getStoryVisibility() == HideableUnit$StoryVisibility.CONTRACTING) {
                // A contracting story is reported as hidden and the spacer is animated.
                feedEventBus.post(new HideEvents$StoryVisibilityEvent(
                    hideableUnit.getCacheId(), null, null, HideableUnit$StoryVisibility.HIDDEN, unit.getVisibleHeight()
                ));
                // Runs after hideableUnit is assigned, because the spacer height is read from the
                // new unit.
                expandSpacer();
            } else {
                // Any other visibility shows no spacer.
                dummyExpandView.setVisibility(View.GONE);
            }
            updateAfroState();
            // True tells the caller the view took the new unit.
            return true;
        } else {
            return false;
        }
    }

    /**
    * Binds the hideable unit to the view.
    *
    * @param unit The hideable unit.
    * @param style The unit style.
    */
   private boolean bindWithStyle(HideableUnit unit, FeedUnitViewStyle style) {
       // NEWSFEED is the default; only GROUPS_STORY and EVENT_STORY map to GROUP and EVENT.
       NegativeFeedbackExperienceLocation location = NegativeFeedbackExperienceLocation.NEWSFEED;
       if (style == FeedUnitViewStyle.GROUPS_STORY) {
           location = NegativeFeedbackExperienceLocation.GROUP;
       } else if (style == FeedUnitViewStyle.EVENT_STORY) {
           location = NegativeFeedbackExperienceLocation.EVENT;
       }
       return bind(unit, location);
   }

    public void setHasBeenAttached(boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    public final boolean hasBeenAttached() {
        return hasBeenAttached;
    }

    public TextView getAfroQuestionLink() {
        return afroQuestionLink;
    }

    public TextView getAfroOptionalFollowupText() {
        return afroOptionalFollowupText;
    }

    public View getAfroDivider() {
        return afroDivider;
    }

    private void expandSpacer() {
        dummyExpandView.setVisibility(View.VISIBLE);
        // The spacer starts at the story's visible height, then shrinks to collapsedHeight over
        // 200 ms; for example a 300 px story animates from 300 down to collapsedHeight.
        dummyExpandView.getLayoutParams().height = getSpacerHeight();
        collapseAnimation = new CollapseAnimation(dummyExpandView, getSpacerHeight(), collapsedHeight);
        collapseAnimation.setDuration(200L);
        startAnimation(collapseAnimation);
    }

    private void cancelSpacerAnimation() {
        // Only a running animation is cancelled; a finished one stays referenced until a later
        // cancel call finds it running.
        if (collapseAnimation != null && !collapseAnimation.hasEnded()) {
            collapseAnimation.cancel();
            collapseAnimation = null;
        }
    }
    /**
     * @return the height of the spacer view, taken from the unit's visible height.
     */
    private int getSpacerHeight() {
        // Requires a bound unit, since hideableUnit is dereferenced without a check.
        return hideableUnit.getVisibleHeight();
    }
}
