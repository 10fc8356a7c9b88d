package com.facebook.photos.upload.event;

import com.facebook.content.event.FbEvent;

/**
 * An event about a media upload, sent on the MediaUploadEventBus.
 */
public interface MediaUploadEvent extends FbEvent {
}
