/*
 * Abstract permalink fragment that owns the list, the loading indicator and the reply box, and
 * leaves what is shown to the subclass through abstract getters and setters. Services come from
 * the injector in onFragmentCreate, views are found in onCreateView, and onResume starts
 * loadPermalink the first time; the subclass marks its fetch with onFetchStarted and
 * onFetchFinished and then calls bindFeedbackable, which attaches its adapter, sets up the reply
 * box and registers the event subscribers again. Edits and likes change the PagedCommentCollection
 * or the feedbackable at once and roll back on failure, while deletes wait for the server. Every
 * callback runs on the UI thread executor, and most of them check isAdded before touching the
 * screen.
 */
package com.facebook.feed.ui.permalink;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.api.ufiservices.common.DeleteCommentParams$Builder;
import com.facebook.api.ufiservices.common.EditCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.device.ScreenUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.FeedEventSubscriber;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.FbInjector;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.cache.PendingFeedback;
import com.facebook.ufiservices.cache.PendingFeedbackCache;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEventSubscriber;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ufiservices.util.CommentClickActionDialogHelper;
import com.facebook.ufiservices.util.OptimisticCommentFactory;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView$RetryClickedListener;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * The permalink screen of something with feedback (a comment with its replies, a story with its
 * comments): the thing is fetched, shown at the top of a list with its comments under it, and a
 * reply box posts the viewer's comments. It handles the comment actions (delete, edit, ban,
 * retry of a failed post, likes) for the subclass, which says what it shows.
 */
