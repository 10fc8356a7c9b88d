package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderIdentityFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
