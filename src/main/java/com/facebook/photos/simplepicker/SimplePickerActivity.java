/*
 * Acts as a short-lived step between screens: it opens the system content picker for images, then
 * turns the pick into either a media-item result or a composer launch, and finishes either way.
 * The configuration parcel on the launching intent decides which branch runs.
 */
package com.facebook.photos.simplepicker;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.activity.ComposerActivity;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.facebook.photos.base.media.MediaItemFactory;
import com.google.common.collect.Lists;

/**
 * The photo picker: the device's gallery picks a photo. With a composer target the composer opens
 * with it, and the composer's result goes to whoever opened the picker; without one the picked
 * media go back under "extra_media_items".
 */
public class SimplePickerActivity extends FbFragmentActivity {
  private static final int REQUEST_GALLERY = 1;

  @Override
  protected void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    // Only on first creation; after a restore the picker request is already pending, and its
    // result still comes back here.
    if (savedInstanceState == null) {
      startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    SimplePickerLauncherConfiguration configuration =
        getIntent().getParcelableExtra(SimplePickerIntent.EXTRA_CONFIGURATION);
    // A cancel, a null result intent or a missing URI all end as RESULT_CANCELED.
    if (resultCode != RESULT_OK || data == null || data.getData() == null) {
      setResult(RESULT_CANCELED);
    } else if (configuration.composerTargetData == null) {
      // The single picked image becomes a one-element list of media items.
      setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_media_items", Lists.newArrayList(
          MediaItemFactory.getInstance(FbInjector.get(this)).createMediaItem(data.getData()))));
    } else {
      startActivity(DefaultComposerIntentBuilder.getInstance(FbInjector.get(this))
          .buildIntent(null, configuration.composerSourceType, configuration.composerTargetData)
          .setClass(this, ComposerActivity.class)
          .setData(data.getData())
          .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
    // Finishes in every branch, so the picker never stays on screen.
    finish();
  }
}
