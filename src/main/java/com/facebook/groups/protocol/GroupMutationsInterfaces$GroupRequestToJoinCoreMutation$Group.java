package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel implements.
 */
public interface GroupMutationsInterfaces$GroupRequestToJoinCoreMutation$Group extends Parcelable, GraphQLVisitableModel {

}
