/*
 * Top-level read model for the header, combining two boolean flags with nullable sub-objects for
 * four counts, a cover photo chain and a sentence. It also extends the settings-row data contract,
 * so it can be passed wherever that type is expected. It is also parcelable and a persistable
 * GraphQL node.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSettingsRowData;

import javax.annotation.Nullable;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, GroupSettingsRowDataInterfaces$GroupSettingsRowData {
    boolean isTreehouseEnabled();

    /**
     * Whether a header without a cover photo invites the viewer to add one.
     */
    boolean shouldShowCoverUpsell();

    /**
     * The four count getters here return wrapper objects rather than ints, so a null wrapper must
     * be checked before reading getCount and is distinct from a count of zero.
     */
    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$ReportedStories getReportedStories();

    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingMembers getPendingMembers();

    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingStories getPendingStories();

    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseMembers getTreehouseMembers();

    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto getTreehouseheaderCoverPhoto();

    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$VisibilitySentence getVisibilitySentence();
}
