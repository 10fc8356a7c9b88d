/*
 * Read-only, parcelable model of an image node that carries only a nullable URI string.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo$Image extends Parcelable, GraphQLVisitableModel {
    /**
     * Declared nullable, so callers must be ready for an image that has no URI.
     */
    @Nullable
    String getUri();
}
