package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserViewingSelfFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
