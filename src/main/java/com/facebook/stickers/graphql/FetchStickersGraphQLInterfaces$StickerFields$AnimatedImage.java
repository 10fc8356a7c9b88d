package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerFields$AnimatedImage extends Parcelable, GraphQLVisitableModel {

}
