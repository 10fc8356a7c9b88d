package com.facebook.composer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerModel;
import com.facebook.composer.ComposerModel$Builder;
import com.facebook.composer.ComposerSubmitEnabledController;
import com.facebook.composer.ComposerSubmitEnabledControllerProvider;
import com.facebook.composer.Composition;
import com.facebook.composer.Composition$Builder;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerPerformanceLogger;
import com.facebook.composer.attachments.ComposerAttachment;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster;
import com.facebook.composer.tasks.ComposerTaskId;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.composer.ui.ComposerStatusView;
import com.facebook.composer.ui.PublishModeSelector;
import com.facebook.composer.ui.PublishModeSelectorProvider;
import com.facebook.composer.ui.SchedulePostController;
import com.facebook.composer.ui.SchedulePostControllerProvider;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.composer.ui.dialog.TipManagerProvider;
import com.facebook.composer.ui.footerbar.FooterElementsListFactoryProvider;
import com.facebook.composer.ui.titlebar.ComposerTitleBar;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$StateBuilder;
import com.facebook.composer.ui.underwood.ActionUpTouchInterceptorFrameLayout;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerIntentBuilder;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.katana.model.FacebookProfile;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.titlebar.TitleBarButtonSpec$Builder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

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
    ComposerDataProviders$TargetDataProvider {

  static final String TAG = "ComposerFragment";
  private static final String ARG_INTENT = "composer_intent";
  /** Read by the caller: media still uploading are tracked, not published from the result. */
  static final String EXTRA_IS_UPLOADING_MEDIA = "is_uploading_media";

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
  private String loggedInUserId;

  /** The composer's whole state; replaced, never changed in place. */
  ComposerModel composerState;
  /** The composer session, also the composition's session id. */
  String sessionId;
  ComposerFragment$OverlayMode overlayMode = ComposerFragment$OverlayMode.NONE;
  /** Every ComposerEvent goes to each of these, in order: the footer controllers, then the tips. */
  final List<ComposerEventHandler> controllers = Lists.newArrayList();

  TipManager tipManager;
  ComposerSubmitEnabledController submitEnabledController;
  ComposerTitleBar titleBar;
  ComposerStatusView statusView;
  @Nullable AlbumSelectorController albumSelectorController;
  @Nullable PublishModeSelector publishModeSelector;
  @Nullable SchedulePostController schedulePostController;
  @Nullable ActionUpTouchInterceptorFrameLayout touchInterceptorLayout;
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
        .setInitialText(configuration.initialText)
        .setInitialRating(configuration.initialRating)
        .setEditTagEnabled(configuration.isEditTagEnabled)
        .build();
    submitEnabledController =
        submitEnabledControllerProvider.createController(new ComposerFragment$32(this));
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
    statusView.setStatusText(composerState.composition.getStatusText());
    statusView.setOnFirstDrawListener(new ComposerFragment$49(this, (ViewGroup) view));
    statusView.setTagsChangedListener(new ComposerFragment$59(this));
    statusView.addStatusTextWatcher(new ComposerFragment$63(this));
    statusView.getViewTreeObserver().addOnGlobalLayoutListener(new ComposerFragment$55(this));

    if (composerState.configuration.composerType == ComposerType.ALBUM_CREATION) {
      albumCreatorController.initialize(titleBar, statusView, getHostActivity(),
          composerState.configuration.sourceType, new ComposerFragment$58(this),
          new ComposerFragment$34(this));
      albumCreatorController.logFlowStart();
    }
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
      new AlertDialog.Builder(getContext())
          .setMessage(R.string.composer_exit_dialog_message)
          .setPositiveButton(R.string.composer_exit_dialog_discard, new ComposerFragment$73(this))
          .setNegativeButton(R.string.dialog_cancel, new ComposerFragment$72(this))
          .show();
      return false;
    }
    return true;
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
    return new TitleBarButtonSpec$Builder()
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
   * with the session and target ids that ComposerPublishServiceHelper reports progress under.
   */
  private void publish() {
    Composition composition = composerState.composition;
    long targetId = composerState.targetData.targetId;
    String link = composerState.shareParams == null ? null : composerState.shareParams.linkForShare;
    String privacy = composerState.privacyOption == null
        ? null : composerState.privacyOption.getLegacyGraphApiPrivacyJson();
    Intent result = new Intent()
        .putExtra(PublishPostParams.KEY,
            PublishPostParams.fromComposition(composition, targetId, privacy, link))
        .putExtra(ComposerActivityBroadcaster.EXTRA_SESSION_ID, composition.getComposerSessionId())
        .putExtra(ComposerActivityBroadcaster.EXTRA_TARGET_ID, targetId)
        .putExtra(EXTRA_IS_UPLOADING_MEDIA, false);
    if (composerState.configuration.composerType == ComposerType.ALBUM_CREATION) {
      albumCreatorController.logFlowEnd();
    }
    getHostActivity().setResult(Activity.RESULT_OK, result);
    getHostActivity().finish();
  }

  /**
   * Called on every change of the composition: the Post button's state follows what can be
   * posted, and the footers and tips hear of the change.
   */
  final void onContentChanged() {
    refreshSubmitState();
    dispatchEvent(this, ComposerEvent.ON_DATASET_CHANGE);
  }

  final void refreshSubmitState() {
    if (overlayMode == ComposerFragment$OverlayMode.NONE) {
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

  /** The people tagged in the status view become the composition's tagged users. */
  static void updateTaggedUsers(ComposerFragment fragment, ImmutableList<FacebookProfile> users) {
    fragment.composerState = fragment.composerState.toBuilder()
        .setComposition(fragment.composerState.composition.toBuilder().setTaggedUsers(users).build())
        .build();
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
          getChildFragmentManager(), new ComposerFragment$78(this));
    }
    publishModeSelector.show();
    titleBar.pushState(publishModeSelector.getTitleBarState());
    overlayMode = ComposerFragment$OverlayMode.PUBLISH_MODE_SELECTOR;
  }

  /** Closes the open overlay (album selector or publish mode selector) and its title bar state. */
  final void hideOverlay() {
    switch (overlayMode) {
      case ALBUM_SELECTOR:
        albumSelectorController.hide();
        break;
      case PUBLISH_MODE_SELECTOR:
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

  final void refreshAlbumUi() {
    if (albumSelectorController != null) {
      if (composerState.composition.hasAlbum()) {
        albumSelectorController.selectAlbum(composerState.composition.getAlbum());
      } else {
        albumSelectorController.clearAlbumSelection();
      }
    }
  }

  /** The schedule footer opens the date and time picker for a post to appear later. */
  final void openSchedule() {
    if (schedulePostController == null) {
      Long scheduleTime = composerState.composition.getScheduleTime().orNull();
      schedulePostController = schedulePostControllerProvider.createController(
          new ComposerFragment$29(this), getChildFragmentManager(), scheduleTime);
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

  private static void injectFields(ComposerFragment fragment, Context context) {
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
    fragment.loggedInUserId = String_LoggedInUserIdMethodAutoProvider.getLoggedInUserId(injector);
  }
}
