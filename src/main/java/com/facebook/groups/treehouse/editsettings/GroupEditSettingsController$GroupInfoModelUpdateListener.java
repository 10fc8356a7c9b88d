/*
 * updateModel calls this just after it stores the model, so the argument is the model the
 * controller now holds. Only the most recently subscribed listener is called.
 */
package com.facebook.groups.treehouse.editsettings;

import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;

/**
 * Told each time the controller holds a new group info model (a fetch result, a setting being
 * changed, or a failed change being taken back).
 */
public interface GroupEditSettingsController$GroupInfoModelUpdateListener {
  void onGroupInfoModelUpdated(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel model);
}
