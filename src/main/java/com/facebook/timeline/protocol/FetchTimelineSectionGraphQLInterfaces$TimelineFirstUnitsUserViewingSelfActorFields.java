package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserViewingSelfActorFields extends Parcelable, GraphQLVisitableModel {

}
