package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerPackFields$PreviewImage extends Parcelable, GraphQLVisitableModel {

}
