/*
 * A bare holder of two public strings that callers set directly.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel$Builder {
    /**
     * Null until assigned.
     */
    public String id;
    public String name;

}
