/*
 * Models the image of a cover photo as a Parcelable model that holds only its URI.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto$Photo$Image extends Parcelable, GraphQLVisitableModel {
    /**
     * Annotated nullable, so callers must handle a missing URI.
     */
    @Nullable
    String getUri();
}
