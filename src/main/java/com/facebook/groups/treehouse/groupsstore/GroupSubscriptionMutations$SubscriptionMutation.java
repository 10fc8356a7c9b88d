/*
 * Sets the viewer's regular subscription level on one OrderedGroup. A rebuilt copy is returned
 * only when the level differs; otherwise the same instance comes back marked unchanged.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.mutations.Mutation;
import com.facebook.mutations.Mutation$MutationResult;

public class GroupSubscriptionMutations$SubscriptionMutation implements Mutation {

	private final GraphQLGroupSubscriptionLevel subscriptionLevel;

	public GroupSubscriptionMutations$SubscriptionMutation(GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel) {
		this.subscriptionLevel = graphQLGroupSubscriptionLevel;
	}

	@Override
	public final Mutation$MutationResult apply(Object group) {
		// Casts unconditionally, so any object that is not an OrderedGroup throws
		// ClassCastException.
		return applyToGroup((OrderedGroup) group);
	}

	private Mutation$MutationResult<OrderedGroup> applyToGroup(OrderedGroup orderedGroup) {
		// Enum identity comparison; equal levels mean nothing to rebuild.
		if (orderedGroup.model.getViewerSubscriptionLevel() != this.subscriptionLevel) {
			// The model is copied through its builder with only the subscription level changed,
			// and the order value is carried over unchanged.
			return Mutation$MutationResult.changed(new OrderedGroup(orderedGroup.order, GroupsCommonDataModels$GroupCommonDataModel$Builder.from(orderedGroup.model).setViewerSubscriptionLevel(this.subscriptionLevel).build()));
		}
		return Mutation$MutationResult.unchanged(orderedGroup);
	}
}
