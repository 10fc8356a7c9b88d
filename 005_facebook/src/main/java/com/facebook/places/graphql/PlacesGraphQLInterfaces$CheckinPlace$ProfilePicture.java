package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$ProfilePicture extends Parcelable {
    String getUri();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
