/*
 * Read-only view of a home residence's profile picture, exposing only its URI as a string.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery$ProfilePicture extends Parcelable, GraphQLVisitableModel {
    String getUri();
}
