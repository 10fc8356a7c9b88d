/*
 * A bare holder of one public string that callers set directly.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel$Builder {
    /**
     * Null until assigned.
     */
    public String text;
}
