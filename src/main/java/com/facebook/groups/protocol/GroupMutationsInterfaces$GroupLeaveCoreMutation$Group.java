package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel implements.
 */
public interface GroupMutationsInterfaces$GroupLeaveCoreMutation$Group extends Parcelable, GraphQLVisitableModel {

}
