/*
 * Exposes an image's URI string, parcelable and visitable as a GraphQL model; the URI may be null,
 * so callers must check it.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo$Image extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getUri();
}
