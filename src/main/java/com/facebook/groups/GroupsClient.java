/*
 * Two paths serve these actions. Approving and pinning put a parcelable params object under a
 * fixed Bundle key and start a named BlueService operation. Ignoring reports, leaving and joining
 * build mutation inputs with a fresh random client mutation id and the current logged-in user as
 * actor, then send them through GraphQLQueryExecutor. Every method returns the raw
 * ListenableFuture of that work without waiting, and getInstance builds a new client per call.
 */
package com.facebook.groups;

import android.os.Bundle;

import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.graphql.calls.GroupIgnoreReportedStoryInputData;
import com.facebook.graphql.calls.GroupIgnoreReportedStoryInputData$Source;
import com.facebook.graphql.calls.GroupLeaveInputData;
import com.facebook.graphql.calls.GroupLeaveInputData$Source;
import com.facebook.graphql.calls.GroupRequestToJoinInputData;
import com.facebook.graphql.calls.GroupRequestToJoinInputData$Source;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.groups.protocol.ApprovePostMethod$Params;
import com.facebook.groups.protocol.GroupMutations;
import com.facebook.groups.protocol.PinPostMethod$Params;
import com.facebook.groups.protocol.ReportedPostsMutations;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The group actions of an admin or member: approving and pinning a story go through the groups
 * queue's operations ("approve_post", "pin_post"); ignoring the reports of a story, joining and
 * leaving a group are GraphQL mutations made as the logged-in user.
 */
public class GroupsClient {
  private final BlueServiceOperationFactory blueServiceOperationFactory;
  private final GraphQLQueryExecutor graphQLQueryExecutor;
  /**
   * Kept as a Provider rather than a String, so the actor id is read anew for each mutation
   * instead of being fixed at construction.
   */
  private final Provider<String> loggedInUserIdProvider;

  @Inject
  public GroupsClient(
      BlueServiceOperationFactory blueServiceOperationFactory,
      GraphQLQueryExecutor graphQLQueryExecutor,
      Provider<String> loggedInUserIdProvider) {
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.graphQLQueryExecutor = graphQLQueryExecutor;
    this.loggedInUserIdProvider = loggedInUserIdProvider;
  }

  public static GroupsClient getInstance(InjectorLike injector) {
    return new GroupsClient(
        DefaultBlueServiceOperationFactory.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getProvider(injector));
  }

  public final ListenableFuture approveStory(GraphQLStory story) {
    Bundle params = new Bundle();
    // Only the story's id and a fixed true go into the params; nothing else of the story is sent.
    params.putParcelable("approvePostParams", new ApprovePostMethod$Params(story.getId(), true));
    // The operation is started at once, and the caller gets its untyped future.
    return blueServiceOperationFactory.newOperation("approve_post", params).start();
  }

  public final ListenableFuture setStoryPinned(GraphQLStory story, boolean isPinned) {
    Bundle params = new Bundle();
    // The same "pin_post" operation carries either value of isPinned; no other operation is used
    // here.
    params.putParcelable("pinPostParams", new PinPostMethod$Params(story.getId(), isPinned));
    return blueServiceOperationFactory.newOperation("pin_post", params).start();
  }

  public final ListenableFuture ignoreReportedStory(
      GraphQLStory story, GroupIgnoreReportedStoryInputData$Source source) {
    // A new random UUID per call makes each call a distinct mutation, and the actor id is taken
    // from the provider at this moment.
    GroupIgnoreReportedStoryInputData input = new GroupIgnoreReportedStoryInputData()
        .setActorId(loggedInUserIdProvider.get())
        .setClientMutationId(UUID.randomUUID().toString())
        .setStoryId(story.getId())
        .setSource(source);
    // The built mutation is cast to TypedGraphQLMutationString before being wrapped as a mutation
    // request, and the future's result type is left raw.
    return graphQLQueryExecutor.execute(GraphQLRequest.createMutationRequest(
        (TypedGraphQLMutationString) ReportedPostsMutations.createGroupIgnoreReportedStoryCoreMutation()
            .setInput(input)));
  }

  public final ListenableFuture leaveGroup(String groupId, GroupLeaveInputData$Source source) {
    // Same input shape as ignoreReportedStory, with the group id in place of the story id.
    GroupLeaveInputData input = new GroupLeaveInputData()
        .setActorId(loggedInUserIdProvider.get())
        .setClientMutationId(UUID.randomUUID().toString())
        .setGroupId(groupId)
        .setSource(source);
    return graphQLQueryExecutor.execute(GraphQLRequest.createMutationRequest(
        (TypedGraphQLMutationString) GroupMutations.createGroupLeaveCoreMutation().setInput(input)));
  }

  public final ListenableFuture joinGroup(String groupId, GroupRequestToJoinInputData$Source source) {
    // Built like the leave input, but from GroupRequestToJoinInputData with its own source type.
    GroupRequestToJoinInputData input = new GroupRequestToJoinInputData()
        .setActorId(loggedInUserIdProvider.get())
        .setClientMutationId(UUID.randomUUID().toString())
        .setGroupId(groupId)
        .setSource(source);
    return graphQLQueryExecutor.execute(GraphQLRequest.createMutationRequest(
        (TypedGraphQLMutationString) GroupMutations.createGroupRequestToJoinCoreMutation().setInput(input)));
  }
}