public abstract class BasePermalinkFragment extends FbFragment
    implements AnalyticsFragment, OnDrawListenerSet$OnDrawListener {
  /**
   * Request code for the speech recognition result; onActivityResult reads results only when they
   * carry this code.
   */
  static final int SPEECH_REQUEST_CODE = 50002;
  /**
   * Passed as the source in the logging params of every comment this fragment posts.
   */
  private static final String LIKE_SOURCE = "permalink";

  /**
   * Every service field is set in onFragmentCreate and is null before it, so no method that uses
   * them may run earlier.
   */
  FeedEventBus eventBus;
  private FlyoutEventBus flyoutEventBus;
  FbUriIntentHandler uriIntentHandler;
  CommentClickActionDialogHelper commentClickHelper;
  ScreenUtil screenUtil;
  FlyoutAnimationHandler flyoutAnimationHandler;
  private FeedbackLoader feedbackLoader;
  /** The futures' callbacks touch the views, so they run on the UI thread. */
  private Executor uiThreadExecutor;
  private FeedbackGraphQLGenerator feedbackGenerator;
  private UFIFuturesGenerator futuresGenerator;
  private OptimisticCommentFactory optimisticCommentFactory;
  private PendingFeedbackCache pendingFeedbackCache;
  private UFIGraphQLActorCache actorCache;
  private FbErrorReporter errorReporter;

  /**
   * The view fields are set in onCreateView and are null before it; later uses check them for
   * null.
   */
  @Nullable private BetterListView listView;
  @Nullable private LoadingIndicatorView loadingIndicator;
  @Nullable private PermalinkAddReplyView replyView;
  @Nullable EditText commentEditText;
  /**
   * True between onFetchStarted and onFetchFinished. It keeps onResume from starting a second
   * fetch and onDraw from hiding the indicator while a fetch is still running.
   */
  private boolean loading;
  /**
   * Holds the subscribers that addEventSubscriber registered, so that unregisterEventSubscribers
   * can take each one off its bus; the contains check keeps an equal subscriber from being added
   * twice.
   */
  private final List<FbEventSubscriber> subscribers = Lists.newArrayList();

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    // All services are looked up from the injector of the fragment's context.
    FbInjector injector = FbInjector.get(getContext());
    eventBus = FeedEventBus.getInstance(injector);
    flyoutEventBus = FlyoutEventBus.getInstance(injector);
    uriIntentHandler = FbUriIntentHandler.getInstance(injector);
    commentClickHelper = CommentClickActionDialogHelper.getInstance(injector);
    screenUtil = ScreenUtil.getInstance(injector);
    flyoutAnimationHandler = FlyoutAnimationHandler.getInstance(injector);
    feedbackLoader = FeedbackLoader.getInstance(injector);
    uiThreadExecutor = FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector);
    feedbackGenerator = FeedbackGraphQLGenerator.getInstance(injector);
    futuresGenerator = UFIFuturesGenerator.getInstance(injector);
    optimisticCommentFactory = OptimisticCommentFactory.getInstance(injector);
    // The pending cache is the one service obtained without the injector.
    pendingFeedbackCache = PendingFeedbackCache.getInstance();
    actorCache = UFIGraphQLActorCache.getInstance(injector);
    errorReporter = FbErrorReporterImpl.getInstance(injector);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View root = inflater.inflate(R.layout.permalink_fragment, container, false);
    listView = (BetterListView) root.findViewById(R.id.permalink_list);
    loadingIndicator = (LoadingIndicatorView) root.findViewById(R.id.permalink_loading_indicator);
    replyView = (PermalinkAddReplyView) root.findViewById(R.id.permalink_add_reply);
    commentEditText = (EditText) replyView.findViewById(R.id.permalink_add_reply_text_field);
    // The reply box stays hidden until bindFeedbackable finds feedback the viewer can comment on.
    replyView.setVisibility(View.GONE);
    // Draw callbacks drive onDraw, which hides the loading indicator once rows have appeared.
    listView.addOnDrawListener(this);
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The thing shown is fetched once, when the screen first shows.
    if (getFeedbackable() == null && !isLoading()) {
      loadPermalink();
    }
  }

  @Override
  public void onDestroy() {
    // Subscribers come off their buses before the fragment is destroyed, so their events no longer
    // reach it.
    unregisterEventSubscribers();
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Dictated text goes into the reply box.
    if (requestCode == SPEECH_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK && data != null
        && replyView != null) {
      List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      if (results != null && !results.isEmpty()) {
        // Only the first recognition candidate is appended; the rest are dropped.
        replyView.appendText(results.get(0));
      }
    }
  }

  /**
   * The list has drawn: once it shows rows, the loading indicator gives way to them and no further
   * draws are needed.
   */
  @Override
  public boolean onDraw() {
    // All conditions must hold: a running fetch, missing views or an empty list return false, so
    // the next draw checks again.
    if (!loading && loadingIndicator != null && listView != null && listView.getChildCount() > 0) {
      loadingIndicator.finishLoading();
      return true;
    }
    return false;
  }

  /* What the subclass shows. */

  @Nullable
  protected abstract Long getGroupId();

  @Nullable
  protected abstract GraphQLFeedback getFeedback();

  protected abstract void updateFeedback(GraphQLFeedback feedback);

  protected abstract int getPageVoiceReplyHintResId();

  protected abstract int getDeletingMessageResId();

  protected abstract void setUpAdapter();

  @Nullable
  protected abstract PermalinkAdapter getPermalinkAdapter();

  @Nullable
  protected abstract Feedbackable getFeedbackable();

  @Nullable
  protected abstract PagedCommentCollection getCommentCollection();

  @Nullable
  protected abstract ImmutableList<GraphQLComment> getCommentNodes();

  /**
   * The order passed to every fetch made by loadComments and loadPreviousComments.
   */
  protected abstract CommentOrderType getCommentOrderType();

  protected abstract void setFeedbackable(Feedbackable feedbackable);

  /**
   * Returns the new feedbackable built from the given feedback; onLikeToggled stores it with
   * setFeedbackable.
   */
  protected abstract Feedbackable updateFeedbackable(Feedbackable feedbackable, GraphQLFeedback feedback);

  /**
   * Together with non-null feedback, decides whether bindFeedbackable shows the reply box.
   */
  protected abstract boolean canComment();

  /**
   * Sent in the logging params of like toggles and posted comments.
   */
  @Nullable
  protected abstract ArrayNode getTrackingCodes();

  /** Starts fetching the thing shown. */
  protected abstract void loadPermalink();

  protected abstract Feedbackable buildWithFeedback(GraphQLFeedback feedback);

  /** A comment of the viewer's could not be posted. */
  protected abstract void onCommentPostFailed(PendingCommentInputEntry entry);

  /* Binding. */

  /**
   * Shows the thing: the list gets the subclass's adapter, the reply box is set up for its
   * feedback, and the event subscribers are registered again.
   */
  protected void bindFeedbackable(Feedbackable feedbackable) {
    // The adapter is set only when it differs from the current one, because setting it again on
    // every bind would reset the list.
    if (listView != null && getPermalinkAdapter() != null && listView.getAdapter() != getPermalinkAdapter()) {
      listView.setAdapter(getPermalinkAdapter());
    }
    GraphQLFeedback feedback = getFeedback();
    if (replyView != null) {
      // The reply box is keyed by the feedback id and legacy post id, so posts go to the feedback
      // shown now.
      if (feedback != null && canComment()) {
        replyView.setFeedbackId(feedback.getId());
        replyView.setLegacyApiPostId(feedback.getLegacyApiPostId());
        replyView.setTaggingGroupId(getGroupId());
        // The page hint is set only when the viewer acts as a page; otherwise the box keeps
        // whatever hint it already had.
        if (feedback.getViewerActsAsPage() != null) {
          replyView.setHint(getString(getPageVoiceReplyHintResId(), feedback.getViewerActsAsPage().getName()));
        }
        replyView.setVisibility(View.VISIBLE);
      } else {
        replyView.setVisibility(View.GONE);
      }
    }
    // Every bind drops the old subscribers before registering new ones, so only one set is
    // registered at a time, including those a subclass's override adds.
    unregisterEventSubscribers();
    registerEventSubscribers();
  }

  /** Puts the feedback's comments in the comment list. */
  protected final void bindFeedback(@Nullable GraphQLFeedback feedback) {
    PagedCommentCollection comments = getCommentCollection();
    // Nothing changes when the fetch returned no feedback or the subclass has no collection yet.
    if (feedback == null || comments == null) {
      return;
    }
    // The fetched comments and page info go into the collection first, and the adapter is notified
    // afterwards so that rows and count agree.
    comments.setComments(feedback.getCommentNodes(), feedback.getCommentPageInfo());
    notifyAdapter();
  }

  /** Fetches the comments of the feedback shown. */
  protected final void loadComments() {
    final GraphQLFeedback feedback = getFeedback();
    // Without a feedback id there is nothing to fetch, so the call just returns.
    if (feedback == null || feedback.getId() == null) {
      return;
    }
    Futures.addCallback(
        feedbackLoader.fetchNewComments(feedback.getId(), null, getCommentOrderType()),
        new FutureCallback<GraphQLFeedback>() {
          @Override
          public void onSuccess(@Nullable GraphQLFeedback result) {
            // The result is bound only if the fragment is still attached; a failure is only
            // reported, and the list stays as it was.
            if (isAdded()) {
              bindFeedback(result);
            }
          }

          @Override
          public void onFailure(Throwable t) {
            errorReporter.softReport("BasePermalinkFragment", "Comments of the permalink not fetched", t);
          }
        },
        uiThreadExecutor);
  }

  /** Fetches the replies before the ones shown and puts them above them. */
  protected final void loadPreviousComments() {
    final GraphQLFeedback feedback = getFeedback();
    final PagedCommentCollection comments = getCommentCollection();
    // The fetch starts from the collection's start cursor and is skipped when hasMore says nothing
    // is left.
    if (feedback == null || feedback.getId() == null || comments == null || !comments.hasMore()) {
      return;
    }
    Futures.addCallback(
        feedbackLoader.fetchPreviousComments(feedback.getId(), comments.getStartCursor(), getCommentOrderType()),
        new FutureCallback<GraphQLFeedback>() {
          @Override
          public void onSuccess(@Nullable GraphQLFeedback result) {
            // A null result is ignored; on success the new page goes ahead of the comments shown.
            if (isAdded() && result != null) {
              comments.prependComments(result.getCommentNodes(), result.getCommentPageInfo());
              notifyAdapter();
            }
          }

          @Override
          public void onFailure(Throwable t) {
            if (isAdded()) {
              Toaster.showResToast(getContext(), R.string.generic_error_message);
            }
          }
        },
        uiThreadExecutor);
  }

  /** The profiles the reply box offers for mentions, besides its own. */
  protected final void setReplyTaggingDataSource(TagTypeaheadDataSource dataSource) {
    if (replyView != null) {
      replyView.setExtraTaggingDataSource(dataSource);
    }
  }

  /** Fetches the thing shown again. */
  protected void refresh(boolean userInitiated) {
    // The userInitiated flag is not read here; overrides receive it.
    loadPermalink();
  }

  protected final void notifyAdapter() {
    if (getPermalinkAdapter() != null) {
      getPermalinkAdapter().notifyDataSetChanged();
    }
  }

  /* Loading state. */

  protected final boolean isLoading() {
    return loading;
  }

  /**
   * Subclasses must call this when a fetch starts and onFetchFinished when it ends, or onResume
   * and onDraw see the wrong state.
   */
  protected final void onFetchStarted() {
    loading = true;
  }

  protected final void onFetchFinished() {
    loading = false;
    // The indicator is hidden at once here, while onDraw waits for rows to appear.
    if (loadingIndicator != null) {
      loadingIndicator.finishLoading();
    }
  }

  protected final void showFetchError() {
    showFetchError(getString(R.string.generic_error_message));
  }

  /** The fetch failed: the indicator shows the message with a retry that fetches again. */
  protected final void showFetchError(String message) {
    // Without an indicator the error is not shown at all.
    if (loadingIndicator != null) {
      loadingIndicator.notifyLoadingFailed(message,
          new LoadingIndicatorView$RetryClickedListener() {
            @Override
            public void onRetryClicked() {
              // Retry goes through refresh, so an override of refresh also handles it.
              refresh(true);
            }
          });
    }
  }

  /* What the subclass and the event subscribers use. */

  protected final FeedbackLoader getCommentLoader() {
    return feedbackLoader;
  }

  @Nullable
  protected final LoadingIndicatorView getLoadingIndicator() {
    return loadingIndicator;
  }

  @Nullable
  protected final BetterListView getListView() {
    return listView;
  }

  @Nullable
  final View getRootView() {
    return getView();
  }

  protected final FlyoutEventBus getEventBus() {
    return flyoutEventBus;
  }

  protected final FbErrorReporter getErrorReporter() {
    return errorReporter;
  }

  /** The hosting activity as the interface, or null when it does not implement it. */
  @Nullable
  protected final <T> T getHostInterface(Class<T> hostInterface) {
    // Example: with no activity attached, isInstance(null) is false, so the result is null.
    return hostInterface.isInstance(getActivity()) ? hostInterface.cast(getActivity()) : null;
  }

  /** The viewer as the comments are written: the page the viewer acts as, if any. */
  protected final GraphQLActor getViewerActor() {
    // Comments and likes are written as the page the viewer acts as; otherwise as the cached
    // viewer actor.
    GraphQLFeedback feedback = getFeedback();
    if (feedback != null && feedback.getViewerActsAsPage() != null) {
      return feedback.getViewerActsAsPage().toActor();
    }
    return actorCache.getViewerAsActor();
  }

  /** The comments shown, in list order. */
  final ImmutableList<GraphQLComment> getComments() {
    // Copies the collection into an immutable list, which is empty when the subclass has no
    // collection.
    PagedCommentCollection comments = getCommentCollection();
    ImmutableList.Builder<GraphQLComment> builder = ImmutableList.builder();
    if (comments != null) {
      for (int i = 0; i < comments.size(); i++) {
        builder.add(comments.get(i));
      }
    }
    return builder.build();
  }

  final void launchActivityForResult(Intent intent, int requestCode) {
    startActivityForResult(intent, requestCode);
  }

  /**
   * A like was toggled: the toggled feedback is shown at once and sent to the server; if the
   * server refuses it, the thing shown before is put back.
   */
  protected final void onLikeToggled(
      final Feedbackable previous, GraphQLFeedback toggledFeedback, String source) {
    // The toggled feedback is shown before the request goes out; when nothing is shown yet, only
    // the adapter is notified.
    Feedbackable current = getFeedbackable();
    if (current != null) {
      setFeedbackable(updateFeedbackable(current, toggledFeedback));
      bindFeedbackable(getFeedbackable());
    }
    notifyAdapter();
    TogglePostLikeParams params = TogglePostLikeParams.newBuilder()
        .setFeedback(toggledFeedback)
        .setIsLiked(toggledFeedback.getDoesViewerLike())
        .setActor(getViewerActor())
        .setFeedbackLoggingParams(new FeedbackLoggingParams(getTrackingCodes(), source, getAnalyticsTag()))
        .build();
    Futures.addCallback(feedbackGenerator.togglePostLike(params), new FutureCallback<OperationResult>() {
      // On success nothing more is done; the state shown at once stays.
      @Override
      public void onSuccess(@Nullable OperationResult result) {
      }

      @Override
      public void onFailure(Throwable t) {
        // Rollback needs both an attached fragment and a previous state; without a previous state
        // the toggled state stays.
        if (isAdded() && previous != null) {
          setFeedbackable(previous);
          bindFeedbackable(previous);
          notifyAdapter();
        }
      }
    }, uiThreadExecutor);
  }

  /* Event subscribers. */

  /** Registers the subscriber on the bus of its events while this screen shows its content. */
  @SuppressWarnings("unchecked")
  protected final void addEventSubscriber(FbEventSubscriber subscriber) {
    if (subscribers.contains(subscriber)) {
      return;
    }
    subscribers.add(subscriber);
    // A subscriber of neither kind is still kept in the list, but no bus receives it.
    if (subscriber instanceof FeedEventSubscriber) {
      eventBus.register((FeedEventSubscriber) subscriber);
    } else if (subscriber instanceof FlyoutEventSubscriber) {
      flyoutEventBus.register((FlyoutEventSubscriber) subscriber);
    }
  }

  @SuppressWarnings("unchecked")
  private void unregisterEventSubscribers() {
    for (FbEventSubscriber subscriber : subscribers) {
      if (subscriber instanceof FeedEventSubscriber) {
        eventBus.unregister((FeedEventSubscriber) subscriber);
      } else if (subscriber instanceof FlyoutEventSubscriber) {
        flyoutEventBus.unregister((FlyoutEventSubscriber) subscriber);
      }
    }
    // The list is emptied so that the next addEventSubscriber calls start from nothing.
    subscribers.clear();
  }

  /** Registers the comment actions' subscribers; subclasses add theirs first. */
  protected void registerEventSubscribers() {
    // New subscriber objects are made on every call; bindFeedbackable unregisters the previous set
    // before calling this.
    addEventSubscriber(new BasePermalinkFragment$CommentClickedEventSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentTouchedEventSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentDeletionEventSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentEditEventSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentEditDoneEventSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentEditHistoryEventSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentFetchFinishedEventSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentPostSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$CommentRetrySubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$OptimisticCommentDeleteSubscriber(this, (byte) 0));
    addEventSubscriber(new BasePermalinkFragment$SpeechCommentEventSubscriber(this, (byte) 0));
  }

  /* Comment actions. */

  /** Deletes one of the comments shown; it leaves the list once the server has deleted it. */
  static void deleteComment(final BasePermalinkFragment fragment, final GraphQLComment comment) {
    GraphQLFeedback feedback = fragment.getFeedback();
    // Both legacy ids come from the shown feedback and the comment's own feedback, so the delete
    // is skipped when either is missing.
    if (feedback == null || comment.getFeedback() == null) {
      return;
    }
    // The deleting message shows before the request goes out, whatever its outcome.
    Toaster.showResToast(fragment.getContext(), fragment.getDeletingMessageResId());
    DeleteCommentParams$Builder params = new DeleteCommentParams$Builder()
        .setCommentId(comment.getFeedback().getLegacyApiPostId())
        .setLegacyApiPostId(feedback.getLegacyApiPostId());
    if (comment.getTrackingCodes() != null) {
      // Tracking codes are sent as their string form.
      params.setTrackingCodes(comment.getTrackingCodes().toString());
    }
    Futures.addCallback(fragment.feedbackGenerator.deleteComment(params.build()), new FutureCallback<OperationResult>() {
      @Override
      public void onSuccess(@Nullable OperationResult result) {
        PagedCommentCollection comments = fragment.getCommentCollection();
        if (fragment.isAdded() && comments != null) {
          // Removal is by comment id and happens only on success; a failure leaves the comment in
          // place and shows an error.
          comments.removeComment(comment.getId());
          fragment.notifyAdapter();
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (fragment.isAdded()) {
          Toaster.showResToast(fragment.getContext(), R.string.generic_error_message);
        }
      }
    }, fragment.uiThreadExecutor);
  }

  /** Saves the comment's edited text; the list shows it at once, as pending until saved. */
  static void finishCommentEdit(final BasePermalinkFragment fragment, final GraphQLComment comment, String newText) {
    GraphQLFeedback feedback = fragment.getFeedback();
    final PagedCommentCollection comments = fragment.getCommentCollection();
    // An edit needs the shown feedback, the comment's feedback and the collection; without any of
    // them the new text is dropped.
    if (feedback == null || comment.getFeedback() == null || comments == null) {
      return;
    }
    final GraphQLComment edited = GraphQLComment$Builder.from(comment)
        .setBody(new GraphQLTextWithEntities(newText))
        .build();
    // The edited copy replaces the comment before the request, so the new text shows at once.
    comments.updateComment(edited);
    fragment.notifyAdapter();
    Futures.addCallback(
        fragment.feedbackGenerator.editComment(new EditCommentParams(
            feedback.getLegacyApiPostId(), comment.getFeedback().getLegacyApiPostId(), newText, null, edited)),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(@Nullable OperationResult result) {
            // Clears the pending mark on the edited copy; unlike the delete callbacks, these do
            // not check isAdded.
            comments.setEditPending(edited, false);
            fragment.notifyAdapter();
          }

          @Override
          public void onFailure(Throwable t) {
            // The server kept the old text: show it again.
            comments.updateComment(comment);
            comments.setEditPending(comment, false);
            fragment.notifyAdapter();
          }
        },
        fragment.uiThreadExecutor);
  }

  /** The edited comment as the server now has it replaces the one shown. */
  final void onEditedCommentFetched(GraphQLComment comment) {
    // The adapter is not notified here, so the rows change at the next notify.
    PagedCommentCollection comments = getCommentCollection();
    if (comments != null) {
      comments.updateComment(comment);
      comments.setEditPending(comment, false);
    }
  }

  /** Posts the viewer's comment; the comments are fetched again once it is posted. */
  static void submitComment(BasePermalinkFragment fragment, PendingCommentInputEntry entry) {
    // A random id ties the optimistic comment, the pending cache entry and the request together.
    String requestId = UUID.randomUUID().toString();
    GraphQLComment optimistic = fragment.optimisticCommentFactory.create(requestId, fragment.getViewerActor(), entry);
    // The entry must be in the cache before postPendingComment, which reads it by this id.
    fragment.pendingFeedbackCache.put(requestId, new PendingFeedback(requestId, entry, optimistic));
    fragment.postPendingComment(requestId);
  }

  /** Posts again the comment that failed to post under this request id. */
  static void retryComment(BasePermalinkFragment fragment, String requestId) {
    // An id no longer in the cache, because it was posted or dropped, is ignored.
    if (fragment.pendingFeedbackCache.get(requestId) != null) {
      fragment.postPendingComment(requestId);
    }
  }

  /** Forgets the comment that failed to post under this request id. */
  final void dropPendingComment(String requestId) {
    // The adapter is notified afterwards so the rows are worked out again.
    pendingFeedbackCache.remove(requestId);
    notifyAdapter();
  }

  private void postPendingComment(final String requestId) {
    // The entry must exist: submitComment puts it there and retryComment checks for it before
    // calling this.
    final PendingFeedback pending = pendingFeedbackCache.get(requestId);
    ListenableFuture<String> future = futuresGenerator.addComment(
        requestId,
        pending,
        AddCommentParams.newBuilder()
            .setFeedbackId(pending.getInputEntry().feedbackId)
            .setLegacyApiPostId(pending.getInputEntry().legacyApiPostId)
            .setText(pending.getInputEntry().commentText)
            .setOptimisticComment(pending.getOptimisticComment())
            .setLoggingParams(new FeedbackLoggingParams(getTrackingCodes(), LIKE_SOURCE, getAnalyticsTag()))
            .setRequestId(requestId)
            .setAnalyticsModule(getAnalyticsTag().toString()),
        false);
    Futures.addCallback(future, new FutureCallback<String>() {
      @Override
      public void onSuccess(@Nullable String commentId) {
        // The entry is removed even when the fragment is detached, so a posted comment never stays
        // pending; the comments are fetched again only while attached.
        pendingFeedbackCache.remove(requestId);
        if (isAdded()) {
          loadComments();
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // The comment stays in the pending cache, so the viewer can post it again.
        if (isAdded()) {
          onCommentPostFailed(pending.getInputEntry());
          Toaster.showResToast(getContext(), R.string.generic_error_message);
        }
      }
    }, uiThreadExecutor);
  }
}
