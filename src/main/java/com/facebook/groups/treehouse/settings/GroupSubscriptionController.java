/*
 * Sends changes to a group's notification settings as GraphQL mutations, updating the screen
 * before the server answers and reverting if it fails. Each update method first tells the change
 * listener the new level. It then builds mutation input with a fresh client mutation id and the
 * logged-in user as actor, and runs it. The pending future and a matching local mutation go to the
 * groups store, and a callback is registered on the UI executor. Those callbacks read groupsStore,
 * toaster and changeListener directly, so those fields are package-private.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.calls.GroupUpdatePushSubscriptionLevelInputData;
import com.facebook.graphql.calls.GroupUpdatePushSubscriptionLevelInputData$Setting;
import com.facebook.graphql.calls.GroupUpdateSubscriptionLevelInputData;
import com.facebook.graphql.calls.GroupUpdateSubscriptionLevelInputData$Setting;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.groups.treehouse.groupsstore.GroupSubscriptionMutations$PushSubscriptionMutation;
import com.facebook.groups.treehouse.groupsstore.GroupSubscriptionMutations$SubscriptionMutation;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.settings.protocol.SettingMutations;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.toaster.Toaster;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * Controller that applies changes to a group's subscription settings, notifies the listener of
 * the new level and restores the previous level if the mutation fails.
 */
public class GroupSubscriptionController {
  /**
   * Executor the mutation callbacks run on, so listener and toast calls happen on the UI thread.
   */
  private ExecutorService uiExecutor;

  /**
   * Sent as the actor id in every mutation input.
   */
  private String loggedInUserId;

  GroupsStore groupsStore;

  Toaster toaster;

  private final GraphQLQueryExecutor queryExecutor;
  /**
   * Optional. While it is null, updates still run but nothing is notified. It is read both here
   * and by the two callbacks.
   */
  GroupSubscriptionController$GroupSubscriptionChangeListener changeListener;
  /**
   * Static map from the read-side subscription enum to the mutation's input setting. It is shared
   * by all instances and filled by the constructor.
   */
  private static final EnumMap<GraphQLGroupSubscriptionLevel, GroupUpdateSubscriptionLevelInputData$Setting> subscriptionSettings =
      Maps.newEnumMap(GraphQLGroupSubscriptionLevel.class);

  /**
   * Builds a new controller on every call from injector-provided dependencies. Nothing is cached
   * here.
   */
  public static GroupSubscriptionController getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  private static GroupSubscriptionController createFromInjector(InjectorLike injector) {
    return new GroupSubscriptionController(
        Toaster.getInstance(injector),
        GroupsStore.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector));
  }

  @Inject
  public GroupSubscriptionController(
      Toaster toaster,
      GroupsStore groupsStore,
      @ForUiThread ExecutorService uiExecutor,
      @LoggedInUserId String loggedInUserId,
      GraphQLQueryExecutor queryExecutor) {
    this.toaster = toaster;
    this.groupsStore = groupsStore;
    this.uiExecutor = uiExecutor;
    this.loggedInUserId = loggedInUserId;
    this.queryExecutor = queryExecutor;
    // Fills the shared map. Repeated construction rewrites the same four entries with identical
    // values.
    populateSettings();
  }

  public final void setChangeListener(GroupSubscriptionController$GroupSubscriptionChangeListener listener) {
    changeListener = listener;
  }

  private static void populateSettings() {
    subscriptionSettings.put(GraphQLGroupSubscriptionLevel.ALL_POSTS, GroupUpdateSubscriptionLevelInputData$Setting.ALL_POSTS);
    subscriptionSettings.put(GraphQLGroupSubscriptionLevel.FRIEND_POSTS, GroupUpdateSubscriptionLevelInputData$Setting.FRIEND_POSTS);
    subscriptionSettings.put(GraphQLGroupSubscriptionLevel.HIGHLIGHTS, GroupUpdateSubscriptionLevelInputData$Setting.HIGHLIGHTS);
    subscriptionSettings.put(GraphQLGroupSubscriptionLevel.OFF, GroupUpdateSubscriptionLevelInputData$Setting.OFF);
  }

  /**
   * Optimistic update: the listener sees newLevel before the request is sent. currentLevel is kept
   * in the callback so that a failed request reports it back as the level to display.
   */
  public final void updateSubscriptionLevel(String groupId, GraphQLGroupSubscriptionLevel currentLevel, GraphQLGroupSubscriptionLevel newLevel) {
    if (changeListener != null) {
      changeListener.onSubscriptionLevelChanged(newLevel);
    }

    // The setting is looked up in the map, so a level other than ALL_POSTS, FRIEND_POSTS,
    // HIGHLIGHTS or OFF is sent as a null setting.
    GroupUpdateSubscriptionLevelInputData data =
        new GroupUpdateSubscriptionLevelInputData()
            .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
            .setActorId(loggedInUserId)
            .setGroupId(groupId)
            .setSetting(subscriptionSettings.get(newLevel));
    MutationRequest request = GraphQLRequest.createMutationRequest(SettingMutations.updateSubscriptionLevelMutation().setInput(data));
    // The same future goes to the store and to the callback, so both react to the one network
    // result.
    ListenableFuture future = queryExecutor.execute(request);
    GroupSubscriptionMutations$SubscriptionMutation mutation = new GroupSubscriptionMutations$SubscriptionMutation(newLevel);
    groupsStore.applyMutation(groupId, mutation, future);
    // On success the store is resynced. On failure currentLevel goes back to the listener and a
    // toast is shown.
    Futures.addCallback(future, new GroupSubscriptionController$1(this, currentLevel), uiExecutor);
  }

  /**
   * Same flow as updateSubscriptionLevel, but for push notifications and with callback $2.
   */
  public final void updatePushSubscriptionLevel(String groupId, GraphQLGroupPushSubscriptionLevel currentLevel, GraphQLGroupPushSubscriptionLevel newLevel) {
    if (changeListener != null) {
      changeListener.onPushSubscriptionLevelChanged(newLevel);
    }

    // Push settings are binary: OFF is sent as OFF, and every other push level collapses to ON.
    GroupUpdatePushSubscriptionLevelInputData data =
        new GroupUpdatePushSubscriptionLevelInputData().setGroupId(groupId).setSetting(
            newLevel == GraphQLGroupPushSubscriptionLevel.OFF ?
            GroupUpdatePushSubscriptionLevelInputData$Setting.OFF :
            GroupUpdatePushSubscriptionLevelInputData$Setting.ON).setClientMutationId(SafeUUIDGenerator.randomUUID().toString()).setActorId(loggedInUserId);
    MutationRequest request = GraphQLRequest.createMutationRequest(SettingMutations.updatePushSubscriptionLevelMutation().setInput(data));
    ListenableFuture future = queryExecutor.execute(request);
    GroupSubscriptionMutations$PushSubscriptionMutation mutation = new GroupSubscriptionMutations$PushSubscriptionMutation(newLevel);
    groupsStore.applyMutation(groupId, mutation, future);
    Futures.addCallback(future, new GroupSubscriptionController$2(this, currentLevel), uiExecutor);
  }
}
