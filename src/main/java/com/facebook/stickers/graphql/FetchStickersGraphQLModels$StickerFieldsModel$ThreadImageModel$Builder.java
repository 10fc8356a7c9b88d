/*
 * No methods; callers set uri directly, and it stays null until they do.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel is made from.
 */
public class FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel$Builder {
    public String uri;
}
