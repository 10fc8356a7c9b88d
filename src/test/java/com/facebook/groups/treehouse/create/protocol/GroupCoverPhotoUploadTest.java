package com.facebook.groups.treehouse.create.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.groups.treehouse.create.coverphoto.ProgressData;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** A group's new cover photo is uploaded to the group's photos on the server. */
@RunWith(RobolectricTestRunner.class)
public class GroupCoverPhotoUploadTest {
  @Test
  public void coverPhotoIsPostedToTheGroup() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    File photo = new File(app.getCacheDir(), "cover.jpg");
    FileOutputStream out = new FileOutputStream(photo);
    out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
    out.close();

    SettableFuture<MediaUploadSuccessEvent> uploaded = SettableFuture.create();
    GroupCreationOrEditingActionHandler.getInstance(FbInjector.get(app)).changeCoverPhoto("1", Uri.fromFile(photo), uploaded,
        new GroupCreationOrEditingActionHandler$GroupEditActionProgressListener() {
          @Override
          public void onUploadStarted(Uri uri) {
          }

          @Override
          public void onProgress(ProgressData progressData) {
          }

          @Override
          public void onUploadFinished(Uri uri) {
          }
        }, false);
    uploaded.get(10, TimeUnit.SECONDS);

    assertTrue(server.getReceived().contains("POST 1/photos"));
    JsonNode stored = server.state().path("photos").get(server.state().path("photos").size() - 1);
    assertEquals("1", stored.path("group").asText());
    assertEquals("7", stored.path("author").asText());
  }
}
