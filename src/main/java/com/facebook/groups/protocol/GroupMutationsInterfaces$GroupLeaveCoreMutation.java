package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GroupMutationsModels$GroupLeaveCoreMutationModel implements.
 */
public interface GroupMutationsInterfaces$GroupLeaveCoreMutation extends Parcelable, GraphQLVisitableModel {

}
