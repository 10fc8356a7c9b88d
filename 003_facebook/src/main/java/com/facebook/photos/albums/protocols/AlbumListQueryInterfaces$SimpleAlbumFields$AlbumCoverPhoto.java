package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$AlbumCoverPhoto extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
