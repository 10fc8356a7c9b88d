/*
 * Runs the moderation actions of the group feed story menu: pin or unpin, approve, ignore a
 * report, report to admins, and delete. Pin, approve, ignore and delete first post an event on
 * feedEventBus so the feed changes at once, then call a backend service. If that call fails, they
 * show a toast and post an event that undoes the change. Report-to-admin and delete also have
 * confirm methods that open a dialog and run the action only when its positive button is pressed.
 * One shared instance is built lazily by getInstance under a class lock.
 */
package com.facebook.groups.feed.menu;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.R;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents;
import com.facebook.feed.util.event.HideEvents$ChangeRendererEvent;
import com.facebook.feed.util.event.HideEvents$StoryDeleteEvent;
import com.facebook.graphql.calls.GroupIgnoreReportedStoryInputData;
import com.facebook.graphql.calls.GroupIgnoreReportedStoryInputData$Source;
import com.facebook.graphql.calls.GroupReportStoryToAdminInputData;
import com.facebook.graphql.calls.GroupReportStoryToAdminInputData$Source;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.groups.GroupsClient;
import com.facebook.groups.feed.data.GroupsFeedEvents;
import com.facebook.groups.feed.data.GroupsFeedEvents$StoryPinEvent;
import com.facebook.groups.feed.data.GroupsFeedEvents$StoryApproveEvent;
import com.facebook.groups.feed.data.PinState;
import com.facebook.groups.feed.protocol.FeedStoryMutations;
import com.facebook.groups.feed.protocol.FeedStoryMutations$GroupReportStoryToAdminMutationString;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.feed.util.event.HideEvents$StoryVisibilityEvent;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.groups.feed.data.GroupsFeedEvents$StoryIgnoreReportEvent;

/**
 * Helper class used to perform the actual actions for moderation menu items,
 * such as approve/pin/report.
 */
@Singleton
public class GroupsFeedStoryModerationHelper {
  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully built instance.
   */
  private static volatile GroupsFeedStoryModerationHelper sInstance;
  final FeedEventBus feedEventBus;
  final Toaster toaster;

  /**
   * Sent as the actor id of every report-to-admin mutation.
   */
  private final String loggedInUserId;
  /**
   * reportStoryToAdmin runs its callbacks here, so its result dialogs are built on this executor.
   */
  private final ExecutorService uiExecutorService;
  private final GraphPostService graphPostService;
  private final AndroidThreadUtil androidThreadUtil;
  private final GroupsClient groupsClient;
  private final GraphQLQueryExecutor graphQLQueryExecutor;

  @Inject
  public GroupsFeedStoryModerationHelper(
      AndroidThreadUtil androidThreadUtil,
      FeedEventBus feedEventBus,
      Toaster toaster,
      GraphPostService graphPostService,
      @ForUiThread ExecutorService uiExecutorService,
      @LoggedInUserId String loggedInUserId,
      GraphQLQueryExecutor graphQLQueryExecutor,
      GroupsClient groupsClient) {
    this.androidThreadUtil = androidThreadUtil;
    this.loggedInUserId = loggedInUserId;
    this.uiExecutorService = uiExecutorService;
    this.feedEventBus = feedEventBus;
    this.toaster = toaster;
    this.graphPostService = graphPostService;
    this.groupsClient = groupsClient;
    this.graphQLQueryExecutor = graphQLQueryExecutor;
  }

