package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$Builder {
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel containerStory;
    public GraphQLObjectType graphqlObjectType;
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel privacyScope;
}
