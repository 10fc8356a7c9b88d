/*
 * No methods; uri starts null and is set directly by callers.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel is made from.
 */
public class FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel$Builder {
    public String uri;
}
