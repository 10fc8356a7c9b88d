package com.facebook.groups.treehouse.settings;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.settings.protocol.FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Result handler for the header fetch started by fetchSettings.
 */
class GroupsSettingsFragment$4 implements FutureCallback<GraphQLResult<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel>> {
  final GroupsSettingsFragment fragment;

  GroupsSettingsFragment$4(GroupsSettingsFragment groupsSettingsFragment) {
    this.fragment = groupsSettingsFragment;
  }

  @Override
  public final void onSuccess(GraphQLResult<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel> result) {
    // The model's actor is nullable, so the adapter may receive null here.
    this.fragment.settingsAdapter.setGroupSettingsHeaderData(result.getData().getActor());
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Re-arms the flag so the fetch repeats right away if still visible and online, or later when
    // the network comes back or the fragment becomes visible again.
    this.fragment.shouldFetch = true;
    if (this.fragment.networkManager.isConnected()) {
      this.fragment.fetchIfNeeded();
    }
  }
}
