/*
 * Sets the viewer's push subscription level on one OrderedGroup. It returns a result that marks
 * whether anything actually changed. The input group is never modified: a change produces a
 * rebuilt copy, and no change hands back the same instance.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.mutations.Mutation;
import com.facebook.mutations.Mutation$MutationResult;

public class GroupSubscriptionMutations$PushSubscriptionMutation implements Mutation {

	private final GraphQLGroupPushSubscriptionLevel pushSubscriptionLevel;

	public GroupSubscriptionMutations$PushSubscriptionMutation(GraphQLGroupPushSubscriptionLevel graphQLGroupPushSubscriptionLevel) {
		this.pushSubscriptionLevel = graphQLGroupPushSubscriptionLevel;
	}

	@Override
	public final Mutation$MutationResult apply(Object group) {
		// Callers must pass an OrderedGroup; any other type fails here with a ClassCastException.
		return applyToGroup((OrderedGroup) group);
	}

	private Mutation$MutationResult<OrderedGroup> applyToGroup(OrderedGroup orderedGroup) {
		// Enum levels are compared by identity, so an equal level skips the rebuild entirely.
		if (orderedGroup.model.getViewerPushSubscriptionLevel() != this.pushSubscriptionLevel) {
			// Only the push level is replaced in the copied model, and the original order is kept,
			// so the group keeps its list position.
			return Mutation$MutationResult.changed(new OrderedGroup(orderedGroup.order, GroupsCommonDataModels$GroupCommonDataModel$Builder.from(orderedGroup.model).setViewerPushSubscriptionLevel(this.pushSubscriptionLevel).build()));
		}
		return Mutation$MutationResult.unchanged(orderedGroup);
	}
}
