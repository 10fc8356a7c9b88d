/*
 * Each settings change follows one path. An apply method builds a new model from the held one with
 * one field changed and hands it to updateModel. send then fires the mutation, and its callback
 * restores the caller's old value only on failure. Name, description and cover photo changes skip
 * the local update and leave the outcome to the returned future. All these paths share the held
 * model and the single listener, so subscribe must run before changes can be shown, although
 * mutations are sent regardless.
 */
package com.facebook.groups.treehouse.editsettings;

import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.calls.GroupEditSettingsInputData;
import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.editsettings.protocol.FetchGroupEditSettings;
import com.facebook.groups.treehouse.editsettings.protocol.FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the group info model of the edit-settings screen and changes the group's settings. A
 * change is shown at once (the listener gets a model holding the new value), sent as a mutation,
 * and taken back (the listener gets the old value) when the mutation fails.
 */
public class GroupEditSettingsController {
  private final GraphQLQueryExecutor graphQLQueryExecutor;
  private final Provider<String> loggedInUserIdProvider;
  private final AndroidThreadUtil androidThreadUtil;

  /**
   * This stays null until subscribe or a fetch with data, and while it is null the apply methods
   * skip the local update.
   */
  @Nullable private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel groupInfoModel;
  /**
   * There is at most one listener: subscribe replaces it and unsubscribe clears it.
   */
  @Nullable private GroupEditSettingsController$GroupInfoModelUpdateListener listener;

  @Inject
  public GroupEditSettingsController(
      GraphQLQueryExecutor graphQLQueryExecutor,
      Provider<String> loggedInUserIdProvider,
      AndroidThreadUtil androidThreadUtil) {
    this.graphQLQueryExecutor = graphQLQueryExecutor;
    this.loggedInUserIdProvider = loggedInUserIdProvider;
    this.androidThreadUtil = androidThreadUtil;
  }

  /**
   * Builds a new controller on every call, so screens that need the same held model must share one
   * instance.
   */
  public static GroupEditSettingsController getInstance(InjectorLike injector) {
    return new GroupEditSettingsController(
        GraphQLQueryExecutor.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getProvider(injector),
        DefaultAndroidThreadUtil.getInstance(injector));
  }

  /** Holds the model and tells the listener of every later model (one listener at a time). */
  public final void subscribe(
      FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel model,
      GroupEditSettingsController$GroupInfoModelUpdateListener listener) {
    // The listener is not called here; its first call comes with the next update.
    this.groupInfoModel = model;
    this.listener = listener;
  }

  public final void unsubscribe(GroupEditSettingsController$GroupInfoModelUpdateListener listener) {
    // This is a reference check, so an old screen that unsubscribes late cannot drop a newer
    // listener.
    if (this.listener == listener) {
      this.listener = null;
    }
  }

  /** A fetched model replaces the held one; a result without data changes nothing. */
  public final void handleFetchResult(
      @Nullable GraphQLResult<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> result) {
    // Fetched data goes through updateModel, so the listener hears of it like any local change.
    if (result != null && result.getData() != null) {
      updateModel(result.getData());
    }
  }

  public final void updateJoinApprovalSetting(
      String groupId,
      final GraphQLGroupJoinApprovalSetting newSetting,
      final GraphQLGroupJoinApprovalSetting oldSetting) {
    // The new value is shown before the request leaves, so the screen updates without waiting on
    // the network.
    applyJoinApprovalSetting(newSetting);
    send(new GroupEditSettingsInputData().setGroupId(groupId).setJoinApprovalSetting(newSetting),
        new Runnable() {
          @Override
          public void run() {
            // Restores oldSetting exactly as the caller gave it rather than a value read back from
            // the model, so callers must pass what the screen showed before the change.
            applyJoinApprovalSetting(oldSetting);
          }
        });
  }

  public final void updatePostPermissionSetting(
      String groupId,
      final GraphQLGroupPostPermissionSetting newSetting,
      final GraphQLGroupPostPermissionSetting oldSetting) {
    applyPostPermissionSetting(newSetting);
    send(new GroupEditSettingsInputData().setGroupId(groupId).setPostPermissionSetting(newSetting),
        new Runnable() {
          @Override
          public void run() {
            applyPostPermissionSetting(oldSetting);
          }
        });
  }

