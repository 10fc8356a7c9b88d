/*
 * Names two photo tasks: one yields a photo's bytes and one a save result.
 */
package com.facebook.photos.consumptiongallery;

/**
 * The background tasks of the photo gallery's menu: reading a photo's bytes, and saving a photo.
 */
enum ConsumptionPhotoGalleryFragment$TaskId {
    INPUT_STREAM_FROM_PHOTO,
    SAVE_RESULT_FROM_PHOTO
}
