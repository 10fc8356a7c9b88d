/*
 * Read-only view of a check-in place's profile picture, exposing only its URI as a string.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$ProfilePicture extends Parcelable, GraphQLVisitableModel {
    String getUri();
}
