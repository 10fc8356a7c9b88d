/*
 * Shows a flyout with a story's reach, click and action statistics and, when a gatekeeper
 * preference is on, an inline promotion panel for the same story. Arguments packed by newInstance
 * are read back in onActivityCreated. onResume starts one background fetch through the operation
 * factory, tracked by the tasks manager, and onPause cancels it. The fetch callback clears the
 * shared fetching flag, switches the loading and error views through updateLoadingState, reports a
 * changed promotion status, sets up the promotion view and hands the result to showInsights.
 * showInsights lays the numbers out either as pager pages or as one flat list. Several fields are
 * package-visible and are read and written from the anonymous callbacks.
 */
package com.facebook.pages.promotion.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.InteractionLogger;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.gk.GkPrefKeys;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageAdminInfo;
import com.facebook.graphql.model.GraphQLStoryInsights;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.pages.promotion.analytics.PagesPromotionAnalyticsLogger;
import com.facebook.pages.promotion.analytics.PagesPromotionSequenceLogger;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;
import com.facebook.pages.promotion.event.PagesPromotionEventBus;
import com.facebook.pages.promotion.event.PagesPromotionEvents$InterestChangeEvent;
import com.facebook.pages.promotion.event.PagesPromotionEvents$LocationChangeEvent;
import com.facebook.pages.promotion.event.PagesPromotionEvents$RefreshStoriesEvent;
import com.facebook.pages.promotion.model.StoryInsightsDetailItem;
import com.facebook.pages.promotion.model.StoryPromotionCampaign;
import com.facebook.pages.promotion.protocol.FetchStoryInsightsAndPromotionParams;
import com.facebook.pages.promotion.protocol.FetchStoryPromotionResult;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol$Key;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.ui.flyout.FlyoutFragment;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.viewpageindicator.CirclePageIndicator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLStoryInsights$Builder;

/**
 * Views are built in createContentView and released in onDestroyView, and clicks call the
 * inherited dismissFlyout; fields set to null there are rebuilt only when the view is created
 * again.
 */
public class PageStoryInsightsFragment extends FlyoutFragment {
    private BlueServiceOperationFactory operationFactory;
    FbSharedPreferences sharedPreferences;
    private FbNetworkManager networkManager;
    InteractionLogger interactionLogger;
    private FbErrorReporter errorReporter;
    PagesPromotionAnalyticsLogger analyticsLogger;
    MonotonicClock clock;
    PagesPromotionSequenceLogger sequenceLogger;
    PagesPromotionHelper promotionHelper;
    PagesPromotionEventBus eventBus;
    String storyId;
    String platformId;
    /**
     * Parsed from the argument string with valueOf, then replaced whenever a fetch returns a
     * different non-null status.
     */
    GraphQLBoostedPostStatus promotionStatus;
    /**
     * Optional. When it is null, a status change is broadcast as a RefreshStoriesEvent instead; it
     * is also handed on to the promotion view.
     */
    PageStoryInsightsFragment$StoryPromotionStatusListener statusListener;
    String pageId;
    /**
     * Keyed by protocol key; cancelAll in onPause drops the pending fetch callback so it cannot
     * touch released views.
     */
    private TasksManager<StoryPromotionProtocol$Key> tasksManager;
    ScrollView scrollView;
    StoryPromotionView promotionView;
    private View rootView;
    private RelativeLayout bubbleLayout;
    View loadingView;
    View errorView;
    private ListView insightsList;
    private ViewPager pager;
    private CirclePageIndicator pagerIndicator;
    private StoryInsightsAdapter insightsAdapter;
    private StoryInsightsPagerAdapter pagerAdapter;
    /**
     * A non-null value means a fetch was started for the current view, finished or not; onResume
     * fetches only when it is null. It is cleared on cancel, in onPause while unfinished, and in
     * onDestroyView.
     */
    ListenableFuture<OperationResult> fetchFuture;
    /**
     * Blocks overlapping calls to fetchInsightsAndPromotion and decides whether updateLoadingState
     * shows the spinner or the error view.
     */
    boolean fetching = false;
    private boolean scrollToPromotion;
    /**
     * Clock time when interaction tracking began; 0 means no interaction is open, so the end call
     * is skipped.
     */
    long loadStartTime = 0;

