/*
 * Holds the two values an icon model is made from: the image and how it is sized.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.graphql.enums.GraphQLImageSizingStyle;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel$Builder {
    /**
     * An image fragment model, the type built from height, name, scale, uri and width.
     */
    public ContextItemsQueryModels$FBFullImageFragmentModel iconImage;
    public GraphQLImageSizingStyle iconSizing;
}
