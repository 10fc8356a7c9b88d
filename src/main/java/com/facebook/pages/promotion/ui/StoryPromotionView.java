/*
 * Builds and drives a post-promotion form. setupPromotion stores the post, campaign and account
 * data, then picks a layout: one per boost status for STORY mode, or a fresh promote form for
 * COMPOSER mode. Budget choices come from a recommendations connection rendered into radio
 * buttons, and they are refetched whenever the account, duration or targeting changes. Optionally,
 * a custom amount is priced through a single-recommendation request. Buttons then create, update,
 * stop or resume a campaign through a service operation, or just record a local campaign in
 * composer mode. Nearly every method reads shared fields such as campaign, boostedPostStatus, the
 * selected indexes, amountOffset and budgetFormat, so setupPromotion must run before
 * loadPromotionData or any state method. Saved instance state carries the selections and
 * recommendations back through loadPromotionData.
 */
package com.facebook.pages.promotion.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import android.support.v4.app.Fragment;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.numbers.NumberTruncationUtil;
import com.facebook.common.unicode.CodePointRangeTarget;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.StyledStringBuilder;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.DialogBasedProgressIndicator;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLAdTargetSpecification;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsEdge;
import com.facebook.graphql.model.GraphQLPageAdminInfo;
import com.facebook.graphql.model.GraphQLPagePostPromotionInfo;
import com.facebook.graphql.model.GraphQLPromotionInfoTargetingDescriptionConnection;
import com.facebook.graphql.model.GraphQLStoryInsights;
import com.facebook.graphql.model.GraphQLTargetingDescription;
import com.facebook.graphql.model.GraphQLTargetingDescriptor;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.groups.treehouse.app.ErrorDialogBuilderMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.pages.promotion.analytics.PagesPromotionAnalyticsLogger;
import com.facebook.pages.promotion.analytics.PagesPromotionSequenceLogger;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;
import com.facebook.pages.promotion.event.PagesPromotionEventBus;
import com.facebook.pages.promotion.gating.qe.BoostRejectionReasonQuickExperiment;
import com.facebook.pages.promotion.gating.qe.CustomBudgetQuickExperiment;
import com.facebook.pages.promotion.gating.qe.PromotionTargetingQuickExperiment;
import com.facebook.pages.promotion.model.StoryPromotionCampaign;
import com.facebook.pages.promotion.model.StoryPromotionTargeting;
import com.facebook.pages.promotion.model.StoryPromotionViewState;
import com.facebook.pages.promotion.protocol.ModifyStoryPromotionCampaignParams;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol;
import com.facebook.resources.ui.FbEditText;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.CustomUrlLikeSpan;
import com.facebook.widget.text.TextWithEntitiesView;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.pages.promotion.event.PagesPromotionEvents$RefreshStoriesEvent;
import com.facebook.pages.promotion.event.PagesPromotionEvents$TargetingChangeEventSubscriber;
import com.facebook.pages.promotion.gating.qe.CustomBudgetQuickExperiment$Config;
import com.facebook.pages.promotion.gating.qe.CustomBudgetQuickExperiment$CustomBudgetType;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol$Key;
import com.facebook.widget.text.CustomUrlLikeSpan$CustomUrlLikeSpanClickListener;

/**
 * Selection state lives in fields, not in the widgets. selectedAccountIndex and
 * selectedDurationIndex index adAccounts and durationOptions, and the checked radio button maps to
 * a recommendation index through getBudgetIndexForId.
 */
public class StoryPromotionView extends CustomLinearLayout {

  /**
   * Selectable durations in days. A spinner position indexes this array directly.
   */
  static final int[] durationOptions = {1, 2, 3, 4, 5, 6, 7};

  /**
   * Result of getBudgetTipType, read by updateBudgetTip. MIN and MAX disable the promote button
   * and show red text, DURATION shows the per-day split, and NONE hides the description.
   */
  enum BudgetTipType {
    NONE,
    DURATION,
    MIN,
    MAX,
  }

  /**
   * Computed by getCustomBudgetState from the experiment gate, the checked radio button and the
   * field text, then applied by setCustomBudgetState to visibility, hint and promote enabling.
   */
  enum CustomBudgetState {
    HIDDEN,
    EMPTY_UNSELECTED,
    EMPTY_SELECTED,
    INVALID,
    VALID,
  }

  /**
   * GENERIC sets a fixed resource hint, DETAIL computes the minimum total budget hint through
   * updateMinBudgetHint, and NONE clears the hint.
   */
  enum CustomBudgetHintType {
    NONE,
    GENERIC,
    DETAIL,
  }

  /**
   * Opens a URI the promotion view leads to (the web promotion flow, payment setup).
   */
  public interface StoryPromotionNewIntentListener {
    /**
     * Called from the add-payment button with the URI built by promotionHelper from the account
     * id, which may be null, and the promotion id.
     */
    void onNewIntent(String uri);
  }

  /**
   * STORY switches the layout on boostedPostStatus. COMPOSER ignores the status for layout, and
   * selections are reported through ComposerPromotionChangeListener.
   */
  public enum PromotionMode {
    STORY,
    COMPOSER
  }

  /**
   * Separates targeting description entries and their title and descriptor lines, using the
   * platform's line separator.
   */
  private static final String lineSeparator =
      System.getProperty("line.separator");

  BlueServiceOperationFactory blueServiceOperationFactory;

  TasksManager tasksManager;

  StoryPromotionProtocol protocol;

  AndroidThreadUtil threadUtil;

  /**
   * Runs once from the constructor through injectView and injectMe, before the layout is inflated.
   * The raw analytics logger is wrapped in StoryPromotionLogger here, so all promotion logging
   * goes through that wrapper.
   */
  @Inject
  private void injectDependencies(
      BlueServiceOperationFactory blueServiceOperationFactory,
      TasksManager tasksManager,
      StoryPromotionProtocol protocol,
      ErrorDialogBuilder errorDialogBuilder,
      AndroidThreadUtil threadUtil,
      IFeedIntentBuilder feedIntentBuilder,
      FbNetworkManager networkManager,
      NumberTruncationUtil numberTruncationUtil,
      PagesPromotionAnalyticsLogger analyticsLogger,
      QuickExperimentController quickExperimentController,
      PromotionTargetingQuickExperiment targetingQuickExperiment,
      PagesPromotionSequenceLogger sequenceLogger,
      PagesPromotionHelper promotionHelper,
      PagesPromotionEventBus eventBus,
      InputMethodManager inputMethodManager,
      CustomBudgetQuickExperiment customBudgetQuickExperiment,
      BoostRejectionReasonQuickExperiment rejectionReasonQuickExperiment) {
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.tasksManager = tasksManager;
    this.protocol = protocol;
    this.threadUtil = threadUtil;
    this.errorDialogBuilder = errorDialogBuilder;
    this.feedIntentBuilder = feedIntentBuilder;
    this.networkManager = networkManager;
    this.numberTruncationUtil = numberTruncationUtil;
    this.analyticsLogger =
        new StoryPromotionLogger(analyticsLogger);
    this.quickExperimentController = quickExperimentController;
    this.targetingQuickExperiment = targetingQuickExperiment;
    this.sequenceLogger = sequenceLogger;
    this.promotionHelper = promotionHelper;
    this.eventBus = eventBus;
    this.inputMethodManager = inputMethodManager;
    this.customBudgetQuickExperiment = customBudgetQuickExperiment;
    this.rejectionReasonQuickExperiment = rejectionReasonQuickExperiment;
  }

  PagesPromotionHelper promotionHelper;
  PagesPromotionSequenceLogger sequenceLogger;
  private ErrorDialogBuilder errorDialogBuilder;
  IFeedIntentBuilder feedIntentBuilder;
  private FbNetworkManager networkManager;
  private NumberTruncationUtil numberTruncationUtil;
  private PagesPromotionEventBus eventBus;
  private QuickExperimentController quickExperimentController;
  private TargetingChangeEventSubscriber targetingChangeSubscriber;
  private InputMethodManager inputMethodManager;

  /**
   * The priced result for the custom amount. fetchSingleBudgetRecommendation sets it, pressing
   * Done on the keyboard clears it, and getSelectedBudgetRecommendation(true) returns it only
   * while the custom button is checked.
   */
  @Nullable
  GraphQLBudgetRecommendationData budgetRecommendationData;
  StoryPromotionLogger analyticsLogger;

  // Views
  private final LinearLayout statusBanner;
  private final TextView statusBannerText;
  private final TextWithEntitiesView textHeader;
  private final RelativeLayout progressHeader;
  private final TextView progressReachNumber;
  private final TextView progressSpentNumber;
  private final ImageView headerDivider;
  private final LinearLayout form;
  final RelativeLayout budgetSection;
  final FbEditText customBudgetEditText;
  final RadioButton customBudgetButton;
  private final FbTextView customBudgetCurrencyLabel;
  final FbTextView customBudgetReachEstimate;
  final RadioGroup budgetRadioGroup;
  @Nullable
  private ImmutableList<RadioButton> budgetRadioButtons;
  private final TextView budgetDescription;
  final ProgressBar progressBar;
  final StoryPromotionTargetingView targetingView;
  private final StoryPromotionPaymentInfo paymentInfo;
  private final TextView accountTitle;
  final Spinner accountSpinner;
  final Button promotionButton;
  private final Button pauseButton;
  private final TextView warning;
  private final Button addPaymentButton;
  private final TextView durationTitle;
  final Spinner durationSpinner;
  private final TextView targetingDescription;
  private final View targetingDescriptionDivider;

  private NumberFormat reachFormat;
  /**
   * budgetFormat stays null until setupBudgetMoneyFormat runs with recommendations present, and
   * currencyFormat stays null until setupCampaignCurrencyFormat runs for a campaign. Any
   * formatting that uses them must come after those calls.
   */
  NumberFormat budgetFormat;
  private NumberFormat currencyFormat;