  /**
   * Picks a toast text and then reverses the optimistic pin event. Code 4010 wins over the
   * direction, so a failed pin or unpin both show the too-many message. Otherwise Pin shows the
   * pin-failed text and any other state shows the unpin-failed text; for example, an Unpin failing
   * with code 0 toasts unpin-failed and posts Pin.
   */
  private void handlePinFailure(GraphQLStory graphQLStory, PinState newState, int errorCode) {
    int stringId;
    // Error code for too many pinned stories.
    if (errorCode == 4010) {
      stringId = R.string.groups_feed_pin_failed_too_many;
    }
    else if (newState == PinState.Pin) {
      stringId = R.string.groups_feed_pin_failed;
    }
    else {
      stringId = R.string.groups_feed_unpin_failed;
    }
    toaster.show(new ToastBuilder(stringId));

    // Restore the old pin state.
    newState = newState == PinState.Pin? PinState.Unpin : PinState.Pin;
    feedEventBus.post(new GroupsFeedEvents$StoryPinEvent(graphQLStory, newState, true));
  }

  /**
   * Rolls back an optimistic approval by toasting a failure and posting the approve event with
   * false in place of the true that approveStory posted.
   */
  final void handleApproveFailure(GraphQLStory graphQLStory) {
    int stringId = R.string.groups_feed_approve_failed_message;
    toaster.show(new ToastBuilder(stringId));
    feedEventBus.post(new GroupsFeedEvents$StoryApproveEvent(graphQLStory, false, true));
  }

  /**
   * Posts newState with true as the last argument before the request, repeats it with false once
   * the server succeeds, and on failure hands off to handlePinFailure.
   */
  protected final void pinStory(
      final GraphQLStory graphQLStory,
      final PinState newState) {

    // Optimistically show the UI immediately.
    feedEventBus.post(new GroupsFeedEvents$StoryPinEvent(graphQLStory, newState, true));

    // The boolean is true only for PinState.Pin; every other state asks the server to unpin.
    final ListenableFuture future = groupsClient.setStoryPinned(
        graphQLStory, newState == PinState.Pin);
    androidThreadUtil.addCallback(future, new FutureCallback() {
      @Override
      public final void onSuccess(Object result) {
        postPinEvent();
      }

      private void postPinEvent() {
        feedEventBus.post(new GroupsFeedEvents$StoryPinEvent(
            graphQLStory, newState, false));
      }

      @Override
      public final void onFailure(Throwable throwable) {
        // The code stays 0 unless the failure is a ServiceException of kind API_ERROR. Since 0
        // never equals 4010, the toast then falls back to the pin or unpin message.
        int code = 0;
        if (throwable instanceof ServiceException) {
          ServiceException serviceException = (ServiceException) throwable;
          if (serviceException.getErrorCode() == ErrorCode.API_ERROR) {
            // The API error details are read from the result parcelable stored under the key
            // "result".
            ApiErrorResult errorResult = (ApiErrorResult)
                serviceException.getResult().getResultParcelable("result");
            code = errorResult.getErrorCode();
          }
        }
        handlePinFailure(graphQLStory, newState, code);
      }
    });

  }

  /**
   * Same optimistic pattern as approveStory. Before the request, the event is posted with true,
   * true, and again with true, false on success along with a toast. On failure, it is posted with
   * false, true to undo the change.
   */
  public final void ignoreReportedStory(final GraphQLStory graphQLStory) {
    // Optimistically show the UI immediately.
    feedEventBus.post(new GroupsFeedEvents$StoryIgnoreReportEvent(graphQLStory, true, true));

    final ListenableFuture future = groupsClient.ignoreReportedStory(
        graphQLStory, GroupIgnoreReportedStoryInputData$Source.TREEHOUSE_GROUP_MALL);
    androidThreadUtil.addCallback(future, new FutureCallback() {
      @Override
      public final void onSuccess(Object result) {
        postIgnoreSuccess();
      }

      private void postIgnoreSuccess() {
        feedEventBus.post(new GroupsFeedEvents$StoryIgnoreReportEvent(
            graphQLStory, true, false));
        toaster.show(new ToastBuilder(R.string.groups_feed_ignore_admin_report_success_message));
      }

      @Override
      public final void onFailure(Throwable throwable) {
        toaster.show(new ToastBuilder(R.string.groups_feed_ignore_admin_report_failed_message));
        // The false second argument marks the report as not ignored, reversing the event posted
        // before the request.
        feedEventBus.post(new GroupsFeedEvents$StoryIgnoreReportEvent(graphQLStory, false, true));
      }
    });

  }

