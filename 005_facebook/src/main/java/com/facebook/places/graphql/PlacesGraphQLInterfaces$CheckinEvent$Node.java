package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinEventModel$NodeModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinEvent$Node extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
