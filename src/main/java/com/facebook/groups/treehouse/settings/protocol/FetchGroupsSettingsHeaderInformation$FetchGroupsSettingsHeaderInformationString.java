/*
 * Typed query string whose result parses into FetchGroupsSettingsHeaderInformationModel; its only
 * parameter, picture_size, fills the <picture_size> placeholder in the query text.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The viewer's name, profile picture at the given size, and how many groups they are in and
 * administer, for the settings screen's header.
 */
public class FetchGroupsSettingsHeaderInformation$FetchGroupsSettingsHeaderInformationString extends TypedGraphQlQueryString<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel> {
  public FetchGroupsSettingsHeaderInformation$FetchGroupsSettingsHeaderInformationString() {
    // The trailing array declares picture_size as the one parameter, matching the placeholder name
    // exactly.
    super(FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel.class, false,
        "FetchGroupsSettingsHeaderInformation",
        "Query FetchGroupsSettingsHeaderInformation {viewer(){actor{__type__{name},id,name,"
            + "profile_picture.size(<picture_size>){uri},groups{count},admined_groups{count}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"picture_size"});
  }

  /**
   * Stores the value under picture_size and returns this, so the call chains straight into
   * GraphQLRequest.create; the value is text such as "96".
   */
  public final FetchGroupsSettingsHeaderInformation$FetchGroupsSettingsHeaderInformationString setPictureSize(String value) {
    this.params.set("picture_size", value);
    return this;
  }
}
