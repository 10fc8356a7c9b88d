package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelinePageFields extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
