package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineSectionsConnectionFields extends Parcelable, GraphQLVisitableModel {

}
