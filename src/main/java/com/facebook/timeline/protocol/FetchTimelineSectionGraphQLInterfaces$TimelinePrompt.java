package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel and FetchTimelineSectionGraphQLModels$TimelinePromptModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelinePrompt extends Parcelable, GraphQLVisitableModel {

}
