package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$CoverPhoto$Photo$Image extends Parcelable, GraphQLVisitableModel {

}
