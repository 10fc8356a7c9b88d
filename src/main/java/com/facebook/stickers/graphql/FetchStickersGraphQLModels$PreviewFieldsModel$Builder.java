/*
 * Holds just the previewImage value, a public field that stays null until set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$PreviewFieldsModel is made from.
 */
public class FetchStickersGraphQLModels$PreviewFieldsModel$Builder {
    public FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
}
