/*
 * Turns the outcome of one reaction query into an event on the owning ReactionUtil's event bus.
 * getStatus grades a result. Only a response with units yields a result event carrying the data
 * and the elapsed time. Missing data or an empty unit list yields an invalid-response event, and a
 * thrown failure yields a failure event. Every event carries the request id.
 */
package com.facebook.reaction;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.reaction.event.ReactionFetchEvents$InvalidResponseEvent;
import com.facebook.reaction.event.ReactionFetchEvents$ReactionResultEvent;
import com.facebook.reaction.event.ReactionFetchEvents$RequestNonCancellationFailureEvent;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels;

import javax.annotation.Nonnull;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionQueryFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels$ReactionQueryFragmentModel;

class ReactionUtil$ReactionSuccessCallback extends AbstractDisposableFutureCallback<GraphQLResult<FetchReactionGraphQLModels$ReactionQueryFragmentModel>> {
    /**
     * Owning utility, read for its clock and event bus; those fields are package-private so this
     * class can reach them.
     */
    final ReactionUtil reactionUtil;
    private String requestId;
    /**
     * Clock reading taken at construction; sendRequest builds this callback right after execute
     * returns, so latency counts from then.
     */
    private long startTime;

    protected final void handleSuccess(GraphQLResult<FetchReactionGraphQLModels$ReactionQueryFragmentModel> result) {
        handleResult((GraphQLResult) result);
    }

    ReactionUtil$ReactionSuccessCallback(ReactionUtil reactionUtil, @Nonnull String requestId) {
        super();
        this.reactionUtil = reactionUtil;
        this.requestId = requestId;
        this.startTime = reactionUtil.clock.now();
    }

    private void handleResult(GraphQLResult<FetchReactionGraphQLModels$ReactionQueryFragmentModel> result) {
        String statusForResult = getStatus(result);
        if ("SUCCESS".equals(statusForResult)) {
            // Latency is the result's client time minus startTime, e.g. a client time of 1500 and
            // a startTime of 1200 give 300.
            this.reactionUtil.eventBus.post(new ReactionFetchEvents$ReactionResultEvent((FetchReactionGraphQLInterfaces$ReactionQueryFragment) result.getData(), this.requestId, result.getClientTimeMs() - this.startTime));
        } else {
            // The non-success status string, NO_UNITS_RETURNED or ERROR_INVALID_RESPONSE, is
            // passed on as the reason.
            this.reactionUtil.eventBus.post(new ReactionFetchEvents$InvalidResponseEvent(statusForResult, this.requestId));
        }
    }

    protected final void handleFailure(Throwable t) {
        this.reactionUtil.eventBus.post(new ReactionFetchEvents$RequestNonCancellationFailureEvent(t, this.requestId));
    }

    private static String getStatus(GraphQLResult<FetchReactionGraphQLModels$ReactionQueryFragmentModel> graphQLResult) {
        // Checks run from outer to inner, so a null at any level short-circuits before the next
        // getter dereferences it.
        if (graphQLResult == null || graphQLResult.getData() == null || graphQLResult.getData().getReactionUnitsModel() == null) {
            return "ERROR_INVALID_RESPONSE";
        }
        // The units model exists but holds no edges.
        if (graphQLResult.getData().getReactionUnitsModel().getEdges().isEmpty()) {
            return "NO_UNITS_RETURNED";
        }
        return "SUCCESS";
    }
}
