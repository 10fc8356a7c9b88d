/*
 * Holds one number read from the upload experiment; the field is final, so a config never changes
 * once made.
 */
package com.facebook.photos.experiments;

/**
 * The most photos one upload may hold.
 */
public class MaxNumberPhotosPerUploadQuickExperiment$Config {
    public final int maxNumberPhotos;

    public MaxNumberPhotosPerUploadQuickExperiment$Config(int maxNumberPhotos) {
        this.maxNumberPhotos = maxNumberPhotos;
    }
}
