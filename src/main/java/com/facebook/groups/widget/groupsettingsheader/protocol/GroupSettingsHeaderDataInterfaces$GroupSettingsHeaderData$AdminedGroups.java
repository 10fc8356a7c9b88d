/*
 * Read by the settings header through getAdminedGroups. The header shows zero when this object is
 * absent.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The number of the groups the viewer administers.
 */
public interface GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$AdminedGroups extends Parcelable, GraphQLVisitableModel {
  int getCount();
}
