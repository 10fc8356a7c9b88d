/*
 * Wraps one nullable sentence string, parcelable and GraphQL-visitable, so callers must check for
 * null before using the text.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$VisibilitySentence extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getSentence();
}
