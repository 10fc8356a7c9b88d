/*
 * A plain holder of public mutable fields for a TimelineFirstUnitsUserFieldsModel. It has no build
 * method of its own, and each field stays null until assigned.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel$Builder {
    public GraphQLTimelineSectionsConnection firstSection;
    public FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;
}
