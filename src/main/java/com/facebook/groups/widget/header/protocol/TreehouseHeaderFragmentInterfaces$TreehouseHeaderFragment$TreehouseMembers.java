/*
 * Exposes a single int count for parcelling and GraphQL visiting; absence can only be shown by the
 * wrapper itself being null.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseMembers extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
