/*
 * Carries a single primitive integer count, parcelable and GraphQL-visitable; getCount returns an
 * int, so it can never be null.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingStories extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
