/*
 * Top of a three-level chain from cover photo to photo to image to URI, where each level may be
 * null and needs its own check.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto extends Parcelable, GraphQLVisitableModel {
    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo getPhoto();
}
