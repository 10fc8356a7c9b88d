/*
 * Keeps one group's members as TaggingProfiles and matches typed text against them. The
 * constructor starts the fetch at once. Its callback runs setMembers on whichever thread completes
 * the operation, while getProfiles runs on the filter's worker thread, so both are synchronized on
 * the source. getProfiles returns whatever list is held at the time of the call.
 */
package com.facebook.tagging.data;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.tagging.graphql.protocol.TagSearchGraphQLModels$FBTagSearchProfileModel;
import com.facebook.tagging.graphql.protocol.TagSearchGraphQLModels$TagSearchModel;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.model.TaggingProfile$Builder;
import com.facebook.tagging.model.TaggingProfile$Type;
import com.facebook.tagging.server.TaggingServiceHandler;
import com.facebook.user.model.Name;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of one group, as profiles a mention may name. The members are fetched once, through
 * the tagging queue's "fetch_group_members" operation, when the source is made; until they arrive
 * (or if the fetch fails) the source offers nobody.
 */
public class GroupMembersTaggingTypeaheadDataSource implements TagTypeaheadDataSource {
  public static final String SOURCE_ID = "group_members";
  private static final String FETCH_GROUP_MEMBERS = "fetch_group_members";

  private final List<TaggingProfile> members = new ArrayList<TaggingProfile>();

  GroupMembersTaggingTypeaheadDataSource(
      BlueServiceOperationFactory blueServiceOperationFactory, Long groupId) {
    Bundle bundle = new Bundle();
    bundle.putLong(TaggingServiceHandler.GROUP_ID_KEY, groupId);
    Futures.addCallback(
        blueServiceOperationFactory.newOperation(FETCH_GROUP_MEMBERS, bundle).start(),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            // A result that isn't a TagSearchModel, or no result at all, leaves the source empty.
            Object data = result == null ? null : result.getResultObject();
            if (data instanceof TagSearchGraphQLModels$TagSearchModel) {
              setMembers((TagSearchGraphQLModels$TagSearchModel) data);
            }
          }

          @Override
          public void onFailure(Throwable throwable) {
            // The typeahead goes on with its other sources.
          }
        },
        MoreExecutors.directExecutor());
  }

  private synchronized void setMembers(TagSearchGraphQLModels$TagSearchModel tagSearch) {
    // Cleared first, so a result without nodes leaves no members.
    members.clear();
    if (tagSearch.getResults() == null || tagSearch.getResults().getNodes() == null) {
      return;
    }
    for (TagSearchGraphQLModels$FBTagSearchProfileModel node : tagSearch.getResults().getNodes()) {
      // Nodes without an id or name, or with a non-numeric id, are skipped; duplicate ids are
      // kept, and the adapter drops them.
      if (node == null || node.getId() == null || node.getName() == null) {
        continue;
      }
      long id;
      try {
        id = Long.parseLong(node.getId());
      } catch (NumberFormatException e) {
        continue;
      }
      // The lowercase name is what getProfiles matches against; it is lowercased with the default
      // locale.
      TaggingProfile$Builder builder = new TaggingProfile$Builder()
          .setId(id)
          .setName(new Name(node.getName()))
          .setFullName(node.getName())
          .setLowercaseName(node.getName().toLowerCase())
          .setType(TaggingProfile$Type.USER)
          .setSourceId(SOURCE_ID);
      if (node.getProfilePicture() != null) {
        builder.setImageUrl(node.getProfilePicture().getUri());
      }
      members.add(builder.build());
    }
  }

  @Override
  public final String getSourceId() {
    return SOURCE_ID;
  }

  /**
   * The members with a word of their name starting with the typed text, ignoring case.
   */
  @Override
  public final synchronized List<TaggingProfile> getProfiles(CharSequence prefix) {
    List<TaggingProfile> matches = new ArrayList<TaggingProfile>();
    if (prefix == null) {
      return matches;
    }
    // Trimmed and lowercased, so " Jo " is looked up as "jo"; whitespace alone finds nothing.
    String typed = prefix.toString().trim().toLowerCase();
    if (typed.isEmpty()) {
      return matches;
    }
    for (TaggingProfile profile : members) {
      String name = profile.getLowercaseName();
      // Example: "jo" matches "john smith" by its start and "mary jones" by " jo"; "john s" also
      // matches "john smith", since the whole typed text is compared.
      if (name != null && (name.startsWith(typed) || name.contains(" " + typed))) {
        matches.add(profile);
      }
    }
    return matches;
  }
}
