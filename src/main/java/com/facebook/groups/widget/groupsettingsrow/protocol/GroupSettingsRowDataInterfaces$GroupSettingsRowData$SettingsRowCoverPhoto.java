/*
 * Parcelable model of the settings row cover photo, holding one optional photo that leads on to an
 * image.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto extends Parcelable, GraphQLVisitableModel {
    /**
     * May be null; this is one link in the chain photo, then image, then URI.
     */
    @Nullable
    GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo getPhoto();
}
