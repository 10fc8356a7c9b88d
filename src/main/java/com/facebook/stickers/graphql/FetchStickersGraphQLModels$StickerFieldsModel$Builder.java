/*
 * Has no methods; callers set these public fields directly and each starts null.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerFieldsModel is made from.
 */
public class FetchStickersGraphQLModels$StickerFieldsModel$Builder {
    public FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    public String id;
    /**
     * Same pack type the search result node builder uses.
     */
    public FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    public FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;
}
