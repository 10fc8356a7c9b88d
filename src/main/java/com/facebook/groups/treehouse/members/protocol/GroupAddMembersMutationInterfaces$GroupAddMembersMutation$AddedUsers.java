package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; AddedUsersModel holds them.
 */
public interface GroupAddMembersMutationInterfaces$GroupAddMembersMutation$AddedUsers extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
}
