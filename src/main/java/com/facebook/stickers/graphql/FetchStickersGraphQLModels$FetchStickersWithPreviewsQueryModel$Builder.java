/*
 * Holds the values of one sticker with preview, as the tagged node builders do, plus a
 * GraphQLObjectType field. Every field is public and null until set, and the image and pack fields
 * hold other generated models.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel$Builder {
    public FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    public FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    public FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;
}
