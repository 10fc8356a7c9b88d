package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderActionFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
