package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; RequestedUsersModel holds them.
 */
public interface GroupAddMembersMutationInterfaces$GroupAddMembersMutation$RequestedUsers extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
}
