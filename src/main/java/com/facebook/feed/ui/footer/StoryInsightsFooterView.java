/*
 * Shows a feed story footer with a total-reach line and an insights or promotion link, or hides
 * the footer. bindStory is the entry point. For the permalink feedback styling it fetches
 * promotion info asynchronously and fills the footer in when the result arrives; otherwise it uses
 * the story's own data. Both paths end in updateInsights, which inflates the layout on first use
 * and wires click listeners that open PageStoryInsightsFragment in a flyout. The story field is
 * shared state: the eligibility check reads it, and it is replaced when the fragment reports a
 * status change.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLPagePostPromotionInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryInsights;
import com.facebook.inject.FbInjector;
import com.facebook.pages.promotion.gating.qe.LowFanCountQuickExperiment;
import com.facebook.pages.promotion.protocol.FetchStoryPromotionBasicInfoResult;
import com.facebook.pages.promotion.ui.PageStoryInsightsFragment;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.GraphQLPagePostPromotionInfo$Builder;
import com.facebook.pages.promotion.ui.PageStoryInsightsFragment$StoryPromotionStatusListener;

public class StoryInsightsFooterView extends CustomLinearLayout {
    static final Class<?> LOG_TAG = StoryInsightsFooterView.class;
    /**
     * Holds the last started promotion fetch; a finished future may be replaced by the next fetch,
     * while a pending one blocks new fetches.
     */
    private ListenableFuture<OperationResult> fetchFuture;
    private final FbSharedPreferences prefs;
    private final IFlyoutAnimationHandler flyoutAnimationHandler;
    private final BlueServiceOperationFactory operationFactory;
    private final AndroidThreadUtil threadUtil;
    private final FeedStoryUtil feedStoryUtil;
    private final Context context;
    TextView viewInsightsText;
    private TextView totalReachText;
    private LowFanCountQuickExperiment lowFanCountExperiment;
    private QuickExperimentController quickExperimentController;
    /**
     * Last bound story; isInsightsEligible reads its insights, and the fragment's status listener
     * swaps it for a copy carrying the new promotion status.
     */
    GraphQLStory story;
    /**
     * Guards inflateContentView so the layout is set and its text views looked up once;
     * totalReachText and viewInsightsText stay null until then.
     */
    private boolean contentInflated;

    public StoryInsightsFooterView(Context context) {
        this(context, null);
    }

    public StoryInsightsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.contentInflated = false;
        // All services come from the view's injector here in the constructor, so they are set
        // before any bind.
        FbInjector injector = getInjector();
        this.prefs = FbSharedPreferencesImpl.getInstance(injector);
        this.flyoutAnimationHandler = FlyoutAnimationHandler.getInstance(injector);
        this.operationFactory = DefaultBlueServiceOperationFactory.getInstance(injector);
        this.threadUtil = DefaultAndroidThreadUtil.getInstance(injector);
        this.feedStoryUtil = FeedStoryUtil.getInstance(injector);
        this.lowFanCountExperiment =
                LowFanCountQuickExperiment.getInstance(injector);
        this.quickExperimentController =
                QuickExperimentControllerImpl.getInstance(injector);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the pending promotion fetch so its callback cannot update a detached view.
        // Clearing the field lets a later bind start a new fetch, because fetchPromotionInfo only
        // starts one while none is pending.
        if (this.fetchFuture != null) {
            this.fetchFuture.cancel(true);
            this.fetchFuture = null;
        }
    }

    /**
     * Only updateInsights calls this, so a footer that is only ever hidden never builds its
     * layout.
     */
    private void inflateContentView() {
        if (!this.contentInflated) {
            this.contentInflated = true;
            setContentView(R.layout.feed_story_insights_footer_view);
            this.totalReachText = (TextView)getView(R.id.feed_story_total_reach);
            this.viewInsightsText = (TextView)getView(R.id.feed_story_view_insights);
        }
    }

    /**
     * Picks one of three outcomes. The permalink styling always fetches promotion info and leaves
     * visibility unchanged until a result arrives. Other stylings show the story's own insights
     * when reach is significant or promotion is enabled. Otherwise the footer is hidden.
     */
    public final void bindStory(GraphQLStory story, StoryFooterSection$StoryFooterStyling styling) {
        this.story = story;
        if (styling == StoryFooterSection$StoryFooterStyling.PERMALINK_FEEDBACK) {
            fetchPromotionInfo(story);
        } else if ((this.feedStoryUtil.hasSignificantReach(story)) || isPromotionEnabled(this.story.getPromotionStatus())) {
            updateInsights(story.getInsights(), story.getPromotionStatus());
        } else {
            // GONE, so a hidden footer takes no space.
            setVisibility(View.GONE);
        }
    }

    private void updateInsights(GraphQLStoryInsights insights, final GraphQLBoostedPostStatus status) {
        inflateContentView();
        // This also undoes an earlier GONE from a previous bind.
        setVisibility(View.VISIBLE);
        // isInsightsEligible consults the experiment only for an INACTIVE story without insights;
        // every other status counts as eligible, so in practice this branch fires for any eligible
        // story whose insights are null.
        if ((isInsightsEligible(status)) && (this.story.getInsights() == null)) {
            // INVISIBLE, so the reach line keeps its space but shows nothing while an
            // eligible story has no insights.
            this.totalReachText.setVisibility(View.INVISIBLE);
        } else {
            this.totalReachText.setVisibility(View.VISIBLE);

            // Missing or negative reach is clamped, e.g. null insights or a reach of -5 both give
            // 0; getQuantityString uses that number both to pick the plural form and to fill the
            // text.
            int totalReach = Math.max(insights != null ? insights.getTotalReach() : 0, 0);
            this.totalReachText.setText(this.context.getResources().getQuantityString(R.plurals.total_reach, totalReach, new Object[]{Integer.valueOf(totalReach)}));
        }
        // A promotion-enabled status labels the link with its status text, e.g. ACTIVE gives
        // edit_story_promotion; otherwise the link reads view_story_insights.
        this.viewInsightsText.setText(isPromotionEnabled(status) ? getStatusTextResId(status) : R.string.view_story_insights);
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                StoryInsightsFooterView.this.showInsightsFragment(false, status.name());
            }
        };
        this.totalReachText.setOnClickListener(clickListener);
        // The link opens the fragment scrolled to the promotion only when promotion is enabled and
        // the status maps to its own label; otherwise the link shares the reach line's plain
        // listener.
        if ((isPromotionEnabled(status)) && (getStatusTextResId(status) != R.string.view_story_insights)) {
            View.OnClickListener promotionClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    StoryInsightsFooterView.this.showInsightsFragment(true, status.name());
                }
            };
            this.viewInsightsText.setOnClickListener(promotionClickListener);
        } else {
            this.viewInsightsText.setOnClickListener(clickListener);
        }
    }

    private void fetchPromotionInfo(GraphQLStory story) {
        Bundle params = new Bundle();
        params.putString("fetchStoryPromotionBasicInfoParams", story.getId());
        // A bind while a fetch is pending starts no new fetch, and the pending fetch's callback
        // still applies its result when it completes.
        if (this.fetchFuture == null || this.fetchFuture.isDone()) {
            this.fetchFuture = this.operationFactory.newOperation("fetch_story_promotion_basic_info",
                    params).start();
            OperationResultFutureCallback futureCallback = new OperationResultFutureCallback() {
                protected final void onSuccessfulResult(Object result) {
                    handleResult((OperationResult) result);
                }

                protected final void onServiceException(ServiceException error) {
                    BLog.d(StoryInsightsFooterView.LOG_TAG, "Fetch Story Promotion Info Failed.");
                }

                private void handleResult(OperationResult result) {
                    FetchStoryPromotionBasicInfoResult promotionBasicInfoResult = (FetchStoryPromotionBasicInfoResult) result.getResultData();

                    if (promotionBasicInfoResult != null) {
                        GraphQLStoryInsights insights = promotionBasicInfoResult.insights;
                        GraphQLBoostedPostStatus status = promotionBasicInfoResult.getStatus();
                        // The footer is updated only for positive reach or a promotion-enabled
                        // status; a null result, zero reach with promotion disabled, or a service
                        // error leaves it as it was.
                        if ((((insights != null) && (insights.getTotalReach() > 0)) || (StoryInsightsFooterView.this.isPromotionEnabled(promotionBasicInfoResult.getStatus()))))
                        {
                            StoryInsightsFooterView.this.updateInsights(insights, status);
                        }
                    }
                }
            };
            this.threadUtil.addCallback(this.fetchFuture, futureCallback);
        }
    }

    private void showInsightsFragment(boolean scrollToPromotion, String status)
    {
        // On a status change, the story is rebuilt with updated promotion info so later
        // eligibility checks and fragments see it, and the link label is refreshed; the click
        // listeners keep the status they captured when bound.
        PageStoryInsightsFragment$StoryPromotionStatusListener statusChangeListener = new PageStoryInsightsFragment$StoryPromotionStatusListener() {
            public final void onStatusChanged(GraphQLBoostedPostStatus newStatus) {
                GraphQLPagePostPromotionInfo newPromotionInfo = GraphQLPagePostPromotionInfo$Builder.from(StoryInsightsFooterView.this.story.getPromotionInfo()).setStatus(newStatus).build();

                StoryInsightsFooterView.this.story = GraphQLStory$Builder.from(StoryInsightsFooterView.this.story).setPromotionInfo(newPromotionInfo).build();

                StoryInsightsFooterView.this.viewInsightsText.setText(StoryInsightsFooterView.getStatusTextResId(newStatus));
            }
        };
        PageStoryInsightsFragment insightsFragment = PageStoryInsightsFragment.newInstance(this.story.getId(),
            this.story.getLegacyApiStoryId(),
            status,
            scrollToPromotion,
            ((this.story.getPrimaryActor() != null) ? this.story.getPrimaryActor().getId() : null));
        insightsFragment.setStatusListener(statusChangeListener);
        this.flyoutAnimationHandler.showFlyout(insightsFragment, this.context);
    }

    /**
     * Maps a promotion status to the link label; UNSET and any status not listed keep
     * view_story_insights, which updateInsights treats as having no separate promotion action.
     */
    static int getStatusTextResId(GraphQLBoostedPostStatus status)
    {
        int statusTextResId = R.string.view_story_insights;
        switch (status) {
            case ACTIVE:
            case PENDING:
                statusTextResId = R.string.edit_story_promotion;
                break;
            case INACTIVE:
                statusTextResId = R.string.promote_story;
                break;
            case REJECTED:
                statusTextResId = R.string.story_promotion_failed;
                break;
            case PAUSED:
                statusTextResId = R.string.story_promotion_paused;
                break;
            case FINISHED:
            case EXTENDABLE:
                statusTextResId = R.string.story_promotion_complete;
        }

        return statusTextResId;
    }

    final boolean isPromotionEnabled(GraphQLBoostedPostStatus status) {
        // All three checks must pass: a recognized status, the native_android_roe gatekeeper from
        // shared preferences (false when absent), and insights eligibility. The && short-circuits,
        // so experiment exposure is logged only when the first two pass.
        return (status != GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) && (this.prefs.getBoolean(GkPrefKeys.forGatekeeper("native_android_roe"), false)) && (isInsightsEligible(status));
    }

    // Unpromoted stories without insights are gated by the low fan count experiment.
    private boolean isInsightsEligible(GraphQLBoostedPostStatus status) {
        boolean isEligible = true;
        if ((status == GraphQLBoostedPostStatus.INACTIVE) && (this.story.getInsights() == null)) {
            // Exposure is logged before the config is read, on every call that reaches this
            // branch.
            this.quickExperimentController.logExposure(this.lowFanCountExperiment);
            LowFanCountQuickExperiment.Config experimentConfig = this.quickExperimentController.getConfig(this.lowFanCountExperiment);
            isEligible = experimentConfig.isEnabled();
        }
        return isEligible;
    }
}
