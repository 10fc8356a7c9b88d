/*
 * Holds the name and status values of a header subject. The strings and the structured name model
 * start null, and the four is-flags start false. The same nine fields reappear in the common
 * header builder.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel$Builder {
    public String alternateName;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public boolean isMemorialized;
    public boolean isPartial;
    public boolean isVerified;
    public boolean isWorkUser;
    public String name;
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;
}