  /**
   * Posts the approve event with true, true before the request. On success it posts true, false
   * and toasts; on any failure, handleApproveFailure posts false, true.
   */
  public final void approveStory(final GraphQLStory graphQLStory) {
    // Optimistically show the UI immediately.
    feedEventBus.post(new GroupsFeedEvents$StoryApproveEvent(graphQLStory, true, true));

    final ListenableFuture future = groupsClient.approveStory(graphQLStory);
    androidThreadUtil.addCallback(future, new FutureCallback() {
      @Override
      public final void onSuccess(Object result) {
        postApproveSuccess();
      }

      private void postApproveSuccess() {
        feedEventBus.post(new GroupsFeedEvents$StoryApproveEvent(graphQLStory, true, false));
        toaster.show(new ToastBuilder(R.string.groups_feed_approve_success_message));
      }

      @Override
      public final void onFailure(Throwable throwable) {
        int code = 0;
        if (throwable instanceof ServiceException) {
          ServiceException serviceException = (ServiceException) throwable;
          if (serviceException.getErrorCode() == ErrorCode.API_ERROR) {
            ApiErrorResult errorResult = (ApiErrorResult)
                serviceException.getResult().getResultParcelable("result");
            code = errorResult.getErrorCode();
          }
        }
        handleApproveFailure(graphQLStory);
      }
    });
  }

  /**
   * Sends the report as a GraphQL mutation and only shows a dialog with the outcome; nothing is
   * posted to the feed event bus. Each call builds a new random client mutation id, so two calls
   * produce two separate mutations.
   */
  final void reportStoryToAdmin(
      final Context context,
      final GraphQLStory graphQLStory,
      String description) {
    GroupReportStoryToAdminInputData reportInputData = new GroupReportStoryToAdminInputData()
        .setActorId(loggedInUserId)
        .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
        .setStoryId(graphQLStory.getId())
        .setSource(GroupReportStoryToAdminInputData$Source.TREEHOUSE_GROUP_MALL)
        .setDescription(description);

    FeedStoryMutations$GroupReportStoryToAdminMutationString mutation =
        FeedStoryMutations.createGroupReportStoryToAdminMutation();
    mutation.setInputData(reportInputData);

    // The typed mutation, with its input data already set, is wrapped into a mutation request for
    // the executor.
    GraphQLRequest request =
        GraphQLRequest.createMutationRequest((TypedGraphQLMutationString) mutation);

    ListenableFuture future = graphQLQueryExecutor.execute(request);

    // Because the callbacks run on uiExecutorService, the dialogs here are built on that executor.
    // The context captured from the caller is used to build them after the request finishes.
    Futures.addCallback(future, new FutureCallback() {
        @Override
        public final void onSuccess(Object result) {
          showSuccessDialog();
        }

        @Override
        public final void onFailure(Throwable t) {
          new AlertDialog$Builder(context)
              .setMessage(context.getResources().getString(R.string.feed_confirm_report_to_admin_failure))
              .setPositiveButton(android.R.string.ok, null)
              .show();
        }

        private void showSuccessDialog() {
          new AlertDialog$Builder(context)
              .setMessage(context.getResources().getString(R.string.feed_confirm_report_to_admin_success))
              .setPositiveButton(android.R.string.ok, null)
              .show();
        } },
      uiExecutorService);
  }

