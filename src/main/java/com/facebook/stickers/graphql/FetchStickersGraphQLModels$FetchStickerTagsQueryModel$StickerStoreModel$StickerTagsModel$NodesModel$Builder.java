/*
 * Holds the values of one sticker tag: text fields, a featured flag, an integer order and a
 * thumbnail model. When unset, references are null, the flag is false and order is zero.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$Builder {
    public String colorCode;
    public String id;
    public boolean isFeatured;
    public String name;
    public int order;
    public FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel thumbnailImage;
}
