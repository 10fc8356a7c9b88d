package com.facebook.imagepipeline.orchestrator;

/**
 * A listener bound into the multibound set that the orchestrator tells about every request.
 */
public interface ProgressListener extends Listener {
}
