/*
 * Shows the comments of one feedback object with a reply composer inside a flyout container;
 * subclasses supply layouts, strings and the comments adapter. Feedback is loaded through a
 * prefetch consumer when a feedback id is known, otherwise through FeedbackLoader by legacy post
 * id or photo id. Loaded feedback is merged into a PagedCommentCollection that backs the adapter.
 * Likes, edits, deletes, bans and posts run as keyed TasksManager tasks, and likes and posts
 * update local state before the server answers. List events arrive through FlyoutEventBus
 * subscribers registered in onResume and unregistered in onPause. The lifecycle order matters:
 * onCreate injects and restores state, onCreateView builds callbacks and the adapter,
 * onActivityCreated binds views, and onDestroyView sets isDestroyed so late results are dropped.
 */
package com.facebook.ufiservices.flyout;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.SelfCensorshipTextWatcher;
import com.facebook.analytics.UFISelfCensorshipTextWatcherEventBuilder;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.composer.FeedCommentPreview;
import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.prefetch.GraphQLPrefetchConsumer;
import com.facebook.api.prefetch.GraphQLPrefetchConsumerProvider;
import com.facebook.api.prefetch.GraphQLPrefetchResult;
import com.facebook.api.ufiservices.FeedbackPrefetchPolicy;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.api.ufiservices.common.EditCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.android.KeyguardManagerMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.common.executors.BackgroundExecutorService;
import com.facebook.common.executors.ExecutorService_BackgroundExecutorServiceMethodAutoProvider;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.futures.DelayedAbstractDisposableFutureCallback;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.common.time.Clock;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.ui.keyboard.CustomKeyboardHelper;
import com.facebook.common.ui.keyboard.CustomKeyboardLayout;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.TriState;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.fbui.draggable.Direction;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.widget.text.ImageWithTextView;
import com.facebook.feed.analytics.vpvlogging.VpvEventHelper;
import com.facebook.feedbackprefetch.FeedbackPrefetchQuickExperiment;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.groups.treehouse.app.ErrorDialogBuilderMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.inject.Lazy;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.sequencelogger.Sequence;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.facebook.sounds.fb4a.qe.SoundsQuickExperimentController;
import com.facebook.stickers.abtest.Boolean_IsStickerCommentingEnabledGatekeeperAutoProvider;
import com.facebook.stickers.abtest.IsStickerCommentingEnabled;
import com.facebook.stickers.data.StickerCache;
import com.facebook.stickers.data.StickersDatabaseSupplier;
import com.facebook.stickers.model.StickerInterface;
import com.facebook.stickers.perf.StickerSequences;
import com.facebook.stickers.popup.StickerPopup;
import com.facebook.stickers.preferences.StickerPrefKeys;
import com.facebook.tablet.Boolean_IsTabletMethodAutoProvider;
import com.facebook.tablet.IsTablet;
import com.facebook.tagging.graphql.data.CommentTaggingDataSource;
import com.facebook.tagging.graphql.utils.MentionsUtils;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.annotations.IsCommentTranslationEnabled;
import com.facebook.ufiservices.annotations.IsSpeechCommentEnabled;
import com.facebook.ufiservices.cache.CommentTranslationCache;
import com.facebook.ufiservices.cache.PendingCommentInputCache;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.cache.PendingFeedback;
import com.facebook.ufiservices.cache.PendingFeedbackCache;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents$CommentLikeActionResultEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentsLoadingEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FeedbackUpdatedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnPauseEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnResumeEvent;
import com.facebook.ufiservices.event.FlyoutEvents$PostCommentEvent;
import com.facebook.ufiservices.event.FlyoutEvents$SetupHeaderViewEvent$FeedbackAction;
import com.facebook.ufiservices.event.FlyoutEvents$SetupHeaderViewEvent$FeedbackSource;
import com.facebook.ufiservices.flyout.adapters.BaseFlyoutCommentsFlyoutAdapter;
import com.facebook.ufiservices.flyout.adapters.FlyoutAdapterFactory;
import com.facebook.ufiservices.flyout.history.CommentEditHistoryFragment;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ufiservices.live.LiveComments;
import com.facebook.ufiservices.module.AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider;
import com.facebook.ufiservices.module.Boolean_IsCommentTranslationEnabledGatekeeperAutoProvider;
import com.facebook.ufiservices.module.Boolean_IsSpeechCommentEnabledGatekeeperAutoProvider;
import com.facebook.ufiservices.module.FlyoutAdapterFactoryMethodAutoProvider;
import com.facebook.ufiservices.qe.UfiFlyoutQuickExperimentController;
import com.facebook.ufiservices.ui.FbCommentView;
import com.facebook.ufiservices.ui.UfiSupportedAttachmentStyle;
import com.facebook.ufiservices.util.CommentClickActionDialogHelper;
import com.facebook.ufiservices.util.OptimisticCommentFactory;
import com.facebook.ufiservices.util.UfiIntentBuilder;
import com.facebook.ui.dialogs.ProgressDialogFragment;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.keyboard.KeyboardUtils;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;
import com.facebook.widget.text.SoftKeyboardStateAwareEditTextInterface;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.api.feed.mutators.FeedbackMutator$Result;
import com.facebook.api.ufiservices.common.AddCommentParams$Builder;
import com.facebook.api.ufiservices.common.DeleteCommentParams$Builder;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment$Config;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.friends.protocol.BlockUserMethod$Params;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.widget.loadingindicator.LoadingIndicatorView$RetryClickedListener;

/**
 * Implements UFIContentFragment so a UFIContainerFragment can host it; onCreate requires the
 * target fragment to be that container, and the comments list reports its scrolling to that same
 * container.
 */
public abstract class BaseUFIFragment extends FbFragment implements UFIContentFragment {

  // State-persistent fields
  FlyoutParams flyoutParams;
  /**
   * Read from the arguments; when true, onPause adds full-screen or layout-in-screen window flags
   * to the hosting activity through applyWindowFlags.
   */
  private boolean fullScreenActivity = false;
  /**
   * One-shot flag: the next applyWindowFlags switches the window to SOFT_INPUT_ADJUST_PAN and then
   * clears it, so the switch happens at most once per true value.
   */
  private boolean resetSoftInputMode = false;
  /**
   * Controls whether photo comments are allowed, whether the no-comments label shows, and which
   * icon it uses. It is saved by ordinal, so reordering the enum constants changes what a saved
   * state restores to.
   */
  private UFIFlyoutFragment$FlyoutType flyoutType = UFIFlyoutFragment$FlyoutType.FLYOUT_NEWSFEED;
  /**
   * Restored from its string form in onCreate and passed to every analytics event and to the edit
   * and edit-history fragments opened from here.
   */
  AnalyticsTag analyticsTag = AnalyticsTag.MODULE_UNKNOWN;
  /**
   * Set from injection first, then overwritten in onCreate whenever a bundle exists; a bundle
   * without the key yields false.
   */
  private boolean isTablet;
  /**
   * The photo attached to the current draft. While it is non-null the attach-photo button is
   * disabled; onSaveInstanceState saves it under the key that onCreate reads back into
   * pendingMediaItem.
   */
  private MediaItem mediaItem;
  /**
   * A photo waiting for the composer views to exist; initCommentBox applies it through
   * setPhotoPreview and then clears it.
   */
  private MediaItem pendingMediaItem;
  /**
   * The sticker attached to the current draft; setStickerPreview keeps it null whenever sticker
   * commenting is disabled.
   */
  StickerItem stickerItem;
  /**
   * A sticker restored from saved state, applied and cleared by initCommentBox once the composer
   * is bound.
   */
  private StickerItem pendingStickerItem;
  /**
   * Request id of the comment being composed. getOrCreateRequestId creates it lazily,
   * submitComment clears it, and saving it across recreation lets a draft keep its id.
   */
  private String requestId;
  /**
   * Fallback key for loading feedback and for the draft cache when flyoutParams is null.
   */
  String photoId;
  /**
   * One-shot: focusReplyBoxIfNeeded opens the keyboard once loading has finished and then clears
   * it.
   */
  private boolean showKeyboard;
  /**
   * One-shot: scrollToBottomIfNeeded jumps to the last row once, under the same loading guard.
   */
  private boolean scrollToBottom;
  /**
   * One-shot: showStickerPopoverIfNeeded opens the sticker popup once, under the same loading
   * guard.
   */
  private boolean showStickerPopover;
  /**
   * The current feedback. Loads replace it, and likeComment and postStickerComment replace it with
   * the mutated copy before the server answers.
   */
  GraphQLFeedback feedback;
  FeedbackLoggingParams loggingParams;
  /**
   * Passed to the reply box for mention lookup. Bundle.getLong returns 0 when the key is missing,
   * so a restored value is never null.
   */
  private Long groupId;

  // Transient state fields
  private boolean isPosting;
  /**
   * True from onCreate until the first load result; a successful first load clears the collection,
   * and a failed load also ends the first-load phase.
   */
  private boolean isFirstLoad;
  /**
   * Absent until the popup is first shown. hideStickerPopup resets it to absent, so the next
   * showStickerPopup builds a new popup.
   */
  private Optional<StickerPopup> stickerPopup = Optional.absent();
  /**
   * Drives the sticker button image and keeps the attach-photo button disabled while the popup is
   * open.
   */
  private boolean isStickerPopupOpen = false;
  /**
   * Scratch rectangle reused by handleDrag, so no object is allocated for each drag sample.
   */
  private Rect visibleRect = new Rect();
  /**
   * When either blocking flag is true, fetchFeedback, fetchNewComments and fetchPreviousComments
   * return without starting anything.
   */
  boolean isLoadingBlocked = false;
  boolean isFetchBlocked = false;
  /**
   * Set through markStartedTyping and recomputed in onResume from the reply box text. A sticker
   * post while it is true also logs "comment_sticker_supersedes" and resets it.
   */
  boolean hasStartedTyping;
  /**
   * Monotonic time at which a delete or ban began; 0 means no such action is running.
   */
  long lastActionTime = 0L;
  /**
   * While true, fetchNewComments asks for comments without an end cursor, and onFeedbackBound
   * clears the collection before applying the result.
   */
  boolean hasPendingComment = false;
  /**
   * Volatile because callbacks read it to decide whether views may still be touched, possibly from
   * another thread.
   */
  volatile boolean isDestroyed = false;
  /**
   * Last non-zero comment count seen; hasLikeSentence uses it to decide whether an empty comment
   * list still counts.
   */
  private int commentCount;
  /**
   * Clock time at the end of onResume; logVpvEvent subtracts it from the time at pause.
   */
  private long fragmentResumeTime;

  // Utilities and injected dependencies
  private InputMethodManager inputMethodManager;
  private FbErrorReporter errorReporter;
  private ErrorDialogBuilder errorDialogBuilder;
  private ErrorMessageGenerator errorMessageGenerator;
  private KeyguardManager keyguardManager;
  AnalyticsLogger analyticsLogger;
  InteractionLogger interactionLogger;
  private FeedbackLoader feedbackLoader;
  FeedbackMutator feedbackMutator;
  FeedbackGraphQLGenerator feedbackGraphQLGenerator;
  private Toaster toaster;
  private FeedbackPrefetchQuickExperiment prefetchQuickExperiment;
  private GraphQLPrefetchConsumer prefetchConsumer;
  private FlyoutAdapterFactory flyoutAdapterFactory;
  FlyoutEventBus eventBus;
  private FbEventSubscriberListManager subscriberListManager;
  private FlyoutUtil flyoutUtil;
  private Executor uiExecutor;
  GraphQLActorCache graphQLActorCache;
  /**
   * The monotonic clock times the start of user actions and sticker sequences; the wall clock
   * below times operations and viewport duration.
   */
  MonotonicClock monotonicClock;
  Clock clock;
  private BlueServiceOperationFactory blueServiceFactory;
  CommentTranslationCache commentTranslationCache;
  private PendingCommentInputCache pendingCommentInputCache;
  PendingFeedbackCache pendingFeedbackCache;
  private OptimisticCommentFactory optimisticCommentFactory;
  TipSeenTracker tipSeenTracker;
  private QuickExperimentController quickExperimentController;
  /**
   * Read once at injection; when true, initCommentBox turns off the send button's click sound.
   */
  private boolean soundEffectsDisabled;
  private LiveComments liveComments;
  private UFIFuturesGenerator futuresGenerator;
  SequenceLogger sequenceLogger;
  CommentTaggingDataSource taggingDataSource;

  // View bindings and current state
  private VpvEventHelper vpvEventHelper;
  private ExecutorService backgroundExecutor;
  View rootView;
  MentionsAutoCompleteTextView replyBox;
  private ImageButton sendButton;
  BetterListView commentsList;
  LoadingIndicatorView loadingIndicator;
  private View commentBox;
  private View commentBoxDivider;
  private ImageWithTextView noCommentsPlaceholder;
  View commentsGroup;
  /**
   * Created anew for each view by initCommentState; it may hold back a comment update while the
   * user is reading, see updateCommentBoxVisibility's callers updateCommentCollection and
   * fetchPreviousComments.
   */
  private CommentViewportStateManager viewportStateManager;
  private View attachPhotoButton;
  private View dictationButton;
  private ViewStub imagePreviewStub;
  private View imagePreviewContainer;
  private SimpleDrawableHierarchyView imagePreview;
  private View imagePreviewBadge;
  private CustomKeyboardLayout customKeyboardLayout;
  private CustomKeyboardHelper customKeyboardHelper;
  private View stickerDivider;
  /**
   * Survives view recreation and is dropped only by onDestroy, so comments stay when the view is
   * rebuilt.
   */
  PagedCommentCollection pagedCommentCollection;
  BaseFlyoutCommentsFlyoutAdapter flyoutAdapter;
  /**
   * Text color of the reply box while not posting; disabledSendColor replaces it while a post is
   * in flight.
   */
  private int bodyTextColor;
  private int disabledSendColor;
  /**
   * Non-null once the mirrored-comments notice has been inflated, which keeps the stub from being
   * inflated twice.
   */
  private ViewStub mirroredNoticeStub;
  private Provider<Boolean> stickerCommentingEnabledProvider;

  private Tooltip stickerNuxTooltip;

  Context context;
  StickersDatabaseSupplier stickersDatabaseSupplier;
  /**
   * Lazy handle; updateSendButtonImage calls get() so the sticker cache is built before the popup
   * is needed.
   */
  private Lazy<StickerCache> stickerCacheProvider;

