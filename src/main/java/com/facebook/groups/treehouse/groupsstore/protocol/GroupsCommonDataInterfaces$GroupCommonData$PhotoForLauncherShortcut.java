/*
 * First step of a nullable chain, getPhoto then getImage then getImageUri, where any step may
 * return null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut extends Parcelable, GraphQLVisitableModel {
    /**
     * Nullable; guard the result before descending to getImage.
     */
    @Nullable
    GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo getPhoto();
}
