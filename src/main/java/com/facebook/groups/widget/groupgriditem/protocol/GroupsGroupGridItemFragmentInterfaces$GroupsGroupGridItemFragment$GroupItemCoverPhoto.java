/*
 * Models a group's cover photo, the first step of the getPhoto, getImage, getUri chain that
 * reaches an image URI.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto extends Parcelable, GraphQLVisitableModel {
    /**
     * Nullable, so each step of that chain needs its own null check.
     */
    @Nullable
    GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto$Photo getPhoto();
}