  /**
   * Set only by onRestoreInstanceState and read by loadPromotionData to seed recommendations and
   * selections.
   */
  StoryPromotionViewState viewState;
  /**
   * Null for a post without a campaign. In composer mode it is a local record built from the
   * selected recommendation. It is replaced after a successful modify with a positive budget, and
   * it is cleared by the cancel button.
   */
  StoryPromotionCampaign campaign;
  StoryPromotionTargeting targeting;
  @Nullable
  GraphQLBudgetRecommendationsConnection budgetRecommendations;
  ImmutableList<GraphQLAdAccount> adAccounts;
  /**
   * Reset to 0 for inactive story promotions. It picks the account for budget tips, hints and the
   * single-recommendation fetch, while fetchBudgetRecommendations reads the account spinner
   * position instead.
   */
  int selectedAccountIndex;
  int selectedDurationIndex;
  GraphQLBoostedPostStatus boostedPostStatus;
  String pageId;
  String storyId;
  String promotionId;
  /**
   * First taken from the campaign, then overwritten by the account's ads currency offset in
   * setupPaymentInfo. It multiplies whole-unit custom input into the amounts sent in fetches.
   */
  int amountOffset;
  private PromotionMode promotionMode;
  GraphQLPromotionInfoTargetingDescriptionConnection targetingDescriptions;
  private GraphQLTextWithEntities rejectionReason;

  // Listeners
  StoryPromotionNewIntentListener newIntentListener;
  private PageStoryInsightsFragment$StoryPromotionStatusListener statusListener;
  private ComposerPromotionChangeListener composerChangeListener;

  private GraphQLBoostedPostAudienceOption audienceOption;
  private GraphQLAdTargetSpecification lastUsedTargeting;
  private boolean isViewerBusinessManagerAdmin;

  private PromotionTargetingQuickExperiment targetingQuickExperiment;
  private BoostRejectionReasonQuickExperiment rejectionReasonQuickExperiment;
  private CustomBudgetQuickExperiment customBudgetQuickExperiment;

  public StoryPromotionView(Context context) {
    this(context, null);
  }

  /**
   * injectView runs before setContentView, so every injected service is present before any view
   * lookup or listener setup. registerSubscribers runs last.
   */
  public StoryPromotionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectView(this);

    setContentView(R.layout.story_promotion_view);
    statusBanner = (LinearLayout) getView(R.id.promotion_status_banner);
    statusBannerText = (TextView) getView(R.id.promotion_status_banner_text);
    textHeader = (TextWithEntitiesView) getView(R.id.promotion_text_header);
    progressHeader = (RelativeLayout) getView(R.id.promotion_progress_header);
    progressReachNumber = (TextView) getView(R.id.promotion_progress_reach_number);
    progressSpentNumber = (TextView) getView(R.id.promotion_progress_spent_number);
    headerDivider = (ImageView) getView(R.id.promotion_header_divider);
    form = (LinearLayout) getView(R.id.promotion_form);
    budgetSection = (RelativeLayout) getView(R.id.promotion_budget_section);
    customBudgetEditText = (FbEditText) getView(R.id.custom_budget_edittext);
    customBudgetButton = (RadioButton) getView(R.id.custom_budget_button);
    customBudgetCurrencyLabel = (FbTextView) getView(R.id.custom_budget_currency_label);
    customBudgetReachEstimate = (FbTextView) getView(R.id.custom_budget_reach_estimate);
    budgetRadioGroup = (RadioGroup) getView(R.id.budget_radio_group);
    // The custom button is appended after the four presets, which gives it index 4 in
    // getBudgetIndexForId and in saved view state.
    budgetRadioButtons = ImmutableList.of(
        (RadioButton) getView(R.id.budget_0),
        (RadioButton) getView(R.id.budget_1),
        (RadioButton) getView(R.id.budget_2),
        (RadioButton) getView(R.id.budget_3),
        customBudgetButton);
    budgetDescription = (TextView) getView(R.id.promotion_budget_description);
    progressBar = (ProgressBar) getView(R.id.promotion_progress_bar);
    targetingView = (StoryPromotionTargetingView) getView(R.id.promotion_targeting);
    paymentInfo = (StoryPromotionPaymentInfo) getView(R.id.promotion_payment_info);
    accountTitle = (TextView) getView(R.id.promotion_account_title);
    accountSpinner = (Spinner) getView(R.id.promotion_account_spinner);
    promotionButton = (Button) getView(R.id.promotion_button);
    pauseButton = (Button) getView(R.id.promotion_pause_button);
    warning = (TextView) getView(R.id.promotion_warning);
    addPaymentButton = (Button) getView(R.id.add_payment_button);
    durationTitle = (TextView) getView(R.id.boost_post_duration_title);
    durationSpinner = (Spinner) getView(R.id.boost_post_duration_spinner);
    targetingDescription = (TextView) getView(R.id.promotion_targeting_description);
    targetingDescriptionDivider = getView(R.id.promotion_targeting_description_footer_divider);

    reachFormat = NumberFormat.getNumberInstance();
    // Reach numbers show at most one decimal, with none when the value is whole.
    reachFormat.setMaximumFractionDigits(1);
    reachFormat.setMinimumFractionDigits(0);

