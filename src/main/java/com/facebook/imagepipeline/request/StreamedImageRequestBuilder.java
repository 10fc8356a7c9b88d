package com.facebook.imagepipeline.request;

/**
 * Builder for {@link StreamedRequest} instances.
 */
public class StreamedImageRequestBuilder extends BaseImageRequestBuilder {
    /**
     * Builds the {@link Request} represented by this builder.
     */
    @Override
    public final Request build() {
        return buildStreamedRequest();
    }

    private StreamedRequest buildStreamedRequest() {
        // Runs first because the request constructor builds cache keys, which throw for a NONE
        // source.
        validate();
        return new StreamedRequest(this);
    }
}
