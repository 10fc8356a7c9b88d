/*
 * A Mutation that sets a discover row's group join state to a fixed target value. apply takes the
 * fetched row, and when the join state already matches it is reported unchanged. Otherwise a
 * rebuilt copy carrying the new state is reported as changed.
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel$Builder;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder;
import com.facebook.mutations.Mutation;
import com.facebook.mutations.Mutation$MutationResult;

public class GroupJoinStateMutations$JoinStateMutation implements Mutation {
    private final GraphQLGroupJoinState joinState;

    public GroupJoinStateMutations$JoinStateMutation(GraphQLGroupJoinState joinState) {
        this.joinState = joinState;
    }

    @Override
    public final Mutation$MutationResult apply(Object fetchedResult) {
        // The fetched result must be a DiscoverRowDataModel, or this cast throws
        // ClassCastException.
        return applyJoinState((DiscoverRowDataModels$DiscoverRowDataModel) fetchedResult);
    }

    private Mutation$MutationResult<DiscoverRowDataModels$DiscoverRowDataModel> applyJoinState(DiscoverRowDataModels$DiscoverRowDataModel node) {
        // Returning the same instance as unchanged when the state already matches avoids building
        // new models.
        if (node.getNode().getJoinState() == this.joinState) {
            return Mutation$MutationResult.unchanged(node);
        }
        // Copies both the row and its node through builders, so the input row is not modified. For
        // example, with target state A and current state B, the result is a new row whose node has
        // state A.
        return Mutation$MutationResult.changed(DiscoverRowDataModels$DiscoverRowDataModel$Builder.from(node).setNode(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder.from(node.getNode()).setJoinState(this.joinState).build()).build());
    }
}
