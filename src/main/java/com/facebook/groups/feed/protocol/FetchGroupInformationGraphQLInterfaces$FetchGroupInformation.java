/*
 * Besides being parcelable and visitable, requires only isViewerAdmin, the same method that
 * GroupViewerStatus declares.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$FetchGroupInformationModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$FetchGroupInformation extends Parcelable, GraphQLVisitableModel {
    boolean isViewerAdmin();
}
