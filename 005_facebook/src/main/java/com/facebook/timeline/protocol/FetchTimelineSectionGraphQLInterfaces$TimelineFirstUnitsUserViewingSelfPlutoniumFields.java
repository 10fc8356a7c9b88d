package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserViewingSelfPlutoniumFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