  /**
   * The hosting container, taken from the target fragment in onCreate and used to swap in other
   * content fragments.
   */
  UFIContainerFragment containerFragment;
  private SelfCensorshipTextWatcher selfCensorshipWatcher;
  private ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment;
  CommonEventsBuilder commonEventsBuilder;
  UfiFlyoutQuickExperimentController flyoutQuickExperimentController;
  UfiPerfUtil ufiPerfUtil;
  FbUriIntentHandler uriIntentHandler;

  /**
   * Delivers fetchFeedback's legacy-id and photo-id loads; rebuilt in each onCreateView and
   * disposed in onDestroyView.
   */
  private DelayedAbstractDisposableFutureCallback<GraphQLFeedback> contentFragmentFeedbackCallback;
  /**
   * The success and retry callbacks handed to the prefetch consumer; both are disposed in
   * onDestroyView.
   */
  private DelayedAbstractDisposableFutureCallback<GraphQLPrefetchResult> prefetchCallback;
  private DelayedAbstractDisposableFutureCallback<GraphQLPrefetchResult> retryPrefetchCallback;

  /**
   * Given to the loading indicator when a load fails with nothing on screen, so the user can
   * retry.
   */
  private final LoadingIndicatorView$RetryClickedListener retryClickListener =
      new BaseUFIFragment$RetryTrigger(this, (byte) 0);

  /**
   * Runs server work under string keys such as "delete_comment_" plus a comment id; onPause and
   * onDestroyView cancel all of it.
   */
  TasksManager<String> tasksManager;

  /** Network manager is used to determine if network is currently enabled. */
  FbNetworkManager networkManager;

  private BaseUFIFragment$SwitchViewEventSubscriber switchViewSubscriber;
  private BaseUFIFragment$CommentRetrySubscriber commentRetrySubscriber;
  private BaseUFIFragment$OptimisticCommentDeleteSubscriber optimisticCommentDeleteSubscriber;
  private BaseUFIFragment$LikeClickedEventSubscriber likeClickedSubscriber;
  private BaseUFIFragment$FetchPreviousCommentsSubscriber fetchPreviousCommentsSubscriber;
  private BaseUFIFragment$SwitchInlineCommentLikersEventSubscriber switchInlineCommentLikersSubscriber;
  private BaseUFIFragment$CommentLikeClickedEventSubscriber commentLikeClickedSubscriber;
  private BaseUFIFragment$CommentClickedEventSubscriber commentClickedSubscriber;
  private BaseUFIFragment$CommentTouchedEventSubscriber commentTouchedSubscriber;
  private BaseUFIFragment$CommentDeleteEventSubscriber commentDeleteSubscriber;
  private BaseUFIFragment$BanUserEventSubsciber banUserSubscriber;
  private BaseUFIFragment$CommentsLoadingEventSubscriber commentsLoadingSubscriber;
  private BaseUFIFragment$OpenCommentEditHistoryEventSubscriber openEditHistorySubscriber;
  private BaseUFIFragment$CommentEditEventSubscriber commentEditSubscriber;
  private BaseUFIFragment$CommentEditDoneEventSubscriber commentEditDoneSubscriber;
  private BaseUFIFragment$CommentFetchFinishedEventSubscriber commentFetchFinishedSubscriber;

  /**
   * Dismissed in onPause so an open comment menu does not outlive the visible flyout.
   */
  CommentClickActionDialogHelper commentClickActionHelper;

  private AttachmentStyleUtil attachmentStyleUtil;
  private Provider<Boolean> commentTranslationEnabledProvider;
  private Provider<Boolean> speechCommentEnabledProvider;

  /**
   * Added to the reply box in onResume and removed in onPause, paired with the self-censorship
   * watcher.
   */
  private TextWatcher textWatcher = new BaseUFIFragment$28(this);

  /**
   * Returns the commenter frame view as the part of the flyout that scrolls.
   */
  @Override
  public final View getScrollableView() {
    return findCommenterFrame();
  }

  /**
   * The static methods that follow take the fragment as first argument, giving the separate
   * callback, listener and subscriber classes access to private members and fields.
   */
  static void closeStickerPopup(BaseUFIFragment fragment) {
    fragment.setStickerPopupOpen(false);
  }

  static void clearPhotoPreview(BaseUFIFragment fragment) {
    fragment.setPhotoPreview((MediaItem) null);
  }

  static void clearStickerPreview(BaseUFIFragment fragment) {
    fragment.setStickerPreview((StickerItem) null);
  }

  /**
   * Returns true so callers can use it inside an expression.
   */
  static boolean markStartedTyping(BaseUFIFragment fragment) {
    fragment.hasStartedTyping = true;
    return true;
  }

  static void showError(BaseUFIFragment fragment, ServiceException e) {
    fragment.showError(e);
  }

  static void deleteComment(BaseUFIFragment fragment, GraphQLComment comment) {
    fragment.deleteComment(comment);
  }

  static void editComment(BaseUFIFragment fragment, GraphQLComment comment, Editable editable) {
    fragment.editComment(comment, editable);
  }

  static void maybeShowNux(BaseUFIFragment fragment, GraphQLFeedback feedback) {
    fragment.maybeShowNux(feedback);
  }

  static void handleFeedbackLoaded(BaseUFIFragment fragment, GraphQLFeedback feedback, boolean reportIfMissing) {
    fragment.handleFeedbackLoaded(feedback, reportIfMissing);
  }

  static void fetchComment(BaseUFIFragment fragment, String s) {
    fragment.fetchComment(s);
  }

  static void banUser(BaseUFIFragment fragment, String s, GraphQLComment comment) {
    fragment.banUser(s, comment);
  }

  static void submitComment(BaseUFIFragment fragment, String s, PendingCommentInputEntry entry, boolean isOfflinePosting) {
    fragment.submitComment(s, entry, isOfflinePosting);
  }

  static void loadCommentTranslation(BaseUFIFragment fragment, String s, FbCommentView view) {
    fragment.loadCommentTranslation(s, view);
  }

  static void reportError(BaseUFIFragment fragment, String s, Throwable e) {
    fragment.reportError(s, e);
  }

  static void handleLoadError(BaseUFIFragment fragment, Throwable e) {
    fragment.handleLoadError(e);
  }

  static void likeComment(BaseUFIFragment fragment, GraphQLComment comment) {
    fragment.likeComment(comment);
  }

  static void retryPendingComment(BaseUFIFragment fragment, String s) {
    fragment.retryPendingComment(s);
  }

  static void openEditComment(BaseUFIFragment fragment, GraphQLComment comment) {
    fragment.openEditComment(comment);
  }

  static void openEditHistory(BaseUFIFragment fragment, String s) {
    fragment.openEditHistory(s);
  }

  /**
   * Returns the new value, 0, for use inside an expression.
   */
  static long resetLastActionTime(BaseUFIFragment fragment) {
    fragment.lastActionTime = 0L;
    return 0L;
  }

  static boolean markCommentPending(BaseUFIFragment fragment) {
    fragment.hasPendingComment = true;
    return true;
  }

  /**
   * Clock time at which the running delete or ban request started; 0 when none is timed. The
   * request callbacks record the elapsed time once and clear it.
   */
  long operationStartTime = 0L;
  final BaseUFIFragment$OperationTimer operationTimer = new BaseUFIFragment$OperationTimer();

  /**
   * Marks that no timed delete or ban request is running.
   */
  static void clearOperationStartTime(BaseUFIFragment fragment) {
    fragment.operationStartTime = 0L;
  }

  /** A delete went through: the user action that started it is over. */
  static void handleCommentDeleted(BaseUFIFragment fragment) {
    fragment.onCommentsModerated();
  }

  /** Ends the user action begun by a delete or ban, which marked the user as interacting. */
  final void onCommentsModerated() {
    lastActionTime = 0L;
    // Pairs with setUserInteracting(true) in deleteComment and banUser.
    interactionLogger.setUserInteracting(false);
  }

  /** The banned author's comment leaves the list, and the summary shows the new count. */
  static void onUserBanned(BaseUFIFragment fragment, GraphQLComment comment) {
    // Both are null once onDestroy has run, so a ban result arriving after that only refreshes the
    // summary.
    if (fragment.pagedCommentCollection != null) {
      fragment.pagedCommentCollection.removeComment(comment.getId());
    }
    if (fragment.flyoutAdapter != null) {
      fragment.flyoutAdapter.notifyDataSetChanged();
    }
    // Other views keyed by the feedback id redraw their comment count from this event.
    fragment.refreshFeedbackSummary();
  }

  static void logCommentClicked(BaseUFIFragment fragment, String commentId, FbCommentView clickSource) {
    // Logs the click with the comment id under the current analytics tag.
    fragment.analyticsLogger.reportEvent(
        fragment.commonEventsBuilder.createEvent("feed_flyout_comment_clicked", commentId,
            fragment.analyticsTag));
  }

  /** Tells the feedback's other views (feed summary, header) that it changed on the server. */
  final void refreshFeedbackSummary() {
    // No event is posted without a feedback id, since listeners match on it.
    if (feedback != null && feedback.getId() != null) {
      eventBus.post(new FlyoutEvents$FeedbackUpdatedEvent(feedback.getId()));
    }
  }

  /** Loads the feedback and its comments afresh. */
  final void reloadComments() {
    fetchFeedback();
  }

  final boolean isKeyboardVisible() {
    // All three checks are needed: the box must exist, have focus, and be the input method's
    // active view.
    return replyBox != null && replyBox.hasFocus() && inputMethodManager.isActive(replyBox);
  }

  final void hideKeyboard() {
    // Hides the soft keyboard for the reply box.
    KeyboardUtils.hideSoftKeyboard(getContext(), replyBox);
  }

  /**
   * Called only through injectFields from onCreate, with arguments in exactly this order. Each
   * field set here must be in place before onCreate reads the bundle. Each call creates a new
   * subscriber list manager and asks the provider for a prefetch consumer built with the given
   * prefetch policy.
   */
  @Inject
  private void injectDependencies(
      @IsStickerCommentingEnabled Provider<Boolean> stickerCommentingEnabledProvider,
      @IsCommentTranslationEnabled Provider<Boolean> commentTranslationEnabledProvider,
      @IsSpeechCommentEnabled Provider<Boolean> speechCommentEnabledProvider,
      @IsTablet Boolean isTablet,
      @UfiSupportedAttachmentStyle AttachmentStyleUtil attachmentStyleUtil,
      AnalyticsLogger analyticsLogger,
      BlueServiceOperationFactory blueServiceOperationFactory,
      Clock clock,
      CommentClickActionDialogHelper commentClickActionDialogHelper,
      CommentTaggingDataSource commentTaggingDataSource,
      CommonEventsBuilder commonEventsBuilder,
      CustomKeyboardHelper customKeyboardHelper,
      ErrorDialogBuilder errorDialogBuilder,
      ErrorMessageGenerator errorMessageGenerator,
      FbErrorReporter errorReporter,
      FbNetworkManager fbNetworkManager,
      FeedbackGraphQLGenerator feedbackGraphQLGenerator,
      FeedbackLoader feedbackLoader,
      FeedbackMutator feedbackMutator,
      FeedbackPrefetchQuickExperiment feedbackPrefetchQuickExperiment,
      GraphQLPrefetchConsumerProvider graphQLPrefetchConsumerProvider,
      FeedbackPrefetchPolicy feedbackPrefetchPolicy,
      @ForUiThread Executor executor_forUiThread,
      FlyoutAdapterFactory flyoutAdapterFactory,
      FlyoutEventBus flyoutEventBus,
      FlyoutUtil flyoutUtil,
      GraphQLActorCache graphQLActorCache,
      InputMethodManager inputMethodManager,
      InteractionLogger interactionLogger,
      KeyguardManager keyguardManager,
      Lazy<StickerCache> stickerCacheLazy,
      LiveComments liveComments,
      MonotonicClock monotonicClock,
      SequenceLogger sequenceLogger,
      OptimisticCommentFactory optimisticCommentFactory,
      PendingCommentInputCache pendingCommentInputCache,
      PendingFeedbackCache pendingFeedbackCache,
      CommentTranslationCache commentTranslationCache,
      QuickExperimentController quickExperimentController,
      SoundsQuickExperimentController soundsQuickExperimentController,
      StickersDatabaseSupplier stickersDatabaseSupplier,
      TasksManager tasksManager,
      ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment,
      Toaster toaster,
      TipSeenTracker tipSeenTracker,
      UFIFuturesGenerator ufiFuturesGenerator,
      UfiFlyoutQuickExperimentController ufiFlyoutQuickExperimentController,
      UfiPerfUtil ufiPerfUtil,
      FbUriIntentHandler fbUriIntentHandler,
      @BackgroundExecutorService ExecutorService backgroundExecutor,
      VpvEventHelper vpvEventHelper) {
    this.analyticsLogger = analyticsLogger;
    this.attachmentStyleUtil = attachmentStyleUtil;
    this.blueServiceFactory = blueServiceOperationFactory;
    this.commentClickActionHelper = commentClickActionDialogHelper;
    this.taggingDataSource = commentTaggingDataSource;
    this.commonEventsBuilder = commonEventsBuilder;
    this.customKeyboardHelper = customKeyboardHelper;
    this.errorDialogBuilder = errorDialogBuilder;
    this.errorMessageGenerator = errorMessageGenerator;
    this.errorReporter = errorReporter;
    this.subscriberListManager = new FbEventSubscriberListManager();
    this.feedbackGraphQLGenerator = feedbackGraphQLGenerator;
    this.feedbackLoader = feedbackLoader;
    this.feedbackMutator = feedbackMutator;
    this.prefetchQuickExperiment = feedbackPrefetchQuickExperiment;
    this.flyoutAdapterFactory = flyoutAdapterFactory;
    this.eventBus = flyoutEventBus;
    this.flyoutUtil = flyoutUtil;
    this.graphQLActorCache = graphQLActorCache;
    this.inputMethodManager = inputMethodManager;
    this.interactionLogger = interactionLogger;
    this.stickerCommentingEnabledProvider = stickerCommentingEnabledProvider;
    this.commentTranslationEnabledProvider = commentTranslationEnabledProvider;
    this.speechCommentEnabledProvider = speechCommentEnabledProvider;
    this.isTablet = isTablet;
    this.keyguardManager = keyguardManager;
    this.liveComments = liveComments;
    this.monotonicClock = monotonicClock;
    this.networkManager = fbNetworkManager;
    this.optimisticCommentFactory = optimisticCommentFactory;
    this.pendingCommentInputCache = pendingCommentInputCache;
    this.pendingFeedbackCache = pendingFeedbackCache;
    this.commentTranslationCache = commentTranslationCache;
    this.quickExperimentController = quickExperimentController;
    this.clock = clock;
    this.sequenceLogger = sequenceLogger;
    this.stickerCacheProvider = stickerCacheLazy;
    this.stickersDatabaseSupplier = stickersDatabaseSupplier;
    // The sound setting is read once here; later experiment changes do not reach this fragment.
    this.soundEffectsDisabled = soundsQuickExperimentController.shouldDisableSoundEffects();
    this.tasksManager = tasksManager;
    this.threadedCommentsQuickExperiment = threadedCommentsQuickExperiment;
    this.toaster = toaster;
    this.tipSeenTracker = tipSeenTracker;
    this.futuresGenerator = ufiFuturesGenerator;
    this.flyoutQuickExperimentController = ufiFlyoutQuickExperimentController;
    this.ufiPerfUtil = ufiPerfUtil;
    this.uriIntentHandler = fbUriIntentHandler;
    this.backgroundExecutor = backgroundExecutor;
    this.prefetchConsumer = graphQLPrefetchConsumerProvider.get(feedbackPrefetchPolicy);
    this.uiExecutor = executor_forUiThread;
    this.vpvEventHelper = vpvEventHelper;
  }

