/*
 * Middle level of the cover-photo chain, holding an optional image; unlike its parent and child,
 * it is also a persistable GraphQL node.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    /**
     * A null image means there is no URI to read, so callers check this before calling getUri.
     */
    @Nullable
    TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo$Image getImage();
}
