/*
 * The header view reads only the name, the picture and the two counts, checking each nested object
 * for null before use. getId is declared here too but is not read by the view.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The viewer as the settings header shows them: name, picture, and how many groups they are in
 * and administer. Every accessor may return null.
 */
public interface GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
  @Nullable
  String getId();

  @Nullable
  String getName();

  @Nullable
  GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$ProfilePicture getProfilePicture();

  @Nullable
  GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$Groups getGroups();

  @Nullable
  GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$AdminedGroups getAdminedGroups();
}
