/*
 * Models the photo inside a group's cover photo and links it to its image, the next step toward
 * the URI.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto$Photo extends Parcelable, GraphQLVisitableModel {
    /**
     * May return null, so check the result before calling getUri on it.
     */
    @Nullable
    GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto$Photo$Image getImage();
}
