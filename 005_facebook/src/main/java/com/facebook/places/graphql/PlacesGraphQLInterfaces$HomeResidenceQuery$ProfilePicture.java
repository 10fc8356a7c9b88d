package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery$ProfilePicture extends Parcelable {
    String getUri();
    void visit(GraphQLModelVisitor visitor);
}
