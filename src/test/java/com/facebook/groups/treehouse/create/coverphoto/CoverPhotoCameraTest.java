/*
 * Starts the change-cover flow for group "1" with the camera as the photo source, and takes the
 * camera intent it launches for a result. The test plays the camera's part by writing a JPEG to
 * the intent's output uri through the content resolver. It then returns RESULT_OK and checks that
 * the flow's content fragment is now the crop and that the written photo can still be read.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.widget.crop.CropStandaloneFragment;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A cover photo taken with the camera: the camera gets a content uri of the app's file provider
 * (a device stops an app that hands another app a file uri), writes the photo through it, and the
 * flow moves on to cropping that photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverPhotoCameraTest {
  @Test
  public void aPhotoTakenWithTheCameraGoesToTheCrop() throws Exception {
    // From here on, an intent that carries a file uri is fatal, so the test fails if the camera is
    // handed one.
    StrictMode.enableDeathOnFileUriExposure();
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    GroupsChromeActivity flow = Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseInfoIntentBuilder.getInstance(app.getFbInjector())
            .getChangeCoverPhotoIntent("1", GroupPhotoFragment$PhotoSource.Camera)).setup().get();
    ShadowLooper.idleMainLooper();
    // The camera is started for a result, so its intent is read from the for-result queue rather
    // than the plain started queue.
    Intent camera = shadowOf(flow).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // Opening for writing succeeds only if the resolver can serve the output uri.
    OutputStream out = app.getContentResolver().openOutputStream(output);
    ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", out);
    out.close();
    // Handing back the same intent matches the pending request. The data is null because the
    // camera delivers the photo through the output uri, not the result.
    shadowOf(flow).receiveResult(camera, Activity.RESULT_OK, null);
    ShadowLooper.idleMainLooper();
    Fragment crop = flow.getSupportFragmentManager().findFragmentByTag("CoverPhotoContentFragment");
    assertEquals(CropStandaloneFragment.class, crop.getClass());
    // A nonzero available count shows the 640x480 JPEG written above is still readable through the
    // same uri.
    assertTrue(app.getContentResolver().openInputStream(output).available() > 0);
  }
}
