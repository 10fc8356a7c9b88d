/*
 * Gathers the five fields of one node in a tagged-sticker-with-previews result as plain public
 * fields. Nothing checks them, so any field left unset stays null. The image and pack fields hold
 * other generated model types.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel is made from.
 */
public class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder {
    public FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    public String id;
    public FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    public FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    public FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;
}
