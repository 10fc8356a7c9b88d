/*
 * Each get builds a new source with the default operation factory from the injector, so each call
 * starts its own member fetch for the given group.
 */
package com.facebook.tagging.data;

import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Makes the members source of the group given by the caller.
 */
public class GroupMembersTaggingTypeaheadDataSourceProvider
    extends AbstractAssistedProvider<GroupMembersTaggingTypeaheadDataSource> {

  public final GroupMembersTaggingTypeaheadDataSource get(Long groupId) {
    return new GroupMembersTaggingTypeaheadDataSource(
        DefaultBlueServiceOperationFactory.getInstance(this), groupId);
  }
}
