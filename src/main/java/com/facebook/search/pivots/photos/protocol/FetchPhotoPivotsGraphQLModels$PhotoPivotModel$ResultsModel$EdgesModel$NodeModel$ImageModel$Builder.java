/*
 * Public, mutable holder for a preview image's uri and its width and height as ints, which stay
 * zero until assigned.
 */
package com.facebook.search.pivots.photos.protocol;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel$Builder {
    public int height;
    public String uri;
    public int width;
}
