/*
 * Has no methods; the pack id is null until assigned directly.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerFieldsModel$PackModel is made from.
 */
public class FetchStickersGraphQLModels$StickerFieldsModel$PackModel$Builder {
    public String id;
}