  /**
   * Pulls all relevant fields out of the saved state or, if there is none, the arguments.
   * @param state the state that may have been saved when orientation was changed.
   */
  @Override
  public final void onCreate(Bundle state) {
    super.onCreate(state);
    // Injection runs before the bundle is read, so bundle values such as isTablet replace the
    // injected ones.
    injectContext(this);

    // If this is a recreation, use that bundle
    Bundle toLoad = state != null ? state : this.getArguments();

    if (toLoad != null) {
      // These keys must match the ones written in onSaveInstanceState(Bundle); a renamed key silently falls back to
      // null or false.
      flyoutParams = toLoad.getParcelable("flyoutParams");
      fullScreenActivity = toLoad.getBoolean("fullScreenActivity", false);
      resetSoftInputMode = toLoad.getBoolean("resetSoftInputMode", false);
      // getInt returns 0 for a missing key, which selects the first enum constant; an ordinal
      // outside the enum throws ArrayIndexOutOfBoundsException.
      flyoutType = UFIFlyoutFragment$FlyoutType.values()[toLoad.getInt("flyoutTypeOrdinal")];
      analyticsTag = AnalyticsTag.getTagFromString(toLoad.getString("moduleName"));
      isTablet = toLoad.getBoolean("isTablet");
      pendingMediaItem = toLoad.getParcelable("mediaItem");
      pendingStickerItem = toLoad.getParcelable("stickerItem");
      requestId = toLoad.getString("requestId");
      photoId = toLoad.getString("photoId");
      showKeyboard = toLoad.getBoolean("showKeyboard");
      feedback = toLoad.getParcelable("feedback");
      loggingParams = toLoad.getParcelable("loggingParams");
      hasStartedTyping = toLoad.getBoolean("has_started_typing", false);
      // A missing key yields 0, which is then boxed into groupId.
      groupId = toLoad.getLong("groupId");
      this.scrollToBottom = toLoad.getBoolean("scrollToBottom", false);
      this.showStickerPopover = toLoad.getBoolean("showStickerPopover", false);
      // With non-null feedback this rebuilds flyoutParams from the feedback and replaces the
      // parcelled params; with null feedback the parcelled params stay.
      updateFlyoutParams(feedback, loggingParams);
    }
    // The target fragment must implement UFIContainerFragment, or this cast throws
    // ClassCastException.
    containerFragment = (UFIContainerFragment) getTargetFragment();
    // Transient flags start fresh on every creation, whether or not a bundle was restored.
    isStickerPopupOpen = false;
    isFirstLoad = true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    // Performance markers bracket view creation so render time can be measured.
    ufiPerfUtil.onFragmentCreateViewBegin();
    ufiPerfUtil.onFlyoutCreateViewBegin();
    // Cached for code that needs a context outside lifecycle calls, such as the photo picker
    // intent and the sticker tooltip.
    context = getContext();

    // The callbacks are created anew for each view, since onDestroyView() disposes of the previous ones.
    contentFragmentFeedbackCallback = new BaseUFIFragment$1(this);
    // The success callback for the prefetch consumer.
    prefetchCallback = new BaseUFIFragment$2(this);
    // The retry callback for the prefetch consumer; onActivityCreated releases it once views are
    // bound.
    retryPrefetchCallback = new BaseUFIFragment$3(this);

    // Reset here because onDestroyView() sets it to true, and every async callback checks it before touching
    // views.
    this.isDestroyed = false;

    // Must run before fetchFeedback, because load results are merged into the collection and
    // adapter built here.
    initCommentState();
    // Feedback is fetched either here or in onResume(), decided by the same experiment flag, so one
    // load is started and not two.
    if (flyoutQuickExperimentController.shouldFetchEarlierComments()) {
      fetchFeedback();
    }
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    rootView = inflater.inflate(getLayoutResId(), container, false);
    return rootView;
  }

  /**
   * Ignores results once isDestroyed is set. A null result is reported as a load error only when
   * reportIfMissing is true, otherwise it is dropped. A good result replaces feedback, recomputes
   * the order type, refreshes attachments, merges comments through setupHeaderView, shows the
   * list, and subscribes to live comments.
   */
  private void handleFeedbackLoaded(GraphQLFeedback loadedFeedback, boolean reportIfMissing) {
    // Drop out fast if the fragment has been destroyed.
    if (this.isDestroyed) {
      return;
    }

    if (loadedFeedback == null) {
      if (reportIfMissing) {
        handleLoadError(new NullPointerException("Fetched feedback was non-existent"));
      }
      return;
    }

    if (this.isFirstLoad) {
      // The collection survives view recreation, so the first load result of a new fragment starts
      // from an empty list.
      pagedCommentCollection.clear();
      scrollToBottomIfNeeded();
      showStickerPopoverIfNeeded();
      this.isFirstLoad = false;
    }

    // Ends the loading state that fetchFeedback announced with CommentsLoadingEvent(true).
    eventBus.post(new FlyoutEvents$CommentsLoadingEvent(false));
    this.feedback = loadedFeedback;

    // The order type depends on the feedback's default ordering, which is known only now.
    getCommentCollection().setOrderType(getCommentOrderType());

    updateReplyHint();
    refreshAttachments();

    // Get any comments we might have added but which have failed to POST.
    if (flyoutQuickExperimentController.isOfflineCommentingEnabled()) {
      markOfflineComments(this.feedback);
    }
    // setupHeaderView updates flyoutParams and merges the comments into the collection.
    setupHeaderView(this.feedback, FlyoutEvents$SetupHeaderViewEvent$FeedbackSource.UNSET,
        FlyoutEvents$SetupHeaderViewEvent$FeedbackAction.UNSET);
    showCommentsList(this.feedback);
    showStickerPopoverIfNeeded();

    // Keyed by the same tag that unsubscribeLiveComments uses in onPause.
    subscribeToLiveComments();

    // Needed to update sendbutton icons
    updateSendButtonImage();
    if (this.feedback != null) {
      showMirroredNotice(this.feedback.getCommentsMirroringDomain());
    }
  }

  /**
   * Ignores errors once isDestroyed is set. With no comments on screen the failure shows inside
   * the loading indicator with a retry button; otherwise comments stay and showError shows a
   * dialog or toast. In both cases the error is soft-reported and loading is announced as over.
   */
  private void handleLoadError(Throwable throwable) {
    // Drop out fast if the fragment has been destroyed.
    if (this.isDestroyed) {
      return;
    }

    // A later successful load after a failure no longer clears the collection first.
    this.isFirstLoad = false;
    ufiPerfUtil.onFeedbackFetchFailed(throwable);
    ServiceException serviceException = ServiceException.forException(throwable);
    if (pagedCommentCollection.isEmpty()) {
      String errorMessage = errorMessageGenerator.getErrorMessage(
          serviceException, true, true);
      loadingIndicator.notifyLoadingFailed(errorMessage, retryClickListener);
    } else {
      showError(serviceException);
    }
    flyoutQuickExperimentController.exposeOfflineMutations();

    if (flyoutQuickExperimentController.isOfflineCommentingEnabled()) {
      // With offline commenting on, the hint tells the user that a comment can still be written.
      replyBox.setHint(getResources().getString(R.string.feed_offline_comment_posting));
    }

    reportError("FeedFlyoutFetchFeedbackFailed", throwable);
    eventBus.post(new FlyoutEvents$CommentsLoadingEvent(false));
  }

  @Override
  public final void onActivityCreated(Bundle state) {
    super.onActivityCreated(state);
    ufiPerfUtil.onFragmentActivityCreated();
    ufiPerfUtil.onFlyoutActivityCreated();
    // bindViews needs rootView, so it can only run after onCreateView.
    bindViews();
    // A non-empty collection from a previous view shows at once with no spinner.
    if (pagedCommentCollection.isEmpty()) {
      loadingIndicator.showLoading();
    }
    // Only the retry callback is released here; the prefetch and feedback callbacks are released
    // in unsubscribeCallbacks when the flyout resumes.
    retryPrefetchCallback.release();

    updateSendButtonImage();
    if (feedback != null) {
      showMirroredNotice(feedback.getCommentsMirroringDomain());
    }
    hasStartedTyping = false;
    // Tells the container that this content is not yet showing.
    containerFragment.onContentHidden();
  }

  /**
   * Handles the results of speech recognition and of the photo picker.
   * @param requestCode The integer request code originally supplied when the activity was started.
   * @param resultCode The integer result code returned by the child activity.
   * @param data An Intent, which can return result data to the caller.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // 50001 is the request code for speech recognition; the first entry of EXTRA_RESULTS is
      // appended to the encoded text so existing mentions are kept.
      if (requestCode == 50001 && data != null) {
        ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        replyBox.setText(replyBox.getEncodedText() + texts.get(0));
      }
      // 954 matches the request code used by launchPhotoPicker; only the first picked item is
      // used.
      if (requestCode == 954) {
        MediaItem mediaItem = Iterables.getFirst(
            data.<MediaItem>getParcelableArrayListExtra("extra_media_items"), null);
        if (mediaItem != null) {
          // if the attach photo button is around, just set the photo preview
          if (this.attachPhotoButton != null) {
            setPhotoPreview(mediaItem);
          } else { // if the button is not hooked up yet, stash the image and we'll set it when the button comes back
            pendingMediaItem = mediaItem;
          }
        }
      }
    }
  }

  /**
   * Cleans up the adapters and the reply box when the view is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dropping the collection and adapter makes the next onCreateView build new ones.
    clearAdapters();
    if (replyBox != null) {
      // The reply box outlives onDestroyView, so its focus listener is detached and the field
      // cleared here.
      replyBox.onWindowFocusChanged(false);
      replyBox.setOnFocusChangeListener(null);
      this.replyBox = null;
    }
  }

  /**
   * Releases resources and disposes of views at fragment destruction.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // Set first so callbacks that complete during the cancellation below see the destroyed state.
    this.isDestroyed = true;

    // Prefetch and tasks are cancelled before their callbacks are disposed.
    prefetchConsumer.cancel();
    tasksManager.cancelAll();
    prefetchCallback.dispose();
    retryPrefetchCallback.dispose();
    contentFragmentFeedbackCallback.dispose();
    clearViews();
    // Removes the subscribers from the manager; unregistering the manager from the bus already
    // happened in onPause.
    unsubscribeEvents(subscriberListManager);
  }

  private void clearViews() {
    this.attachPhotoButton = null;
    this.imagePreview = null;
    this.imagePreviewBadge = null;
    this.imagePreviewContainer = null;
    this.commentBox = null;
    this.commentBoxDivider = null;
    // The list is released before its reference is dropped.
    this.commentsList.release();
    this.commentsList = null;
    this.commentsGroup = null;
    this.sendButton = null;
    this.loadingIndicator = null;
    this.rootView = null;
    this.noCommentsPlaceholder = null;
  }

  /** Clears all adapters and other resources **/
  private void clearAdapters() {
    this.flyoutAdapter = null;
    this.pagedCommentCollection = null;
    this.viewportStateManager = null;
  }

  private void focusCommentBox() {
    // Syncs the open flag with the popup's real visibility after a resume.
    setStickerPopupOpen(isStickerPopupVisible());
    updateSendButtonState();
    // Focusing the root view keeps the reply box from taking focus, and opening the keyboard, on
    // load.
    rootView.requestFocus(); // Set root view to focus so that we don't focus reply box on load
  }

  /**
   * Fetches the header view for the fragment.
   *
   * @return Root View.
   */
  @Override
  public final View getHeaderView() {
    // The whole root view serves as the header view for the container.
    return rootView;
  }

  /**
   * Saves the fragment state.
   * @param outState A bundle to save the instance in
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Save fields so everything is recreated properly on rotation
    outState.putParcelable("flyoutParams", flyoutParams);
    outState.putBoolean("fullScreenActivity", fullScreenActivity);
    outState.putBoolean("resetSoftInputMode", resetSoftInputMode);
    outState.putInt("flyoutTypeOrdinal", flyoutType.ordinal());
    outState.putString("moduleName", analyticsTag.toString());
    outState.putBoolean("isTablet", isTablet);
    outState.putParcelable("mediaItem", this.mediaItem);
    outState.putParcelable("stickerItem", this.stickerItem);
    outState.putString("requestId", requestId);
    outState.putString("photoId", photoId);
    outState.putBoolean("showKeyboard", showKeyboard);
    outState.putBoolean("has_started_typing", hasStartedTyping);
  }

  /**
   * Called when the fragment is visible to the user and actively running.
   */
  @Override
  public void onResume() {
    // Runs after onActivityCreated, so views and the adapter are bound.
    super.onResume();
    ufiPerfUtil.onFragmentResumeBegin();
    ufiPerfUtil.onFlyoutResumeBegin();

    // Subscribers are added to the manager first, then the manager is registered on the bus;
    // onPause unregisters it.
    subscribeEvents(subscriberListManager);
    subscriberListManager.register(eventBus);

    // Paired with flyoutAdapter.unsubscribe() in onPause.
    this.flyoutAdapter.subscribe();

    focusCommentBox();

    // Runs only when onCreateView did not already fetch; the same experiment flag chooses one
    // place, so one fetch starts per view.
    if (!flyoutQuickExperimentController.shouldFetchEarlierComments()) {
      if (pagedCommentCollection.isEmpty()) {
        loadingIndicator.showLoading();
      }
      fetchFeedback();
    }

    // Add text change listeners
    this.selfCensorshipWatcher =
        new SelfCensorshipTextWatcher(
            analyticsLogger,
            new UFISelfCensorshipTextWatcherEventBuilder(
                analyticsTag,
                (feedback == null) ? "-1" : feedback.getLegacyApiPostId(),
                System.nanoTime()
            )
        );
    replyBox.addTextChangedListener(this.selfCensorshipWatcher);
    replyBox.addTextChangedListener(this.textWatcher);

    // notify the containing view that this fragment has resumed
    if (eventBus != null) {
      eventBus.post(new FlyoutEvents$FlyoutOnResumeEvent());
    }

    // A draft restored into the box counts as already started typing.
    hasStartedTyping = !Strings.isNullOrEmpty(replyBox.getText().toString());

    showStickerPopoverIfNeeded();

    ufiPerfUtil.onFragmentResumeEnd();
    ufiPerfUtil.onFlyoutResumeEnd();
    ufiPerfUtil.onFlyoutDisplayed();
    // Start of the visible period measured by logVpvEvent.
    fragmentResumeTime = clock.now();
  }

