/*
 * Collects the six fields of a settings header model: the object type, id, name and the three
 * nested models. All are public and nullable and start null, so any field left unset stays null.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$Builder {
  @Nullable public GraphQLObjectType graphqlObjectType;
  @Nullable public String id;
  @Nullable public String name;
  @Nullable public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel profilePicture;
  @Nullable public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel groups;
  @Nullable public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel adminedGroups;
}
