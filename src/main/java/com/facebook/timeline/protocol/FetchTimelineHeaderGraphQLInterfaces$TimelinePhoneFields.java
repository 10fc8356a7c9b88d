package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneFields extends Parcelable, GraphQLVisitableModel {

}
