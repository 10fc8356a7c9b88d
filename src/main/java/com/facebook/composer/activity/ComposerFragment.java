package com.facebook.composer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerLocationProductsPresenter;
import com.facebook.composer.ComposerModel;
import com.facebook.composer.ComposerModel$Builder;
import com.facebook.composer.ComposerSubmitEnabledController;
import com.facebook.composer.ComposerSubmitEnabledController$DataProvider;
import com.facebook.composer.ComposerSubmitEnabledControllerProvider;
import com.facebook.composer.Composition;
import com.facebook.composer.Composition$Builder;
import com.facebook.composer.TriState_IsDraftPostEnabledMethodAutoProvider;
import com.facebook.composer.analytics.AudienceSelectorPerformanceLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerPerformanceLogger;
import com.facebook.composer.attachments.ComposerAttachment;
import com.facebook.composer.draft.ComposerDraftController;
import com.facebook.composer.metatext.MinutiaeTemplateMetaTextBuilder;
import com.facebook.composer.draft.ComposerDraftController$DraftProvider;
import com.facebook.composer.draft.ComposerDraftStore;
import com.facebook.composer.attachments.ComposerAttachment$Builder;
import com.facebook.composer.minutiae.MinutiaeConstants$TargetFragment;
import com.facebook.composer.minutiae.MinutiaeTagPickerActivity;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration$EntryPoint;
import com.facebook.composer.privacy.ComposerEventPrivacyControllerImplProvider;
import com.facebook.composer.privacy.ComposerGroupPrivacyControllerImplProvider;
import com.facebook.composer.privacy.ComposerPagePrivacyControllerImplProvider;
import com.facebook.composer.privacy.ComposerPrivacyControllerImpl;
import com.facebook.composer.privacy.ComposerPrivacyControllerImpl$PrivacyUpdatedHandler;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.composer.privacy.ComposerPrivacyData$Builder;
import com.facebook.composer.privacy.ComposerSelectablePrivacyControllerImplProvider;
import com.facebook.composer.privacy.ComposerSelectablePrivacyData;
import com.facebook.composer.protocol.ComposerService;
import com.facebook.composer.publish.PendingStoryStore;
import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster;
import com.facebook.composer.tasks.ComposerTaskId;
import com.facebook.composer.tip.Tip;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.composer.ui.ComposerRatingView;
import com.facebook.composer.ui.ComposerRatingViewLike;
import com.facebook.composer.ui.ComposerRatingViewRefresh;
import com.facebook.composer.ui.ComposerStatusView;
import com.facebook.composer.ui.FixedPrivacyView;
import com.facebook.composer.ui.PublishModeSelector;
import com.facebook.composer.ui.PublishModeSelectorProvider;
import com.facebook.composer.ui.SchedulePostController;
import com.facebook.composer.ui.SchedulePostControllerProvider;
import com.facebook.composer.ui.SharePreviewFragment;
import com.facebook.composer.ui.audience.SelectablePrivacyView;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.composer.ui.dialog.TipManagerProvider;
import com.facebook.composer.ui.footerbar.ComposerAlbumFooterBarController$AlbumFooterBarDataProvider;
import com.facebook.composer.ui.footerbar.ComposerAlbumFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerBoostFooterBarController$BoostFooterDataProvider;
import com.facebook.composer.ui.footerbar.ComposerBoostFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerCheckInFooterBarController$CheckInFooterDataProvider;
import com.facebook.composer.ui.footerbar.ComposerCheckInFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider;
import com.facebook.composer.ui.footerbar.ComposerMinutiaeFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider;
import com.facebook.composer.ui.footerbar.ComposerPhotoFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerPhotoFooterBarController$PhotoFooterDataProvider;
import com.facebook.composer.ui.footerbar.ComposerPublishModeFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerPublishModeFooterBarController$PublishModeFooterDataProvider;
import com.facebook.composer.ui.footerbar.ComposerQuickCamFooterBarController$DataProvider;
import com.facebook.composer.ui.footerbar.ComposerQuickCamFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerScheduleFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerScheduleFooterBarController$ScheduleFooterDataProvider;
import com.facebook.composer.ui.footerbar.ComposerTagPeopleFooterBarController$Listener;
import com.facebook.composer.ui.footerbar.ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider;
import com.facebook.composer.ui.footerbar.FooterElementsListFactoryProvider;
import com.facebook.composer.ui.titlebar.ComposerTitleBar;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$StateBuilder;
import com.facebook.composer.ui.underwood.ActionUpTouchInterceptorFrameLayout;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.facerec.abtest.PreFilledTagQEManager;
import com.facebook.facerec.manager.FaceBoxPrioritizer;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.feed.util.composer.OptimisticPostStoryBuilder;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.ipc.composer.model.OptimisticPostPrivacy;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerIntentBuilder;
import com.facebook.ipc.composer.intent.ComposerShareParams$Builder;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.MinutiaeTag;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.location.LocationSourcesUtil;
import com.facebook.pages.promotion.ui.StoryPromotionView;
import com.facebook.photos.base.media.MediaItemFactory;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperationFactory;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback;
import com.facebook.photos.tagging.shared.TagTypeahead;
import com.facebook.photos.tagging.shared.TagTypeahead$TagTypeaheadListener;
import com.facebook.places.checkin.activity.SelectAtTagActivity;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.reviews.gating.qe.ReviewComposerRefreshQE;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ui.futures.TasksManager;
import com.facebook.vault.service.VaultManager;
import com.facebook.widget.LazyView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.ui.FbZeroDialogController;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.io.File;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * The composer screen: the text the viewer writes, what is tagged and attached, and the footer
 * buttons that open each picker. Its state is one immutable ComposerModel (composerState) that each
 * change replaces whole; every change is passed to the footer controllers and the tip manager as a
 * ComposerEvent through dispatchEvent. Posting hands the post back to the caller as the activity's
 * result (PublishPostParams under PublishPostParams.KEY, with the session and target ids), which
 * the caller publishes.
 */
