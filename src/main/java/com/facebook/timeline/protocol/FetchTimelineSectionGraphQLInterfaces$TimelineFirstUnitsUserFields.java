package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel and FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserFields extends Parcelable, GraphQLVisitableModel {

}