    /**
     * The status string must be the name of a GraphQLBoostedPostStatus constant, because
     * onActivityCreated parses it with valueOf; pageId may be null and is stored as given.
     */
    public static PageStoryInsightsFragment newInstance(String storyId, String platformId, String promotionStatus, boolean scrollToPromotion, @Nullable String pageId) {
        PageStoryInsightsFragment pageStoryInsightsFragment = new PageStoryInsightsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("story_id", storyId);
        bundle.putString("extra_platform_id", platformId);
        bundle.putString("story_promotion_status", promotionStatus);
        bundle.putString("arg_page_id", pageId);
        bundle.putBoolean("arg_scroll_to_promotion", scrollToPromotion);
        pageStoryInsightsFragment.setArguments(bundle);
        return pageStoryInsightsFragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs first, because sequenceLogger is only assigned by injectDependencies.
        injectMe(this);
        // The TTI sequence and marker opened here stay open until onPause calls stopAll on the
        // sequence logger.
        this.sequenceLogger.startSequence(PagesPromotionSequences.TTI_SEQUENCE);
        this.sequenceLogger.startMarker("PagesPromotionTTI", PagesPromotionSequences.TTI_SEQUENCE);
    }

    /**
     * Called only from injectInto; it stores each dependency in its field and has no other effect.
     */
    @Inject
    private void injectDependencies(BlueServiceOperationFactory blueServiceOperationFactory, TasksManager tasksManager, FbSharedPreferences fbSharedPreferences, FbNetworkManager fbNetworkManager, InteractionLogger interactionLogger, FbErrorReporter fbErrorReporter, PagesPromotionAnalyticsLogger pagesPromotionAnalyticsLogger, MonotonicClock monotonicClock, PagesPromotionSequenceLogger pagesPromotionSequenceLogger, PagesPromotionHelper pagesPromotionHelper, PagesPromotionEventBus pagesPromotionEventBus) {
        this.operationFactory = blueServiceOperationFactory;
        this.tasksManager = tasksManager;
        this.sharedPreferences = fbSharedPreferences;
        this.networkManager = fbNetworkManager;
        this.interactionLogger = interactionLogger;
        this.errorReporter = fbErrorReporter;
        this.analyticsLogger = pagesPromotionAnalyticsLogger;
        this.clock = monotonicClock;
        this.sequenceLogger = pagesPromotionSequenceLogger;
        this.promotionHelper = pagesPromotionHelper;
        this.eventBus = pagesPromotionEventBus;
    }