    registerSubscribers();
  }

  /**
   * Main entry point. It stores the inputs, derives ad accounts, default audience, currency format
   * and offset, then shows the layout for the mode and status. loadPromotionData depends on the
   * boostedPostStatus stored here, since it returns early while that is null.
   */
  public final void setupPromotion(
      StoryPromotionNewIntentListener newIntentListener,
      String pageId,
      String storyId,
      String promotionId,
      GraphQLBoostedPostStatus boostedPostStatus,
      PageStoryInsightsFragment$StoryPromotionStatusListener statusListener,
      PromotionMode promotionMode,
      @Nullable GraphQLBudgetRecommendationsConnection budgetRecommendations,
      @Nullable StoryPromotionCampaign campaign,
      @Nullable GraphQLPageAdminInfo pageAdminInfo,
      @Nullable GraphQLPagePostPromotionInfo promotionInfo,
      @Nullable GraphQLStoryInsights storyInsights) {
    try {
      this.newIntentListener = newIntentListener;
      this.pageId = pageId;
      this.storyId = storyId;
      this.promotionId = promotionId;
      this.boostedPostStatus = boostedPostStatus;
      this.statusListener = statusListener;
      this.promotionMode = promotionMode;
      this.budgetRecommendations = budgetRecommendations;
      analyticsLogger.setPromotionState(
          this.storyId, this.promotionMode.name(), this.boostedPostStatus, this.budgetRecommendations);
      analyticsLogger.logBudgetRange();

      this.campaign = campaign;
      // A missing accounts connection becomes an empty list, so later isEmpty checks and loops
      // need no null guard.
      if (pageAdminInfo != null && pageAdminInfo.getAdAccountsForBoostedPost() != null) {
        adAccounts = pageAdminInfo.getAdAccountsForBoostedPost().getNodes();
      } else {
        adAccounts = ImmutableList.of();
      }
      // The default audience is taken only together with a last-used targeting. Otherwise both
      // keep their earlier values, which are null on the first setup.
      if (pageAdminInfo != null && pageAdminInfo.getLastUsedTargeting() != null) {
        this.lastUsedTargeting = pageAdminInfo.getLastUsedTargeting();
        this.audienceOption = pageAdminInfo.getBoostedPostDefaultAudience();
      }
      this.isViewerBusinessManagerAdmin =
          pageAdminInfo == null ? false : pageAdminInfo.getIsViewerBusinessManagerAdmin();

      // A campaign supplies the currency format for the progress and promoted-for texts, and the
      // starting amountOffset.
      if (this.campaign != null) {
        setupCampaignCurrencyFormat();
        this.amountOffset = this.campaign.amountOffset;
      }
      if (promotionInfo != null) {
        this.targetingDescriptions = promotionInfo.getTargetingDescription();
        this.rejectionReason = promotionInfo.getRejectionReason();
      }

      targetingView.setStoryInsights(storyInsights);

      // The promotion UI is shown when the post has any status other than INACTIVE, or when at
      // least one ad account exists. An inactive post with no accounts takes the else branch
      // instead: business manager admins see a banner, and everyone else gets the add-payment
      // view.
      if (this.boostedPostStatus != GraphQLBoostedPostStatus.INACTIVE
          || adAccounts.isEmpty() == false) {
        // The custom budget state is set before any state-specific layout. Outside the experiment
        // arm, or for any status other than INACTIVE, this resolves to HIDDEN and attaches no
        // listeners.
        setupCustomBudgetListeners();
        analyticsLogger.logBudgetRange();
        if (promotionMode ==  PromotionMode.STORY) {
          switch (this.boostedPostStatus) {
            case INACTIVE:
              showInactiveStoryPromotion();
              break;
            case FINISHED:
              showFinishedState();
              break;
            case EXTENDABLE:
              showExtendableState();
              break;
            case ACTIVE:
              showActiveState();
              break;
            case PENDING:
              showPendingState();
              break;
            case PAUSED:
              showPausedState();
              break;
            case REJECTED:
              showRejectedState();
              break;
            default:
              // Any status not listed here, for example an unrecognized one, hides the whole view.
              setVisibility(GONE);
              break;
          }
        } else if (promotionMode == PromotionMode.COMPOSER) {
          showComposerPromotion();
        }
      } else {
        // The banner text and the no-payment view are the only UI an inactive post without ad
        // accounts can show.
        if (isViewerBusinessManagerAdmin) {
          setVisibility(VISIBLE);
          showStatusBanner(getResources().getString(R.string.story_promotion_bm_no_ad_account));
        } else {
          // A null account makes setupPaymentInfo show the add-payment view, whose URI then
          // carries no account id.
          setupPaymentInfo(null);
        }
      }
    } catch (RuntimeException e) {
      // The TTI sequence is tagged before the exception propagates. The finally block still
      // installs the transition and ends the sequence.
      sequenceLogger.addTag(
          "PagesPromotionTTI",
          PagesPromotionSequences.TTI_SEQUENCE);
      throw e;
    } finally {
      setupLayoutTransition();
      sequenceLogger.addAnnotation(
           "PagesPromotionTTI",
           PagesPromotionSequences.TTI_SEQUENCE);
      sequenceLogger.endSequence(
          PagesPromotionSequences.TTI_SEQUENCE);
    }
  }

  /**
   * The super state is nested under its own key so that onRestoreInstanceState can tell this
   * bundle apart and unwrap it.
   */
  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("super_state", super.onSaveInstanceState());
    // View state is saved only once recommendations exist. Otherwise the restore leaves viewState
    // null and loadPromotionData refetches from scratch.
    if (budgetRecommendations != null) {
      bundle.putParcelable("view_state", getPromotionViewState());
    }
    return bundle;
  }

  /**
   * A Bundle produced by onSaveInstanceState is unpacked. Any other Parcelable goes to the
   * superclass unchanged.
   */
  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      super.onRestoreInstanceState(bundle.getParcelable("super_state"));
      StoryPromotionViewState restoredState =
          (StoryPromotionViewState) bundle.getParcelable("view_state");
      // This is null when no recommendations existed at save time, and in that case
      // loadPromotionData takes the plain fetch path.
      this.viewState = restoredState;
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  protected PagesPromotionEventBus getEventBus() {
    return eventBus;
  }

  private void registerSubscribers() {
    // The subscriber is created once and reused if registration runs again.
    if (targetingChangeSubscriber == null) {
      targetingChangeSubscriber = new TargetingChangeEventSubscriber();
    }
    // It listens while the view is attached to a window.
    registerEventSubscriber(targetingChangeSubscriber);
  }

  /**
   * true shows the promote controls and hides the add-payment button, and false does the reverse.
   * Targeting, duration and budget rows change only when their own conditions hold.
   */
  private void setPaymentMode(boolean isPaymentEnabled) {
    addPaymentButton.setVisibility(isPaymentEnabled ? GONE : VISIBLE);

    headerDivider.setVisibility(isPaymentEnabled ? VISIBLE : GONE);
    promotionButton.setVisibility(isPaymentEnabled ? VISIBLE : GONE);
    // The targeting and duration views follow the payment mode only when those features apply to
    // this status and mode.
    if (isTargetingEnabled()) {
      targetingView.setVisibility(isPaymentEnabled ? VISIBLE : GONE);
    }
    if (isDurationSelectable()) {
      durationTitle.setVisibility(isPaymentEnabled ? VISIBLE : GONE);
      durationSpinner.setVisibility(isPaymentEnabled ? VISIBLE : GONE);
    }
    // Paused campaigns keep the budget section hidden whatever the payment mode.
    if (isNotPaused()) {
      // The custom budget state is recomputed before the budget section is shown, so the custom
      // row matches the current text and checked button.
      setCustomBudgetState(getCustomBudgetState(customBudgetEditText.getText().toString()));
      budgetSection.setVisibility(isPaymentEnabled ? VISIBLE : GONE);
    }
  }

  /**
   * Used when no usable account exists. The click handler captures the account, which may be null,
   * for the web flow URI.
   */
  private void setupNoPaymentView(@Nullable final GraphQLAdAccount adAccount) {
    setVisibility(VISIBLE);
    analyticsLogger.logRetry();
    setHeaderText(R.string.story_promotion_header_inactive);
    addPaymentButton.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Payment is set up in the web promotion flow of this post, for the account when known.
        newIntentListener.onNewIntent(promotionHelper.buildPromotionUri(
            adAccount == null ? null : adAccount.getLegacyAccountId(), promotionId));
      }
    });
  }

  /**
   * Nothing is shown without at least one recommendation. The promote and cancel listeners only
   * change the local campaign and tell the composer listener, and they start no service operation.
   */
  private void showComposerPromotion() {
    if (budgetRecommendations != null && budgetRecommendations.getCount() > 0) {
      setVisibility(VISIBLE);
      setHeaderText(R.string.story_promotion_header_inactive);
      showFormSection();
      promotionButton.setText(R.string.promote_story);
      setupPromoteListener();
      setupCancelListener();
      setupTermsText();
    }
  }

  /**
   * Runs only with at least one recommendation. Experiment exposure is logged before any custom
   * budget UI can show. The budget fetch here also needs an account spinner selection, which
   * fetchBudgetRecommendations checks itself.
   */
  private void showInactiveStoryPromotion() {
    if (budgetRecommendations != null && budgetRecommendations.getCount() > 0) {
      quickExperimentController.logExposure(customBudgetQuickExperiment);
      setVisibility(VISIBLE);
      setHeaderText(R.string.story_promotion_header_inactive);
      showFormSection();
      setupAccountSpinner();
      setupDurationSpinner();
      if (targetingView.hasTargetingData()) {
        fetchBudgetRecommendations(targetingView.getTargetingData());
      }
      promotionButton.setText(R.string.promote_story);
      // The first account becomes the selected one, which is also the first spinner entry.
      if (!adAccounts.isEmpty()) {
        this.selectedAccountIndex = 0;
      }
      setupUpdateListener();
      setupTermsText();
    }
  }

  /**
   * Shows a completed banner and reach and spend figures with no form, so no action is possible.
   */
  private void showFinishedState() {
    // Finished and extendable states read campaign reach and spend, so a campaign is required.
    Preconditions.checkNotNull(campaign);
    setVisibility(VISIBLE);
    showStatusBanner(getResources().getString(R.string.story_promotion_complete));
    showProgressHeader();
    headerDivider.setVisibility(GONE);
  }

  /**
   * Shows the same completed banner and progress as the finished state, plus a form that updates
   * the budget through modifyCampaignBudget.
   */
  private void showExtendableState() {
    Preconditions.checkNotNull(campaign);
    setVisibility(VISIBLE);
    showStatusBanner(getResources().getString(R.string.story_promotion_complete));
    showProgressHeader();
    showFormSection();
    promotionButton.setText(R.string.story_promotion_update_budget);
    setupUpdateBudgetListener();
    setupTermsText();
    updateTargetingDescription();
  }

  /* package */ final void showActiveState() {
    setVisibility(VISIBLE);
    showPromotedForText();
    showProgressHeader();
    showFormSection();
    promotionButton.setText(R.string.story_promotion_update_budget);
    setupUpdateBudgetListener();
    setupTermsText();
    setupStopListener();
    updateTargetingDescription();
  }

  /* package */ final void showPendingState() {
    setVisibility(VISIBLE);
    showPromotedForText();
    setHeaderText(R.string.story_promotion_header_pending);
    showFormSection();
    promotionButton.setText(R.string.story_promotion_update_budget);
    setupUpdateBudgetListener();
    setupStopListener();
    updateTargetingDescription();
  }

  /* package */ final void showPausedState() {
    setVisibility(VISIBLE);
    showStatusBanner(getResources().getString(R.string.story_promotion_paused));
    showProgressHeader();
    setupPaymentInfoForSelectedAccount();
    setupSelectedAccountSpinner();
    form.setVisibility(VISIBLE);
    budgetSection.setVisibility(GONE);
    promotionButton.setText(R.string.story_promotion_resume_promotion);
    setupUpdateBudgetListener();
    setupTermsText();
  }

  /**
   * The red background is set before the banner is shown. No form or buttons are set up, so a
   * rejected post offers no action here.
   */
  private void showRejectedState() {
    setVisibility(VISIBLE);
    statusBanner.setBackgroundResource(R.color.story_promotion_banner_background_red);
    showStatusBanner(getResources().getString(R.string.story_promotion_rejected));
    headerDivider.setVisibility(GONE);

    quickExperimentController.logExposure(rejectionReasonQuickExperiment);
    // The server reason replaces the generic text only when the experiment is on and the reason
    // has text.
    if (isRejectionReasonEnabled() && rejectionReason != null && rejectionReason.getText() != null) {
      showTextHeader(rejectionReason.getText(), rejectionReason.getCodePointRangeTargets());
    } else {
      showTextHeader(
          getResources().getString(R.string.story_promotion_header_rejected),
          null);
    }
  }

  /**
   * Composer promote. A null selection does nothing: the custom button is checked with no priced
   * amount yet, or there are no recommendations.
   */
  private void setupPromoteListener() {
    promotionButton.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(final View view) {
        GraphQLBudgetRecommendationData selectedRecommendation = getSelectedBudgetRecommendation(true);
        if (selectedRecommendation == null) {
          return;
        }
        onBudgetRecommendationSelected(selectedRecommendation);
      }
    });
  }

  /* package */ final GraphQLBudgetRecommendationData getSelectedBudgetRecommendation(boolean getCustom) {
    // With the custom button checked, only callers asking for the custom entry get the last single
    // recommendation. Everyone else gets null.
    if (budgetRadioGroup.getCheckedRadioButtonId() == customBudgetButton.getId()) {
      return getCustom ? budgetRecommendationData : null;
    }

    if (budgetRecommendations == null || budgetRecommendations.getEdges().isEmpty()) {
      return null;
    }

    // A preset button must be checked here. getBudgetIndexForId returns -1 when no id matches, and
    // get(-1) throws.
    int resultIndex = getBudgetIndexForId(budgetRadioGroup.getCheckedRadioButtonId());
    return budgetRecommendations.getEdges().get(resultIndex).getNode();
  }

  /* package */ final void onBudgetRecommendationSelected(GraphQLBudgetRecommendationData recommendation) {
    long liveBudgetAmount = PagesPromotionHelper.getBudgetAmount(recommendation);
    analyticsLogger.logDuration(liveBudgetAmount, 1);
    // A budget that is not positive clears the campaign and hides the cancel button. The composer
    // listener is still told the amount.
    if (liveBudgetAmount > 0L) {
      campaign = new StoryPromotionCampaign(
          recommendation.getAmountOffset(),
          liveBudgetAmount,
          recommendation.getBudget().getCurrency());
      pauseButton.setVisibility(VISIBLE);
    } else {
      campaign = null;
      pauseButton.setVisibility(GONE);
    }

    updatePromoteButton();
    if (composerChangeListener != null) {
      composerChangeListener.onPromotionChanged(
          recommendation.getAmountOffset(),
          liveBudgetAmount,
          recommendation.getBudget().getCurrency());
    }
  }

  /**
   * In composer mode the pause button acts as cancel. It drops the local campaign and refreshes
   * the promote button text and enabling, with no network request.
   */
  private void setupCancelListener() {
    pauseButton.setText(R.string.story_promotion_cancel_promotion);
    pauseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        campaign = null;
        pauseButton.setVisibility(GONE);
        updatePromoteButton();
      }
    });
  }

  private void setupUpdateListener() {
    // Creates the promotion campaign for the selected account, budget, duration and targeting.
    promotionButton.setOnClickListener(new StoryPromotionView$4(this));
  }

  /**
   * Returns 0 without a campaign, which keeps a PAUSED promote button disabled and is sent as the
   * old budget.
   */
  final long getPreviousSelectedBudgetValue() {
    return campaign == null ? 0L : campaign.getBudget();
  }

  /**
   * Active and pending states reuse the pause button as stop.
   */
  private void setupStopListener() {
    pauseButton.setVisibility(VISIBLE);
    pauseButton.setText(R.string.story_promotion_stop_promotion);
    pauseButton.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(View view) {
       // Passing -1 as the proposed budget asks to stop the campaign. On success, onSuccess sees a
       // budget that is not positive and moves the status to PAUSED.
       modifyCampaignBudget(-1L, getPreviousSelectedBudgetValue());
      }
    });
  }

  /**
   * Requires a non-null campaign for its id. A progress dialog blocks the screen until the
   * operation finishes, and both callbacks hide it before anything else.
   */
  private void modifyCampaignBudget(
      final long proposedBudget,
      final long oldBudget) {
    sequenceLogger.startSequence(PagesPromotionSequences.MODIFY_STORY_PROMOTION);
    sequenceLogger.startPhase(
        "PagesPromotionModifyStoryPromotion", PagesPromotionSequences.MODIFY_STORY_PROMOTION);

    Bundle modifyPromotionParam = new Bundle();
    modifyPromotionParam.putParcelable("modifyStoryPromotionCampaignParams",
        new ModifyStoryPromotionCampaignParams(
            pageId,
            campaign.getCampaignId(),
            proposedBudget,
            oldBudget,
            promotionId,
            storyId));
    BlueServiceOperationFactory$OperationFuture modifyStoryPromotionFuture =
        blueServiceOperationFactory.newOperation("modify_story_promotion_campaign", modifyPromotionParam)
            .start();
    final DialogBasedProgressIndicator progressIndicator =
        new DialogBasedProgressIndicator(getContext(), R.string.story_promotion_updating_campaign);
    progressIndicator.show();
    // On success the MODIFY sequence is annotated and ended. On failure it is only tagged and an
    // error dialog is shown, and the campaign is left unchanged.
    threadUtil.addUiThreadCallback((ListenableFuture) modifyStoryPromotionFuture, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object operationResult) {
        progressIndicator.hide();
        sequenceLogger.addAnnotation(
            "PagesPromotionModifyStoryPromotion", PagesPromotionSequences.MODIFY_STORY_PROMOTION);
        sequenceLogger.endSequence(PagesPromotionSequences.MODIFY_STORY_PROMOTION);
        // Only a positive budget rebuilds the campaign, and it keeps the old offset and currency.
        // Zero or -1 means the promotion was stopped.
        if (proposedBudget > 0) {
          campaign = new StoryPromotionCampaign(campaign.amountOffset, proposedBudget, campaign.currency);
          updatePromoteButton();
        } else {
          onBoostedPostStatusChanged(GraphQLBoostedPostStatus.PAUSED);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        progressIndicator.hide();
        sequenceLogger.addTag(
            "PagesPromotionModifyStoryPromotion", PagesPromotionSequences.MODIFY_STORY_PROMOTION);
        showErrorDialog();
      }
    });
  }

  /**
   * Shared by the extendable, active, pending and paused states.
   * getSelectedBudgetRecommendation(true) may return the custom result, so a priced custom amount
   * can be submitted.
   */
  private void setupUpdateBudgetListener() {
    promotionButton.setOnClickListener(new Button.OnClickListener() {
      @Override
      public void onClick(View view) {
        long liveBudgetAmount = PagesPromotionHelper.getBudgetAmount(getSelectedBudgetRecommendation(true));
        // -1 is treated as no selected budget, and nothing is sent.
        if (liveBudgetAmount == -1L) {
          return;
        }
        modifyCampaignBudget(liveBudgetAmount, getPreviousSelectedBudgetValue());
      }
    });
  }

  /**
   * Only makes the banner visible. Its background color is set separately, red in the rejected
   * state.
   */
  private void showStatusBanner(String text) {
    this.statusBanner.setVisibility(VISIBLE);
    statusBannerText.setText(text);
  }

  /* package */ final void showPromotedForText() {
    // Needs a non-null campaign, and currencyFormat set from it in setupPromotion.
    long previousBudget = campaign.getBudget();
    showStatusBanner(
        getResources().getString(
            R.string.story_promotion_promoted_for,
            promotionHelper.formatMoney(amountOffset, previousBudget, currencyFormat)));
  }

  /**
   * Entities are null for plain resource strings and carry ranges only for server text such as a
   * rejection reason.
   */
  private void showTextHeader(String msg, List<CodePointRangeTarget<String>> entities) {
    textHeader.setVisibility(View.VISIBLE);
    textHeader.setTextWithEntities(msg, entities);
    headerDivider.setVisibility(VISIBLE);
  }

  private void setHeaderText(int textId) {
    showTextHeader(getResources().getString(textId), null);
  }

  /**
   * Requires a campaign and currencyFormat. Spend is formatted with amountOffset, which
   * setupPaymentInfo may have replaced with the account's offset.
   */
  private void showProgressHeader() {
    progressHeader.setVisibility(VISIBLE);
    headerDivider.setVisibility(VISIBLE);
    progressReachNumber.setText(formatReachNumber(this.campaign.paidReach));
    progressSpentNumber.setText(promotionHelper.formatMoney(amountOffset,
        this.campaign.spent,
        currencyFormat));
  }

  /**
   * Linear scan that returns the first match, or null when no account matches. It calls equals on
   * each account's id, so account ids must be non-null.
   */
  private GraphQLAdAccount findAdAccountById(String accountId) {
    for (GraphQLAdAccount adAccount : adAccounts) {
      if (adAccount.getLegacyAccountId().equals(accountId)) {
        return adAccount;
      }
    }
    return null;
  }

  /**
   * With no accounts, nothing is changed and the payment view keeps its earlier state.
   */
  private void setupPaymentInfoForSelectedAccount() {
    if (adAccounts != null && !adAccounts.isEmpty()) {
      GraphQLAdAccount adAccount = null;
      if (campaign != null) {
        adAccount = findAdAccountById(campaign.getAccountId());
      }
      // Falls back to the first account when the campaign's account is not among adAccounts or
      // there is no campaign.
      adAccount = adAccount == null ? adAccounts.get(0) : adAccount;
      setupPaymentInfo(adAccount);
    }
  }

  /* package */ final void setupPaymentInfo(@Nullable GraphQLAdAccount adAccount) {
    // A missing account, or one needing payment setup that the helper cannot bypass, switches to
    // the add-payment view and hides payment details.
    if (adAccount == null
        || (PagesPromotionHelper.requiresPaymentSetup(adAccount) && !promotionHelper.canBypassPaymentSetup())) {
      setPaymentMode(false);
      setupNoPaymentView(adAccount);
      paymentInfo.setVisibility(GONE);
    } else {
      // The budget format is set before setPaymentMode. setPaymentMode can reach
      // updateMinBudgetHint through setCustomBudgetState, and that formats with budgetFormat.
      setupBudgetMoneyFormat(adAccount);
      // The offset comes from the account's ads currency and replaces any offset taken from the
      // campaign in setupPromotion.
      this.amountOffset = adAccount.getAdsCurrency().getOffset();
      setPaymentMode(true);
      if (isCustomBudgetEnabled()) {
        // The input limit and currency symbol only matter when custom entry is offered.
        setEditTextMaxInputLength(adAccount);
        customBudgetCurrencyLabel.setText(budgetFormat.getCurrency().getSymbol());
      }
      if (adAccount.getPaymentInfo() == null) {
        paymentInfo.setVisibility(View.GONE);
      } else {
        paymentInfo.setPaymentInfo(adAccount.getPaymentInfo());
        paymentInfo.setVisibility(View.VISIBLE);
      }
    }
  }

  private void setupSelectedAccountSpinner() {
    if (boostedPostStatus == GraphQLBoostedPostStatus.INACTIVE || campaign == null) {
      return;
    }

    // The read-only spinner only shows the campaign's own account, and it is disabled so the
    // account cannot change for an existing promotion.
    GraphQLAdAccount adAccount = findAdAccountById(campaign.getAccountId());
    if (adAccount == null) {
      return;
    }

    ArrayAdapter<String> accountAdapter =
        new ArrayAdapter<String>(getContext(), R.layout.story_promotion_account_selected_item);
    accountAdapter.setDropDownViewResource(R.layout.story_promotion_account_dropdown_item);
    accountAdapter.add(adAccount.getAccountInfo());
    accountSpinner.setEnabled(false);
    accountSpinner.setAdapter(accountAdapter);
    accountSpinner.setVisibility(View.VISIBLE);
    accountTitle.setVisibility(View.VISIBLE);
  }

  /**
   * Entries are added in adAccounts order, so a spinner position is also an adAccounts index,
   * which fetchBudgetRecommendations relies on.
   */
  private void setupAccountSpinner() {
    if (adAccounts.isEmpty()) {
      return;
    }

    ArrayAdapter<String> accountAdapter =
        new ArrayAdapter<String>(getContext(), R.layout.story_promotion_account_selected_item);
    accountAdapter.setDropDownViewResource(R.layout.story_promotion_account_dropdown_item);
    for (GraphQLAdAccount adAccount : adAccounts) {
      accountAdapter.add(adAccount.getAccountInfo());
    }
    accountSpinner.setAdapter(accountAdapter);
    // An account change refetches the budget recommendations for that account.
    accountSpinner.setOnItemSelectedListener(new StoryPromotionView$8(this));
    accountSpinner.setVisibility(View.VISIBLE);
    accountTitle.setVisibility(View.VISIBLE);
  }

  /**
   * Each label is the day count followed by the plural resource for that count, so 3 becomes "3 "
   * plus the plural form for 3.
   */
  private void setupDurationSpinner() {
    if (!isDurationSelectable()) {
      return;
    }

    ArrayAdapter<String> durationAdapter =
        new ArrayAdapter<String>(getContext(), R.layout.story_promotion_duration_selected_item);
    durationAdapter.setDropDownViewResource(R.layout.story_promotion_duration_dropdown_item);
    for (int i = 0; i < durationOptions.length; i++) {
      durationAdapter.add(StringLocaleUtil.format(
          "%d " + getResources().getQuantityString(
              R.plurals.story_promotion_duration, durationOptions[i]), durationOptions[i]));
    }
    durationSpinner.setAdapter(durationAdapter);
    durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
          AdapterView<?> adapterView,
          View view,
          int index,
          long id) {
        // A duration change refetches recommendations, and the minimum-budget hint is refreshed
        // because the minimum scales with the days.
        if (selectedDurationIndex != index) {
          pauseButton.setVisibility(GONE);
          selectedDurationIndex = index;
          fetchBudgetRecommendations(targeting);
          if (isCustomBudgetEnabled()) {
            setCustomBudgetEditTextHint(customBudgetEditText.isFocused() || customBudgetButton.isChecked() ? CustomBudgetHintType.DETAIL : CustomBudgetHintType.GENERIC);
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    durationSpinner.setVisibility(VISIBLE);
    durationTitle.setVisibility(VISIBLE);
  }

  /**
   * Duration is chosen only when creating a new story promotion. Every other status and the
   * composer mode keep the duration controls hidden.
   */
  private boolean isDurationSelectable() {
    return boostedPostStatus == GraphQLBoostedPostStatus.INACTIVE &&
        promotionMode == PromotionMode.STORY;
  }

  /**
   * Defaults from last-used targeting are applied only while no targeting event has arrived, so a
   * user's choice is not overwritten when the form is rebuilt.
   */
  private void updateTargeting() {
    if (!isTargetingEnabled()) {
      return;
    }
    if (targeting == null) {
      targetingView.applySpecification(audienceOption, lastUsedTargeting);
    }
    targetingView.showInterestView();
    setTargetingVisible(true);
  }

  private void setTargetingVisible(boolean visible) {
    targetingView.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Refetches the full recommendation list for the spinner's account, the selected duration, the
   * audience type and the given targeting. When the custom experiment applies, it also reprices a
   * non-empty custom amount.
   */
  private void fetchBudgetRecommendations(@Nullable StoryPromotionTargeting targeting) {
    // Nothing is fetched until the account spinner has a selected position. This is also the index
    // used to pick the account.
    if (accountSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
      progressBar.setVisibility(VISIBLE);
      // Passing false means a checked custom button yields null here, and the code treats the
      // resulting -1 as no previous budget and sends null.
      long lastSelectedBudget =
        PagesPromotionHelper.getBudgetAmount(getSelectedBudgetRecommendation(false));
      tasksManager.addTask(
          StoryPromotionProtocol$Key.FETCH_PAGE_BUDGET_RECOMMENDATION,
          protocol.fetchBudgetRecommendations(
              pageId,
              storyId,
              adAccounts.get(accountSpinner.getSelectedItemPosition()).getLegacyAccountId(),
              Long.toString(
                  PagesPromotionHelper.daysToDuration(durationOptions[selectedDurationIndex])),
              lastSelectedBudget == -1 ? null : Long.toString(lastSelectedBudget),
              targetingView.getAudienceType(), targeting, StoryPromotionProtocol.ALL_RECOMMENDATIONS),
          new FutureCallback<GraphQLBudgetRecommendationsConnection>() {
            @Override
            public void onSuccess(@Nullable GraphQLBudgetRecommendationsConnection result) {
              progressBar.setVisibility(GONE);
              if (result == null) {
                return;
              }
              // A non-null result replaces the list, then the buttons are repopulated and the
              // promote button re-evaluated. A null result only hides the progress bar.
              budgetRecommendations = result;
              populateBudgetOptions();
              updatePromoteButton();
            }

            @Override
            public void onFailure(Throwable t) {
              progressBar.setVisibility(GONE);
              showErrorDialog();
            }
          });
      if (isCustomBudgetEnabled()) {
        String text = customBudgetEditText.getText().toString();
        // The custom field holds whole currency units, and multiplying by amountOffset gives the
        // minor units the protocol expects. With text "25" and an offset of 100, the request goes
        // out for 2500. An empty field, or a product of zero, sends no single-recommendation
        // request. Long.parseLong throws on any text that is not digits.
        if (!(StringUtil.equal(text, "") || Long.parseLong(text) * amountOffset == 0)) {
          fetchSingleBudgetRecommendation(Long.parseLong(text) * amountOffset);
        }
      }
    }
  }

  /**
   * True while the list fetch's task key is pending. The text watcher uses this to avoid disabling
   * the promote button mid-fetch.
   */
  final boolean isFetchingBudgetRecommendations() {
    return tasksManager.isPending(StoryPromotionProtocol$Key.FETCH_PAGE_BUDGET_RECOMMENDATION);
  }

  /**
   * Order matters: setupPaymentInfoForSelectedAccount sets budgetFormat and amountOffset before
   * populateBudgetOptions formats the button labels.
   */
  private void showFormSection() {
    if (budgetRecommendations == null || budgetRecommendations.getCount() == 0) {
      return;
    }
    form.setVisibility(VISIBLE);
    setupPaymentInfoForSelectedAccount();
    setupSelectedAccountSpinner();
    updateTargeting();
    populateBudgetOptions();
  }

  /**
   * Every button is hidden first, including the custom one, and setCustomBudgetState then re-shows
   * the custom row according to its state.
   */
  private void updateBudgetRadioButtons() {
    for (int i = 0; i < budgetRadioButtons.size(); i++) {
      budgetRadioButtons.get(i).setVisibility(GONE);
    }
    setCustomBudgetState(getCustomBudgetState(customBudgetEditText.getText().toString()));
    // While the custom button is checked, the preset buttons stay hidden and the checked choice is
    // left alone.
    if (budgetRadioGroup.getCheckedRadioButtonId() != customBudgetButton.getId()) {
      // Recommendation i is bound to button budget_i, so a connection can show at most four
      // recommendations before reaching the custom button at index 4. Any count above five indexes
      // past the list and throws.
      for (int i = 0; i < budgetRecommendations.getCount(); i++) {
        budgetRadioButtons.get(i).setVisibility(VISIBLE);
        if (budgetRecommendations.getEdges().get(i).getIsDefault()) {
          // The first edge flagged as default wins and ends the method. Without any default, the
          // first preset is checked.
          budgetRadioGroup.check(budgetRadioButtons.get(i).getId());
          return;
        }
      }
      budgetRadioGroup.check(budgetRadioButtons.get(0).getId());
    }
  }

  /* package */ final void populateBudgetOptions() {
    updateBudgetRadioButtons();
    for (int i = 0; i < budgetRecommendations.getCount(); i++) {
      budgetRadioButtons.get(i).setVisibility(VISIBLE);
      String budgetText =
          promotionHelper.formatMoney(
              budgetRecommendations.getEdges().get(i).getNode().getAmountOffset(),
              PagesPromotionHelper.getBudgetAmount(budgetRecommendations.getEdges().get(i).getNode()),
              budgetFormat);
      // The resource string carries markup, so it goes through Html.fromHtml with the formatted
      // budget and the lower and upper reach bounds.
      budgetRadioButtons.get(i)
          .setText(Html.fromHtml(getResources().getString(
              R.string.story_promotion_estimated_budget_reach_range,
              budgetText,
              formatReachNumber(
                  budgetRecommendations
                      .getEdges()
                      .get(i)
                      .getNode()
                      .getReachInterval()
                      .getLowerBound()),
              formatReachNumber(
                  budgetRecommendations
                      .getEdges()
                      .get(i)
                      .getNode()
                      .getReachInterval()
                      .getUpperBound()))));
    }
    updateBudgetTip();
    budgetRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The custom id only refreshes the custom row, and -1 means the check was cleared. Neither
        // one changes the campaign.
        if (id == customBudgetButton.getId()) {
          setCustomBudgetState(getCustomBudgetState(customBudgetEditText.getText().toString()));
        } else if (id != -1) {
          int selectedIndex = getBudgetIndexForId(id);
          GraphQLBudgetRecommendationData newBudgetRecommendation =
              budgetRecommendations.getEdges().get(selectedIndex).getNode();
          // Choosing a preset empties the custom field, so the custom state falls back to
          // EMPTY_UNSELECTED on its next evaluation.
          customBudgetEditText.setText("");
          onBudgetRecommendationSelected(newBudgetRecommendation);
        }
        // The tip is refreshed on every change, so MIN or MAX can disable the button right after a
        // selection.
        updateBudgetTip();
      }
    });
  }

  /**
   * Maps a checked id to its list position: 0 to 3 for presets, 4 for custom, and -1 for no match,
   * including the -1 RadioGroup reports when nothing is checked.
   */
  private int getBudgetIndexForId(int id) {
    for (int index = 0; index < budgetRadioButtons.size(); index++) {
      if (id == budgetRadioButtons.get(index).getId()) {
        return index;
      }
    }
    return -1;
  }

  /* package */ final void showErrorDialog() {
    int errorMessage;
    if (networkManager.isConnected()) {
      errorMessage = R.string.generic_error_message;
    } else {
      errorMessage = R.string.network_error_message;
    }
    this.errorDialogBuilder
        .setTitle(R.string.story_promotion_error_title)
        .setMessage(errorMessage)
        .show();
  }

  /* package */ final void updatePromoteButton() {
    if (promotionMode == PromotionMode.STORY) {
      switch (boostedPostStatus) {
        case INACTIVE:
          promotionButton.setEnabled(true);
          break;
        case ACTIVE:
        case PENDING:
          long customBudgetAmount = PagesPromotionHelper.getBudgetAmount(getSelectedBudgetRecommendation(true));
          // This parses as (a == b) == false, so the button is enabled only when the selected
          // amount differs from the campaign's current budget. Re-submitting the running budget
          // stays disabled.
          promotionButton.setEnabled(customBudgetAmount == campaign.getBudget() == false);
          promotionButton.setText(R.string.story_promotion_update_budget);
          break;
        case PAUSED:
          // A paused campaign can be resumed only if it still carries a positive budget.
          promotionButton.setEnabled(getPreviousSelectedBudgetValue() > 0);
          break;
        default:
          break;
      }
    } else if (promotionMode == PromotionMode.COMPOSER) {
      // With no campaign, or a budget that is not positive, composer mode offers a fresh promotion
      // rather than an update.
      if (campaign == null || campaign.getBudget() <= 0) {
        promotionButton.setEnabled(true);
        promotionButton.setText(R.string.promote_story);
      } else {
        long customBudgetAmount = PagesPromotionHelper.getBudgetAmount(getSelectedBudgetRecommendation(true));
        // Same rule as STORY ACTIVE/PENDING: update is possible only when the selection differs
        // from the campaign budget.
        promotionButton.setEnabled(customBudgetAmount == campaign.getBudget() == false);
        promotionButton.setText(R.string.story_promotion_update_budget);
      }
    }
  }

  /** A created promotion's audience is fixed: its editor gives way to the targeting description. */
  /* package */ final void onPromotionCreated() {
    setTargetingVisible(false);
  }

  /* package */ final void hideProgressViews() {
    statusBanner.setVisibility(View.GONE);
    textHeader.setVisibility(View.GONE);
    progressHeader.setVisibility(View.GONE);
    headerDivider.setVisibility(View.GONE);
    pauseButton.setVisibility(View.GONE);
  }

  /**
   * The warning text holds two tokens that are replaced by clickable spans, each opening its page
   * through a VIEW intent from this view's context.
   */
  private void setupTermsText() {
    final CustomUrlLikeSpan termsSpan = new CustomUrlLikeSpan();
    termsSpan.setClickListener(new CustomUrlLikeSpan$CustomUrlLikeSpanClickListener() {
      @Override
      public void onClick(View view, String linkName) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://www.facebook.com/legal/self_serve_terms"));
        getContext().startActivity(intent);
      }
    });

    final CustomUrlLikeSpan guidelinesSpan = new CustomUrlLikeSpan();
    guidelinesSpan.setClickListener(new CustomUrlLikeSpan$CustomUrlLikeSpanClickListener() {
      @Override
      public void onClick(View view, String linkName) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://m.facebook.com/ad_guidelines.php"));
        getContext().startActivity(intent);
      }
    });

    Resources res = getResources();
    final StyledStringBuilder warningBuilder = new StyledStringBuilder(res);
    warningBuilder.append(res.getString(R.string.story_promotion_warning));
    warningBuilder.replaceToken(
        "[[facebook_terms_link]]",
        res.getString(R.string.story_promotion_legal_terms),
        termsSpan);
    warningBuilder.replaceToken(
        "[[advertising_guidelines_link]]",
        res.getString(R.string.story_promotion_guidelines),
        guidelinesSpan);
    // LinkMovementMethod is what lets the clickable spans in a TextView receive taps.
    warning.setMovementMethod(LinkMovementMethod.getInstance());
    warning.setText(warningBuilder.build());
    warning.setVisibility(View.VISIBLE);
  }

  /* package */ final void onBoostedPostStatusChanged(GraphQLBoostedPostStatus status) {
    boostedPostStatus = status;
    analyticsLogger.setBoostStatus(status);
    // A status listener takes priority. Without one, a refresh event goes on the bus instead.
    if (statusListener != null) {
      statusListener.onStatusChanged(status);
    } else {
      eventBus.post(new PagesPromotionEvents$RefreshStoriesEvent());
    }
  }

  /**
   * Reach counts are shortened by the truncation util with at most one decimal from reachFormat.
   */
  private String formatReachNumber(int reachNumber) {
    return numberTruncationUtil.truncate(reachNumber, reachFormat);
  }

  /**
   * Rebuilds the targeting from each change event, applies it to the targeting view and refetches
   * recommendations for it.
   */
  private class TargetingChangeEventSubscriber extends PagesPromotionEvents$TargetingChangeEventSubscriber {
    @Override
    public void onTargetingChanged(@Nullable StoryPromotionTargeting newTargeting) {
      // The targeting is stored before fetching so later reads see the new value, and the fetch
      // uses that same data.
      targeting = newTargeting;
      fetchBudgetRecommendations(targeting);
    }
  }


  /**
   * Currency.getInstance throws IllegalArgumentException for a currency code it does not know.
   */
  private void setupBudgetMoneyFormat(GraphQLAdAccount selectedAdAccount) {
    // The budget format is only set when recommendations exist. Code formatting with budgetFormat
    // assumes that happened.
    if (budgetRecommendations != null && budgetRecommendations.getCount() > 0) {
      budgetFormat = NumberFormat.getCurrencyInstance();
      budgetFormat.setCurrency(Currency.getInstance(selectedAdAccount.getAdsCurrency().getCurrency()));
      // Budget amounts show up to two decimals and drop trailing zeros. The campaign format below
      // always shows exactly two.
      budgetFormat.setMaximumFractionDigits(2);
      budgetFormat.setMinimumFractionDigits(0);
    }
  }

  /* package */ final void setupCampaignCurrencyFormat() {
    currencyFormat = NumberFormat.getCurrencyInstance();
    currencyFormat.setCurrency(Currency.getInstance(campaign.currency));
    currencyFormat.setMaximumFractionDigits(2);
    currencyFormat.setMinimumFractionDigits(2);
  }

  /**
   * Receives the same offset, amount and currency used to build the local campaign in
   * onBudgetRecommendationSelected.
   */
  public interface ComposerPromotionChangeListener {
    public void onPromotionChanged(int amountOffset, long amount, String currency);
  }

  /**
   * May be left unset, because onBudgetRecommendationSelected checks for null before calling it.
   */
  public void setComposerPromotionChangeListener(
      ComposerPromotionChangeListener composerPromotionChangeListener) {
    this.composerChangeListener = composerPromotionChangeListener;
  }

  /**
   * The layout transition is set up in the finally block of setupPromotion, so it is installed
   * whether or not the state setup threw. LayoutTransition only exists from Honeycomb on, which is
   * why the version check guards it.
   */
  private void setupLayoutTransition() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      LayoutTransition layoutTransition = new LayoutTransition();
      form.setLayoutTransition(layoutTransition);
    }
  }

  private boolean isTargetingEnabled() {
    // Exposure is tracked on every call, and only inactive story promotions consult the targeting
    // experiment.
    if (promotionMode == PromotionMode.STORY && boostedPostStatus == GraphQLBoostedPostStatus.INACTIVE) {
      quickExperimentController.logExposure(targetingQuickExperiment);
      return quickExperimentController.getConfig(targetingQuickExperiment).isShowAudienceAgeGenderLocation();
    }
    return false;
  }

  private boolean isNotPaused() {
    return boostedPostStatus != GraphQLBoostedPostStatus.PAUSED;
  }

  /**
   * Checks run in order MIN, MAX, then DURATION. A one-day duration, or a checked custom button
   * with empty text, gets NONE. For example, a valid 3-day selection gets DURATION.
   */
  private BudgetTipType getBudgetTipType() {
    GraphQLBudgetRecommendationData budgetRecommendationData = getSelectedBudgetRecommendation(true);
    if (budgetRecommendationData == null) {
      return BudgetTipType.NONE;
    }

    int durationOption = durationOptions[selectedDurationIndex];
    // The minimum is the account currency amount per day times the selected days. For example, 100
    // per day over 5 days means any recommendation below 500 yields the MIN tip.
    double minDailyBudget = adAccounts.get(selectedAccountIndex).getAdsCurrency().getAmount() *
        durationOption;

    if (PagesPromotionHelper.getBudgetAmount(budgetRecommendationData) < minDailyBudget) {
      return BudgetTipType.MIN;
    } else if (PagesPromotionHelper.getBudgetAmount(budgetRecommendationData) >
        getMaxBudgetForDuration(adAccounts.get(selectedAccountIndex))) {
      return BudgetTipType.MAX;
    } else if (durationOption != 1 &&
        !(budgetRadioGroup.getCheckedRadioButtonId() == customBudgetButton.getId() && StringUtil.equal(customBudgetEditText.getText().toString(), ""))) {
      return BudgetTipType.DURATION;
    }
    return BudgetTipType.NONE;
  }

  private long getMaxBudgetForDuration(GraphQLAdAccount account) {
    // The account's per-day maximum times the selected number of days gives the campaign-wide
    // ceiling.
    long maxDailyBudget = account.getMaxDailyBudget().getAmountWithOffset();
    return maxDailyBudget * durationOptions[selectedDurationIndex];
  }

  private void setEditTextMaxInputLength(GraphQLAdAccount adAccount) {
    // The maximum total budget in minor units is converted back to whole units to size the input.
    // For example, a max daily amount-with-offset of 5000 over 7 days is 35000; divided by an
    // offset of 100 that is 350. The limit is then the 3 digits of 350 plus one, i.e. 4
    // characters.
    long maxDailyBudget = getMaxBudgetForDuration(adAccount) / adAccount.getMaxDailyBudget().getOffset();
    // The extra character lets the user type one digit past the maximum. The MAX budget tip then
    // reports the overshoot instead of the field silently refusing input.
    int maxLength = Long.toString(maxDailyBudget).length() + 1;
    InputFilter filterArray[] = new InputFilter[1];
    filterArray[0] = new InputFilter.LengthFilter(maxLength);
    customBudgetEditText.setFilters(filterArray);
  }

  /* package */ final void updateBudgetTip() {
    switch (getBudgetTipType()) {
      case MIN:
        setPromoteDisabled(true);
        budgetDescription.setVisibility(View.VISIBLE);
        budgetDescription.setText(getMinBudgetErrorString());
        budgetDescription.setTextColor(getResources().getColor(R.color.fbui_red));
        break;
      case MAX:
        setPromoteDisabled(true);
        budgetDescription.setVisibility(View.VISIBLE);
        budgetDescription.setText(getMaxBudgetErrorString());
        budgetDescription.setTextColor(getResources().getColor(R.color.fbui_red));
        break;
      case DURATION:
        setPromoteDisabled(false);
        budgetDescription.setVisibility(View.VISIBLE);
        budgetDescription.setText(getDurationDailyBudgetTip());
        budgetDescription.setTextColor(getResources().getColor(R.color.story_promotion_text));
        break;
      case NONE:
        setPromoteDisabled(false);
        budgetDescription.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Only reached through a MIN tip, which implies a non-null selection. For example, a per-day
   * amount of 100 over 3 days formats as 100 and 300 with the selection's offset, after truncating
   * to int.
   */
  private CharSequence getMinBudgetErrorString() {
    GraphQLAdAccount account = adAccounts.get(selectedAccountIndex);

    final double dailyBudget = account.getAdsCurrency().getAmount();
    final double totalBudget = dailyBudget * durationOptions[selectedDurationIndex];

    return getResources().getString(
        R.string.story_promotion_min_budget_error_title,
        promotionHelper.formatMoney(
            getSelectedBudgetRecommendation(true).getAmountOffset(), (int) dailyBudget, budgetFormat),
        promotionHelper.formatMoney(
            getSelectedBudgetRecommendation(true).getAmountOffset(), (int) totalBudget, budgetFormat));
  }

  /**
   * Shows the per-day maximum, not the duration total that getBudgetTipType compares against.
   */
  private CharSequence getMaxBudgetErrorString() {
    final double budget = adAccounts.get(selectedAccountIndex).getMaxDailyBudget().getAmountWithOffset();
    return getResources().getString(
        R.string.story_promotion_max_budget_error_title,
        promotionHelper.formatMoney(getSelectedBudgetRecommendation(true).getAmountOffset(), (int)budget, budgetFormat));
  }

  private CharSequence getDurationDailyBudgetTip() {
    final long campaignBudget = PagesPromotionHelper.getBudgetAmount(getSelectedBudgetRecommendation(true));
    // Integer division truncates the per-day figure. A 1000 budget over 3 days shows 333 per day.
    final long dailyBudget = campaignBudget / durationOptions[selectedDurationIndex];
    return getResources().getString(
        R.string.story_promotion_daily_budget,
        promotionHelper.formatMoney(
            getSelectedBudgetRecommendation(true).getAmountOffset(), dailyBudget, budgetFormat));
  }

  /**
   * Inverted wrapper used by the tip and custom-state code.
   */
  private void setPromoteDisabled(boolean disabled) {
    promotionButton.setEnabled(!disabled);
  }

  /* package */ final void updateTargetingDescription() {
    if (targetingDescriptions == null ||
        targetingDescriptions.getNodes() == null ||
        targetingDescriptions.getNodes().isEmpty()) {
      setTargetingDescriptionVisible(false);
    } else {
      targetingDescription.setText(buildTargetingDescriptionText(targetingDescriptions.getNodes()));
      setTargetingDescriptionVisible(true);
    }
  }

  private void setTargetingDescriptionVisible(boolean visible) {
    targetingDescription.setVisibility(visible ? VISIBLE : GONE);
    targetingDescriptionDivider.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * For title T1 with descriptors a and b, and title T2 with c, the result is T1, a line break,
   * "a, b", a line break, T2, a line break, "c". Only the titles are bold.
   */
  private SpannableStringBuilder buildTargetingDescriptionText(
      ImmutableList<GraphQLTargetingDescription> targetingDescriptions) {
    SpannableStringBuilder totalBuilder = new SpannableStringBuilder();
    String targetingText;
    for (int i = 0; i < targetingDescriptions.size(); i++) {
      // Descriptions are separated by a line break. Each one is a bold title, a line break, then
      // its descriptor names joined with commas.
      if (i > 0) {
        totalBuilder.append(lineSeparator);
      }
      GraphQLTargetingDescription targetingDescription = targetingDescriptions.get(i);
      SpannableString title = new SpannableString(targetingDescription.getContent());
      title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      targetingText = Joiner.on(", ").join(Iterables.transform(
          targetingDescription.getTargetingDescriptors().getNodes(),
          new Function<GraphQLTargetingDescriptor, String>() {
            @Override
            public String apply(GraphQLTargetingDescriptor targetingDescriptor) {
              return targetingDescriptor.getValue().getText();
            }
          }));
      totalBuilder.append(title);
      totalBuilder.append(lineSeparator);
      totalBuilder.append(new SpannableString(targetingText));
    }

    return totalBuilder;
  }

  /**
   * The state is set even outside the experiment arm, where it resolves to HIDDEN. The listeners
   * are attached only inside the arm.
   */
  private void setupCustomBudgetListeners() {
    setCustomBudgetState(
        getCustomBudgetState(customBudgetEditText.getText().toString()));
    if (isCustomBudgetEnabled()) {
      customBudgetEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
          // Gaining focus shows the detailed minimum hint, forces the keyboard up and hides the
          // pause button.
          if (hasFocus) {
            setCustomBudgetEditTextHint(CustomBudgetHintType.DETAIL);
            focusAndShowKeyboard(customBudgetEditText);
            pauseButton.setVisibility(GONE);
          } else if (!customBudgetButton.isChecked()) {
            setCustomBudgetEditTextHint(CustomBudgetHintType.GENERIC);
          }
          setCustomBudgetState(getCustomBudgetState(customBudgetEditText.getText().toString()));
        }
      });
      customBudgetEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
          // Done checks the custom button, and returning false lets the IME still handle the
          // action itself.
          if (actionId == EditorInfo.IME_ACTION_DONE) {
            String text = customBudgetEditText.getText().toString();
            budgetRadioGroup.check(customBudgetButton.getId());
            hideKeyboard();
            if (!StringUtil.equal(text, "")) {
              budgetRecommendationData = null;
              // Same unit conversion as in fetchBudgetRecommendations: the entered whole units are
              // multiplied by amountOffset. The previous custom result is cleared first, so
              // getSelectedBudgetRecommendation(true) returns null until the new response arrives
              // and no stale estimate is used.
              fetchSingleBudgetRecommendation(Long.parseLong(text) * amountOffset);
            }
            setCustomBudgetState(getCustomBudgetState(text));
          }
          return false;
        }
      });
      // A touch checks the custom button before focus arrives, so the radio group listener
      // refreshes the custom state right away.
      customBudgetEditText.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          budgetRadioGroup.check(customBudgetButton.getId());
          setCustomBudgetEditTextHint(CustomBudgetHintType.DETAIL);
          pauseButton.setVisibility(GONE);
          setCustomBudgetState(getCustomBudgetState(customBudgetEditText.getText().toString()));
          // Returning false keeps normal touch handling, so the field still takes focus and the
          // cursor.
          return false;
        }
      });
      // Only afterTextChanged reacts. It does not reprice the amount, which happens on Done or
      // through the next list fetch.
      customBudgetEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          if (!StringUtil.equal(editable.toString(), "")) {
            // Non-empty text re-evaluates the promote button. Emptied text disables it unless a
            // recommendation fetch is still running.
            updatePromoteButton();
          } else if (!isFetchingBudgetRecommendations()) {
            promotionButton.setEnabled(false);
          }
        }
      });
    }
  }

  /**
   * Checked in order: gate, empty text, then value. "0" gives INVALID, "25" gives VALID, and empty
   * text with the custom button checked gives EMPTY_SELECTED.
   */
  private CustomBudgetState getCustomBudgetState(String currentText) {
    if (!isCustomBudgetEnabled()) {
      return CustomBudgetState.HIDDEN;
    }
    boolean isCustomRadioButtonSelected = budgetRadioGroup.getCheckedRadioButtonId() == customBudgetButton.getId();
    boolean isTextEmpty = StringUtil.equal(currentText, "");
    // An empty field reads as EMPTY_UNSELECTED or EMPTY_SELECTED depending only on whether the
    // custom button is checked.
    if (!isCustomRadioButtonSelected && isTextEmpty) {
      return CustomBudgetState.EMPTY_UNSELECTED;
    }
    if (isCustomRadioButtonSelected && isTextEmpty) {
      return CustomBudgetState.EMPTY_SELECTED;
    }
    // Text reaching this point is non-empty, and a value of zero is the only invalid amount. Text
    // that is not digits makes parseLong throw.
    if (Long.parseLong(currentText) == 0) {
      return CustomBudgetState.INVALID;
    }
    return CustomBudgetState.VALID;
  }

  /* package */ final void setCustomBudgetState(CustomBudgetState state) {
    switch (state) {
      case HIDDEN:
        customBudgetButton.setVisibility(GONE);
        customBudgetEditText.setVisibility(GONE);
        customBudgetReachEstimate.setVisibility(GONE);
        customBudgetCurrencyLabel.setVisibility(GONE);
        break;
      case EMPTY_UNSELECTED:
        setPromoteDisabled(false);
        customBudgetButton.setVisibility(VISIBLE);
        customBudgetEditText.setVisibility(VISIBLE);
        customBudgetReachEstimate.setVisibility(GONE);
        customBudgetCurrencyLabel.setVisibility(GONE);
        setCustomBudgetEditTextHint(CustomBudgetHintType.GENERIC);
        break;
      case EMPTY_SELECTED:
        setPromoteDisabled(true);
        customBudgetButton.setVisibility(VISIBLE);
        customBudgetEditText.setVisibility(VISIBLE);
        customBudgetReachEstimate.setVisibility(GONE);
        customBudgetCurrencyLabel.setVisibility(VISIBLE);
        setCustomBudgetEditTextHint(CustomBudgetHintType.DETAIL);
        break;
      case INVALID:
        setPromoteDisabled(true);
        customBudgetButton.setVisibility(VISIBLE);
        customBudgetEditText.setVisibility(VISIBLE);
        customBudgetReachEstimate.setVisibility(GONE);
        customBudgetCurrencyLabel.setVisibility(VISIBLE);
        setCustomBudgetEditTextHint(CustomBudgetHintType.NONE);
        break;
      case VALID:
        setPromoteDisabled(false);
        customBudgetButton.setVisibility(VISIBLE);
        customBudgetEditText.setVisibility(VISIBLE);
        customBudgetReachEstimate.setVisibility(VISIBLE);
        customBudgetCurrencyLabel.setVisibility(VISIBLE);
        setCustomBudgetEditTextHint(CustomBudgetHintType.NONE);
        break;
    }

  }

  /* package */ final void setCustomBudgetEditTextHint(CustomBudgetHintType hintType) {
    switch (hintType) {
      case GENERIC:
        customBudgetEditText.setHint(getResources().getString(R.string.boost_post_custom_budget_hint));
        break;
      case DETAIL:
        updateMinBudgetHint();
        break;
      default:
        customBudgetEditText.setHint("");
    }
  }

  /**
   * With a per-day amount of 100 over 5 days, the hint shows 500, formatted with the offset of the
   * first recommendation. Without recommendations the hint is left as it was.
   */
  private void updateMinBudgetHint() {
    if (budgetRecommendations == null || budgetRecommendations.getCount() == 0) {
      return;
    }
    double dailyBudget =
        adAccounts.get(selectedAccountIndex).getAdsCurrency().getAmount();
    double totalBudget = dailyBudget * durationOptions[selectedDurationIndex];
    // The hint uses the offset of the first recommendation for all amounts.
    int offset = budgetRecommendations.getEdges().get(0).getNode().getAmountOffset();
    customBudgetEditText.setHint(getResources().getString(R.string.boost_post_custom_budget_min_budget_hint,
        promotionHelper.formatMoney(offset, (int)totalBudget, budgetFormat)));
  }

  /**
   * Exposure is not logged here. showInactiveStoryPromotion logs it once per inactive setup.
   */
  private boolean isCustomBudgetEnabled() {
    // Custom budget entry is only offered for inactive posts in the list-with-custom experiment
    // arm.
    return ((boostedPostStatus == GraphQLBoostedPostStatus.INACTIVE)
        && quickExperimentController.getConfig(
            customBudgetQuickExperiment).budgetType ==
            CustomBudgetQuickExperiment$CustomBudgetType.LIST_WITH_CUSTOM_BUDGET);
  }

  /**
   * Unlike isRejectionReasonEnabled's caller, this only reads the config, and showRejectedState
   * logs exposure first.
   */
  private boolean isRejectionReasonEnabled() {
    return quickExperimentController.getConfig(rejectionReasonQuickExperiment).isBoostRejectionReasonEnabled();
  }

  /**
   * Forwards the fragment so the targeting view can use it.
   */
  public void setParentFragment(Fragment fragment) {
    if (targetingView != null) {
      targetingView.setParentFragment(fragment);
    }
  }

  /**
   * pageId must parse as a long, and Long.parseLong throws NumberFormatException otherwise. On
   * success, accounts and targeting defaults are replaced only when an accounts connection is
   * present, then payment info is refreshed.
   */
  private void fetchPageAdminInfo() {
    tasksManager.addTask(
        StoryPromotionProtocol$Key.FETCH_PAGE_ADMIN_INFO,
        protocol.fetchPageAdminInfo(Long.parseLong(pageId)),
        new FutureCallback<GraphQLPageAdminInfo>() {
          @Override
          public void onSuccess(@Nullable GraphQLPageAdminInfo pageAdminInfo) {
            if (pageAdminInfo != null && pageAdminInfo.getAdAccountsForBoostedPost() != null) {
              adAccounts = pageAdminInfo.getAdAccountsForBoostedPost().getNodes();
              lastUsedTargeting =
                  pageAdminInfo.getLastUsedTargeting();
              audienceOption = pageAdminInfo.getBoostedPostDefaultAudience();
            }
            isViewerBusinessManagerAdmin =
                pageAdminInfo == null ? false : pageAdminInfo.getIsViewerBusinessManagerAdmin();
            setupPaymentInfoForSelectedAccount();
          }

          @Override
          public void onFailure(Throwable throwable) {
            showErrorDialog();
          }
        });
  }

  /**
   * The budget index is the checked button's position, -1 for none and 4 for custom.
   * Recommendations are stored whole so a restore can show them without refetching.
   */
  @Nullable
  public StoryPromotionViewState getPromotionViewState() {
    return new StoryPromotionViewState(
        this.selectedAccountIndex,
        getBudgetIndexForId(budgetRadioGroup.getCheckedRadioButtonId()),
        this.budgetRecommendations,
        this.selectedDurationIndex);
  }

  /**
   * Must follow setupPromotion, which sets boostedPostStatus.
   */
  public final void loadPromotionData() {
    // A missing or unrecognized status loads nothing.
    if (boostedPostStatus == null ||
        boostedPostStatus == GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
      return;
    }
    if (this.viewState == null) {
      // Admin info is fetched whether or not a saved state exists. Restored state only seeds the
      // recommendations and selections before that fetch.
      fetchPageAdminInfo();
    } else {
      this.budgetRecommendations = this.viewState.budgetRecommendations;
      // The saved budget index is used as a list position. A saved -1, from a state with no
      // checked button, leaves none checked.
      if (this.viewState.selectedBudgetIndex >= 0) {
        // Checking a button here fires the radio group listener if populateBudgetOptions has
        // already attached one.
        this.budgetRadioGroup.check(budgetRadioButtons.get(this.viewState.selectedBudgetIndex).getId());
      }
      // The spinner's selection callback compares against selectedDurationIndex and refetches when
      // they differ.
      this.durationSpinner.setSelection(this.viewState.selectedDurationIndex);
      fetchPageAdminInfo();
    }
  }

  /**
   * Focus is requested first so the keyboard targets the field once it is shown.
   */
  private void focusAndShowKeyboard(View view) {
    view.requestFocus();
    // A forced show is used because a focus change alone does not bring up the keyboard.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
        InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  /**
   * Uses this view's window token with no flags, so it hides the keyboard for whichever field in
   * the window has it.
   */
  public final void hideKeyboard() {
    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
  }

  /**
   * Pre-IME dispatch sees Back before the input method does, so the first press leaves the custom
   * field.
   */
  @Override
  public boolean dispatchKeyEventPreIme(KeyEvent event) {
    boolean handled = false;
    // Back while the custom field has focus only clears that focus, so the first press leaves the
    // field instead of leaving the screen.
    if (event.getAction() == KeyEvent.ACTION_DOWN
        && event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && customBudgetEditText.hasFocus()) {
      customBudgetEditText.clearFocus();
      handled = true;
    }
    return handled || super.dispatchKeyEventPreIme(event);
  }

  /**
   * Prices one custom amount under its own task key, separate from the list fetch. It uses the
   * targeting view's current data rather than the targeting field. Only the first edge is used,
   * and an empty or null result changes nothing.
   */
  private void fetchSingleBudgetRecommendation(long budget) {
    tasksManager.addTask(
        StoryPromotionProtocol$Key.FETCH_PAGE_SINGLE_BUDGET_RECOMMENDATION,
        protocol.fetchBudgetRecommendations(
            pageId,
            storyId,
            adAccounts.get(selectedAccountIndex).getLegacyAccountId(),
            Long.toString(
            PagesPromotionHelper.daysToDuration(durationOptions[selectedDurationIndex])),
            Long.toString(budget),
            targetingView.getAudienceType(), targetingView.getTargetingData(),
            StoryPromotionProtocol.SINGLE_RECOMMENDATION),
        new FutureCallback<GraphQLBudgetRecommendationsConnection>() {
      @Override
      public void onSuccess(@Nullable GraphQLBudgetRecommendationsConnection budgetRecommendationsConnection) {
        if (budgetRecommendationsConnection == null
            || budgetRecommendationsConnection.getEdges().isEmpty()) {
          return;
        }
        GraphQLBudgetRecommendationData singleRecommendation =
            budgetRecommendationsConnection.getEdges().get(0).getNode();
        budgetRecommendationData = singleRecommendation;
        customBudgetReachEstimate.setText(Html.fromHtml(getResources().getString(
            R.string.story_promotion_estimated_budget_reach_range,
            promotionHelper.formatMoney(
                singleRecommendation.getAmountOffset(),
                PagesPromotionHelper.getBudgetAmount(singleRecommendation),
                budgetFormat),
            formatReachNumber(singleRecommendation.getReachInterval().getLowerBound()),
            formatReachNumber(singleRecommendation.getReachInterval().getUpperBound()))));
        updateBudgetTip();
        updatePromoteButton();
      }

      @Override
      public void onFailure(Throwable t) {
        showErrorDialog();
      }
    });
  }

  /**
   * Resolves each dependency from the context's injector and passes them positionally, so the
   * argument order must match injectDependencies.
   */
  private static void injectMe(Object view, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((StoryPromotionView) view).injectDependencies(
        (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(injector),
        TasksManager.getInstance(injector),
        StoryPromotionProtocol.getInstance(injector),
        ErrorDialogBuilderMethodAutoProvider.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(injector),
        FbNetworkManager.getInstance(injector),
        NumberTruncationUtil.getInstance(injector),
        PagesPromotionAnalyticsLogger.getInstance(injector),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        PromotionTargetingQuickExperiment.getInstance(),
        PagesPromotionSequenceLogger.getInstance(injector),
        PagesPromotionHelper.getInstance(injector),
        PagesPromotionEventBus.getInstance(injector),
        InputMethodManagerMethodAutoProvider.getInstance(injector),
        CustomBudgetQuickExperiment.getInstance(),
        BoostRejectionReasonQuickExperiment.getInstance(injector));
  }

  /**
   * Uses the view's own context to find the injector.
   */
  private static <T extends View> void injectView(T view) {
    injectMe(view, view.getContext());
  }
}
