/*
 * Has no methods; uri is null until a caller assigns it directly.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel is made from.
 */
public class FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel$Builder {
    public String uri;
}
