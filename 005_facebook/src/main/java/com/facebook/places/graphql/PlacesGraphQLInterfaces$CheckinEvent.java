package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinEventModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinEvent extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
