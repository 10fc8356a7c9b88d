/*
 * Holds the text of one GraphQL mutation that takes a single input parameter and whose response is
 * read into GroupIgnoreReportedStoryCoreMutationModel; callers set the input before it is sent.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Clears the members' reports of a story, leaving the story in the group. The mutation has no
 * stored hash or persisted id, so it is sent by name and text.
 */
public class ReportedPostsMutations$GroupIgnoreReportedStoryCoreMutationString extends TypedGraphQLMutationString<ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel> {
  public ReportedPostsMutations$GroupIgnoreReportedStoryCoreMutationString() {
    // The final array names the one parameter, input, which is also the placeholder in the text
    // and the key setInput writes.
    super(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel.class, "GroupIgnoreReportedStoryCoreMutation",
        "Mutation GroupIgnoreReportedStoryCoreMutation : GroupIgnoreReportedStoryResponsePayload {group_ignore_reported_story(<input>){group{id}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  /** The input is a GroupIgnoreReportedStoryInputData. */
  public final ReportedPostsMutations$GroupIgnoreReportedStoryCoreMutationString setInput(GraphQlCallInput value) {
    // Returns this so the call can be chained.
    this.params.set("input", value);
    return this;
  }
}
