/*
 * Describes a group feed as a Parcelable model exposing a single count.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupFeed extends Parcelable, GraphQLVisitableModel {
    /**
     * Returns a primitive int, so unlike the other accessors it can never be null.
     */
    int getTotalCount();
}