  /**
   * Sends nothing unless the positive button is tapped. The negative button has a null listener,
   * so it only dismisses the dialog.
   */
  public final void confirmReportToAdmin(
      final Context context,
      final GraphQLStory graphQLStory,
      final String reportToAdminDescription) {
    new AlertDialog$Builder(context)
        .setMessage(context.getResources().getString(R.string.feed_confirm_report_to_admin))
        .setPositiveButton(R.string.feed_report_to_admin, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              reportStoryToAdmin(context, graphQLStory, reportToAdminDescription);
            }
        })
        .setNegativeButton(R.string.feed_story_cancel, null)
        .show();
  }

  /**
   * Rejecting a post that waits for an admin's approval deletes it.
   */
  public final void rejectStory(GraphQLStory graphQLStory) {
    deleteStory(graphQLStory);
  }

  /**
   * Removing a post that members reported deletes it from the group.
   */
  public final void removeReportedPost(GraphQLStory graphQLStory) {
    deleteStory(graphQLStory);
  }

  /**
   * Deletes only on the positive button. Note the parameter order is story then context, the
   * reverse of confirmReportToAdmin.
   */
  public final void confirmDeleteStory(final GraphQLStory graphQLStory, final Context context) {
    new AlertDialog$Builder(context)
        .setMessage(context.getResources().getString(R.string.feed_confirm_delete))
        .setPositiveButton(R.string.feed_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              deleteStory(graphQLStory);
          }
		})
        .setNegativeButton(R.string.feed_story_cancel, null)
        .show();
  }

  /**
   * Hides the story by posting a delete event and a renderer change before the service call, so it
   * disappears at once. If the service reports a ServiceException, it makes the story visible
   * again.
   */
  protected final void deleteStory(final GraphQLStory graphQLStory) {
    feedEventBus.post(new HideEvents$StoryDeleteEvent(
        graphQLStory.getCacheId(),
        graphQLStory.getLegacyApiStoryId()));
    feedEventBus.post(new HideEvents$ChangeRendererEvent());

    ListenableFuture operationResultListenableFuture =
        graphPostService.deleteStory(graphQLStory);
    androidThreadUtil.addCallback(operationResultListenableFuture, new OperationResultFutureCallback() {
      @Override
      protected final void onSuccessfulResult(Object unused) {
        showDeleteSuccessToast();
      }

      @Override
      protected final void onServiceException(ServiceException serviceException) {
        toaster.show(new ToastBuilder(R.string.feed_delete_story_failed));
        // Restores the story as VISIBLE using the height stored on the story, then posts another
        // renderer change, mirroring the two events posted before the call.
        feedEventBus.post(new HideEvents$StoryVisibilityEvent(
            graphQLStory.getCacheId(),
            graphQLStory.getLegacyApiStoryId(),
            null,
            HideableUnit$StoryVisibility.VISIBLE,
            graphQLStory.getVisibleHeight()));
        feedEventBus.post(new HideEvents$ChangeRendererEvent());
      }

      private void showDeleteSuccessToast() {
        toaster.show(new ToastBuilder(R.string.groups_feed_delete_success_message));
      }
    });
  }

  /**
   * Resolves each constructor dependency from the given injector, in the constructor's parameter
   * order.
   */
  private static GroupsFeedStoryModerationHelper createInstance(InjectorLike injector) {
    return new GroupsFeedStoryModerationHelper(
        DefaultAndroidThreadUtil.getInstance(injector),
        FeedEventBus.getInstance(injector),
        Toaster.getInstance(injector),
        GraphPostService.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getLoggedInUserId(injector),
        GraphQLQueryExecutor.getInstance(injector),
        GroupsClient.getInstance(injector));
  }

  /**
   * Double-checked locking: the first caller with a non-null injector builds the instance, and
   * later callers get the same one. If no instance exists yet and injector is null, this returns
   * null.
   */
  public static GroupsFeedStoryModerationHelper getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (GroupsFeedStoryModerationHelper.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The current scope is saved here and restored in the finally, even if creating the
          // instance throws.
          byte scopeState = scopeSet.getCurrentScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class)
                .enterScope();
            try {
              // Dependencies are resolved from the application injector inside the singleton
              // scope, not from the caller's injector.
              sInstance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(scopeState);
          }
        }
      }
    }
    return sInstance;
  }
}
