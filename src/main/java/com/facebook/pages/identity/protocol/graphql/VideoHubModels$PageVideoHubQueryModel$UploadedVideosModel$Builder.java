/*
 * A single public count field for a new UploadedVideosModel; it is 0 until set.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel is made from.
 */
public class VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel$Builder {
    public int count;
}