public class ComposerFragment extends FbFragment implements
    ComposerDataProviders$AudienceEducatorDataProvider,
    ComposerDataProviders$ConfigurationProvider,
    ComposerDataProviders$CompositionProvider,
    ComposerDataProviders$PrivacyDataProvider,
    ComposerDataProviders$TargetDataProvider,
    TagTypeahead$TagTypeaheadListener,
    FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback {

  static final String TAG = "ComposerFragment";
  private static final String ARG_INTENT = "composer_intent";
  /** Read by the caller: media still uploading are tracked, not published from the result. */
  static final String EXTRA_IS_UPLOADING_MEDIA = "is_uploading_media";
  /** The request code the album selector starts the album creation screen with. */
  private static final int REQUEST_CREATE_ALBUM = 2312;
  private static final int REQUEST_PICK_MEDIA = 1;
  private static final int REQUEST_CHECK_IN = 2;
  private static final int REQUEST_MINUTIAE = 3;
  /** The picked place, as the place and minutiae pickers hand it back. */
  static final String EXTRA_PLACE = "extra_place";
  /** The picked feeling or activity, as the minutiae picker hands it back. */
  static final String EXTRA_MINUTIAE_OBJECT = "minutiae_object";
  /**
   * The kind given to a person tagged "with" the post (FacebookProfile's type). Groups are 3 in
   * the program; nothing reads the kind of a tagged person.
   */
  private static final int PROFILE_TYPE_PERSON = 0;

  ComposerAnalyticsLogger analyticsLogger;
  ComposerPerformanceLogger performanceLogger;
  TasksManager<ComposerTaskId> taskQueue;
  FbErrorReporter logger;
  FooterElementsListFactoryProvider controllerFactory;
  TipManagerProvider tipManagerProvider;
  ComposerSubmitEnabledControllerProvider submitEnabledControllerProvider;
  AlbumSelectorControllerProvider albumSelectorControllerProvider;
  PublishModeSelectorProvider publishModeSelectorProvider;
  SchedulePostControllerProvider schedulePostControllerProvider;
  AlbumCreatorController albumCreatorController;
  ComposerService composerService;
  MediaItemFactory mediaItemFactory;
  FetchDefaultTagSuggestions tagSuggestionsFetcher;
  ZeroDialogController zeroDialogController;
  /** The review composer's experiment, read once when the composer opens. */
  Supplier<ReviewComposerRefreshQE.Config> reviewComposerRefreshConfig;
  private String loggedInUserId;
  private boolean isDraftPostEnabled;

  /** The composer's whole state; replaced, never changed in place. */
  ComposerModel composerState;
  /** The composer session, also the composition's session id. */
  String sessionId;
  ComposerFragment$OverlayMode overlayMode = ComposerFragment$OverlayMode.NONE;
  /** Every ComposerEvent goes to each of these, in order: the footer controllers, then the tips. */
  final List<ComposerEventHandler> controllers = Lists.newArrayList();

  final ComposerPhotoFooterBarController$Listener photoListener = new ComposerFragment$10(this);
  final ComposerAlbumFooterBarController$Listener albumListener = new ComposerFragment$9(this);
  final ComposerTagPeopleFooterBarController$Listener tagPeopleListener = new ComposerFragment$11(this);
  final ComposerMinutiaeFooterBarController$Listener minutiaeListener = new ComposerFragment$12(this);
  final ComposerCheckInFooterBarController$Listener checkInListener = new ComposerFragment$13(this);
  final ComposerScheduleFooterBarController$Listener scheduleListener = new ComposerFragment$28(this);
  final ComposerBoostFooterBarController$Listener boostListener = new ComposerFragment$14(this);
  final ComposerPublishModeFooterBarController$Listener publishModeListener =
      new ComposerFragment$15(this);
  final ComposerQuickCamFooterBarController$Listener quickCamListener = new ComposerFragment$16(this);
  final ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider minutiaeDataProvider =
      new ComposerFragment$17(this);
  final ComposerCheckInFooterBarController$CheckInFooterDataProvider checkInDataProvider =
      new ComposerFragment$18(this);
  final ComposerPhotoFooterBarController$PhotoFooterDataProvider photoDataProvider =
      new ComposerFragment$19(this);
  final ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider tagPeopleDataProvider =
      new ComposerFragment$20(this);
  final ComposerAlbumFooterBarController$AlbumFooterBarDataProvider albumDataProvider =
      new ComposerFragment$21(this);
  final ComposerPublishModeFooterBarController$PublishModeFooterDataProvider publishModeDataProvider =
      new ComposerFragment$22(this);
  final ComposerBoostFooterBarController$BoostFooterDataProvider boostDataProvider =
      new ComposerFragment$23(this);
  final ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider
      implicitLocationDataProvider = new ComposerFragment$24(this);
  final ComposerScheduleFooterBarController$ScheduleFooterDataProvider scheduleDataProvider =
      new ComposerFragment$25(this);
  final ComposerQuickCamFooterBarController$DataProvider quickCamDataProvider =
      new ComposerFragment$31(this);
  /** Held here: the submit controller keeps its data provider only weakly. */
  final ComposerSubmitEnabledController$DataProvider submitDataProvider = new ComposerFragment$32(this);
  final ComposerDraftFactory draftFactory = new ComposerDraftFactory();
  /** Held here: the draft controller reads the draft from it when the composer is left. */
  final ComposerDraftController$DraftProvider draftProvider = new ComposerFragment$5(this);
  ComposerDraftController draftController;
  final ComposerFocusController focusController = new ComposerFocusController(this);
  final ComposerFooterState footerState = new ComposerFooterState(this);
  final LinkShareParamsBuilder linkShareParamsBuilder = new LinkShareParamsBuilder();
  /** The link preview under the text, once its fragment is attached. */
  @Nullable SharePreviewFragment sharePreviewController;
  ComposerMetaTextController metaTextController;
  TipManager tipManager;
  ComposerSubmitEnabledController submitEnabledController;
  ComposerTitleBar titleBar;
  ComposerStatusView statusView;
  @Nullable AlbumSelectorController albumSelectorController;
  @Nullable PublishModeSelector publishModeSelector;
  @Nullable SchedulePostController schedulePostController;
  @Nullable ActionUpTouchInterceptorFrameLayout touchInterceptorLayout;
  /** The camera shown in the composer, where the device has one. */
  Optional<ComposerQuickCamFragment> quickCam = Optional.absent();
  @Nullable QuickCamSplitScreenController splitScreenController;
  QuickCamSplitScreenControllerProvider splitScreenControllerFactory;
  /** The people picker of the tag people footer, while it is open. */
  @Nullable TagTypeahead tagTypeahead;
  @Nullable Dialog tagPeopleDialog;
  /** The promotion (boost) view, shown over the composer. */
  @Nullable Dialog overlayDialog;
  /** Asynchronous lookups (app name, place, additional data) still running before posting. */
  int pendingAsyncTasks;

  /** The fragment for the composer intent, as ComposerActivity gets it. */
  public static ComposerFragment newInstance(Intent intent) {
    ComposerFragment fragment = new ComposerFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable(ARG_INTENT, intent);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    injectFields(this, getContext());
    Intent intent = getArguments().getParcelable(ARG_INTENT);
    ComposerConfiguration configuration =
        intent.getParcelableExtra(ComposerIntentBuilder.EXTRA_CONFIGURATION);
    ComposerTargetData targetData = intent.getParcelableExtra(ComposerIntentBuilder.EXTRA_TARGET_DATA);
    sessionId = intent.getStringExtra(ComposerIntentBuilder.EXTRA_SESSION_ID);
    if (Strings.isNullOrEmpty(sessionId)) {
      sessionId = UUID.randomUUID().toString();
    }
    Composition composition = new Composition$Builder(sessionId, Long.parseLong(loggedInUserId))
        .setStatusText(Strings.nullToEmpty(configuration.initialText))
        .setRating(configuration.initialRating)
        .build();
    // The composition is set first: resolving the target reads the viewer's id from it.
    composerState = new ComposerModel$Builder()
        .setConfiguration(configuration)
        .setComposition(composition)
        .setTargetData(targetData)
        .setShareParams(new ComposerShareParams$Builder().build())
        .setInitialText(configuration.initialText)
        .setInitialRating(configuration.initialRating)
        .setEditTagEnabled(configuration.isEditTagEnabled)
        // Photos can be attached where the device has a picker for them.
        .setPhotoEnabled(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .resolveActivity(getContext().getPackageManager()) != null)
        // Opened with photos to edit or a story to share, the post can go as it is.
        .setPostable(!configuration.editPhotoUris.isEmpty() || configuration.attachedStory != null)
        // A check-in is its place: it can't go without it.
        .setPlaceRequired(configuration.composerType == ComposerType.CHECK_IN)
        .setTagPeopleEnabled(true)
        .setDraftEnabled(isDraftPostEnabled)
        .setPrivacyData(new ComposerPrivacyData$Builder().setIsLoading(true).build())
        .build();
    privacyController = createPrivacyController(FbInjector.get(getContext()));
    entryPointTracker = new ComposerEntryPointTracker(getHostActivity());
    submitEnabledController = submitEnabledControllerProvider.createController(submitDataProvider);
    if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
      quickCam = Optional.of(new ComposerQuickCamFragment());
    }

    // A composer opened at a place (placeTag) shows the place's name once the page is fetched.
    if (configuration.placeTag > 0) {
      FacebookPlace place = new FacebookPlace(configuration.placeTag, null, null, 0, 0, 0, null);
      pendingAsyncTasks++;
      taskQueue.startTask(ComposerTaskId.FETCH_PLACE_INFO, new ComposerFragment$41(this, place),
          new ComposerFragment$42(this, place));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.composer_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    titleBar = (ComposerTitleBar) view.findViewById(R.id.composer_titlebar);
    titleBar.setState(new ComposerTitleBar$StateBuilder()
        .setTitle(getString(R.string.composer_title_text))
        .setPrimaryButton(getTitleBarButtonSpec())
        .setToolbarButtonListener(new ComposerFragment$4(this))
        .setBackButtonVisible(true)
        .build());

    statusView = (ComposerStatusView) view.findViewById(R.id.composer_status_view);
    statusView.setDataProviders(this, new ComposerFragment$6(this));
    statusView.setStatusText(composerState.composition.getEncodedStatusText());
    statusView.setSellFieldsVisible(composerState.configuration.composerType == ComposerType.SELL);
    statusView.setOnFirstDrawListener(new ComposerFragment$49(this, (ViewGroup) view));
    statusView.setTagsChangedListener(new ComposerFragment$59(this));
    statusView.addStatusTextWatcher(new ComposerFragment$63(this));
    statusView.getViewTreeObserver().addOnGlobalLayoutListener(new ComposerFragment$55(this));

    // A link typed in a status is previewed under the text; a restored fragment is reused. It is
    // made before the view controllers, which hand it the link listeners.
    if (composerState.configuration.composerType == ComposerType.STATUS) {
      sharePreviewController = (SharePreviewFragment)
          getFragmentManager().findFragmentById(R.id.composer_link_preview);
      if (sharePreviewController == null) {
        sharePreviewController = new SharePreviewFragment();
        getFragmentManager().beginTransaction()
            .add(R.id.composer_link_preview, sharePreviewController)
            .commit();
      }
    }

    initViewControllers(view);

    // The meta text hears of each change first, before the footers and the tips.
    if (metaTextController == null) {
      metaTextController = new ComposerMetaTextController(this,
          MinutiaeTemplateMetaTextBuilder.getInstance(FbInjector.get(getContext())),
          new ComposerFragment$54(this));
      controllers.add(0, metaTextController);
    }

    zeroDialogController.initDialog(ZeroFeatureKey.DIALTONE_PHOTO,
        getString(R.string.composer_zero_photo_dialog_content), new ComposerFragment$47(this));

    // A review (recommendation) is rated above its text.
    if (composerState.configuration.composerType == ComposerType.RECOMMENDATION) {
      ComposerRatingViewLike ratingView = reviewComposerRefreshConfig.get().refreshEnabled
          ? new ComposerRatingViewRefresh(getContext())
          : new ComposerRatingView(getContext());
      ((ViewGroup) view.findViewById(R.id.composer_rating_container)).addView(ratingView);
      if (composerState.composition.getRating() > 0) {
        ratingView.setRating(composerState.composition.getRating());
      }
      ratingView.setOnRatingChangedListener(new ComposerFragment$60(this));
    }

    if (composerState.configuration.composerType == ComposerType.ALBUM_CREATION) {
      albumCreatorController.initialize(titleBar, statusView, getHostActivity(),
          composerState.configuration.sourceType, new ComposerFragment$58(this),
          new ComposerFragment$34(this));
      albumCreatorController.logFlowStart();
    }
    // The photo picker opens the composer with the photo it picked.
    Intent intent = getArguments().getParcelable(ARG_INTENT);
    if (savedInstanceState == null && intent.getData() != null) {
      addPickedMedia(intent);
    }
    loadInitialData();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CREATE_ALBUM && albumSelectorController != null) {
      albumSelectorController.handleActivityResult(resultCode, data);
      return;
    }
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    switch (requestCode) {
      case REQUEST_PICK_MEDIA:
        addPickedMedia(data);
        break;
      case REQUEST_CHECK_IN:
        applyTaggedPlace(this, (FacebookPlace) data.getParcelableExtra(EXTRA_PLACE));
        onPlaceUpdated();
        break;
      case REQUEST_MINUTIAE:
        applyMinutiae((MinutiaeObject) data.getParcelableExtra(EXTRA_MINUTIAE_OBJECT),
            (FacebookPlace) data.getParcelableExtra(EXTRA_PLACE));
        break;
      default:
        break;
    }
  }

  /** The photo footer: a zero-rated (data-free) session first asks, as photos cost data. */
  final void openPhotoPicker() {
    zeroDialogController.showDialog(ZeroFeatureKey.DIALTONE_PHOTO, getFragmentManager());
  }

  /** The device's picker, for photos and videos, several at once. */
  final void onZeroDialogConfirmed() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
        .setType("image/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"})
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        .addCategory(Intent.CATEGORY_OPENABLE);
    startActivityForResult(intent, REQUEST_PICK_MEDIA);
  }

  /** The picked media go after the ones already attached, in the order picked. */
  private void addPickedMedia(Intent data) {
    ImmutableList.Builder<ComposerAttachment> attachments = ImmutableList.builder();
    attachments.addAll(composerState.composition.getAttachments());
    ClipData clipData = data.getClipData();
    if (clipData != null) {
      for (int i = 0; i < clipData.getItemCount(); i++) {
        attachments.add(
            ComposerAttachment$Builder.fromUri(clipData.getItemAt(i).getUri(), mediaItemFactory).build());
      }
    } else if (data.getData() != null) {
      attachments.add(ComposerAttachment$Builder.fromUri(data.getData(), mediaItemFactory).build());
    }
    updateAttachments(this, attachments.build());
  }

  /** The check-in footer: the place picker; the place picked is where the post is at. */
  final void openCheckIn() {
    startActivityForResult(new Intent(getContext(), SelectAtTagActivity.class), REQUEST_CHECK_IN);
  }

  /** The minutiae footer: the feeling or activity picker, in this composer's session. */
  final void showMinutiaePicker() {
    MinutiaeConfiguration configuration = new MinutiaeConfiguration(UUID.randomUUID().toString(),
        sessionId,
        new MinutiaeConfiguration$EntryPoint(composerState.configuration.composerType.name()),
        MinutiaeConstants$TargetFragment.VERB_PICKER, false,
        composerState.composition.getTaggedPlace(), null, null, null, null, null);
    Intent intent = new Intent(getContext(), MinutiaeTagPickerActivity.class)
        .putExtra(MinutiaeConfiguration.EXTRA_KEY, configuration);
    startActivityForResult(intent, REQUEST_MINUTIAE);
  }

  /** The feeling or activity picked; an activity picked at a place also tags the place. */
  private void applyMinutiae(@Nullable MinutiaeObject minutiaeObject, @Nullable FacebookPlace place) {
    Composition$Builder composition =
        composerState.composition.toBuilder().setMinutiaeObject(minutiaeObject);
    if (place != null) {
      composition.setTaggedPlace(place);
    }
    composerState = composerState.toBuilder().setComposition(composition.build()).build();
    onContentChanged();
  }

  /** The quick cam footer: the camera opens above the text, in a split screen. */
  final void openQuickCam() {
    if (!quickCam.isPresent() || quickCam.get().isAdded()) {
      return;
    }
    quickCam.get().setQuickCamCallBack(new ComposerFragment$56(this));
    quickCam.get().setDataProvider(new ComposerFragment$33(this));
    getFragmentManager().beginTransaction()
        .add(R.id.composer_quick_cam_container, quickCam.get())
        .commit();
  }

  /** Closes the quick cam; the composer's content takes the whole screen again. */
  final void closeQuickCam() {
    if (!quickCam.isPresent() || !quickCam.get().isAdded()) {
      return;
    }
    getFragmentManager().beginTransaction().remove(quickCam.get()).commit();
    View contentWrapper = getView().findViewById(R.id.composer_content_wrapper);
    contentWrapper.setPadding(contentWrapper.getPaddingLeft(), 0, contentWrapper.getPaddingRight(),
        contentWrapper.getPaddingBottom());
    contentWrapper.setVisibility(View.VISIBLE);
    splitScreenController = null;
    dispatchEvent(this, ComposerEvent.ON_DATASET_CHANGE);
  }

  /**
   * The tag people footer: a typeahead over the viewer's people (the default tag suggestions);
   * each person picked is tagged "with" the post.
   */
  final void openTagPeople() {
    tagTypeahead = new TagTypeahead(getContext());
    tagTypeahead.setListener(this);
    tagPeopleDialog = new Dialog(getContext());
    tagPeopleDialog.setContentView(tagTypeahead);
    tagTypeahead.show(null);
    tagPeopleDialog.show();
    tagSuggestionsFetcher.fetch(this);
  }

  @Override
  public final void onSuggestionsFetched(List<TaggingProfile> suggestions) {
    if (tagTypeahead != null) {
      tagTypeahead.setDefaultTagSuggestions(suggestions);
    }
  }

  @Override
  public final void onProfileSelected(TaggingProfile profile, int position) {
    tagPeopleDialog.dismiss();
    tagTypeahead = null;
    for (FacebookProfile tagged : composerState.composition.getTaggedUsers()) {
      if (tagged.mId == profile.getId()) {
        return;
      }
    }
    ImmutableList<FacebookProfile> taggedUsers = ImmutableList.<FacebookProfile>builder()
        .addAll(composerState.composition.getTaggedUsers())
        .add(new FacebookProfile(profile.getId(), profile.getName().getDisplayName(),
            profile.getImageUrl(), PROFILE_TYPE_PERSON))
        .build();
    updateTaggedUsers(this, taggedUsers);
    onContentChanged();
  }

  /**
   * The boost footer (a page's post): the promotion view in its composer mode, over the
   * composer; the budget picked goes on the composition through ComposerFragment$74.
   */
  final void openBoost() {
    StoryPromotionView promotionView = new StoryPromotionView(getContext());
    promotionView.setComposerPromotionChangeListener(new ComposerFragment$74(this));
    promotionView.setupPromotion(null, String.valueOf(composerState.targetData.targetId), null, null,
        GraphQLBoostedPostStatus.INACTIVE, null, StoryPromotionView.PromotionMode.COMPOSER, null,
        null, null, null, null);
    overlayDialog = new Dialog(getContext());
    overlayDialog.setContentView(promotionView);
    overlayDialog.show();
  }

  /** Nothing is tagged any more: the status view shows the user's text alone. */
  final void onMetaTextCleared() {
    statusView.setMetaText(new SpannableStringBuilder(), false);
    statusView.setMinutiaeIcon(null);
  }

  /** The minutiae tip's bubble was closed: it is not shown again in this composer. */
  final void dismissMinutiaeNux() {
    tipManager.setTipSeen(Tip.INTERSTITIAL_NUX, true);
  }

  /** The audience picked (in the sticky guardrail or the audience educator) is the post's. */
  static void applyPrivacyOption(ComposerFragment fragment, GraphQLPrivacyOption privacyOption) {
    fragment.composerState = fragment.composerState.toBuilder().setPrivacyOption(privacyOption).build();
    fragment.onContentChanged();
  }

  /** Given by ComposerActivity: the frame the fragment is shown in, which reports touch ends. */
  public final void setTouchInterceptorLayout(ActionUpTouchInterceptorFrameLayout layout) {
    this.touchInterceptorLayout = layout;
  }

  /** Every touch or key the viewer makes in the activity. */
  public final void handleUserInteraction() {
    dispatchEvent(this, ComposerEvent.ON_USER_INTERACTION);
  }

  @Override
  public void onResume() {
    super.onResume();
    dispatchEvent(this, ComposerEvent.ON_RESUME);
  }

  /**
   * Back closes an open overlay first; then an album being created, or a composition with
   * changes, asks before leaving; otherwise the activity handles back.
   */
  public final boolean allowsBackPress() {
    if (overlayMode != ComposerFragment$OverlayMode.NONE) {
      hideOverlay();
      return false;
    }
    if (composerState.configuration.composerType == ComposerType.ALBUM_CREATION) {
      albumCreatorController.handleCancel(getHostActivity());
      return false;
    }
    if (hasChanges()) {
      AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
          .setMessage(R.string.composer_exit_dialog_message);
      // Where a draft can be kept, discarding also logs the cancel and stops the media work.
      if (draftProvider.shouldSaveDraft()) {
        dialog.setNeutralButton(R.string.composer_exit_dialog_save_draft, new ComposerFragment$69(this))
            .setPositiveButton(R.string.composer_exit_dialog_discard, new ComposerFragment$70(this))
            .setNegativeButton(R.string.dialog_cancel, new ComposerFragment$71(this));
      } else {
        dialog.setPositiveButton(R.string.composer_exit_dialog_discard, new ComposerFragment$73(this))
            .setNegativeButton(R.string.dialog_cancel, new ComposerFragment$72(this));
      }
      dialog.show();
      return false;
    }
    return true;
  }

  /**
   * A link typed in the text is previewed only while the preview is shown and the post shares a
   * link rather than a story or an app's object.
   */
  final boolean isLinkPreviewEnabled() {
    return sharePreviewController != null
        && composerState.shareParams != null
        && composerState.shareParams.shareable == null
        && composerState.appAttribution == null;
  }

  /**
   * The text typed in the status view becomes the composition's status text; in a review
   * (recommendation) it is the review's text too.
   */
  static void updateStatusText(ComposerFragment fragment, CharSequence statusText) {
    Composition$Builder composition =
        fragment.composerState.composition.toBuilder().setStatusText(statusText);
    if (fragment.composerState.configuration.composerType == ComposerType.RECOMMENDATION) {
      composition.setReviewText(statusText.toString());
    }
    fragment.composerState = fragment.composerState.toBuilder().setComposition(composition.build()).build();
  }

  /** The composition differs from what the composer opened with. */
  final boolean hasChanges() {
    return submitEnabledController.hasUnsavedChanges();
  }

  /** Leaves the composer without posting: the caller gets no result. */
  final void discardAndExit() {
    clearState();
    getHostActivity().setResult(Activity.RESULT_CANCELED);
    getHostActivity().finish();
  }

  /** Leaves the composer keeping what was written as a draft. */
  final void saveAndExit() {
    draftController.maybeSaveDraft();
    clearState();
    getHostActivity().setResult(Activity.RESULT_CANCELED);
    getHostActivity().finish();
  }

  /** Drafts are kept only where the draft post gatekeeper lets them. */
  final boolean isDraftDisabled() {
    return !composerState.isDraftEnabled;
  }

  /** Stops the controllers' pending work; the composer is being left. */
  final void clearState() {
    taskQueue.cancelAll();
    controllers.clear();
  }

  final boolean isAttached() {
    return isAdded() && getHostActivity() != null && !getHostActivity().isFinishing();
  }

  /** The title bar's primary button: Post, enabled once the composition can be posted. */
  final TitleBarButtonSpec getTitleBarButtonSpec() {
    return TitleBarButtonSpec.newBuilder()
        .setText(getString(R.string.composer_publish_button_text))
        .setEnabled(submitEnabledController.isSubmitEnabled())
        .build();
  }

  /** The Post button: an open overlay takes the tap; otherwise the post is handed back. */
  final void onTitleBarButtonClicked() {
    if (overlayMode != ComposerFragment$OverlayMode.NONE) {
      hideOverlay();
      return;
    }
    if (!submitEnabledController.isSubmitEnabled() || pendingAsyncTasks > 0) {
      return;
    }
    publish();
  }

  /**
   * Hands the post to the caller: the result intent carries the post under PublishPostParams.KEY
   * with the session and target ids that ComposerPublishServiceHelper reports progress under. A
   * post with media goes as their upload, which carries the rest of the post; the caller only
   * tracks it.
   */
  private void publish() {
    Composition composition = composerState.composition;
    long targetId = composerState.targetData.targetId;
    String link = composerState.shareParams == null ? null : composerState.shareParams.linkForShare;
    PublishPostParams post =
        PublishPostParams.fromComposition(composition, targetId, composerState.privacyOption, link);
    boolean isUploadingMedia = composition.hasMediaAttached();
    GraphQLStory optimisticStory = buildOptimisticStory(composition, targetId);
    if (isUploadingMedia) {
      FbInjector injector = FbInjector.get(getContext());
      // Pending until the upload's end, whose served story takes its place.
      PendingStoryStore.getInstance(injector).addStory(composition.getComposerSessionId(), optimisticStory);
      UploadManager.getInstance(injector).upload(UploadOperationFactory.getInstance(injector)
          .createUploadOperation(composition.getMediaItems(), post.composerSessionId, targetId,
              composerState.targetData.targetType.toString(), post.rawMessage,
              new MinutiaeTag(post.minutiaeVerbId, post.minutiaeObjectId), post.taggedIds,
              post.placeTag, SafeUUIDGenerator.randomUUID().toString(), post.privacy, post.albumId));
    }
    Intent result = new Intent()
        .putExtra(PublishPostParams.KEY, post)
        .putExtra(ComposerActivityBroadcaster.EXTRA_SESSION_ID, composition.getComposerSessionId())
        .putExtra(ComposerActivityBroadcaster.EXTRA_TARGET_ID, targetId)
        .putExtra(EXTRA_IS_UPLOADING_MEDIA, isUploadingMedia)
        .putExtra(ComposerActivityBroadcaster.EXTRA_STORY, optimisticStory);
    if (composerState.configuration.composerType == ComposerType.ALBUM_CREATION) {
      albumCreatorController.logFlowEnd();
    }
    getHostActivity().setResult(Activity.RESULT_OK, result);
    getHostActivity().finish();
  }

  /** The story the feed shows for the post until the server's copy arrives (cached by session). */
  private GraphQLStory buildOptimisticStory(Composition composition, long targetId) {
    FbInjector injector = FbInjector.get(getContext());
    String audience = composerState.privacyOption == null ? "" : composerState.privacyOption.getLabel();
    GraphQLStory story = OptimisticPostStoryBuilder.getInstance(injector)
        .setViewer(User_LoggedInUserMethodAutoProvider.getInstance(injector))
        .setPrivacy(new OptimisticPostPrivacy(audience, null))
        .setProfileId(targetId)
        .setProfileName(composerState.targetData.targetName)
        .setLinkExtractor(GraphQLLinkExtractor.getInstance())
        .populateFromComposition(composition)
        .buildStory();
    return GraphQLStory$Builder.from(story).setCacheId(composition.getComposerSessionId()).build();
  }

  /**
   * Called on every change of the composition: the Post button's state follows what can be
   * posted, and the footers and tips hear of the change.
   */
  final void onContentChanged() {
    refreshSubmitState();
    dispatchEvent(this, ComposerEvent.ON_DATASET_CHANGE);
  }

  /** An album being created keeps the album creator's own title bar. */
  final void refreshSubmitState() {
    if (overlayMode == ComposerFragment$OverlayMode.NONE
        && composerState.configuration.composerType != ComposerType.ALBUM_CREATION) {
      titleBar.setState(new ComposerTitleBar$StateBuilder()
          .setTitle(getString(R.string.composer_title_text))
          .setPrimaryButton(getTitleBarButtonSpec())
          .setToolbarButtonListener(new ComposerFragment$4(this))
          .setBackButtonVisible(true)
          .build());
    }
  }

  /** Tells every controller of the event, in the order they were added. */
  static void dispatchEvent(ComposerFragment fragment, ComposerEvent event) {
    for (ComposerEventHandler controller : fragment.controllers) {
      controller.onEvent(event);
    }
  }

  /** The tip manager the footer controllers and the tips share; made once, after the first draw. */
  static void initTipManager(ComposerFragment fragment) {
    if (fragment.tipManager == null) {
      fragment.tipManager = fragment.tipManagerProvider.createManager((ViewGroup) fragment.getView(),
          fragment, fragment, fragment, fragment, fragment, new ComposerFragment$7(fragment),
          new ComposerFragment$8(fragment), new ComposerFragment$3(fragment),
          fragment.submitEnabledController);
    }
  }

  /** A failed lookup: reported, and the composer stops waiting for it. */
  static void onAsyncTaskFailed(ComposerFragment fragment, @Nullable Throwable throwable,
      String message) {
    fragment.logger.reportError(TAG, message, throwable);
    fragment.onAsyncTaskFinished();
  }

  final void onAsyncTaskFinished() {
    if (pendingAsyncTasks > 0) {
      pendingAsyncTasks--;
    }
    refreshSubmitState();
  }

  /**
   * The people tagged in the status view become the composition's tagged users; the audience
   * they change waits for the viewer's audience options when these have not loaded yet ($76).
   */
  static void updateTaggedUsers(ComposerFragment fragment, ImmutableList<FacebookProfile> users) {
    fragment.composerState = fragment.composerState.toBuilder()
        .setComposition(fragment.composerState.composition.toBuilder().setTaggedUsers(users).build())
        .build();
    fragment.hasPendingAudienceUpdate |= fragment.composerState.privacyData.isLoading;
    fragment.refreshSubmitState();
  }

  static void updateAttachments(ComposerFragment fragment,
      ImmutableList<ComposerAttachment> attachments) {
    fragment.composerState = fragment.composerState.toBuilder()
        .setComposition(
            fragment.composerState.composition.toBuilder().setAttachments(attachments).build())
        .build();
    fragment.statusView.refreshAttachments();
    fragment.onContentChanged();
  }

  /** The place the post is at; the meta text and the footers show it. */
  static void applyTaggedPlace(ComposerFragment fragment, @Nullable FacebookPlace place) {
    fragment.composerState = fragment.composerState.toBuilder()
        .setComposition(fragment.composerState.composition.toBuilder().setTaggedPlace(place).build())
        .build();
  }

  final void onPlaceUpdated() {
    onContentChanged();
  }

  final void openAlbumSelector() {
    if (albumSelectorController == null) {
      albumSelectorController = albumSelectorControllerProvider.createController(
          new ComposerFragment$77(this), this, this, this,
          (ViewStub) getView().findViewById(R.id.album_selector_stub));
    }
    albumSelectorController.show();
    titleBar.pushState(albumSelectorController.getTitleBarState());
    overlayMode = ComposerFragment$OverlayMode.ALBUM_SELECTOR;
  }

  final void openPublishMode() {
    if (publishModeSelector == null) {
      publishModeSelector = publishModeSelectorProvider.createSelector(sessionId,
          (ViewStub) getView().findViewById(R.id.publish_mode_selector_stub),
          getFragmentManager(), new ComposerFragment$78(this));
    }
    publishModeSelector.show();
    titleBar.pushState(publishModeSelector.getTitleBarState());
    overlayMode = ComposerFragment$OverlayMode.PUBLISH_MODE_SELECTOR;
  }

  /**
   * Closes the open overlay (album or publish mode selector) and its title bar state. The mode is
   * cleared first: closing the selector tells the fragment again (onOverlayDismissed), and that
   * second call finds nothing open.
   */
  final void hideOverlay() {
    ComposerFragment$OverlayMode closing = overlayMode;
    switch (closing) {
      case ALBUM_SELECTOR:
        overlayMode = ComposerFragment$OverlayMode.NONE;
        albumSelectorController.hide();
        break;
      case PUBLISH_MODE_SELECTOR:
        overlayMode = ComposerFragment$OverlayMode.NONE;
        publishModeSelector.hide();
        break;
      default:
        return;
    }
    titleBar.popState();
    onOverlayClosed();
  }

  final void onOverlayClosed() {
    overlayMode = ComposerFragment$OverlayMode.NONE;
    refreshSubmitState();
  }

  /**
   * The album picked (or cleared) shows in the footer and the Post button's state; a pick made in
   * the open selector closes it. The selector told the fragment of the pick: it is not told back.
   */
  final void refreshAlbumUi() {
    if (composerState.composition.hasAlbum()
        && overlayMode == ComposerFragment$OverlayMode.ALBUM_SELECTOR) {
      hideOverlay();
    }
    refreshSubmitState();
  }

  /** The schedule footer opens the date and time picker for a post to appear later. */
  final void openSchedule() {
    if (schedulePostController == null) {
      Long scheduleTime = composerState.composition.getScheduleTime().orNull();
      schedulePostController = schedulePostControllerProvider.createController(
          new ComposerFragment$29(this), getFragmentManager(), scheduleTime);
    }
    schedulePostController.openTimePicker();
  }

  /** A schedule was picked or the picker cancelled: the picked time, if any, goes on the post. */
  final void closeSchedulePost() {
    if (schedulePostController == null) {
      return;
    }
    long scheduledTime = schedulePostController.getScheduledTime();
    if (scheduledTime > 0) {
      composerState = composerState.toBuilder()
          .setComposition(composerState.composition.toBuilder().setSchedule(true, scheduledTime).build())
          .build();
      TextView scheduledText = (TextView) getView().findViewById(R.id.schedule_post_text);
      scheduledText.setVisibility(View.VISIBLE);
      scheduledText.setText(schedulePostController.getScheduledTimeText());
    }
    schedulePostController = null;
    onContentChanged();
  }

  @Override
  public final ComposerConfiguration getConfiguration() {
    return composerState.configuration;
  }

  @Override
  public final Composition getComposition() {
    return composerState.composition;
  }

  @Override
  public final ComposerPrivacyData getPrivacyData() {
    return composerState.privacyData;
  }

  @Override
  public final ComposerTargetData getTargetData() {
    return composerState.targetData;
  }

  /** The request code the audience educator's screens are started with ($1). */
  static final int REQUEST_AUDIENCE_EDUCATOR = 7;

  SecureContextHelper activityLauncher;
  Lazy<AudienceSelectorPerformanceLogger> audienceSelectorPerformanceLogger;
  AudienceEducatorController audienceController;
  /** The audience of the post: made for the target's kind, it hands each change to $76. */
  ComposerPrivacyControllerImpl privacyController;
  /** Set when tagged people change the audience before the privacy options have loaded. */
  boolean hasPendingAudienceUpdate;
  View privacyContainer;
  /** The audience the viewer picks from; a tap opens the audience selector ($50). */
  LazyView<SelectablePrivacyView> selectablePrivacyStub;
  LazyView<SelectablePrivacyView> privacyView;
  /** The audience a group, event or page imposes. */
  LazyView<FixedPrivacyView> fixedPrivacyStub;
  ComposerKeyboardTracker keyboardTracker;
  /** Typed text is watched for a link to preview. */
  ComposerStatusTextObserver statusTextObserver;
  OpenGraphPreviewController openGraphPreviewController;
  /** Finds where the viewer is, for the check-in prefetch and the implicit location ($27). */
  ComposerLocationProductsPresenter locationProductsPresenter;
  LocationSourcesUtil locationSourcesUtil;
  ImplicitLocationRequestFactory locationRequestFactory;
  ListeningExecutorService backgroundExecutor;
  @Nullable Location currentLocation;
  /** The status view shows the media strip and the link preview. */
  ComposerStatusView attachmentsView;
  FaceBoxPrioritizer faceBoxPrioritizer;
  ComposerFaceTagger faceTagger;
  ComposerFaceTagger faceRecExperiment;
  ComposerMediaPreprocessor mediaPreprocessor;
  Provider<VaultDataFetcher> vaultDataFetcherProvider;
  ComposerMediaPreprocessor composerSettings;
  ComposerEntryPointTracker entryPointTracker;

  /** The audience of the post as its target's kind sets it. */
  final ComposerPrivacyControllerImpl createPrivacyController(FbInjector injector) {
    ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler = new ComposerFragment$76(this);
    switch (composerState.targetData.targetType) {
      case GROUP:
        return injector.getInstance(ComposerGroupPrivacyControllerImplProvider.class).create(handler);
      case EVENT:
        return injector.getInstance(ComposerEventPrivacyControllerImplProvider.class).create(handler);
      case PAGE:
        return injector.getInstance(ComposerPagePrivacyControllerImplProvider.class).create(handler);
      default:
        return injector.getInstance(ComposerSelectablePrivacyControllerImplProvider.class)
            .create(handler);
    }
  }

  /** The privacy line under the text, its link preview, face tags and the location lookup. */
  final void initViewControllers(View view) {
    privacyContainer = view.findViewById(R.id.composer_privacy_container);
    selectablePrivacyStub = new LazyView<SelectablePrivacyView>(
        (ViewStub) view.findViewById(R.id.composer_selectable_privacy_stub), new ComposerFragment$50(this));
    privacyView = selectablePrivacyStub;
    fixedPrivacyStub =
        new LazyView<FixedPrivacyView>((ViewStub) view.findViewById(R.id.composer_fixed_privacy_stub));
    attachmentsView = statusView;
    keyboardTracker = new ComposerKeyboardTracker(view);
    statusView.addStatusTextWatcher(new ComposerFragment$53(this));
    statusView.setMentionChangeListener(new ComposerFragment$52(this));
    titleBar.setOnBackPressedListener(new ComposerFragment$48(this));
    privacyController.init(composerState.privacyData);
    if (sharePreviewController != null) {
      sharePreviewController.setOnLinkRemovedListener(new ComposerFragment$65(this));
      sharePreviewController.setOnLinkAddedListener(new ComposerFragment$66(this));
    }
    faceBoxPrioritizer.setListener(new ComposerFragment$64(this, composerState.targetData.isPageTarget()
        ? ImmutableList.of(composerState.targetData) : ImmutableList.of()));
    locationProductsPresenter.setListener(new ComposerFragment$27(this));
    locationProductsPresenter.setComposerType(composerState.configuration.composerType);
    locationProductsPresenter.requestLocation();
  }

  /** The audience selector: the viewer picks one of the privacy options for the post. */
  final void openAudienceSelector() {
    ComposerSelectablePrivacyData selectable = composerState.privacyData.selectablePrivacyData;
    if (selectable == null) {
      return;
    }
    final ImmutableList<GraphQLPrivacyOption> options = selectable.privacyOptions.basicPrivacyOptions;
    final ComposerFragment$62 selectorListener = new ComposerFragment$62(this);
    final ComposerFragment$61 privacyUpdater = new ComposerFragment$61(this);
    String[] names = new String[options.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = options.get(i).getName();
    }
    final PrivacyOptionsResult privacyOptions = selectable.privacyOptions;
    selectorListener.onSelectorOpened();
    new AlertDialog.Builder(getContext())
        .setTitle(R.string.composer_audience_selector_title_text)
        .setItems(names, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            privacyUpdater.updatePrivacy(new ComposerSelectablePrivacyData(privacyOptions, options.get(which)));
          }
        })
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            selectorListener.onSelectorClosed();
          }
        })
        .show();
  }

  /** The same audience picked again keeps the tags editable. */
  static boolean isSamePrivacyOption(@Nullable ComposerSelectablePrivacyData oldData,
      @Nullable ComposerSelectablePrivacyData newData) {
    GraphQLPrivacyOption oldOption = oldData == null ? null : oldData.getPrivacyOption();
    GraphQLPrivacyOption newOption = newData == null ? null : newData.getPrivacyOption();
    return oldOption == newOption || (oldOption != null && newOption != null
        && Objects.equal(oldOption.getName(), newOption.getName()));
  }

  /** A tagged person's audience change waits for the options; applied in $76. */
  static void updateAudienceSelector(ComposerFragment fragment) {
    fragment.hasPendingAudienceUpdate = false;
  }

  final Context getPrivacyContext() {
    return getContext();
  }

  final Context getThemedContext() {
    return getContext();
  }

  final Activity getOwnerActivity() {
    return getHostActivity();
  }

  /** The privacy line's label, which the cancel log reports, follows the audience shown. */
  final void refreshPrivacySummary() {
    GraphQLPrivacyOption option = composerState.privacyOption;
    if (option != null && option.getName() != null) {
      composerState = composerState.toBuilder().setPrivacyData(
          new ComposerPrivacyData$Builder(composerState.privacyData).setPrivacyLabel(option.getName())
              .build()).build();
    }
  }

  final void dismissAudienceEducator() {
    composerState = composerState.toBuilder().setAudienceEducatorPending(false).build();
  }

  final boolean isTabletLayout() {
    return getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  /** The Open Graph action the composer was opened for reads as its robotext. */
  final void generateOpenGraphPreview(String actionType, String actionData) {
    pendingAsyncTasks++;
    taskQueue.startTask(ComposerTaskId.GENERATE_OG_PREVIEW,
        new ComposerFragment$39(this, actionType, actionData), new ComposerFragment$40(this));
  }

  /** The action button beside the text: the place picker. */
  final void onActionButtonClicked() {
    openCheckIn();
  }

  /** The first data the composer needs, and what more it can show, fetched once it opens. */
  final void loadInitialData() {
    pendingAsyncTasks++;
    taskQueue.startTask(ComposerTaskId.PREFETCH_INITIAL_DATA, new ComposerFragment$43(this),
        new ComposerFragment$44(this));
  }

  /** The additional data ends the wait that the initial data began. */
  final void onPrefetchFinished() {
    taskQueue.startTask(ComposerTaskId.FETCH_ADDITIONAL_DATA, new ComposerFragment$45(this),
        new ComposerFragment$46(this));
  }

  /** The viewer's location: the implicit location (nearby region) is looked up if it can be. */
  static void applyLocation(ComposerFragment fragment, Location location) {
    fragment.taskQueue.startTask(ComposerTaskId.CHECK_LOCATION_AVAILABLE,
        new ComposerFragment$35(fragment), new ComposerFragment$36(fragment, location));
  }

  final void hideLocationProgress() {
    dispatchEvent(this, ComposerEvent.ON_DATASET_CHANGE);
  }

  /** The face boxes found in the photos become the composition's photo tags. */
  static void applyFaceTags(ComposerFragment fragment, ImmutableList<PhotoItem> photoItems) {
    fragment.updateAttachments(fragment, fragment.composerState.composition.getAttachments(), false);
  }

  /** A face picked in an attachment tags the person in that photo. */
  static void tagAttachment(ComposerFragment fragment, ComposerAttachment attachment,
      @Nullable FaceBox faceBox) {
    if (faceBox != null) {
      faceBox.setTagged(true);
    }
    applyFaceTags(fragment, ImmutableList.copyOf(fragment.composerState.composition.getPhotoItems()));
  }

  /** Photos are prepared ahead of posting only for a page, whose uploads go at once. */
  static boolean shouldStartPreprocessing(List feedTargets) {
    return !feedTargets.isEmpty();
  }

  static void updateAttachments(ComposerFragment fragment,
      ImmutableList<ComposerAttachment> attachments, boolean animate) {
    updateAttachments(fragment, attachments);
  }

  final void refreshAttachmentsUi() {
    statusView.refreshAttachments();
  }

  final void refreshMediaUi() {
    statusView.refreshAttachments();
    refreshSubmitState();
  }

  final void refreshUi() {
    onContentChanged();
  }

  final int getMediaCount() {
    return composerState.composition.getMediaItems().size();
  }

  final int getFaceTagCount() {
    int count = 0;
    for (PhotoItem photoItem : composerState.composition.getPhotoItems()) {
      count += photoItem.getFacebookPhotoTags().size();
    }
    return count;
  }

  final String getEntryPoint() {
    return composerState.configuration.sourceType.name();
  }

  private static void injectFields(final ComposerFragment fragment, Context context) {
    FbInjector injector = FbInjector.get(context);
    fragment.analyticsLogger = ComposerAnalyticsLogger.getInstance(injector);
    fragment.performanceLogger = ComposerPerformanceLogger.getInstance(injector);
    fragment.taskQueue = TasksManager.getInstance(injector);
    fragment.logger = injector.getInstance(FbErrorReporter.class);
    fragment.controllerFactory = injector.getInstance(FooterElementsListFactoryProvider.class);
    fragment.tipManagerProvider = injector.getInstance(TipManagerProvider.class);
    fragment.submitEnabledControllerProvider =
        injector.getInstance(ComposerSubmitEnabledControllerProvider.class);
    fragment.albumSelectorControllerProvider =
        injector.getInstance(AlbumSelectorControllerProvider.class);
    fragment.publishModeSelectorProvider = injector.getInstance(PublishModeSelectorProvider.class);
    fragment.schedulePostControllerProvider =
        injector.getInstance(SchedulePostControllerProvider.class);
    fragment.albumCreatorController = AlbumCreatorController.getInstance(injector);
    fragment.composerService = ComposerService.getInstance(injector);
    fragment.splitScreenControllerFactory =
        injector.getInstance(QuickCamSplitScreenControllerProvider.class);
    fragment.mediaItemFactory = MediaItemFactory.getInstance(injector);
    fragment.tagSuggestionsFetcher = FetchDefaultTagSuggestions.getInstance(injector);
    fragment.zeroDialogController = FbZeroDialogController.getInstance(injector);
    fragment.reviewComposerRefreshConfig = Suppliers.ofInstance(QuickExperimentControllerImpl
        .getInstance(injector).getConfig(ReviewComposerRefreshQE.getInstance(injector)));
    fragment.loggedInUserId = String_LoggedInUserIdMethodAutoProvider.getLoggedInUserId(injector);
    fragment.isDraftPostEnabled =
        TriState_IsDraftPostEnabledMethodAutoProvider.getValue(injector).asBoolean(false);
    fragment.draftController =
        new ComposerDraftController(ComposerDraftStore.getInstance(injector), fragment.draftProvider);
    fragment.activityLauncher = DefaultSecureContextHelper.getInstance(injector);
    fragment.audienceSelectorPerformanceLogger = AudienceSelectorPerformanceLogger.getLazy(injector);
    fragment.audienceController = injector.getInstance(AudienceEducatorControllerProvider.class)
        .createAudienceEducatorController(fragment, fragment, fragment, fragment);
    fragment.statusTextObserver = new ComposerStatusTextObserver(fragment);
    fragment.openGraphPreviewController = new OpenGraphPreviewController();
    fragment.locationProductsPresenter = ComposerLocationProductsPresenter.getInstance(injector);
    fragment.locationSourcesUtil = LocationSourcesUtil.getInstance(injector);
    fragment.backgroundExecutor =
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    fragment.locationRequestFactory =
        new ImplicitLocationRequestFactory(context, fragment.backgroundExecutor);
    fragment.faceBoxPrioritizer = FaceBoxPrioritizer.getInstance(injector);
    fragment.faceTagger = new ComposerFaceTagger(PreFilledTagQEManager.getInstance(injector));
    fragment.faceRecExperiment = fragment.faceTagger;
    final VaultManager vaultManager = VaultManager.getInstance(injector);
    fragment.vaultDataFetcherProvider = new Provider<VaultDataFetcher>() {
      @Override
      public VaultDataFetcher get() {
        return new VaultDataFetcher(vaultManager);
      }
    };
    // The compressed copies are handed to the vault in the background.
    fragment.mediaPreprocessor = new ComposerMediaPreprocessor(fragment.backgroundExecutor,
        PreferenceManager.getDefaultSharedPreferences(context), context.getCacheDir(),
        new FutureCallback<List<File>>() {
          @Override
          public void onSuccess(List<File> compressedFiles) {
            fragment.backgroundExecutor.execute(new ComposerFragment$67(fragment, compressedFiles));
          }

          @Override
          public void onFailure(Throwable throwable) {
          }
        });
    fragment.composerSettings = fragment.mediaPreprocessor;
  }
}
