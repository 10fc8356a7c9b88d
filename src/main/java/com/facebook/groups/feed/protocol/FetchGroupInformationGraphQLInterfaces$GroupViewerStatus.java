/*
 * Declares isViewerAdmin with the same signature as FetchGroupInformation, so a single model
 * method serves both interfaces.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$FetchGroupInformationModel and FetchGroupInformationGraphQLModels$GroupViewerStatusModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupViewerStatus extends Parcelable, GraphQLVisitableModel {
    boolean isViewerAdmin();
}
