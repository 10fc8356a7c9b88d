package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel implements.
 */
public interface GroupMutationsInterfaces$GroupRecordNotificationNuxDisplayCoreMutation$Group extends Parcelable, GraphQLVisitableModel {

}
