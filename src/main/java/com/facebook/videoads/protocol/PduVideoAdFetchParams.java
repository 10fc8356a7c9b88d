package com.facebook.videoads.protocol;

/**
 * Asks for the viewer's video ads to prefetch; the query takes no parameters.
 */
public class PduVideoAdFetchParams {
}
