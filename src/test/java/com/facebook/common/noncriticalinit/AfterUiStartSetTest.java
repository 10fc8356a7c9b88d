package com.facebook.common.noncriticalinit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.push.mqtt.config.MqttConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The after-UI start set runs once the first screen has resumed (and the landing page has drawn):
 * the app counts as loaded and the configuration batch fetches the MQTT parameters, which are read
 * back from the stored answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterUiStartSetTest {
  @Test
  public void theAfterUiSetRunsOnceTheFirstScreenHasResumed() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    DefaultAppChoreographer choreographer = DefaultAppChoreographer.getInstance(app.getFbInjector());
    ActivityController<GroupsChromeActivity> chrome = Robolectric.buildActivity(GroupsChromeActivity.class).create().start();
    assertFalse(choreographer.isApplicationLoaded());

    View screen = chrome.postCreate(null).resume().visible().get().getWindow().getDecorView();
    Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
    MqttConfigManager mqttConfig = MqttConfigManager.getInstance(app.getFbInjector());
    long deadline = System.currentTimeMillis() + 30000;
    while (!server.getHost().equals(mqttConfig.getConfig().mHostName) && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      // The landing page holds the after-UI work back until it has drawn its loaded groups.
      screen.draw(canvas);
      Thread.sleep(50);
    }
    assertEquals(server.getHost(), mqttConfig.getConfig().mHostName);
  }
}
