package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder {
    public String id;
    public PhotosMetadataGraphQLModels$InlineActivityObjectModel object;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel taggableActivity;
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel taggableActivityIcon;
}
