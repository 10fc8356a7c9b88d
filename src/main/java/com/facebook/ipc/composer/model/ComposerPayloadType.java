package com.facebook.ipc.composer.model;

/**
 * What kind of post the composer publishes; the composer model carries it to the publish step.
 * No kind is named by the program yet (the composer screen that would set it is not part of it).
 */
public enum ComposerPayloadType {
}
