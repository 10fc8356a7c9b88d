/*
 * Callback for changes to the rows of the discover list.
 */
package com.facebook.groups.treehouse.discover;

import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel;

import java.util.List;

/**
 * Told each time the loaded list of suggested groups changes.
 */
public interface GroupsDiscoverPagedListLoader$GroupsDiscoverDataChangeListener {
  /**
   * The rows use the same row model type that fills the edges list of a fetched page.
   */
  void onDataChanged(List<DiscoverRowDataModels$DiscoverRowDataModel> rows);
}
