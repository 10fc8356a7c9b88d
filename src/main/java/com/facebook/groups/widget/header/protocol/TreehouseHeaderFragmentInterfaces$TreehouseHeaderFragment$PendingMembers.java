/*
 * Read-only holder for one integer count that can be written to an Android Parcel and visited as a
 * GraphQL model.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingMembers extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
