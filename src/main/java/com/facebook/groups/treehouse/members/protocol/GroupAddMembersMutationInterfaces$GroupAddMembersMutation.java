package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupAddMembersMutationModel holds them.
 */
public interface GroupAddMembersMutationInterfaces$GroupAddMembersMutation extends Parcelable, GraphQLVisitableModel {
}
