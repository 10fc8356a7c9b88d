/*
 * Holds the single field clientMutationId as a public, mutable value, with no checks.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel is made from.
 */
public class FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel$Builder {
    public String clientMutationId;
}
