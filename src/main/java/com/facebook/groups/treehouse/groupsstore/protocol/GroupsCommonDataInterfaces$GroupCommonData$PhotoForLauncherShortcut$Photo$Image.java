/*
 * Exposes a single value, an image URI string, on a Parcelable, GraphQL-visitable model.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo$Image extends Parcelable, GraphQLVisitableModel {
    /**
     * May return null, so callers must check before using the URI.
     */
    @Nullable
    String getImageUri();
}
