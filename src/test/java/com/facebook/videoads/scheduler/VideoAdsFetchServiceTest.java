/*
 * Signs in, points the app at StandInServer through SandboxSetting, and creates
 * VideoAdsFetchService with an intent whose videoads_force_update extra is false. onHandleIntent
 * is then run on a single-thread executor, and once it returns, the same task reads every ad from
 * VideoAdsDatabase. The test expects exactly one stored ad, with video id 81.
 */
package com.facebook.videoads.scheduler;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.videoads.database.LocalVideoAdUnit;
import com.facebook.videoads.database.VideoAdsDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video ads fetch, started as the ads download manager starts it, queues the served ads still running. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdsFetchServiceTest {
  @Test
  public void fetchQueuesTheServedAdsStillRunning() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    SandboxSetting.pointAtStandIns(app);
    final Intent intent = new Intent(app, VideoAdsFetchService.class).putExtra("videoads_force_update", false);
    // create() runs only the service's onCreate and delivers no intent, which is why the test
    // calls onHandleIntent itself.
    final VideoAdsFetchService service = Robolectric.buildService(VideoAdsFetchService.class, intent).create().get();
    final VideoAdsDatabase database = VideoAdsDatabase.getInstance(FbInjector.get(app));
    // The intent service's work runs on its worker thread.
    List<String> stored = Executors.newSingleThreadExecutor().submit(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        // Called directly and synchronously, so the query below sees its writes; get() blocks the
        // test until the task ends and rethrows any failure wrapped in an ExecutionException.
        service.onHandleIntent(intent);
        List<String> stored = new ArrayList<String>();
        for (LocalVideoAdUnit ad : database.getAllAds()) {
          stored.add(ad.videoId);
        }
        return stored;
      }
    }).get();
    // List equality means exactly one ad is expected, with no others before or after it.
    assertEquals(Arrays.asList("81"), stored);
  }
}