  /**
   * For all comments associated with the given feedback, marks those that are still posting
   * and have no legacy id as offline.
   *
   * @param feedback the feedback to check
   */
  private static void markOfflineComments(GraphQLFeedback feedback) {
    // A legacy post id is null only when the server has not yet assigned one, which tells a stuck
    // post apart from one that was saved.
    for (GraphQLComment comment : feedback.getCommentNodes()) {
      if (comment.getPublishState() == FeedOptimisticPublishState.POSTING &&
          comment.getFeedback() != null &&
          comment.getFeedback().getLegacyApiPostId() == null) {
        comment.setPublishState(FeedOptimisticPublishState.OFFLINE);
      }
    }
  }

  /**
   * Subclasses can override this method to subscribe to specific event buses.
   *
   * @param fbEventSubscriberListManager The subscriber list manager, this may not be null.
   */
  protected void subscribeEvents(FbEventSubscriberListManager fbEventSubscriberListManager) {
    // Each subscriber is created once and reused on later resumes; all sixteen are then added to
    // the manager. An override that skips this call leaves these handlers unregistered.
    if (switchViewSubscriber == null) {
      switchViewSubscriber = new BaseUFIFragment$SwitchViewEventSubscriber(this, (byte) 0);
    }
    if (commentRetrySubscriber == null) {
      commentRetrySubscriber = new BaseUFIFragment$CommentRetrySubscriber(this, (byte) 0);
    }
    if (optimisticCommentDeleteSubscriber == null) {
      optimisticCommentDeleteSubscriber = new BaseUFIFragment$OptimisticCommentDeleteSubscriber(this, (byte) 0);
    }
    if (likeClickedSubscriber == null) {
      likeClickedSubscriber = new BaseUFIFragment$LikeClickedEventSubscriber(this, (byte) 0);
    }
    if (fetchPreviousCommentsSubscriber == null) {
      fetchPreviousCommentsSubscriber = new BaseUFIFragment$FetchPreviousCommentsSubscriber(this, (byte) 0);
    }
    if (switchInlineCommentLikersSubscriber == null) {
      switchInlineCommentLikersSubscriber =
          new BaseUFIFragment$SwitchInlineCommentLikersEventSubscriber(this, (byte) 0);
    }
    if (commentLikeClickedSubscriber == null) {
      commentLikeClickedSubscriber = new BaseUFIFragment$CommentLikeClickedEventSubscriber(this, (byte) 0);
    }
    if (commentClickedSubscriber == null) {
      commentClickedSubscriber = new BaseUFIFragment$CommentClickedEventSubscriber(this, (byte) 0);
    }
    if (commentTouchedSubscriber == null) {
      commentTouchedSubscriber = new BaseUFIFragment$CommentTouchedEventSubscriber(this, (byte) 0);
    }
    if (commentDeleteSubscriber == null) {
      commentDeleteSubscriber = new BaseUFIFragment$CommentDeleteEventSubscriber(this, (byte) 0);
    }
    if (banUserSubscriber == null) {
      banUserSubscriber = new BaseUFIFragment$BanUserEventSubsciber(this, (byte) 0);
    }
    if (commentsLoadingSubscriber == null) {
      commentsLoadingSubscriber = new BaseUFIFragment$CommentsLoadingEventSubscriber(this, (byte) 0);
    }
    if (openEditHistorySubscriber == null) {
      openEditHistorySubscriber = new BaseUFIFragment$OpenCommentEditHistoryEventSubscriber(this, (byte) 0);
    }
    if (commentEditSubscriber == null) {
      this.commentEditSubscriber = new BaseUFIFragment$CommentEditEventSubscriber(this, (byte) 0);
    }
    if (commentEditDoneSubscriber == null) {
      this.commentEditDoneSubscriber = new BaseUFIFragment$CommentEditDoneEventSubscriber(this, (byte) 0);
    }
    if (commentFetchFinishedSubscriber == null) {
      this.commentFetchFinishedSubscriber = new BaseUFIFragment$CommentFetchFinishedEventSubscriber(this, (byte) 0);
    }

    fbEventSubscriberListManager.add(new FbEventSubscriber[] {
      switchViewSubscriber,
      commentRetrySubscriber,
      optimisticCommentDeleteSubscriber,
      likeClickedSubscriber,
      fetchPreviousCommentsSubscriber,
      switchInlineCommentLikersSubscriber,
      commentLikeClickedSubscriber,
      commentClickedSubscriber,
      commentTouchedSubscriber,
      commentDeleteSubscriber,
      banUserSubscriber,
      commentsLoadingSubscriber,
      openEditHistorySubscriber,
      commentEditSubscriber,
      commentEditDoneSubscriber,
      commentFetchFinishedSubscriber});
  }

  protected void unsubscribeEvents(FbEventSubscriberListManager fbEventSubscriberListManager) {
    // Removes the same sixteen instances that subscribeEvents added.
    fbEventSubscriberListManager.remove(new FbEventSubscriber[] {
        switchViewSubscriber,
        commentRetrySubscriber,
        optimisticCommentDeleteSubscriber,
        likeClickedSubscriber,
        fetchPreviousCommentsSubscriber,
        switchInlineCommentLikersSubscriber,
        commentLikeClickedSubscriber,
        commentClickedSubscriber,
        commentTouchedSubscriber,
        commentDeleteSubscriber,
        banUserSubscriber,
        commentsLoadingSubscriber,
        openEditHistorySubscriber,
        commentEditSubscriber,
        commentEditDoneSubscriber,
        commentFetchFinishedSubscriber});
  }

  /**
   * Stops pending work, unregisters from the event bus and saves the comment input
   * when the fragment is paused.
   */
  @Override
  public void onPause() {
    // Open performance markers are stopped first so the paused time is not counted.
    stopPerfTracking();

    applyWindowFlags();
    unsubscribeLiveComments();
    prefetchConsumer.cancel();
    tasksManager.cancelAll();
    // The post task was just cancelled, so its completion will not clear the posting state;
    // clearing it here keeps the composer usable.
    isPosting = false;

    // save the last fetched feedback
    if (feedback != null && feedback.getId() != null) {
      eventBus.post(new FlyoutEvents$FeedbackUpdatedEvent(feedback.getId()));
    }

    // Notify the parent that we are being paused
    eventBus.post(new FlyoutEvents$FlyoutOnPauseEvent());

    // After this, no bus events reach the subscribers until the next onResume.
    subscriberListManager.unregister(eventBus);

    if (flyoutAdapter != null) {
      flyoutAdapter.unsubscribe();
      flyoutAdapter.notifyDataSetChanged();
    }

    if (commentClickActionHelper != null) {
      commentClickActionHelper.dismissCommentMenu();
    }

    // Save comment input
    PendingCommentInputEntry pendingCommentEntry = buildPendingCommentEntry();
    // A non-empty draft is stored under its legacy post id, or photo id; an empty one removes any
    // older draft for that key.
    if (pendingCommentEntry != null) {
      pendingCommentInputCache.put(pendingCommentEntry.legacyApiPostId, pendingCommentEntry);
    } else {
      pendingCommentInputCache.remove(getLegacyPostIdOrPhotoId());
    }
    if (this.replyBox != null) {
      if (this.selfCensorshipWatcher != null) {
        this.replyBox.removeTextChangedListener(this.selfCensorshipWatcher);
      }
      this.replyBox.removeTextChangedListener(this.textWatcher);
    }

    // Logged before super.onPause, while loggingParams and the resume time are still current.
    logVpvEvent();

    // hide keyboard if currently displayed since we are going into the background
    KeyboardUtils.hideSoftKeyboard((Activity) getContext());

    super.onPause();
  }

  /**
   * Logs how long the flyout was visible, using the tracking codes of the logging params.
   */
  private void logVpvEvent() {
    // Duration is in the units of clock.now(): resumed at 10,000 and paused at 12,500 gives 2,500.
    // Nothing is logged without tracking codes in the logging params.
    long duration = clock.now() - fragmentResumeTime;

    ArrayNode feedTrackingData = loggingParams == null ? null : loggingParams.trackingCodes;
    if (feedTrackingData == null) {
      return;
    }

    vpvEventHelper.logViewportDuration(feedTrackingData, duration, AnalyticsTag.MODULE_STORY_FEEDBACK_FLYOUT);
  }

