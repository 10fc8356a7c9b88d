/*
 * Read through getGroups. The count is a primitive, so a present object always supplies a number.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The number of the groups the viewer is in.
 */
public interface GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$Groups extends Parcelable, GraphQLVisitableModel {
  int getCount();
}