  public final void updatePostApprovalSetting(
      String groupId, final boolean requiresPostApproval, final boolean oldRequiresPostApproval) {
    applyPostApprovalSetting(requiresPostApproval);
    // This follows the join-approval pattern: the new flag is shown at once, and
    // oldRequiresPostApproval comes back only if the mutation fails.
    send(new GroupEditSettingsInputData().setGroupId(groupId).setRequiresPostApproval(requiresPostApproval),
        new Runnable() {
          @Override
          public void run() {
            applyPostApprovalSetting(oldRequiresPostApproval);
          }
        });
  }

  public final void updateVisibilitySetting(
      String groupId, final GraphQLGroupVisibility newVisibility, final GraphQLGroupVisibility oldVisibility) {
    applyVisibility(newVisibility);
    send(new GroupEditSettingsInputData().setGroupId(groupId).setVisibility(newVisibility),
        new Runnable() {
          @Override
          public void run() {
            applyVisibility(oldVisibility);
          }
        });
  }

  private void applyJoinApprovalSetting(GraphQLGroupJoinApprovalSetting setting) {
    if (groupInfoModel != null) {
      // A new model is built from the held one with only this setting changed, then stored and
      // handed to the listener.
      updateModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder
          .fromModel(groupInfoModel).setJoinApprovalSetting(setting).build());
    }
  }

  private void applyPostPermissionSetting(GraphQLGroupPostPermissionSetting setting) {
    if (groupInfoModel != null) {
      updateModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder
          .fromModel(groupInfoModel).setPostPermissionSetting(setting).build());
    }
  }

  private void applyPostApprovalSetting(boolean requiresPostApproval) {
    if (groupInfoModel != null) {
      updateModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder
          .fromModel(groupInfoModel).setRequiresPostApproval(requiresPostApproval).build());
    }
  }

  private void applyVisibility(GraphQLGroupVisibility visibility) {
    if (groupInfoModel != null) {
      updateModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder
          .fromModel(groupInfoModel).setVisibility(visibility).build());
    }
  }

  /** Sends the group's new name and description; the future holds the server's answer. */
  public final ListenableFuture<GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel>> updateNameAndDescription(
      String groupId, String name, String description) {
    // No local update is made here, so the empty revert has nothing to undo, and the caller learns
    // the outcome from the future.
    return send(new GroupEditSettingsInputData().setGroupId(groupId).setName(name).setDescription(description),
        new Runnable() {
          @Override
          public void run() {
          }
        });
  }

  /** Makes the group's photo its cover; the future holds the server's answer. */
  public final ListenableFuture<GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel>> updateCoverPhoto(
      String groupId, String photoId) {
    // As with name and description, nothing is shown early, and a failure surfaces only through
    // the returned future.
    return send(new GroupEditSettingsInputData().setGroupId(groupId).setCoverPhotoId(photoId),
        new Runnable() {
          @Override
          public void run() {
          }
        });
  }

  /** Sends the change as the logged-in user; on failure revert runs on the UI thread. */
  private ListenableFuture<GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel>> send(
      GroupEditSettingsInputData input, final Runnable revert) {
    // The actor is read at send time, and each call gets a random client mutation id, so two
    // identical changes are still separate requests.
    input.setActorId(loggedInUserIdProvider.get()).setClientMutationId(UUID.randomUUID().toString());
    // The mutation object is new on each call, so setting its input never touches another request.
    ListenableFuture<GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel>> future =
        graphQLQueryExecutor.execute(GraphQLRequest.createMutationRequest(
            FetchGroupEditSettings.createFBGroupEditSettingsMutation().setInput(input)));
    androidThreadUtil.addCallback(future,
        new FutureCallback<GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel>>() {
          @Override
          public void onSuccess(GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel> result) {
            // The held model already shows the change.
          }

          @Override
          public void onFailure(Throwable throwable) {
            // The rollback runs for any exception the future fails with; for name and photo
            // updates the revert is empty.
            revert.run();
          }
        });
    // Returns the same future the callback watches, so callers see the result that decides the
    // rollback.
    return future;
  }

  private void updateModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel model) {
    // The model is stored even when no listener is set, so a later change builds on the latest
    // model.
    groupInfoModel = model;
    if (listener != null) {
      listener.onGroupInfoModelUpdated(model);
    }
  }
}
