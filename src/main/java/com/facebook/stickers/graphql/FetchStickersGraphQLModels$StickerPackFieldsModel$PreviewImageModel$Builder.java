/*
 * Has no methods; uri stays null until a caller assigns it directly.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel is made from.
 */
public class FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel$Builder {
    public String uri;
}
