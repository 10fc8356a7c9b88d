/*
 * Parcelable model of a photo node that wraps one optional image, which in turn holds the URI.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo extends Parcelable, GraphQLVisitableModel {
    /**
     * Nullable, so reaching a URI means checking this result before calling its getUri.
     */
    @Nullable
    GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo$Image getImage();
}
