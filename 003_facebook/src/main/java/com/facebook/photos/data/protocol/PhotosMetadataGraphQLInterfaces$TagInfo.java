package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfo extends Parcelable {
    boolean getCanViewerRemoveTag();
    PhotosMetadataGraphQLInterfaces$TagInfo$Location getLocation();
}