  @Override
  public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // With the flyout utility disabled, a zero-length animation still delivers the listener's
    // callbacks at once; otherwise nextAnim is loaded, and a nextAnim of 0 yields null and no
    // listener.
    Animation animation = null;
    if (!flyoutUtil.isEnabled()) {
      animation = new BaseUFIFragment$4(this);
      animation.setDuration(0L);
    } else if (nextAnim != 0) {
      animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
    }
    if (animation != null) {
      animation.setAnimationListener(new BaseUFIFragment$5(this));
    }
    return animation;
  }

  /**
   * Non-null flyoutParams win even when their legacy post id is null; the photo id is used only
   * without flyoutParams.
   */
  private String getLegacyPostIdOrPhotoId() {
    return (this.flyoutParams != null) ? this.flyoutParams.legacyApiPostId : this.photoId;
  }

  /**
   * Same rule as above, using the feedback id.
   */
  private String getFeedbackIdOrPhotoId() {
    return (this.flyoutParams != null) ? this.flyoutParams.feedbackId : this.photoId;
  }

  /**
   * Returns null without a reply box or key, or when the draft has no text, photo or sticker. Text
   * is checked with isNullOrEmpty, so whitespace-only text still makes an entry. The stored text
   * is the encoded form, so mentions survive a restore.
   */
  private PendingCommentInputEntry buildPendingCommentEntry() {
    if (replyBox == null || Strings.isNullOrEmpty(getLegacyPostIdOrPhotoId())) {
      return null;
    }

    if (Strings.isNullOrEmpty(replyBox.getText().toString())
        && mediaItem == null && stickerItem == null) {
      return null;
    }

    return new PendingCommentInputEntry(
        getFeedbackIdOrPhotoId(), getLegacyPostIdOrPhotoId(), replyBox.getEncodedText(),
        this.mediaItem, this.stickerItem);
  }

  private void stopPerfTracking() {
    // Stops every marker that may still be open, whichever stage the flyout reached.
    ufiPerfUtil.stopContentLoadMarker();
    ufiPerfUtil.stopFeedbackLoadMarker();
    ufiPerfUtil.stopCommentsRenderMarker();
    ufiPerfUtil.stopFlyoutRenderMarker();
    ufiPerfUtil.stopFlyoutOpenMarker();
    ufiPerfUtil.stopLikesLoadMarker();
    ufiPerfUtil.stopFlyoutDisplayMarker();
  }

  /**
   * Adjusts the no-comments layout to a configuration change.
   *
   * @param configuration New configuration details of the device
   */
  @Override
  public void onConfigurationChanged(Configuration configuration) {
    // Orientation changes the placeholder's bottom margin in updateNoCommentsLayout.
    super.onConfigurationChanged(configuration);

    updateNoCommentsLayout(configuration);
  }

  /**
   * Does nothing for null feedback. Otherwise it stores the feedback, upgrades a DEFAULT_ORDER
   * collection to the computed order, rebuilds flyoutParams from the feedback with the given
   * logging params (which may be null), and keeps the last non-zero comment count.
   */
  private void updateFlyoutParams(GraphQLFeedback newFeedback, FeedbackLoggingParams loggingParams) {
    if (newFeedback != null) {
      this.feedback = newFeedback;

      if (getCommentCollection() != null &&
          getCommentCollection().getOrderType().equals(CommentOrderType.DEFAULT_ORDER)) {
        getCommentCollection().setOrderType(getCommentOrderType());
      }

      this.flyoutParams = FlyoutParams.fromFeedback(this.feedback, loggingParams);

      if (newFeedback.getCommentCount() != 0) {
        this.commentCount = newFeedback.getCommentCount();
      }

      // Update the self-censorship watcher, since its feedback ids may not be set on init()
      if (selfCensorshipWatcher != null) {
        selfCensorshipWatcher.setLegacyApiPostId(this.feedback.getLegacyApiPostId());
      }
    }
  }

  @Override
  public final boolean isScrolledToTop() {
    // Does not look at the list position: it returns true only after closing an open sticker
    // popup, and false otherwise.
    if (isStickerPopupOpen) {
        hideStickerPopup();
        return true;
    }
    return false;
  }

  /**
   * Focuses on the reply box and opens the keyboard once loading has finished.
   */
  final void focusReplyBoxIfNeeded() {
    // Requires a pending request, a composer allowed by the params, a bound reply box and finished
    // loading; it acts at most once per request.
    if (showKeyboard && flyoutParams != null && flyoutParams.showComposer && replyBox != null
        && loadingIndicator != null && !loadingIndicator.isLoading()) {
      replyBox.requestFocus();
      KeyboardUtils.showSoftKeyboard(getContext(), replyBox);
      showKeyboard = false;
    }
  }

  private void showStickerPopoverIfNeeded() {
    // Uses the same guard as focusReplyBoxIfNeeded, then also applies a pending scroll to the
    // bottom.
    if (showStickerPopover && flyoutParams != null && flyoutParams.showComposer && replyBox != null &&
        loadingIndicator != null && !loadingIndicator.isLoading()) {
      showStickerPopup();
      showStickerPopover = false;
      scrollToBottomIfNeeded();
    }
  }

  private void scrollToBottomIfNeeded() {
    // Selects the last adapter row: with 12 rows it selects position 11. The flag is cleared after
    // one use.
    if (this.scrollToBottom && flyoutParams != null && flyoutParams.showComposer && replyBox != null &&
        loadingIndicator != null && !loadingIndicator.isLoading()) {
      commentsList.setSelection(flyoutAdapter.getCount() - 1);
      this.scrollToBottom = false;
    }
  }

  private void updateNoCommentsLayout(Configuration config) {
    if (noCommentsPlaceholder != null) {
      DisplayMetrics dm = getResources().getDisplayMetrics();
      // On short screens, do not show the icon
      if (dm.heightPixels <= 540) {
        noCommentsPlaceholder.setShowImage(false);
      } else {
        noCommentsPlaceholder.setShowImage(true);

        // The margin is set only at density 1.0, where 20 * 1.0 + 0.5 truncates to 20 pixels in
        // portrait and 0 in landscape; other densities keep the layout's own margin.
        if (dm.density == 1.0) {
          ViewGroup.MarginLayoutParams lParams =
              (ViewGroup.MarginLayoutParams) noCommentsPlaceholder.getLayoutParams();

          if (lParams != null) {
            boolean isPortrait = config.orientation == Configuration.ORIENTATION_PORTRAIT;
            int margin = isPortrait ? (int) (20 * dm.density + 0.5f) : 0;
            lParams.bottomMargin = margin;
            noCommentsPlaceholder.setLayoutParams(lParams);
          }
        }
      }
    }
  }

  /**
   * Updates local state before the server: the mutator returns the toggled feedback and comment,
   * which replace the current ones in the collection and adapter. The request then sends the new
   * like state. The callback receives the new comment, the original comment and the feedback from
   * before the toggle.
   */
  private void likeComment(GraphQLComment comment) {
    FeedbackMutator$Result feedbackResult =
        feedbackMutator.likeComment(this.feedback, comment, graphQLActorCache.getViewerAsActor());
    GraphQLFeedback prevFeedback = this.feedback;
    this.feedback = feedbackResult.feedback;
    GraphQLComment newComment = feedbackResult.comment;
    eventBus.post(
        new FlyoutEvents$CommentLikeActionResultEvent(newComment, TriState.UNSET));
    pagedCommentCollection.updateComment(newComment);
    flyoutAdapter.notifyDataSetChanged();

    // isLiked is the comment's state after the local toggle, so the server is asked for that
    // target state.
    TogglePostLikeParams togglePostLikeParams = TogglePostLikeParams.newBuilder()
        .setFeedbackLoggingParams(flyoutParams.loggingParams)
        .setLegacyApiPostId(newComment.getFeedback().getLegacyApiPostId())
        .setIsLiked(newComment.getFeedback().getDoesViewerLike())
        .setActor(graphQLActorCache.getViewerAsActor())
        .build();

    ListenableFuture likeFuture = feedbackGraphQLGenerator
        .togglePostLike(togglePostLikeParams);

    analyticsLogger.reportEvent(
        CommonEventsBuilder.createEvent(
            "feed_flyout_comment_like",
            newComment.getFeedback().getLegacyApiPostId(),
            String.valueOf(newComment.getFeedback().getDoesViewerLike()),
            analyticsTag));
    BaseUFIFragment$6 likeCallback =
        new BaseUFIFragment$6(this, newComment, comment, prevFeedback);
    // One task key per comment, built from the comment's legacy post id.
    tasksManager.addTask("comment_like_" + newComment.getFeedback().getLegacyApiPostId(),
        Callables.returning(likeFuture), likeCallback);
  }

  /**
   * Shows a blocking progress dialog, marks the user as interacting and records both the monotonic
   * and wall-clock start before queueing the delete. The callback receives the dialog and the
   * comment. The dialog message comes from getNoCommentsResId.
   */
  private void deleteComment(final GraphQLComment comment) {
    final DialogFragment progressDialog = ProgressDialogFragment.newInstance(
        getNoCommentsResId(), true, true, true);

    DeleteCommentParams$Builder deleteCommentParamsBuilder = new DeleteCommentParams$Builder();
    deleteCommentParamsBuilder
        .setCommentId(comment.getFeedback().getLegacyApiPostId())
        .setLegacyApiPostId(this.feedback.getLegacyApiPostId())
        .setTrackingCodes(comment.getTrackingCodes().toString());

    analyticsLogger.reportEvent(
        commonEventsBuilder.createEvent(
            "feed_flyout_comment_delete",
            comment.getFeedback().getLegacyApiPostId(),
            analyticsTag));
    ListenableFuture deleteCommentResultListenableFuture = feedbackGraphQLGenerator
        .deleteComment(deleteCommentParamsBuilder.build());

    BaseUFIFragment$7 callback =
        new BaseUFIFragment$7(this, progressDialog, comment);

    progressDialog.show(getFragmentManager(), null);

    lastActionTime = monotonicClock.now();
    operationStartTime = clock.now();
    interactionLogger.setUserInteracting(true);

    tasksManager.addTask("delete_comment_" + comment.getFeedback().getLegacyApiPostId(),
        Callables.returning(deleteCommentResultListenableFuture), callback);
  }

  /**
   * Shows a progress dialog and starts the "friending_block_user" service operation with the ids
   * paired as given. Long.valueOf throws NumberFormatException if either id is not numeric. Like
   * deleteComment, it records start times and marks the user as interacting before queueing the
   * task.
   */
  private void banUser(String blockedUserId, GraphQLComment comment) {
    analyticsLogger.reportEvent(
        commonEventsBuilder.createEvent(
            "feed_flyout_ban_user",
            comment.getFeedback().getLegacyApiPostId(),
            analyticsTag));

    final DialogFragment progressDialog = ProgressDialogFragment.newInstance(
        R.string.feed_banning_user, true, true, true);

    Bundle params = new Bundle();
    params.putParcelable("blockUser",
        new BlockUserMethod$Params(Long.valueOf(blockedUserId),
            Long.valueOf(comment.getAuthor().getId())));

    BlueServiceOperationFactory$OperationFuture banFuture =
        blueServiceFactory.newOperation("friending_block_user", params).start();

    BaseUFIFragment$8 callback = new BaseUFIFragment$8(this, progressDialog, comment);

    progressDialog.show(getFragmentManager(), null);

    lastActionTime = monotonicClock.now();
    operationStartTime = clock.now();
    interactionLogger.setUserInteracting(true);
    tasksManager.addTask("ban_user_and_delete_comment_" + comment.getFeedback().getLegacyApiPostId(),
        Callables.returning(banFuture), callback);
  }

  /**
   * Builds a preview comment locally with the new text and mention ranges, then sends the encoded
   * text so mentions survive on the server. When the first attachment is styled as a photo and has
   * media, that media id is sent so the attachment is kept. The callback receives both the
   * original and the preview comment.
   */
  private void editComment(GraphQLComment commentToEdit, Editable editContent) {
    analyticsLogger.reportEvent(
        commonEventsBuilder.createEvent(
            "feed_flyout_comment_edit",
            commentToEdit.getFeedback().getLegacyApiPostId(),
            analyticsTag));

    GraphQLComment newComment = FeedCommentPreview.createEditedComment(
        commentToEdit,
        editContent.toString(),
        MentionsUtils.getMentionRanges(editContent));

    String attachedStickerId = null;
    if (commentToEdit.hasAttachments() &&
        attachmentStyleUtil.getStyle(commentToEdit.getFirstAttachment()) == GraphQLStoryAttachmentStyle.PHOTO &&
        commentToEdit.getNotNullAttachments().get(0).getMedia() != null) {
      attachedStickerId =
          commentToEdit.getNotNullAttachments().get(0).getMedia().getId();
    }

    EditCommentParams editParams =
        new EditCommentParams(
            feedback.getLegacyApiPostId(),
            commentToEdit.getFeedback().getLegacyApiPostId(),
            MentionsUtils.toEncodedText(editContent),
            attachedStickerId,
            newComment);

    ListenableFuture editCommentResultListenableFuture =
        feedbackGraphQLGenerator.editComment(editParams);

    BaseUFIFragment$9 callback =
        new BaseUFIFragment$9(this, commentToEdit, newComment);

    tasksManager.addTask("edit_comment_" + commentToEdit.getFeedback().getLegacyApiPostId(),
        Callables.returning(editCommentResultListenableFuture), callback);
  }

  /**
   * Fetches one comment under the current feedback's legacy post id, with one task per comment id.
   */
  private void fetchComment(String commentId) {
    ListenableFuture future = feedbackLoader
        .fetchComment(feedback.getLegacyApiPostId(), commentId);

    BaseUFIFragment$10 callback = new BaseUFIFragment$10(this);

    tasksManager.addTask("fetch_comment_" + commentId, Callables.returning(future), callback);
  }

  private void loadCommentTranslation(String commentId, FbCommentView commentView) {
    // Does nothing when translation is disabled. A cached translation is applied at once;
    // otherwise it is fetched and the callback receives the view and id.
    if (commentTranslationEnabledProvider.get()) {
      if (commentTranslationCache.contains(commentId)) {
        commentView.setText(commentTranslationCache.get(commentId));
      } else {
        ListenableFuture future =
            feedbackLoader.fetchTranslation(commentId);

        BaseUFIFragment$11 callback =
            new BaseUFIFragment$11(this, commentView, commentId);

        tasksManager.addTask("fetch_comment_translation_" + commentId, Callables.returning(future),
            callback);
      }
    }
  }

  /**
   * Setup the UFI header view based on given GraphQLFeedback
   *
   * @param feedback the feedback to show; nothing is done if it is null
   */
  protected void setupHeaderView(GraphQLFeedback feedback,
      FlyoutEvents$SetupHeaderViewEvent$FeedbackSource feedbackSource,
      FlyoutEvents$SetupHeaderViewEvent$FeedbackAction feedbackAction) {
    // Only the feedback is used: it updates flyoutParams, keeping the current logging params when
    // present, and merges its comments into the collection.
    if (feedback != null) {
      if (flyoutParams == null) {
        updateFlyoutParams(feedback, (FeedbackLoggingParams) null);
      } else {
        updateFlyoutParams(feedback, flyoutParams.loggingParams);
      }

      updateCommentCollection(feedback);
    }
  }

  private void maybeShowNux(GraphQLFeedback fetchedFeedback) {
    // Only does performance marking, and only when like-sentence tracking is on. With a like
    // sentence to show it marks render start and queues a post-draw step; otherwise it stops the
    // content-load marker.
    if (!ufiPerfUtil.isLikeSentenceTrackingEnabled()) {
      return;
    }

    if (fetchedFeedback != null && hasLikeSentence(fetchedFeedback)) {
      ufiPerfUtil.markLikeSentenceShown();
      ufiPerfUtil.markLikeSentenceRenderStart();
      commentsList.runAfterDraw(new BaseUFIFragment$12(this));
      ufiPerfUtil.markLikeSentenceQueued();
    } else {
      ufiPerfUtil.stopContentLoadMarker();
    }
  }

  /**
   * Subclasses should always call {@link #fetchFeedback} when ready to fetch feedback
   * and show this loading view.
   */
  final void fetchFeedback() {
    // No fetch starts while loading is blocked, while fetching is blocked, or when the fragment is
    // not added.
    if (this.isFetchBlocked || this.isLoadingBlocked || !isAdded()) {
      return;
    }

    // Announces loading; the load result or error announces its end.
    eventBus.post(new FlyoutEvents$CommentsLoadingEvent(true));

    // A feedback id goes through the prefetch consumer, with callbacks run on the UI executor.
    // Otherwise the legacy post id, then the photo id, is used, and with neither a
    // RuntimeException is thrown after marking the missing id.
    if (this.flyoutParams != null && this.flyoutParams.feedbackId != null) {
        prefetchConsumer.fetch(
            this.flyoutParams.feedbackId,
            retryPrefetchCallback,
            prefetchCallback,
            uiExecutor);
        return;
    } else {
      ListenableFuture feedbackFuture;
      String idAttemptedFetched;

      if (this.flyoutParams != null && this.flyoutParams.legacyApiPostId != null) {
        feedbackFuture = feedbackLoader.fetchFeedbackByLegacyId(
          this.flyoutParams.legacyApiPostId, getCommentOrderType());
        idAttemptedFetched = this.flyoutParams.legacyApiPostId;
      } else if (!Strings.isNullOrEmpty(photoId)) {
        feedbackFuture = feedbackLoader.fetchFeedbackByPhotoId(
            photoId, getCommentOrderType());
        idAttemptedFetched = photoId;
      } else {
        ufiPerfUtil.markMissingFeedbackId();
        throw new RuntimeException("Neither a legacy api post R$id nor a feedback R$id exists.");
      }

      // The key carries the id fetched, for example "fetch_feedback_123".
      tasksManager.addTask("fetch_feedback_" + idAttemptedFetched,
          Callables.returning(feedbackFuture), contentFragmentFeedbackCallback);
    }
  }

  /**
   * Logs an experiment exposure on every call. Disabled: chronological. Enabled and the feedback
   * names the ranked ordering: ranked. Enabled with any other named ordering: chronological.
   * Enabled with no feedback or no ordering: DEFAULT_ORDER, which updateFlyoutParams later
   * upgrades.
   */
  protected CommentOrderType getCommentOrderType() {
    CommentOrderType orderType = null;

    quickExperimentController.logExposure(threadedCommentsQuickExperiment);
    ThreadedCommentsQuickExperiment$Config config =
        quickExperimentController
            .getConfig(threadedCommentsQuickExperiment);
    if (config.isEnabled()) {
      if (getFeedback() != null && getFeedback().getDefaultCommentOrdering() != null) {
        if (CommentOrderType.RANKED_ORDER.toString.equals(getFeedback().getDefaultCommentOrdering())) {
          orderType = CommentOrderType.RANKED_ORDER;
        } else {
          orderType = CommentOrderType.CHRONOLOGICAL_ORDER;
        }
      } else {
        orderType = CommentOrderType.DEFAULT_ORDER;
      }
    } else {
      orderType = CommentOrderType.CHRONOLOGICAL_ORDER;
    }

    return orderType;
  }

  private void subscribeToLiveComments() {
    // The subscription key must match the one in unsubscribeLiveComments.
    this.liveComments.subscribe(feedback, new BaseUFIFragment$13(this), "UFIFLyoutFragmentComments");
  }

  private void unsubscribeLiveComments() {
    this.liveComments.unsubscribe("UFIFLyoutFragmentComments");
  }

  /**
   * Hide the loading spinner
   * This should be called as soon as ViewTree buildup is complete
   */
  final void hideLoadingState() {
    // Stops the load and render markers. The event is skipped once destroyed, since listeners may
    // touch views.
    ufiPerfUtil.stopFeedbackLoadMarker();
    ufiPerfUtil.stopCommentsRenderMarker();
    ufiPerfUtil.stopFlyoutRenderMarker();

    if (!isDestroyed) {
      eventBus.post(new FlyoutEvents$CommentsLoadingEvent(false));
    }
  }

  /**
   * Subclasses can call this method to trigger loading of new comments
   */
  final void fetchNewComments() {
    // Same blocking guard as fetchFeedback. Requires flyoutParams with a feedback id. With a
    // pending comment the end cursor is left out, so the fetch does not continue after the current
    // last comment. The fixed key gives one new-comments task at a time.
    if (this.isFetchBlocked || this.isLoadingBlocked || !isAdded()) {
      return;
    }

    eventBus.post(new FlyoutEvents$CommentsLoadingEvent(true));

    // Fetch new comments
    ListenableFuture<GraphQLFeedback> future = feedbackLoader.fetchNewComments(
      flyoutParams.feedbackId,
      hasPendingComment ? null : pagedCommentCollection.getEndCursor(),
        getCommentOrderType());

    BaseUFIFragment$14 callback = new BaseUFIFragment$14(this);

    tasksManager.addTask("fetch_new_comments", Callables.returning(future), callback);
  }

  /**
   * Clears a pending-comment collection before merging, so the fetched list replaces it. The merge
   * runs before flyoutParams is rebuilt, so updateCommentCollection compares against the current
   * feedback id.
   */
  protected void onFeedbackBound(GraphQLFeedback newFeedback,
      FlyoutEvents$SetupHeaderViewEvent$FeedbackSource feedbackName,
      FlyoutEvents$SetupHeaderViewEvent$FeedbackAction feedbackAction) {
    eventBus.post(new FlyoutEvents$CommentsLoadingEvent(false));

    if (hasPendingComment) {
      clearPendingCommentState();
    }
    updateCommentCollection(newFeedback);
    updateFlyoutParams(newFeedback, this.flyoutParams.loggingParams);
    loadingIndicator.finishLoading();
  }

  /**
   * Subclasses can call this method to trigger loading of previous comments
   */
  final void fetchPreviousComments() {
    // Feedback held back by the viewport manager is applied first, with no network call; otherwise
    // older comments are fetched from the collection's start cursor.
    if (this.isFetchBlocked || this.isLoadingBlocked || !isAdded()) {
      return;
    }

    eventBus.post(new FlyoutEvents$CommentsLoadingEvent(true));

    if (viewportStateManager.hasDeferredFeedback()) {
      onCommentsFetched(viewportStateManager.getDeferredFeedback());
      viewportStateManager.setDeferredFeedback(null);
    } else {
      ListenableFuture<GraphQLFeedback> future = feedbackLoader.fetchPreviousComments(
          flyoutParams.feedbackId,
          pagedCommentCollection.getStartCursor(),
          getCommentOrderType());

      BaseUFIFragment$15 callback = new BaseUFIFragment$15(this);

      tasksManager.addTask("fetch_previous_comments", Callables.returning(future), callback);
    }
  }

  /**
   * Keeps the reader's place while older comments are prepended. With 1 header row and the first
   * visible position 0, the row at index 1 is kept and its top offset saved. In chronological
   * order the selection moves past the new rows: 10 new comments give position 11 at the same
   * offset. Otherwise the old first visible position is reused.
   */
  protected void onCommentsFetched(GraphQLFeedback newFeedback) {
    eventBus.post(new FlyoutEvents$CommentsLoadingEvent(false));

    int firstVisiblePosition = commentsList.getFirstVisiblePosition();
    // When the list is scrolled past the header rows, index 0, the top visible child, is used.
    int previousTopPosition = getAdapterHeaderCount() >= firstVisiblePosition ?
        getAdapterHeaderCount() - firstVisiblePosition :
        0;

    View firstViewItem = commentsList.getChildAt(previousTopPosition);

    int previousPositionTop = firstViewItem != null ?
        firstViewItem.getTop() :
        0;

    prependComments(newFeedback);
    updateFlyoutParams(newFeedback, flyoutParams.loggingParams);
    loadingIndicator.finishLoading();

    // set the previous selection
    if (newFeedback != null && !newFeedback.isCommentListFrozen()) {
      int previousSelection;

      if (getCommentsAdapter() != null && getCommentsAdapter().isChronological()) {
        previousSelection = newFeedback.getCommentNodes().size() + getAdapterHeaderCount();
      } else {
        previousSelection = firstVisiblePosition;
      }

      commentsList.setSelectionFromTop(previousSelection, previousPositionTop);
    }
  }

  private void clearPendingCommentState() {
    // A null collection after onDestroy is skipped, but the flag is still cleared.
    if (pagedCommentCollection != null) {
      pagedCommentCollection.clear();
      flyoutAdapter.notifyDataSetChanged();
    }
    hasPendingComment = false;
  }

  private int getAdapterHeaderCount() {
    // Rows in front of the comments, used to convert adapter positions in onCommentsFetched.
    return flyoutAdapter.getLeadingRowCount();
  }

  private void reportMissingPageInfo(GraphQLFeedback feedback) {
    // The message records the feedback id and whether threaded comments are in use and which
    // comment lists are null, as T or F flags.
    SoftError softError = SoftError.newBuilder("pageInfo_equal_to_null",
        "Feedback ID: " + feedback.getId() +
            ";Threaded Enabled: " + (feedback.usesTopLevelComments() ? "T" : "F") +
            ";Comments is Null: " + (feedback.getComments() == null ? "T" : "F") +
            ";TopLevelComments is Null: " +
            (feedback.getTopLevelComments() == null ? "T" : "F") + ";")
        .setSamplingFrequency(1)
        .build();
    errorReporter.report(softError);
  }

  /**
   * Ignores null or frozen feedback and feedback for another id. The viewport manager may keep the
   * update back; otherwise a missing page info is reported and the comments replace the
   * collection's. The adapter is notified either way.
   */
  private void updateCommentCollection(GraphQLFeedback newFeedback) {
    if (newFeedback == null ||
        newFeedback.isCommentListFrozen() ||
        !newFeedback.getId().equals(flyoutParams.feedbackId)) {
      return;
    }

    if (!viewportStateManager.deferUpdate(pagedCommentCollection, newFeedback)) {
      if (newFeedback.getCommentPageInfo() == null) {
        reportMissingPageInfo(newFeedback);
      }

      pagedCommentCollection.setComments(
        newFeedback.getCommentNodes(), newFeedback.getCommentPageInfo());
    }

    if (flyoutAdapter != null) {
      flyoutAdapter.notifyDataSetChanged();
    }
  }

  private void prependComments(GraphQLFeedback newFeedback) {
    // Empty or frozen results leave the list and adapter untouched.
    if (newFeedback == null || newFeedback.isCommentListFrozen() ||
        newFeedback.getCommentNodes() == null ||
        newFeedback.getCommentNodes().isEmpty()) {
      return;
    }

    pagedCommentCollection.prependComments(
        newFeedback.getCommentNodes(), newFeedback.getCommentPageInfo());

    if (!newFeedback.getCommentNodes().isEmpty()) {
      flyoutAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Order matters: the comment box must be found before initCommentBox reads views from it, and
   * initCommentBox must set the send button before setupClickListeners uses it.
   */
  private void bindViews() {
    this.loadingIndicator = (LoadingIndicatorView) this.findViewById(R.id.loading_indicator_view);
    this.attachPhotoButton = rootView.findViewById(R.id.commenter_add_photo_button);
    this.dictationButton = rootView.findViewById(R.id.commenter_dictation_button);
    this.commentBox = rootView.findViewById(R.id.feed_flyout_comment_box);
    this.commentBoxDivider = rootView.findViewById(R.id.feed_flyout_comment_box_divider);
    this.imagePreviewStub = (ViewStub) this.findViewById(R.id.commenter_image_preview_frame_stub);
    this.bodyTextColor = getResources().getColor(R.color.feed_text_body_color);
    this.disabledSendColor = getResources().getColor(R.color.commenter_send_button_disabled);

    initCommentBox();

    setupClickListeners();
  }

  private String getOrCreateRequestId() {
    // The same id is reused until submitComment clears it, so a draft keeps its id across calls.
    if (this.requestId == null) {
      this.requestId = SafeUUIDGenerator.randomUUID().toString();
    }

    return this.requestId;
  }

  private void clearRequestId(String rid) {
    // Clears only a matching id, so a newer id created meanwhile is kept.
    if (Objects.equal(rid, this.requestId)) {
      this.requestId = null;
    }
  }

  private boolean canPostPhotoComment() {
    // All three must hold. The first fails only when the viewer acts as a page with a non-empty
    // name and has a valid actor. The second fails when the feedback forbids photo comments, and
    // the third when the flyout type disables them. Without feedback the first two pass.
    return (feedback == null || feedback.getViewerActsAsPage() == null
        || StringUtil.isNullOrEmpty(feedback.getViewerActsAsPage().getName()) || !isViewerActorValid())
          && (feedback == null || feedback.getCanViewerCommentWithPhoto())
          && flyoutType.enablePhotoComment;
  }

  private boolean isViewerActorValid() {
    // A viewer actor counts as valid only with a profile picture.
    GraphQLActor actor = graphQLActorCache.getViewerAsActor();
    if (actor == null || actor.getProfilePicture() == null) {
      return false;
    }
        return true;
  }

  final void launchPhotoPicker() {
    // Request code 954 is the one onActivityResult checks.
    Intent pickerIntent = UfiIntentBuilder.createPhotoPickerIntent(context);
    startActivityForResult(pickerIntent, 954);
  }

  private void setPhotoPreview(@Nullable MediaItem item) {
    // When photo comments are not allowed the photo is dropped and the button hidden, whatever was
    // passed. Requires bound views, since the attach button is used without a null check.
    if (!canPostPhotoComment()) {
      this.mediaItem = null;
      hideImagePreview();
      this.attachPhotoButton.setVisibility(View.GONE);
      return;
    }

    this.mediaItem = item;
    if (this.mediaItem == null) {
      hideImagePreview();
    } else {
      showImagePreview();
      // The preview's layout size sets the requested image size, and the view gets the file URI.
      int imagePreviewWidth = imagePreview.getLayoutParams().width;
      int imagePreviewHeight = imagePreview.getLayoutParams().height;

      ImageCacheKey$Options options =
          ImageCacheKey$Options.newBuilder().setSize(imagePreviewWidth, imagePreviewHeight).build();
      FetchImageParams fetchImageParams =
          FetchImageParams.newBuilder(Uri.fromFile(new File(item.getFilePath()))).setOptions(options).build();

      imagePreview.setImageURI(fetchImageParams.getUri());
    }

    // Disable attach photo button if there already is an image
    attachPhotoButton.setEnabled(this.mediaItem == null);
    updateSendButtonState();
  }

  private void setStickerPreview(@Nullable StickerItem item) {
    // With sticker commenting off, any sticker is dropped. A null item only clears the field; a
    // sticker hides the photo preview, though mediaItem itself is left as is.
    if (!stickerCommentingEnabledProvider.get()) {
      // sticker commenting is off. Also clear the sticker field just in case.
      this.stickerItem = null;
      return;
    }
    this.stickerItem = item;

    if (this.stickerItem != null) {
      // Hide the image preview while a sticker is attached
      hideImagePreview();

      // Disable attach photo button if there already is an image
      attachPhotoButton.setEnabled(this.mediaItem == null);
      updateSendButtonState();
    }
  }

  /** Once we have a loading view, this will hide it and show the comments list */
  private void showCommentsList(GraphQLFeedback feedback) {
    // Ends the spinner, decides on the placeholder, shows the list, and shows the composer only if
    // the viewer may comment.
    loadingIndicator.finishLoading();
    updateNoCommentsPlaceholder();
    commentsGroup.setVisibility(View.VISIBLE);
    updateCommentBoxVisibility(feedback);
  }

  private void updateCommentBoxVisibility(GraphQLFeedback feedback) {
    // Without feedback the composer stays hidden.
    if (feedback == null || !feedback.getCanViewerComment()) {
      commentBox.setVisibility(View.GONE);
      this.commentBoxDivider.setVisibility(View.GONE);
    } else {
      commentBox.setVisibility(View.VISIBLE);
      this.commentBoxDivider.setVisibility(View.VISIBLE);
    }
  }

  private boolean hasLikeSentence(GraphQLFeedback feedback) {
    // Requires a like sentence and non-frozen comments. With a comment count of 0 or 1 the comment
    // list does not matter; with 5 the list must be non-empty.
    return feedback != null && this.feedback != null &&
        !feedback.isCommentListFrozen() &&
        (feedback.getLikeSentence() != null ||
         feedback.getViewerLikesSentence() != null ||
         feedback.getViewerDoesNotLikeSentence() != null) &&
        (commentCount <= 1 ||
         (feedback.getCommentNodes() != null &&
          !feedback.getCommentNodes().isEmpty()));
  }

  private void setupClickListeners() {
    // The send button image depends on sticker permission and draft state, so it is set along with
    // the listener.
    sendButton.setOnClickListener(new BaseUFIFragment$16(this));
    updateSendButtonImage();

    attachPhotoButton.setOnClickListener(new BaseUFIFragment$17(this));

    // Show the dictation button only if an activity can handle speech recognition
    if (speechCommentEnabledProvider.get() && getActivity().getPackageManager()
        .queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() > 0) {
      dictationButton.setVisibility(View.VISIBLE);
      dictationButton.setOnClickListener(new BaseUFIFragment$18(this));
    } else {
      dictationButton.setVisibility(View.GONE);
    }

    if (!canPostPhotoComment()) {
      this.attachPhotoButton.setVisibility(View.GONE);
      hideImagePreview();
    }
  }

  final boolean isStickerPopupVisible() {
    // True only when a popup exists and is set to VISIBLE.
    return stickerPopup.isPresent() &&
      stickerPopup.get().getVisibility() == View.VISIBLE;
  }

  final void showStickerPopup() {
    // Starts the popup-open sequence, builds the popup on first use, hides the soft keyboard,
    // places the popup where the custom keyboard goes, then shows and focuses it. The open flag
    // follows isShown(), which is false while the popup is not on screen.
    if (!isStickerPopupVisible()) { // if the sticker popup isn't visible yet
      sequenceLogger.startSequence(StickerSequences.POPUP_OPEN)
          .addAnnotation("android_comments_with_stickers", stickerCommentingEnabledProvider.get().booleanValue());
      if (!stickerPopup.isPresent()) {
        StickerPopup popup = new StickerPopup(getContext());
        popup.setInterface(StickerInterface.COMMENTS);
        popup.setStickerPopupListener(new BaseUFIFragment$19(this));

        inputMethodManager.hideSoftInputFromWindow(getHeaderView().getWindowToken(), 0);
        popup.setBackgroundColour(getHeaderView().getDrawingCacheBackgroundColor());
        addToKeyboard(popup);
        this.stickerPopup = Optional.of(popup);
      }
      stickerPopup.get().setVisibility(View.VISIBLE);
      stickerPopup.get().requestFocus();

      setStickerPopupOpen(stickerPopup.get().isShown());
    }
  }

  final void hideStickerPopup() {
    // The popup is removed and discarded, not only hidden, so the next show builds a new one.
    if (stickerPopup.isPresent()) {
      stickerPopup.get().setVisibility(View.GONE);
      removeFromKeyboard(stickerPopup.get());
    }
    this.stickerDivider.setVisibility(View.GONE);
    stickerPopup = Optional.absent();
    setStickerPopupOpen(false);
  }

  private void setStickerPopupOpen(boolean isOpen) {
    // Every change refreshes the send button image and the attach button.
    isStickerPopupOpen = isOpen;
    updateSendButtonImage();
    if (attachPhotoButton != null) {
      attachPhotoButton.setEnabled(!isStickerPopupOpen);
    }
  }

  /**
   * Hides this view from the custom keyboard
   */
  private void removeFromKeyboard(View view) {
    if (view == null) {
      return;
    }
    if (customKeyboardLayout != null) {
      customKeyboardLayout.removeView(view);
    }
  }

  /**
   * Adds this view in the position where the custom keyboard should appear.
   */
  private void addToKeyboard(View view) {
    if (customKeyboardHelper != null) {
      // The layout is looked up again before each add; the sticker divider is shown with the
      // popup.
      customKeyboardLayout = CustomKeyboardHelper.getKeyboardLayout(this);
    }
    customKeyboardLayout.addView(view);
    stickerDivider.setVisibility(View.VISIBLE);
    view.bringToFront();
  }

  final void postStickerComment() {
    // Posts the whole draft, text, photo or sticker, and only when the feedback allows comments. A
    // sticker post is logged, and also logged as replacing typed text when typing had started. The
    // optimistic comment is added to the feedback and announced before the request is sent.
    PendingCommentInputEntry pendingCommentEntry = buildPendingCommentEntry();
    if (pendingCommentEntry != null && feedback != null && feedback.getCanViewerComment()) {
      if (stickerItem != null) {
        analyticsLogger.reportEvent(new HoneyClientEvent("comment_sticker_posted"));
        if (hasStartedTyping) {
          analyticsLogger.reportEvent(new HoneyClientEvent("comment_sticker_supersedes"));
          hasStartedTyping = false;
        }
      }
      hideNoCommentsPlaceholder();
      String rid = getOrCreateRequestId();

      // The sticker post sequence is stopped twice: before the optimistic comment is built and
      // after it.
      Sequence sequence = sequenceLogger.getSequence(StickerSequences.STICKER_POST);

      if (sequence != null) {
        sequence.stop("StickerToPostOptimisticComment", null, null, monotonicClock.now());
      }
      GraphQLComment optimisticComment =
          this.createOptimisticComment(rid, pendingCommentEntry);
      Sequence postSequence = sequenceLogger.getSequence(StickerSequences.STICKER_POST);
      if (postSequence != null) {
        postSequence.stop("StickerToPostServerSideComment", null, null, monotonicClock.now());
      }
      feedback = feedbackMutator.addComment(feedback, optimisticComment);
      eventBus.post(new FlyoutEvents$PostCommentEvent(feedback, flyoutParams.loggingParams));
      submitComment(rid, pendingCommentEntry, false);
    }
  }

  /**
   * Return new AddCommentParams$Builder object. Used for ordinary commenting and
   * commenting on offline posts (once their optimistic post id is resolved.)
   * @param postId the request id of the comment
   * @param pending the pending comment
   * @param loggingParams the feedback logging params
   * @param analyticTag the analytics module name
   * @return the params builder
   */
  protected AddCommentParams$Builder buildAddCommentParams(String postId, PendingFeedback pending,
                                                           FeedbackLoggingParams loggingParams,
                                                           String analyticTag) {
    // postId becomes the request id, and all content comes from the pending entry, so pending must
    // be non-null.
    return AddCommentParams.newBuilder()
        .setFeedbackId(pending.getInputEntry().feedbackId)
        .setLegacyApiPostId(pending.getInputEntry().legacyApiPostId)
        .setText(pending.getInputEntry().commentText)
        .setOptimisticComment(pending.getOptimisticComment()).setLoggingParams(loggingParams)
        .setRequestId(postId).setAnalyticsModule(analyticTag);
  }

  /**
   * Expects a pending feedback stored under rid by createOptimisticComment. The request id is
   * cleared after the params are built, so the next draft gets a new one. After queueing, the
   * composer is disabled until the post ends and its text, photo and sticker are cleared.
   */
  private void submitComment(
      final String rid, final PendingCommentInputEntry pendingCommentEntry, boolean isOfflinePosting) {

    PendingFeedback pendingFeedback = pendingFeedbackCache.get(rid);
    ListenableFuture addCommentFuture =
        futuresGenerator.addComment(rid,
            pendingFeedback,
            buildAddCommentParams(rid, pendingFeedback, flyoutParams.loggingParams, analyticsTag.toString()),
            isOfflinePosting);

    HoneyClientEvent honeyClientEvent =
        commonEventsBuilder.createCommentEvent(
            "comment_request_flyout",
            pendingCommentEntry.commentText,
            analyticsTag);
    analyticsLogger.reportEvent(honeyClientEvent);

    if (selfCensorshipWatcher != null) {
      selfCensorshipWatcher.onCommentPosted();
    }

    clearRequestId(rid);

    BaseUFIFragment$20 callback =
        new BaseUFIFragment$20(this, rid, pendingCommentEntry);

    tasksManager.addTask("post_comment_" + rid, Callables.returning(addCommentFuture), callback);

    onCommentSubmitted();
    // Clearing the text also runs the text watchers added in onResume.
    replyBox.setText("");
    setPhotoPreview((MediaItem) null);
    setStickerPreview((StickerItem) null);
  }

  final int getLastCommentPosition() {
    // Ranked order puts new comments on top, so position 0. Otherwise the last row: 8 rows give 7,
    // and an empty adapter gives max(-1, 0) = 0.
    return !this.getCommentOrderType().equals(CommentOrderType.RANKED_ORDER)
        ? Math.max(commentsList.getAdapter().getCount() - 1, 0)
        : 0;
  }

  private void retryPendingComment(final String rid) {
    // An unknown rid does nothing. Otherwise the old entry is removed and a new optimistic comment
    // made under the same rid before resubmitting.
    PendingFeedback pendingFeedback = pendingFeedbackCache.get(rid);

    if (pendingFeedback != null) {
      // clean-up any existing entries
      pendingFeedbackCache.remove(rid);

      this.createOptimisticComment(rid, pendingFeedback.getInputEntry());

      submitComment(rid, pendingFeedback.getInputEntry(), false);
    }
  }

  private GraphQLActor getViewerActor() {
    // Acting as a page posts as that page, otherwise as the viewer. Requires non-null feedback.
    if (feedback.getViewerActsAsPage() != null) {
      return feedback.getViewerActsAsPage().toActor();
    }

    return graphQLActorCache.getViewerAsActor();
  }

  /** Create a GraphQLComment for the optimistic UI */
  private GraphQLComment createOptimisticComment(String rid, PendingCommentInputEntry pcie) {
    // Returns null when there is no viewer actor; then nothing is cached or redrawn.
    GraphQLComment commentToPost = null;

    GraphQLActor viewerActor = getViewerActor();

    if (viewerActor != null) {
      commentToPost = optimisticCommentFactory.create(
        rid,
        viewerActor,
        pcie);

      if (flyoutQuickExperimentController.isOfflineCommentingEnabled()) {
        // Move the creation time one year (in milliseconds) ahead
        long nextYear = commentToPost.getCreatedTime() + 31536000000L;
        GraphQLComment$Builder builder = GraphQLComment$Builder.from(commentToPost);
        builder.setCreatedTime(nextYear);
        commentToPost = builder.build();
      }

      // Keep the comment in the pending feedback cache until it is posted.
      pendingFeedbackCache.put(
          rid,
          new PendingFeedback(
              rid,
              pcie,
              commentToPost));

      // The collection is built over the pending feedback cache, so the adapter is notified after
      // the put.
      this.flyoutAdapter.notifyDataSetChanged();

      // Posted to the list so it runs after the current layout pass.
      commentsList.post(new BaseUFIFragment$21(this));
    }

    return commentToPost;
  }

  /*
   * Handles clean up code after posting a comment
   */
  private void onCommentSubmitted() {
    // isPosting disables the composer until clearPostingState.
    isPosting = true;
    // Close soft keyboard after posting
    replyBox.clearFocus();
    KeyboardUtils.hideSoftKeyboard(getContext(), replyBox);
    updateSendButtonState();
  }

  /*
   * Handles clean up code after posting a comment was completed
   */
  final void clearPostingState() {
    // Called when a post ends, and onPause clears the flag directly.
    isPosting = false;
    updateSendButtonState();
  }

  /** Sets the state of the send button based on whether a comment is currently being posted or not.
   * Turns on send button when there is text */
  final void updateSendButtonState() {
    // A null send button means the views are not bound, so nothing is changed. While posting the
    // composer is disabled, its text grayed and the send button forced visible. The attach button
    // is disabled while posting or while the popup is open, and hidden when photo comments are not
    // allowed.
    if (sendButton == null) {
      return;
    }

    if (imagePreviewBadge != null) {
      imagePreviewBadge.setEnabled(!isPosting);
    }
    replyBox.setEnabled(!isPosting);
    commentBox.setEnabled(!isPosting);
    sendButton.setEnabled(!isPosting);
    attachPhotoButton.setEnabled(isPosting || isStickerPopupOpen ? false : true);

    replyBox.setTextColor(isPosting ? disabledSendColor : bodyTextColor);

    if (isPosting) {
      sendButton.setVisibility(View.VISIBLE);
    }

    updateSendButtonImage();
    attachPhotoButton.setVisibility(
        (canPostPhotoComment() ? View.VISIBLE : View.GONE));
  }

  /**
   * Runs a task on the background executor; synchronized on the fragment.
   */
  private synchronized void runInBackground() {
    this.backgroundExecutor.execute(new BaseUFIFragment$22(this));
  }

  final boolean canPostSticker() {
    // Requires the gate and feedback that allows sticker comments.
    return stickerCommentingEnabledProvider.get() &&
      feedback != null && feedback.getCanViewerCommentWithSticker();
  }

  final void showStickerNux() {
    // The pref key is set before shouldShow, which checks it. The tooltip is built once with
    // duration -1 and anchored to the send button, then a background task is started.
    this.tipSeenTracker.setPrefKey(StickerPrefKeys.STICKER_COMMENT_NUX);
    if (this.tipSeenTracker.shouldShow()) {
      if (stickerNuxTooltip == null) {
        stickerNuxTooltip = new Tooltip(context);
        stickerNuxTooltip.setText(R.string.sticker_comment_nux);
        stickerNuxTooltip.setDuration(-1);
        stickerNuxTooltip.setOnDismissListener(new BaseUFIFragment$23(this));
      }
      this.stickerNuxTooltip.show(this.sendButton);
      runInBackground();
    }
  }

  /** Update the send button image based on the state of the sticker button. It's possible to have
   * a comment box focused and no sticker popup open, but you still post a sticker. */
  private void updateSendButtonImage() {
    // Without bound views nothing is changed. With stickers allowed, a draft shows the send icon
    // and no draft shows the sticker icon (selected while the popup is open). Without stickers the
    // send icon shows, enabled only with a draft. The content description follows the icon.
    if (sendButton == null) {
      return;
    }

    if (canPostSticker()) {
      boolean isShowingSendImage = this.hasPendingInput();
      sendButton.setImageResource(
          isShowingSendImage ?
              this.getSendButtonDrawable() :
              this.getStickerButtonDrawable());
      String description = isShowingSendImage ?
          getResources().getString(R.string.send_button_description) :
          getResources().getString(R.string.sticker_open_popup);
      sendButton.setContentDescription(description);

      // Called only so the lazy sticker cache is built early.
      stickerCacheProvider.get();
    } else {
      sendButton.setImageResource(this.getSendButtonDrawable());
      sendButton.setContentDescription(getResources().getString(R.string.send_button_description));
    }
    sendButton.invalidate();
  }

  /**
   * Returns the image resource id for the send button.
   */
  private int getSendButtonDrawable() {
    // The enabled icon needs non-blank text, a photo or a sticker.
    return hasPendingInput() ?
        R.drawable.orca_composer_send :
        R.drawable.orca_composer_send_disabled;
  }

  /**
   * Returns the image resource id for the sticker button, depending on whether the sticker popup
   * is open.
   */
  private int getStickerButtonDrawable() {
    return isStickerPopupOpen ?
        R.drawable.orca_composer_stickers_button_selected :
        R.drawable.orca_composer_stickers_button_normal;

  }

  private void initCommentBox() {
    // Requires commentBox bound by bindViews. A stored draft for this post is taken out of the
    // cache and restored, then photos and stickers from saved state or an activity result replace
    // its attachments.
    commentsGroup = rootView.findViewById(R.id.feed_flyout_comments_group);
    commentsList = (BetterListView) rootView.findViewById(R.id.feed_flyout_comments_list);
    commentsList.setEmptyView(rootView.findViewById(android.R.id.empty));
    // The container receives the list's scroll events, so it must implement the scroll listener
    // interface.
    commentsList.setOnScrollListener(containerFragment);
    this.replyBox = (MentionsAutoCompleteTextView) commentBox.findViewById(R.id.commenter_reply_box);
    replyBox.setOnFocusChangeListener(new BaseUFIFragment$24(this));
    replyBox.setGroupId(groupId);
    replyBox.setHint(getHintResId());
    replyBox.setLongClickable(false);
    this.stickerDivider = rootView.findViewById(R.id.feed_flyout_comment_sticker_divider);
    customKeyboardLayout = CustomKeyboardHelper.getKeyboardLayout(this);
    customKeyboardLayout.setOnCoverListener(new BaseUFIFragment$25(this));
    ((SoftKeyboardStateAwareEditTextInterface) replyBox).setOnSoftKeyboardVisibleListener(
        new BaseUFIFragment$26(this));
    this.sendButton = (ImageButton) commentBox.findViewById(R.id.commenter_send_button);
    if (soundEffectsDisabled) {
      this.sendButton.setSoundEffectsEnabled(false);
    }

    updateCommentBoxVisibility(feedback);

    updateSendButtonState();

    String legacyPostIdOrPhotoId = this.getLegacyPostIdOrPhotoId();
    PendingCommentInputEntry pendingEntry = pendingCommentInputCache.remove(
        legacyPostIdOrPhotoId);

    if (pendingEntry != null) {
      replyBox.setText(pendingEntry.commentText);
      setPhotoPreview(pendingEntry.mediaItem);
      setStickerPreview(pendingEntry.stickerItem);
    }
    commentsList.setAdapter(flyoutAdapter);

    commentsList.setClickable(false);

    if (pendingMediaItem != null) {
      setPhotoPreview(pendingMediaItem);
      pendingMediaItem = null;
    }
    if (pendingStickerItem != null) {
      setStickerPreview(pendingStickerItem);
      pendingStickerItem = null;
    }
    if (feedback != null) {
      showMirroredNotice(feedback.getCommentsMirroringDomain());
    }
  }

  /**
   * The viewport manager is always new, and the tagging source is set on every call, even on a
   * kept adapter.
   */
  private void initCommentState() {
    viewportStateManager = new CommentViewportStateManager();

    // An existing collection and adapter are kept; new ones are built only after onDestroy() has dropped
    // them.
    if (pagedCommentCollection == null) {
      // Built over the pending feedback cache so comments still posting are part of the list.
      pagedCommentCollection = new PagedCommentCollection(pendingFeedbackCache, getCommentOrderType());
    }

    if (flyoutAdapter == null) {
      flyoutAdapter = createCommentsAdapter(
          flyoutAdapterFactory, pagedCommentCollection, flyoutParams, flyoutType);
    }
    flyoutAdapter.setTaggingDataSource(taggingDataSource);
  }

  private void showMirroredNotice(String domain) {
    // Shows the notice only for a non-empty domain and inflates it at most once; later calls do
    // nothing.
    if (TextUtils.isEmpty(domain)) {
      return;
    }
    if (mirroredNoticeStub == null) {
      mirroredNoticeStub = (ViewStub) this.findViewById(R.id.comments_mirrored_notice_stub);
      TextView mirroredNoticeText = (TextView) mirroredNoticeStub.inflate();
      Resources res = mirroredNoticeText.getContext().getResources();
      mirroredNoticeText.setText(res.getString(R.string.comments_mirrored_notice, domain));
      mirroredNoticeText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Show a no-comments placeholder label in the middle of the view if
   * - (1) the flyout type decides to show it
   * AND
   * - (2) there is no comment collection or it is empty
   */
  final synchronized void updateNoCommentsPlaceholder() {
    // The placeholder stub is inflated once; each show reapplies the layout rules for the current
    // configuration.
    if ((pagedCommentCollection == null ||
            pagedCommentCollection.isEmpty()) &&
            flyoutType.showNoCommentsLabel) {

      if (noCommentsPlaceholder == null) {
        ViewStub stub = (ViewStub) this.findViewById(R.id.feed_flyout_no_comments_placeholder_stub);
        noCommentsPlaceholder = (ImageWithTextView) stub.inflate();
        noCommentsPlaceholder.setText(getNoCommentsLabel());
        noCommentsPlaceholder.setImageResource(flyoutType.noCommentsResId);
      }
      noCommentsPlaceholder.setVisibility(View.VISIBLE);

      // after showing the view, adjust the layout
      updateNoCommentsLayout(getResources().getConfiguration());
    } else {
      hideNoCommentsPlaceholder();
    }
  }

  /**
   * Hide the no-comments placeholder if present.
   */
  final void hideNoCommentsPlaceholder() {
    // Before the placeholder is inflated there is nothing to hide.
    if (noCommentsPlaceholder != null) {
      noCommentsPlaceholder.setVisibility(View.GONE);
    }
  }

  private synchronized void showImagePreview() {
    // The stub is inflated on first show; later shows only make the container visible. The badge
    // listener is set once.
    if (imagePreviewContainer != null) {
      imagePreviewContainer.setVisibility(View.VISIBLE);
    } else {
      imagePreviewContainer = imagePreviewStub.inflate();
      imagePreview = (SimpleDrawableHierarchyView)
          imagePreviewContainer.findViewById(R.id.commenter_image_preview_image);
      imagePreviewBadge = imagePreviewContainer.findViewById(R.id.commenter_image_preview_badge);
      imagePreviewBadge.setOnClickListener(new BaseUFIFragment$27(this));
    }
  }

  private void hideImagePreview() {
    // The image is cleared so the hidden preview does not hold the picture.
    if (imagePreviewContainer != null) {
      imagePreviewContainer.setVisibility(View.GONE);
      imagePreview.setImageURI(null);
    }
  }

  private void applyWindowFlags() {
    // Does nothing when the activity is gone or finishing. Flags are only added here, never
    // cleared.
    Activity activity = (Activity) getContext();
    if (activity == null || activity.isFinishing()) {
      //Activity already dead, nothing to do.
      return;
    }
    if (resetSoftInputMode) {
      resetSoftInputMode = false;
      activity.getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    if (fullScreenActivity) {
      // On that brand while the keyguard restricts input, full-screen is used; otherwise
      // layout-in-screen. Both add NO_LIMITS.
      if (Build.BRAND.equals("samsung") && keyguardManager.inKeyguardRestrictedInputMode()) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      } else {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      }
    }
  }

  private void updateReplyHint() {
    // Only a named page identity changes the hint; otherwise the hint set in initCommentBox stays.
    if (feedback != null && feedback.getViewerActsAsPage() != null
        && !StringUtil.isNullOrEmpty(feedback.getViewerActsAsPage().getName())) {
      replyBox.setHint(getResources().getString(getReplyHintResId(), feedback.getViewerActsAsPage().getName()));
    }
  }

  private void refreshAttachments() {
    // Reapplies the current attachments so permission changes in new feedback hide or show them.
    setPhotoPreview(mediaItem);
    setStickerPreview(stickerItem);
  }

  private void openEditHistory(String commentId) {
    // Opens the edit history in place of this fragment in the container.
    CommentEditHistoryFragment commentEditHistoryFragment = CommentEditHistoryFragment
          .newInstance(commentId, analyticsTag.toString(), false);
    containerFragment.setContentFragment(commentEditHistoryFragment);
  }

  private void openEditComment(GraphQLComment comment) {
    // The comment goes both into the arguments and directly onto the fragment, and the keyboard is
    // not opened.
    EditCommentFragment fragment = new EditCommentFragment();
    fragment.setArguments(
        new UFIParamsBuilder()
            .setAnalyticsTag(analyticsTag)
            .setFeedback(this.feedback)
            .setComment(comment)
            .setShowKeyboard(false)
            .build());
    fragment.setComment(comment);
    containerFragment.setContentFragment(fragment);
  }

  final boolean hasPendingInput() {
    // Whitespace-only text does not count, unlike buildPendingCommentEntry.
    return replyBox != null &&
      (!StringUtil.isBlank(replyBox.getText().toString()) ||
       mediaItem != null || stickerItem != null);
  }

  private void reportError(String tag, Throwable tr) {
    // The message carries the feedback id, or "feedbackId: null" without feedback.
    String idMessage = StringLocaleUtil.format("feedbackId: %s",
        new Object[] {feedback == null ? null : feedback.getId()});
    errorReporter.softReport(tag, idMessage, tr);
  }

  /**
   * Depending on a Service Exception, shows an error dialog or a toast to notify
   * the user of the error. Connection failures are not shown.
   *
   * @param serviceException the exception that caused the operation to fail.
   */
  private void showError(final ServiceException serviceException) {
    // An API error message gets a dialog, other errors a toast, and connection failures are shown
    // nowhere.
    String errorMessage =
        errorMessageGenerator.getErrorMessage(serviceException, true, true);

    if (ErrorMessageGenerator.hasApiErrorMessage(serviceException)) {
      this.errorDialogBuilder
          .setTitle(R.string.sentry_block_title)
          .setMessage(errorMessage)
          .show();
    } else if (serviceException.getErrorCode() != ErrorCode.CONNECTION_FAILURE) {
      toaster.show(new ToastBuilder(errorMessage));
    }
  }

  /**
   * Returns whether a drag at the given point in the given direction may move the flyout.
   */
  @Override
  public final boolean handleDrag(float x, float y, Direction swipeDirection) {
    // A drag inside a reply box whose text overflows it is kept for the box: 4 lines of 40 px is
    // 160 px, more than a 120 px box. Drags over the sticker popup are also refused. Otherwise the
    // list decides: UP only at the bottom, DOWN only at the top, other directions never, and
    // without a list always.
    replyBox.getGlobalVisibleRect(visibleRect);
    boolean isMultiline = replyBox.getLineCount() * replyBox.getLineHeight() > replyBox.getHeight();
    if (visibleRect.contains((int)x, (int)y) && isMultiline) {
      /* Prevent swiping if user is drag scrolling inside the comment box */
      return false;
    }

    if (stickerPopup.isPresent()) {
      stickerPopup.get().getGlobalVisibleRect(visibleRect);
      if (visibleRect.contains((int)x, (int)y)) {
        return false;
      }
    }

    if (commentsList == null) {
      return true;
    }

    switch (swipeDirection) {
    case UP:
        return commentsList.isAtBottom();
    case DOWN:
        return commentsList.isAtTop();
    default:
        return false;
    }
  }

  /**
   * Logs the fact that user has just dismissed the flyout.
   */
  @Override
  public final void onDismiss() {
    // Records the dismissal for flyout performance tracking.
    ufiPerfUtil.onFlyoutDismissed();
  }

  @Override
  public final void onFlyoutResume() {
    // Releases the held feedback callbacks now that the content is shown, then applies any pending
    // keyboard request.
    ufiPerfUtil.onFlyoutContentShown();
    this.unsubscribeCallbacks();
    this.focusReplyBoxIfNeeded();
  }

  private ViewGroup findCommenterFrame() {
    // Looks up R.id.commenter_frame in this fragment's views.
    return (ViewGroup) findViewById(R.id.commenter_frame);
  }

  @Override
  public final void setHeaderView(View headerView) {
    // A view can have only one parent, so it is removed from any current one before being added
    // under the footer section.
    if (headerView != null) {
      if (headerView.getParent() != null) {
        ((ViewGroup) headerView.getParent()).removeView(headerView);
      }

      ((ViewGroup) findViewById(R.id.footer_section)).addView(headerView);
    }
  }

  /**
   * Releases the delayed feedback callbacks.
   */
  protected final void unsubscribeCallbacks() {
    this.prefetchCallback.release();
    this.contentFragmentFeedbackCallback.release();
  }

  protected final void addContentFragment(UFIContentFragment fragment) {
    // Replaces this content in the container.
    containerFragment.setContentFragment(fragment);
  }

  protected final AnalyticsTag getAnalyticsTag() {
    return analyticsTag;
  }

  protected final String getPhotoId() {
    return photoId;
  }

  protected final FlyoutEventBus getEventBus() {
    return eventBus;
  }

  protected final GraphQLFeedback getFeedback() {
    return feedback;
  }

  protected final BaseFlyoutCommentsFlyoutAdapter getCommentsAdapter() {
    return flyoutAdapter;
  }

  protected final PagedCommentCollection getCommentCollection() {
    return pagedCommentCollection;
  }

  private static <T extends InjectableComponentWithContext> void injectContext(T object) {
    // The component supplies the context that the injector is looked up from.
    injectFields(object, object.getContext());
  }

  private static void injectFields(Object object, Context context) {
    // Argument order must match injectDependencies exactly. The system clock fills Clock and the
    // realtime-since-boot clock fills MonotonicClock. The cast requires a BaseUFIFragment.
    FbInjector injector = FbInjector.get(context);
    ((BaseUFIFragment) object).injectDependencies(
        Boolean_IsStickerCommentingEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsCommentTranslationEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsSpeechCommentEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsTabletMethodAutoProvider.getIsTablet(injector),
        AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector),
        DefaultBlueServiceOperationFactory.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector),
        CommentClickActionDialogHelper.getInstance(injector),
        CommentTaggingDataSource.getInstance(injector),
        CommonEventsBuilder.getInstance(),
        CustomKeyboardHelper.getInstance(),
        ErrorDialogBuilderMethodAutoProvider.getInstance(injector),
        ErrorMessageGenerator.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector),
        FbNetworkManager.getInstance(injector),
        FeedbackGraphQLGenerator.getInstance(injector),
        FeedbackLoader.getInstance(injector),
        FeedbackMutator.getInstance(injector),
        FeedbackPrefetchQuickExperiment.getInstance(injector),
        injector.getInstance(GraphQLPrefetchConsumerProvider.class),
        FeedbackPrefetchPolicy.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        FlyoutAdapterFactoryMethodAutoProvider.getInstance(injector),
        FlyoutEventBus.getInstance(injector),
        FlyoutUtil.getInstance(injector),
        UFIGraphQLActorCache.getInstance(injector),
        InputMethodManagerMethodAutoProvider.getInstance(injector),
        InteractionLogger.getInstance(injector),
        KeyguardManagerMethodAutoProvider.getInstance(injector),
        StickerCache.getLazy(injector),
        LiveComments.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        SequenceLoggerImpl.getInstance(injector),
        OptimisticCommentFactory.getInstance(injector),
        PendingCommentInputCache.getInstance(injector),
        PendingFeedbackCache.getInstance(),
        CommentTranslationCache.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        SoundsQuickExperimentController.getInstance(injector),
        injector.getInstance(StickersDatabaseSupplier.class),
        TasksManager.getInstance(injector),
        ThreadedCommentsQuickExperiment.getInstance(),
        Toaster.getInstance(injector),
        TipSeenTracker.getInstance(injector),
        UFIFuturesGenerator.getInstance(injector),
        UfiFlyoutQuickExperimentController.getInstance(injector),
        UfiPerfUtil.getInstance(injector),
        FbUriIntentHandler.getInstance(injector),
        ExecutorService_BackgroundExecutorServiceMethodAutoProvider.getInstance(injector),
        VpvEventHelper.getInstance(injector));
  }

  /**
   * A format string that takes the page name, used when the viewer acts as a page.
   */
  protected abstract int getReplyHintResId();

  /**
   * Called by initCommentState only when no adapter exists, with the collection it must display.
   */
  protected abstract BaseFlyoutCommentsFlyoutAdapter createCommentsAdapter(
      FlyoutAdapterFactory adapterFactory,
      PagedCommentCollection pagedCommentCollection,
      FlyoutParams flyoutParams,
      UFIFlyoutFragment$FlyoutType flyoutType);

  /**
   * Text of the no-comments placeholder.
   */
  protected abstract int getNoCommentsLabel();

  /**
   * Used as the message of the progress dialog shown while a comment is deleted.
   */
  protected abstract int getNoCommentsResId();

  /**
   * Inflated in onCreateView; it must contain every view id that bindViews and initCommentBox look
   * up.
   */
  protected abstract int getLayoutResId();

  /**
   * Default hint of the reply box, set in initCommentBox.
   */
  protected abstract int getHintResId();
}
