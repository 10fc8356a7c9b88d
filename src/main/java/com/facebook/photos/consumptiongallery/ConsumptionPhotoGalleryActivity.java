package com.facebook.photos.consumptiongallery;

import com.facebook.photos.mediagallery.MediaGalleryActivity;

/**
 * The screen a photo link (photo/{photo_fbid}/, optionally ?set={photoset_token}) opens while the
 * media gallery experiment is off. The consumption gallery's data adapter needs the photo
 * operations (PhotosFuturesGenerator) the program does not have yet, so the photo and its set are
 * shown in the media gallery, as MediaGalleryActivity does; the activity ends with the gallery.
 */
public class ConsumptionPhotoGalleryActivity extends MediaGalleryActivity {
}
