package com.facebook.photos.crop.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop screen opens for a photo as the gallery's crop item starts it. */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {
  @Test
  public void cropScreenOpensForAFacebookPhoto() throws Exception {
    SignedInSession.signIn((GroupsApplication) RuntimeEnvironment.getApplication());
    File photo = File.createTempFile("photo12", ".png");
    ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", photo);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
        .putExtra("image_crop_src_fbid", "12")
        .putExtra("crop_fb_photo", true)
        .putExtra("extra_profile_image_url", photo.toURI().toString());
    // Created, it has what it asks the injector for (the profile picture listener among them).
    CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, intent).create().start().get();
    assertFalse(crop.isFinishing());
    assertNotNull(crop.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
  }
}
