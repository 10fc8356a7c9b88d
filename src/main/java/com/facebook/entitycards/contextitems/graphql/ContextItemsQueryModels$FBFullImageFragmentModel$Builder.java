/*
 * The values an image model is made from: its uri, name, width, height and scale.
 */
package com.facebook.entitycards.contextitems.graphql;

/**
 * The field values that a new ContextItemsQueryModels$FBFullImageFragmentModel is made from.
 */
public class ContextItemsQueryModels$FBFullImageFragmentModel$Builder {
    public int height;
    public String name;
    /**
     * Held as a double, unlike the int width and height.
     */
    public double scale;
    public String uri;
    public int width;
}
