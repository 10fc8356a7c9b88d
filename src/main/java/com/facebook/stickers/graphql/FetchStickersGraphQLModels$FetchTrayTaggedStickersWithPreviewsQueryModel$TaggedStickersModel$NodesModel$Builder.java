/*
 * Gathers the five values of one tray sticker with preview: an ID, three image models and a pack
 * model. All are public, unchecked and null when never assigned.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder {
    public FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    public String id;
    public FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    public FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    public FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;
}
