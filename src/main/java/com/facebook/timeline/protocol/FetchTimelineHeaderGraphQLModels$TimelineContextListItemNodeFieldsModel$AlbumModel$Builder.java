/*
 * A bare holder of one public string that callers set directly.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel$Builder {
    /**
     * Null until assigned.
     */
    public String id;
}
