/*
 * UrlImage sets this in showPlaceholder and showImage and hands it to mode listeners.
 */
package com.facebook.widget.images;

/**
 * What a UrlImage shows: its placeholder, the placeholder while a download runs, the image, or
 * the placeholder after a download failed.
 */
public enum UrlImage$CurrentMode {
  PLACEHOLDER,
  LOADING,
  LOADED_IMAGE,
  FAILED
}
