/*
 * The header parses getUri as an image Uri and shows no image when it returns null.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The viewer's profile picture.
 */
public interface GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$ProfilePicture extends Parcelable, GraphQLVisitableModel {
  @Nullable
  String getUri();
}
