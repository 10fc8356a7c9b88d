/*
 * Tracks membership requests the user has just acted on and sends the matching GraphQL mutation
 * for each action. Accept, ignore and block each first record a state for the request id in
 * memberRequestStates. They then build mutation input with the logged-in user as actor, a new
 * random client mutation id, the group id and the requester id, and execute it. When the future
 * completes, with success or failure, a callback on the UI executor removes that id, so the state
 * lasts only while the mutation is in flight. isAccepted, isIgnored and isBlocked read this map,
 * and the adapter uses them to choose each row's layout.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.calls.GroupApprovePendingMemberInputData;
import com.facebook.graphql.calls.GroupApprovePendingMemberInputData$Source;
import com.facebook.graphql.calls.GroupRejectPendingMemberInputData;
import com.facebook.graphql.calls.GroupRejectPendingMemberInputData$Consequence;
import com.facebook.graphql.calls.GroupRejectPendingMemberInputData$Source;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.groups.treehouse.mall.protocol.MemberRequestsMutations;
import com.facebook.groups.treehouse.mall.protocol.MemberRequestsMutations$GroupApprovePendingMemberMutationString;
import com.facebook.groups.treehouse.mall.protocol.MemberRequestsMutations$GroupRejectPendingMemberMutationString;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes;

public class TreehouseMemberRequestsController {
  private final ExecutorService uiExecutor;
  private final String loggedInUserId;
  private final GraphQLQueryExecutor queryExecutor;

  /**
   * Each request id has at most one state. An id with no entry is treated by the adapter as still
   * pending.
   */
  public enum MemberRequestStates {
    MEMBER_REQUEST_ACCEPTED,
    MEMBER_REQUEST_IGNORED,
    MEMBER_REQUEST_BLOCKED
  }

  /**
   * Keyed by the request node's id. A second action on the same id replaces the earlier state.
   */
  HashMap<String, MemberRequestStates> memberRequestStates;

  private static TreehouseMemberRequestsController createInstance(InjectorLike injector) {
    return new TreehouseMemberRequestsController(
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector));
  }

  /**
   * Builds a new controller on every call, so each caller gets its own state map.
   */
  public static TreehouseMemberRequestsController getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public TreehouseMemberRequestsController(@ForUiThread ExecutorService uiExecutor,
      @LoggedInUserId String loggedInUserId, GraphQLQueryExecutor queryExecutor) {
    this.uiExecutor = uiExecutor;
    this.loggedInUserId = loggedInUserId;
    this.queryExecutor = queryExecutor;
    memberRequestStates = new HashMap<String, MemberRequestStates>();

  }

  public void acceptMemberRequest(
      final FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes node,
      String groupId) {
    // The state is recorded before the request is sent, so a list rebuilt right away already shows
    // the confirmation row.
    memberRequestStates.put(node.getId(), MemberRequestStates.MEMBER_REQUEST_ACCEPTED);

    // The client mutation id is a new random UUID for each call.
    GroupApprovePendingMemberInputData inputData = new GroupApprovePendingMemberInputData()
        .setActorId(loggedInUserId)
        .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
        .setGroupId(groupId)
        .setUserId(node.getId())
        .setSource(GroupApprovePendingMemberInputData$Source.UNKNOWN);

    MemberRequestsMutations$GroupApprovePendingMemberMutationString approveMemberQuery =
        MemberRequestsMutations
            .getGroupApprovePendingMemberMutation();
    approveMemberQuery.setInput(inputData);

    ListenableFuture queryFuture = queryExecutor.execute(GraphQLRequest.create(approveMemberQuery));

    // Success and failure both clear the entry, leaving the id with no recorded state. The
    // callback runs on uiExecutor.
    Futures.addCallback(
        queryFuture,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            memberRequestStates.remove(node.getId());
          }

          @Override
          public void onFailure(Throwable throwable) {
            memberRequestStates.remove(node.getId());
          }
        },
        uiExecutor
    );
  }

  public void blockMember(
      final FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes node,
      String groupId) {

    // Block and ignore send the same reject mutation. Block differs only in setting the BLOCK
    // consequence.
    memberRequestStates.put(node.getId(), MemberRequestStates.MEMBER_REQUEST_BLOCKED);

    GroupRejectPendingMemberInputData inputData = new GroupRejectPendingMemberInputData()
        .setActorId(loggedInUserId)
        .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
        .setGroupId(groupId)
        .setConsequence(GroupRejectPendingMemberInputData$Consequence.BLOCK)
        .setUserId(node.getId())
        .setSource(GroupRejectPendingMemberInputData$Source.UNKNOWN);

    MemberRequestsMutations$GroupRejectPendingMemberMutationString blockMemberQuery =
        MemberRequestsMutations
            .getGroupRejectPendingMemberMutation();
    blockMemberQuery.setInput(inputData);

    ListenableFuture queryFuture = queryExecutor.execute(GraphQLRequest.create(blockMemberQuery));

    Futures.addCallback(
        queryFuture,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            memberRequestStates.remove(node.getId());
          }

          @Override
          public void onFailure(Throwable throwable) {
            memberRequestStates.remove(node.getId());
          }
        },
        uiExecutor
    );
  }

  public void ignoreMemberRequest(
      final FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes node,
      String groupId) {
    memberRequestStates.put(node.getId(), MemberRequestStates.MEMBER_REQUEST_IGNORED);

    // No consequence is set here, and that is the only difference from block in the input sent.
    GroupRejectPendingMemberInputData inputData = new GroupRejectPendingMemberInputData()
        .setActorId(loggedInUserId)
        .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
        .setGroupId(groupId)
        .setUserId(node.getId())
        .setSource(GroupRejectPendingMemberInputData$Source.UNKNOWN);

    MemberRequestsMutations$GroupRejectPendingMemberMutationString ignoreMemberQuery =
        MemberRequestsMutations
            .getGroupRejectPendingMemberMutation();
    ignoreMemberQuery.setInput(inputData);

    ListenableFuture queryFuture = queryExecutor.execute(GraphQLRequest.create(ignoreMemberQuery));

    Futures.addCallback(
        queryFuture,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            memberRequestStates.remove(node.getId());
          }

          @Override
          public void onFailure(Throwable throwable) {
            memberRequestStates.remove(node.getId());
          }
        },
        uiExecutor
    );
  }

  public boolean isAccepted(String id) {
    // containsKey guards the get, so an id with no entry returns false instead of calling equals
    // on null.
    return memberRequestStates.containsKey(id) &&
        memberRequestStates.get(id).equals(MemberRequestStates.MEMBER_REQUEST_ACCEPTED);
  }

  public boolean isIgnored(String id) {
    return memberRequestStates.containsKey(id) &&
        memberRequestStates.get(id).equals(MemberRequestStates.MEMBER_REQUEST_IGNORED);
  }

  public boolean isBlocked(String id) {
    return memberRequestStates.containsKey(id) &&
        memberRequestStates.get(id).equals(MemberRequestStates.MEMBER_REQUEST_BLOCKED);
  }

}
