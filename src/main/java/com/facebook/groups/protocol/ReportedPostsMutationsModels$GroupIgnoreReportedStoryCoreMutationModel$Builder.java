/*
 * A mutable holder with one public field, the group model, which callers fill before the mutation
 * model is built.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel is made from.
 */
public class ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$Builder {
    public ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel group;
}
