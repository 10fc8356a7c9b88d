package com.facebook.ipc.photos;

/**
 * The setting that the composer's media picker is opened in, as the composer model carries it.
 * It has no details of its own.
 */
public class MediaPickerEnvironment {
}
