package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope extends Parcelable {
    boolean getCanViewerEdit();
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope$IconImage getIconImage();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
