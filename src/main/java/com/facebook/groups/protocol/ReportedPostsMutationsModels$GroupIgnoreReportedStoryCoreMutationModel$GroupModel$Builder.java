/*
 * A mutable holder whose single public field is the group id the group model is built from.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel is made from.
 */
public class ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel$Builder {
    public String id;
}
