package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelinePageFields extends Parcelable, GraphQLVisitableModel {
}
