/*
 * Read-only view of one tag: whether the viewer may remove it, and where it sits through the
 * nested Location view.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfo extends Parcelable, GraphQLVisitableModel {
    boolean getCanViewerRemoveTag();
    PhotosMetadataGraphQLInterfaces$TagInfo$Location getLocation();
}