    @Override
    protected final void createContentView(LayoutInflater layoutInflater, ViewGroup viewgroup) {
        // With attachToRoot set to true, inflate returns the container itself, so rootView holds
        // viewgroup with the layout added inside it.
        this.rootView = layoutInflater.inflate(R.layout.story_insights_view, viewgroup, true);
        // A tap that reaches the root or the background view, rather than the bubble's contents,
        // dismisses the flyout.
        this.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageStoryInsightsFragment.this.dismissFlyout();
            }
        });
        this.bubbleLayout = (RelativeLayout) findChildView(this.rootView, R.id.insight_flyout_bubble);
        findChildView(this.rootView, R.id.insight_flyout_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageStoryInsightsFragment.this.dismissFlyout();
            }
        });
        this.loadingView = this.rootView.findViewById(R.id.insight_flyout_loading_view);
        this.insightsList = (ListView) findChildView(this.rootView, R.id.insights_list);
        // Both adapters start empty; showInsights fills one of them once a fetch succeeds.
        this.insightsAdapter = new StoryInsightsAdapter(layoutInflater, getResources());
        this.insightsList.setAdapter(this.insightsAdapter);
        this.pager = (ViewPager) findChildView(this.rootView, R.id.insights_pager);
        this.pagerAdapter = new StoryInsightsPagerAdapter(getContext(), layoutInflater);
        this.pager.setAdapter(this.pagerAdapter);
        this.pagerIndicator = (CirclePageIndicator) findChildView(this.rootView, R.id.insights_pager_indicator);
        // Binding the indicator to the pager keeps its dots in step with the pages set in
        // showInsights.
        this.pagerIndicator.setViewPager(this.pager);
        this.scrollView = (ScrollView) findChildView(this.rootView, R.id.insights_and_promotion_scroll_view);
        this.promotionView = (StoryPromotionView) findChildView(this.rootView, R.id.story_promotion_view);
        // Runs last because it looks up the error view under rootView, which must already be
        // assigned.
        setupErrorView();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        this.storyId = arguments.getString("story_id");
        this.platformId = arguments.getString("extra_platform_id");
        // valueOf throws if the stored name is missing or does not match a constant, so a fragment
        // built outside newInstance fails here.
        this.promotionStatus = GraphQLBoostedPostStatus.valueOf(arguments.getString("story_promotion_status"));
        this.pageId = arguments.getString("arg_page_id");
        this.scrollToPromotion = arguments.getBoolean("arg_scroll_to_promotion");
        applyOrientation(getResources().getConfiguration());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        releaseViews();
        this.insightsAdapter = null;
        this.pagerAdapter = null;
        // The future itself is not cancelled here; onPause has already cancelled any unfinished
        // one.
        this.fetchFuture = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the operation factory is dropped here; the other injected fields keep their values.
        this.operationFactory = null;
    }

    /**
     * The keyboard is hidden before promotionView is nulled, since the call needs the live view.
     */
    private void releaseViews() {
        this.promotionView.hideKeyboard();
        this.promotionView = null;
        this.pager = null;
        this.pagerIndicator = null;
        this.scrollView = null;
        this.insightsList = null;
        this.loadingView = null;
        this.errorView = null;
        this.bubbleLayout = null;
        this.rootView = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.fetchFuture == null) {
            fetchInsightsAndPromotion();
        } else {
            this.promotionView.loadPromotionData();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.tasksManager != null) {
            this.tasksManager.cancelAll();
        }
        if (this.fetchFuture != null && !this.fetchFuture.isDone()) {
            this.fetchFuture.cancel(true);
            this.fetchFuture = null;
            this.fetching = false;
        }
        this.sequenceLogger.stopAll();
    }

    /**
     * Reapplies the bubble margins for the new orientation while the fragment stays alive.
     */
    public void onConfigurationChanged(Configuration configuration) {
        applyOrientation(configuration);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK posts, so cancelled pickers post nothing. Both request codes read the
        // same "selectedTokens" extra but post different events.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 20001 is turned into a LocationChangeEvent and 20002 into an
                // InterestChangeEvent; any other code is ignored.
                case 20001: {
                    ArrayList selectedTokens = intent.getParcelableArrayListExtra("selectedTokens");
                    this.eventBus.post(new PagesPromotionEvents$LocationChangeEvent(ImmutableList.copyOf(selectedTokens)));
                    break;
                }
                case 20002: {
                    ArrayList selectedTokens = intent.getParcelableArrayListExtra("selectedTokens");
                    this.eventBus.post(new PagesPromotionEvents$InterestChangeEvent(ImmutableList.copyOf(selectedTokens)));
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Must be set before a fetch completes for the status change to reach the listener rather than
     * the event bus.
     */
    public final void setStatusListener(PageStoryInsightsFragment$StoryPromotionStatusListener pageStoryInsightsFragment$StoryPromotionStatusListener) {
        this.statusListener = pageStoryInsightsFragment$StoryPromotionStatusListener;
    }

    // Margins are given in dp and converted to pixels.
    private void setBubbleMargins(int topMarginDp, int bottomMarginDp, int sideMarginDp) {
        float density = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.bubbleLayout.getLayoutParams();
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 36dp at density 1.33 gives 47.88 + 0.5 = 48.38, which becomes 48px. A negative value
        // such as -6dp at density 1.5 gives -9 + 0.5 = -8.5, which the cast truncates toward zero
        // to -8px.
        layoutParams.topMargin = (int) ((topMarginDp * density) + 0.5f);
        layoutParams.bottomMargin = (int) ((bottomMarginDp * density) + 0.5f);
        layoutParams.leftMargin = (int) ((sideMarginDp * density) + 0.5f);
        // The right margin copies the left, so both sides get the same value.
        layoutParams.rightMargin = layoutParams.leftMargin;
        this.bubbleLayout.setLayoutParams(layoutParams);
        // setLayoutParams is followed by requestLayout so the new margins are laid out at once.
        this.bubbleLayout.requestLayout();
    }

    private void applyOrientation(Configuration configuration) {
        // Every orientation other than portrait gets the landscape
        // margins.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait uses top 36dp, bottom 32dp and a negative side margin of -6dp on each side.
            setBubbleMargins(36, 32, -6);
        } else {
            // Landscape has no vertical margins and 70dp on each side.
            setBubbleMargins(0, 0, 70);
        }
    }

    private void setupErrorView() {
        // Tapping the error view retries the fetch; while a fetch is running the tap does nothing,
        // because fetchInsightsAndPromotion checks the fetching flag.
        this.errorView = findChildView(this.rootView, R.id.story_insights_error_view);
        this.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageStoryInsightsFragment.this.fetchInsightsAndPromotion();
            }
        });
    }

    /**
     * Starts the fetch sequence and marker, shows the spinner, starts the operation, then
     * registers the callback with the tasks manager. A call made while fetching is true is
     * ignored.
     */
    final void fetchInsightsAndPromotion() {
        if (!this.fetching) {
            this.sequenceLogger.startSequence(PagesPromotionSequences.FETCH_INSIGHTS_AND_PROMOTION);
            this.sequenceLogger.startMarker("PagesPromotionFetchStoryInsightsAndPromotion", PagesPromotionSequences.FETCH_INSIGHTS_AND_PROMOTION);
            // The flag is set before updateLoadingState so that it takes the spinner branch.
            this.fetching = true;
            updateLoadingState();
            FetchStoryInsightsAndPromotionParams fetchStoryInsightsAndPromotionParams = new FetchStoryInsightsAndPromotionParams(this.storyId, this.platformId, this.promotionStatus, this.pageId);
            Bundle bundle = new Bundle();
            // All request values travel in one parcelable under a single bundle key.
            bundle.putParcelable("fetchStoryInsightsAndPromotionParams", fetchStoryInsightsAndPromotionParams);
            // The operation starts at once, and the future is stored so that onPause can cancel it
            // and onResume can tell a fetch exists.
            this.fetchFuture = this.operationFactory.newOperation("fetch_story_insights_and_promotion", bundle).start();
            // The Callable only returns the future that has already started; the tasks manager
            // attaches the callback and can drop it through cancelAll.
            this.tasksManager.startTask(StoryPromotionProtocol$Key.FETCH_INSIGHTS_AND_PROMOTION_INFO, new Callable<ListenableFuture<OperationResult>>() {
                @Override
                public ListenableFuture<OperationResult> call() {
                    return PageStoryInsightsFragment.this.fetchFuture;
                }
            }, new OperationResultFutureCallback() {
                @Override
                public final void onServiceException(ServiceException serviceException) {
                    // On failure the marker is failed and logged. Clearing fetching makes
                    // updateLoadingState hide the spinner and show the error view with a message.
                    PageStoryInsightsFragment.this.sequenceLogger.failMarker("PagesPromotionFetchStoryInsightsAndPromotion", PagesPromotionSequences.FETCH_INSIGHTS_AND_PROMOTION);
                    PageStoryInsightsFragment.this.analyticsLogger.logLoadingFailure(PageStoryInsightsFragment.this.platformId, PageStoryInsightsFragment.this.promotionStatus);
                    PageStoryInsightsFragment.this.fetching = false;
                    PageStoryInsightsFragment.this.updateLoadingState();
                }

                @Override
                protected final void onCancel(CancellationException cancellationException) {
                    PageStoryInsightsFragment.this.fetchFuture = null;
                    PageStoryInsightsFragment.this.fetching = false;
                }

                @Override
                protected final void onSuccessfulResult(Object result) {
                    handleResult((OperationResult) result);
                }

                // Ends the fetch sequence, closes any open interaction, hides both views, then
                // reads the result. A null result shows the error view; otherwise the status, the
                // promotion view and the insights are updated in that order.
                private void handleResult(OperationResult operationResult) {
                    PageStoryInsightsFragment.this.sequenceLogger.stopMarker("PagesPromotionFetchStoryInsightsAndPromotion", PagesPromotionSequences.FETCH_INSIGHTS_AND_PROMOTION);
                    PageStoryInsightsFragment.this.sequenceLogger.stopSequence(PagesPromotionSequences.FETCH_INSIGHTS_AND_PROMOTION);
                    PageStoryInsightsFragment.this.fetching = false;
                    // Ends the interaction opened by updateLoadingState. loadStartTime is reset
                    // only when endInteraction returns true, so a false return leaves it for the
                    // next end call.
                    if (PageStoryInsightsFragment.this.loadStartTime != 0 && PageStoryInsightsFragment.this.interactionLogger.endInteraction(PageStoryInsightsFragment.this.clock.now() - PageStoryInsightsFragment.this.loadStartTime, PageStoryInsightsFragment.this.loadingView)) {
                        PageStoryInsightsFragment.this.loadStartTime = 0L;
                    }
                    // Both the spinner and the error view are hidden before the
                    // result is read, because a null result falls through to updateLoadingState,
                    // which shows the error view again.
                    PageStoryInsightsFragment.this.loadingView.setVisibility(View.GONE);
                    PageStoryInsightsFragment.this.errorView.setVisibility(View.GONE);
                    FetchStoryPromotionResult fetchStoryPromotionResult = (FetchStoryPromotionResult) operationResult.getResultData();
                    if (fetchStoryPromotionResult == null) {
                        PageStoryInsightsFragment.this.updateLoadingState();
                        return;
                    }
                    // The status is replaced only when the server sends a non-null status that
                    // differs from the current one. When statusListener is set, it gets the new
                    // status. Otherwise a PagesPromotionEvents$RefreshStoriesEvent is posted instead, so only one of
                    // the two is notified.
                    if (fetchStoryPromotionResult.promotionInfo != null && fetchStoryPromotionResult.promotionInfo.getStatus() != null && PageStoryInsightsFragment.this.promotionStatus != fetchStoryPromotionResult.promotionInfo.getStatus()) {
                        PageStoryInsightsFragment.this.promotionStatus = fetchStoryPromotionResult.promotionInfo.getStatus();
                        if (PageStoryInsightsFragment.this.statusListener != null) {
                            PageStoryInsightsFragment.this.statusListener.onStatusChanged(PageStoryInsightsFragment.this.promotionStatus);
                        } else {
                            PageStoryInsightsFragment.this.eventBus.post(new PagesPromotionEvents$RefreshStoriesEvent());
                        }
                    }
                    // The inline promotion is set up only when the gatekeeper preference is true
                    // and platformId is non-null; otherwise promotionView keeps its current state.
                    if (PageStoryInsightsFragment.this.sharedPreferences.getBoolean(GkPrefKeys.forGatekeeper("native_android_roe"), false) && PageStoryInsightsFragment.this.platformId != null) {
                        StoryPromotionCampaign storyPromotionCampaign = (StoryPromotionCampaign) operationResult.getResultParcelable("promotionCampaign");
                        GraphQLPageAdminInfo graphQLPageAdminInfo = (GraphQLPageAdminInfo) operationResult.getResultParcelable("promotionAdminInfo");
                        // The context is captured now, so the listener can still open a uri after
                        // the flyout has been dismissed.
                        final Context context = PageStoryInsightsFragment.this.getContext();
                        StoryPromotionView.StoryPromotionNewIntentListener storyPromotionNewIntentListener = new StoryPromotionView.StoryPromotionNewIntentListener() {
                            @Override
                            public final void onNewIntent(String uri) {
                                // The flyout is dismissed unless the helper says this uri keeps it
                                // open, and then the uri is opened either way.
                                if (!PagesPromotionHelper.keepsFlyoutOpen(uri)) {
                                    PageStoryInsightsFragment.this.dismissFlyout();
                                }
                                PageStoryInsightsFragment.this.promotionHelper.openUri(uri, context);
                            }
                        };
                        // This applies only when exactly one ad account is returned; zero
                        // accounts, several accounts or missing admin info fall through to the
                        // inline view.
                        if (graphQLPageAdminInfo != null && graphQLPageAdminInfo.getAdAccountsForBoostedPost() != null && graphQLPageAdminInfo.getAdAccountsForBoostedPost().getNodes().size() == 1) {
                            // A single ready ad account skips the inline promotion view and opens the promotion flow directly.
                            if (PagesPromotionHelper.isAccountReady(graphQLPageAdminInfo.getAdAccountsForBoostedPost().getNodes().get(0)) && !PageStoryInsightsFragment.this.promotionHelper.prefersInlinePromotion()) {
                                // Returning here skips setParentFragment and showInsights, so no
                                // insights are drawn on this path.
                                storyPromotionNewIntentListener.onNewIntent(PageStoryInsightsFragment.this.promotionHelper.buildPromotionUri(null, PageStoryInsightsFragment.this.platformId));
                                return;
                            }
                        }
                        // Budget recommendations are passed only when admin info is present, and
                        // null otherwise; the insights go in beside the promotion data.
                        PageStoryInsightsFragment.this.promotionView.setupPromotion(storyPromotionNewIntentListener, PageStoryInsightsFragment.this.pageId, PageStoryInsightsFragment.this.storyId, PageStoryInsightsFragment.this.platformId, PageStoryInsightsFragment.this.promotionStatus, PageStoryInsightsFragment.this.statusListener, StoryPromotionView.PromotionMode.STORY, graphQLPageAdminInfo != null ? graphQLPageAdminInfo.getPostBudgetRecommendations() : null, storyPromotionCampaign, graphQLPageAdminInfo, fetchStoryPromotionResult.promotionInfo, fetchStoryPromotionResult.insights);
                        PageStoryInsightsFragment.this.promotionView.loadPromotionData();
                    }
                    // Reached both with the gatekeeper on and off, so the parent fragment is set
                    // on every non-null result that is not redirected.
                    PageStoryInsightsFragment.this.promotionView.setParentFragment(PageStoryInsightsFragment.this);
                    PageStoryInsightsFragment.this.showInsights(fetchStoryPromotionResult);
                }
            });
        }
    }

    /**
     * Callers set fetching first. With true the spinner shows and interaction tracking may begin;
     * with false the spinner hides and the error view always shows. The only false callers are the
     * failure callback and the null-result path.
     */
    final void updateLoadingState() {
        if (this.fetching) {
            // Tracking starts only when the loading view qualifies, and loadStartTime is recorded
            // only in that case, so the matching end calls are skipped otherwise.
            if (InteractionLogger.shouldTrackInteraction(this.loadingView)) {
                this.interactionLogger.startInteraction(true);
                this.loadStartTime = this.clock.now();
            }
            this.loadingView.setVisibility(View.VISIBLE);
            this.errorView.setVisibility(View.GONE);
        } else {
            if (this.loadStartTime != 0 && this.interactionLogger.endInteraction(this.clock.now() - this.loadStartTime, this.loadingView)) {
                this.loadStartTime = 0L;
            }
            this.loadingView.setVisibility(View.GONE);
            // The generic message is the default; the connection-lost message replaces it when the
            // network manager reports no connection.
            int messageId = R.string.generic_error_message;
            if (!this.networkManager.isConnected()) {
                messageId = R.string.generic_connection_lost;
            }
            ((TextView) this.errorView.findViewById(R.id.faceweb_error_retry_text)).setText(messageId);
            this.errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Missing insights or feedback are replaced with empty objects, and each case is reported.
     * Per-group maxima set the bar scale, and the items are then shown in the pager or in the
     * list, depending on whether promotionView is visible.
     */
    private void showInsights(FetchStoryPromotionResult fetchStoryPromotionResult) {
        GraphQLFeedback graphQLFeedback = fetchStoryPromotionResult.feedback;
        GraphQLStoryInsights graphQLStoryInsights = fetchStoryPromotionResult.insights;
        if (graphQLStoryInsights == null) {
            graphQLStoryInsights = new GraphQLStoryInsights$Builder().build();
            this.errorReporter.report("story insights", "null insights returned for story with legacy post id " + this.platformId);
        }
        if (graphQLFeedback == null) {
            graphQLFeedback = new GraphQLFeedback();
            this.errorReporter.report("story insights", "null feedback returned for story with legacy post id " + this.platformId);
        }
        // The largest action count is the scale for the action bars, and totalActions is their
        // sum. For example, 12 likes, 3 comments and 5 shares give a maximum of 12 and a total of
        // 20.
        long maxActions = Math.max(Math.max(graphQLFeedback.getLikeCount(), graphQLFeedback.getCommentCount()), graphQLFeedback.getReshareCount());
        // The click scale compares link clicks, other clicks and photo views; video plays are not
        // part of it.
        long maxClicks = Math.max(Math.max(graphQLStoryInsights.getLinkClicks(), graphQLStoryInsights.getOtherClicks()), graphQLStoryInsights.getPhotoViews());
        long maxReach = Math.max(graphQLStoryInsights.getOrganicReach(), graphQLStoryInsights.getPaidReach());
        long totalActions = graphQLFeedback.getLikeCount() + graphQLFeedback.getCommentCount() + graphQLFeedback.getReshareCount();
        // Each group opens with a header item built with the four-argument constructor, which has
        // no maximum or bar colour. The items after it carry the group maximum and a bar colour.
        ImmutableList reachItems = ImmutableList.of(new StoryInsightsDetailItem(R.string.story_insights_reach, graphQLStoryInsights.getTotalReach(), R.color.post_insights_blue_title, R.color.post_insights_blue_description), new StoryInsightsDetailItem(R.string.story_insights_organic_reach, graphQLStoryInsights.getOrganicReach(), maxReach, R.color.post_insights_blue_title, R.color.post_insights_blue_description, R.color.post_insights_blue_first_bar), new StoryInsightsDetailItem(R.string.story_insights_paid_reach, graphQLStoryInsights.getPaidReach(), maxReach, R.color.post_insights_blue_title, R.color.post_insights_blue_description, R.color.post_insights_blue_second_bar));
        List clickItemList = Lists.newArrayList();
        clickItemList.add(new StoryInsightsDetailItem(R.string.story_insights_clicks, graphQLStoryInsights.getTotalClicks(), R.color.post_insights_green_title, R.color.post_insights_green_description));
        clickItemList.add(new StoryInsightsDetailItem(R.string.story_insights_link_clicks, graphQLStoryInsights.getLinkClicks(), maxClicks, R.color.post_insights_green_title, R.color.post_insights_green_description, R.color.post_insights_green_first_bar));
        // At most one media row is added: photo views take precedence, and video plays are used
        // only when there are no photo views.
        boolean hasMediaItem = false;
        if (graphQLStoryInsights.getPhotoViews() > 0) {
            clickItemList.add(new StoryInsightsDetailItem(R.string.story_insights_photo_views, graphQLStoryInsights.getPhotoViews(), maxClicks, R.color.post_insights_green_title, R.color.post_insights_green_description, R.color.post_insights_green_second_bar));
            hasMediaItem = true;
        } else if (graphQLStoryInsights.getVideoPlays() > 0) {
            clickItemList.add(new StoryInsightsDetailItem(R.string.story_insights_video_plays, graphQLStoryInsights.getVideoPlays(), maxClicks, R.color.post_insights_green_title, R.color.post_insights_green_description, R.color.post_insights_green_second_bar));
            hasMediaItem = true;
        }
        // The other-clicks bar takes the next free colour. With a media row it uses the third bar
        // colour, and without one the second; for example, 0 photo views and 4 video plays give
        // the third.
        clickItemList.add(new StoryInsightsDetailItem(R.string.story_insights_other_clicks, graphQLStoryInsights.getOtherClicks(), maxClicks, R.color.post_insights_green_title, R.color.post_insights_green_description, hasMediaItem ? R.color.post_insights_green_third_bar : R.color.post_insights_green_second_bar));
        ImmutableList clickItems = ImmutableList.copyOf(clickItemList);
        ImmutableList actionItems = ImmutableList.of(new StoryInsightsDetailItem(R.string.story_insights_actions, totalActions, R.color.post_insights_red_title, R.color.post_insights_red_description), new StoryInsightsDetailItem(R.string.story_insights_like, graphQLFeedback.getLikeCount(), maxActions, R.color.post_insights_red_title, R.color.post_insights_red_description, R.color.post_insights_red_first_bar), new StoryInsightsDetailItem(R.string.story_insights_comment, graphQLFeedback.getCommentCount(), maxActions, R.color.post_insights_red_title, R.color.post_insights_red_description, R.color.post_insights_red_second_bar), new StoryInsightsDetailItem(R.string.story_insights_share, graphQLFeedback.getReshareCount(), maxActions, R.color.post_insights_red_title, R.color.post_insights_red_description, R.color.post_insights_red_third_bar));
        // When the promotion view is showing, the three groups become pages of a
        // pager inside the scroll view. When it is gone, the same items are flattened into one
        // list instead.
        if (this.promotionView.getVisibility() != View.GONE) {
            // The scroll view holds both the pager and the promotion view, so the standalone list
            // is hidden.
            this.scrollView.setVisibility(View.VISIBLE);
            this.insightsList.setVisibility(View.GONE);
            // The pager is resized before its pages change, so it holds a header plus three bars.
            resizePager();
            // Three pages are shown: reach, clicks, then actions.
            this.pagerAdapter.setPages(ImmutableList.of(reachItems, clickItems, actionItems));
            this.pagerAdapter.notifyDataSetChanged();
            if (this.scrollToPromotion) {
                // The scroll is posted so it runs after the pager's new layout has been measured.
                // FOCUS_DOWN scrolls to the bottom, where the promotion view
                // sits.
                this.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        PageStoryInsightsFragment.this.scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                // Both branches end here, so the flat-list setup below runs only when
                // promotionView is gone.
                return;
            }
            return;
        }
        this.insightsList.setVisibility(View.VISIBLE);
        this.scrollView.setVisibility(View.GONE);
        // The groups are concatenated in the order reach, clicks, actions, so each header is
        // followed by its own bars.
        this.insightsAdapter.setItems(ImmutableList.copyOf(Iterables.concat(reachItems, clickItems, actionItems)));
        this.insightsAdapter.notifyDataSetChanged();
    }

    // Sizes the pager to fit a header plus three bars.
    private void resizePager() {
        Resources resources = getResources();
        // The header height is the list padding plus twice the header padding plus the header text
        // size. For example, 8 + 2 × 6 + 10 = 30px.
        int headerHeight = resources.getDimensionPixelSize(R.dimen.story_insights_list_padding) + (resources.getDimensionPixelSize(R.dimen.story_insights_header_padding) * 2) + resources.getDimensionPixelSize(R.dimen.story_insights_header_text_size);
        // The height is three rows of (bar height + 2 × bar padding), plus the
        // header. For example, a 10px bar with 4px padding and a 30px header give 3 × 18 + 30 =
        // 84px.
        this.pager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (resources.getDimensionPixelSize(R.dimen.story_insights_bar_height) + (resources.getDimensionPixelSize(R.dimen.story_insights_bar_padding) * 2)) * 3 + headerHeight));
    }

    /**
     * Looks up the component's own context and injects into it.
     */
    private static <T extends InjectableComponentWithContext> void injectMe(T component) {
        injectInto(component, component.getContext());
    }

    /**
     * The component is cast to this fragment, so any other type throws ClassCastException. Each
     * dependency is fetched from the injector for the given context and passed in parameter order.
     */
    private static void injectInto(Object component, Context context) {
        FbInjector injector = FbInjector.get(context);
        ((PageStoryInsightsFragment) component).injectDependencies(
                (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(injector),
                TasksManager.getInstance(injector),
                (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector),
                FbNetworkManager.getInstance(injector),
                InteractionLogger.getInstance(injector),
                (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
                PagesPromotionAnalyticsLogger.getInstance(injector),
                (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
                PagesPromotionSequenceLogger.getInstance(injector),
                PagesPromotionHelper.getInstance(injector),
                PagesPromotionEventBus.getInstance(injector));
    }
}
