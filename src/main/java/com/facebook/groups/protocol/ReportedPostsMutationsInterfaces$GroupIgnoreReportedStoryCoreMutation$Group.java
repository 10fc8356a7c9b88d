package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel implements.
 */
public interface ReportedPostsMutationsInterfaces$GroupIgnoreReportedStoryCoreMutation$Group extends Parcelable, GraphQLVisitableModel {

}
