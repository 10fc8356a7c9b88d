package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPhotoTag;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoModel$Builder {
    public boolean canViewerRemoveTag;
    public PhotosMetadataGraphQLModels$TagInfoModel$LocationModel location;
    public PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel tagger;
    public long time;
}
