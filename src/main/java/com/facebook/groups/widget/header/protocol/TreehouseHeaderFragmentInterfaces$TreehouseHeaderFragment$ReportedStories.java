/*
 * Wraps one integer count that can be parcelled and visited as a GraphQL model; the count itself
 * is primitive.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$ReportedStories extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
