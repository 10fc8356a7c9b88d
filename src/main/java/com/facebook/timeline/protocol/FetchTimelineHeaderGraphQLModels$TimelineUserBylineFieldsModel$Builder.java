/*
 * Collects the icon model and the text-with-entities model for a new byline; the fields are public
 * and unchecked, so a caller may leave either null.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleIconFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleIconFieldsModel icon;
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel text;
}
