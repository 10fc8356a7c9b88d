/*
 * Combines Parcelable, GraphQLPersistableNode, GraphQLVisitableModel and two fragment interfaces
 * from other packages, then adds nullable accessors for text fields, two enum states and a photo.
 * Reaching an image URI takes getPhotoForLauncherShortcut, getPhoto, getImage and getImageUri, and
 * any of those steps may yield null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment;

import javax.annotation.Nullable;

public interface GroupsCommonDataInterfaces$GroupCommonData extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment, TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment {
    @Override
    @Nullable
    String getName();

    @Nullable
    GraphQLGroupVisibility getVisibility();

    @Nullable
    String getDescription2();

    @Nullable
    String getUrl();

    @Nullable
    GraphQLGroupJoinState getJoinState();

    @Nullable
    GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut getPhotoForLauncherShortcut();
}
