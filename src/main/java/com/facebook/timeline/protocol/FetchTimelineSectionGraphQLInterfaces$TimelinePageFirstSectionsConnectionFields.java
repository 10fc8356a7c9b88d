package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelinePageFirstSectionsConnectionFields extends Parcelable, GraphQLVisitableModel {

}
