/*
 * Describes a group through its id, name, description, cover photo and feed. Every accessor may
 * return null. The cover photo and the feed are nested Parcelable models declared alongside this
 * type.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable
    String getId();

    @Nullable
    String getDescription();

    /**
     * Reaching the cover image URI takes getCoverPhoto2().getPhoto().getImage().getUri(), with a
     * null check on each result.
     */
    @Nullable
    GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto getCoverPhoto2();

    /**
     * When this is null, no total count can be read, because getTotalCount is reached only through
     * the feed.
     */
    @Nullable
    GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupFeed getGroupFeed();

    @Nullable
    String getName();
}
