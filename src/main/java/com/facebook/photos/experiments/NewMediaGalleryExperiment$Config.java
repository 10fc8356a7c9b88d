/*
 * Holds the gallery experiment's one flag, fixed when made and read directly from the final field.
 */
package com.facebook.photos.experiments;

/**
 * Whether photos open in the new media gallery.
 */
public class NewMediaGalleryExperiment$Config {
    public final boolean useMediaGallery;

    public NewMediaGalleryExperiment$Config(boolean useMediaGallery) {
        this.useMediaGallery = useMediaGallery;
    }
}
