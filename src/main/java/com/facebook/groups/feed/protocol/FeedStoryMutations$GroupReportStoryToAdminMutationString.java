/*
 * Builds the request for the report-to-admin mutation. The constructor fixes the model class the
 * response is read into, the query name and text, and the single parameter. setInputData fills
 * that parameter before the request is sent.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.calls.GroupReportStoryToAdminInputData;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Reports a story of a group to the group's admins. The mutation has no stored hash or persisted
 * id, so it is sent by name and text.
 */
public class FeedStoryMutations$GroupReportStoryToAdminMutationString extends TypedGraphQLMutationString<FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel> {
  public FeedStoryMutations$GroupReportStoryToAdminMutationString() {
    // The <input> placeholder in the text matches the declared parameter name input, and the
    // response asks only for client_mutation_id.
    super(FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel.class, "GroupReportStoryToAdminMutation",
        "Mutation GroupReportStoryToAdminMutation : GroupReportStoryToAdminResponsePayload {group_report_story_to_admin(<input>){client_mutation_id}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  public final FeedStoryMutations$GroupReportStoryToAdminMutationString setInputData(GroupReportStoryToAdminInputData value) {
    // Returns this so that calls can be chained.
    this.params.set("input", value);
    return this;
  }
}
