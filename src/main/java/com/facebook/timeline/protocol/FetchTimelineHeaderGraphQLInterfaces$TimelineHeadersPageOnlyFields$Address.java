package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$Address extends Parcelable, GraphQLVisitableModel {

}
