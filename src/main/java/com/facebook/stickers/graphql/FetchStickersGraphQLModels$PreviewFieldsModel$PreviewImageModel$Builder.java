/*
 * Holds a preview image's uri string, null until a caller sets it.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel is made from.
 */
public class FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel$Builder {
    public String uri;
}
