package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLTaggableActivityIcon;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$InlineActivityInfo$TaggableActivityIcon extends Parcelable, GraphQLVisitableModel {

}
