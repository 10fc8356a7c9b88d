/*
 * Holds three image models, large, single and small, each null until set. They share one type, so
 * only the field name tells them apart.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileLarge;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSingle;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSmall;
}
