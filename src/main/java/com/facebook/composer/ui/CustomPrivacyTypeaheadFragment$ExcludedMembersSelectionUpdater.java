/*
 * One callback that receives the audience members, people or friend lists, that the user now
 * excludes.
 */
package com.facebook.composer.ui;

import com.facebook.graphql.model.GraphQLPrivacyAudienceMember;

import java.util.List;

/**
 * Receives the people and friend lists the user now leaves out of the audience.
 */
public interface CustomPrivacyTypeaheadFragment$ExcludedMembersSelectionUpdater {
  void updateSelection(List<GraphQLPrivacyAudienceMember> excludedMembers);
}
