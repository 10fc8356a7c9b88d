/*
 * No methods; callers set uri directly, it starts null, and nothing checks it.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel is made from.
 */
public class FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel$Builder {
    public String uri;
}
