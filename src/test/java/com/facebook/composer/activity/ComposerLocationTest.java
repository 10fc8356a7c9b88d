/*
 * Tests the composer's location path under Robolectric with GPS enabled on the shadow
 * LocationManager. The first test checks that a simulated fix makes the composer start
 * CheckinPrefetchService. The second runs that service itself and opens the place picker from the
 * composer. It reads the rows' titles once laid out, types a name filter, and sends the first row
 * back to the composer, whose published post must carry that place. prefetchStarted finds the
 * service's intent, titles lays out and polls the list, and findView searches the view tree.
 */
package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.places.checkin.activity.SelectAtTagActivity;

import com.facebook.places.checkin.protocol.CheckinPrefetchService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * Where location is on, the composer's location fix starts the check-in places prefetch, and its
 * place picker lists the server's places near the viewer or by the typed name.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposerLocationTest {
  @Test
  public void locationFixStartsTheCheckinPrefetch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    GroupComposer.open();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(37.48);
    here.setLongitude(-122.15);
    // simulateLocation hands the fix to listeners on the shadow manager; the looper then runs 100
    // ms so work the composer posts follows.
    shadowOf(locationManager).simulateLocation(here);
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    // prefetchStarted returns null if no prefetch was started, so getComponent would then throw.
    assertEquals(CheckinPrefetchService.class.getName(), prefetchStarted(app).getComponent().getClassName());
  }

  @Test
  public void placePickerListsServedPlacesNearbyAndByName() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns((GroupsApplication) app);
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ComposerActivity composer = GroupComposer.open(1L);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(37.48);
    here.setLongitude(-122.15);
    here.setTime(System.currentTimeMillis());
    shadowOf(locationManager).simulateLocation(here);
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    // The prefetch that the fix started runs, as the system runs a started service.
    Robolectric.buildService(CheckinPrefetchService.class, prefetchStarted(app)).create().startCommand(0, 1);
    composer.findViewById(R.id.tag_place).performClick();
    ShadowActivity.IntentForResult checkIn = shadowOf(composer).getNextStartedActivityForResult();
    // setup runs create through resume, so the picker starts loading its places.
    SelectAtTagActivity picker = Robolectric.buildActivity(SelectAtTagActivity.class, checkIn.intent).setup().get();

    // The places within reach, nearest first; then those whose name starts so.
    ListView list = findView(picker.getWindow().getDecorView(), ListView.class);
    // Compared in order: nearby places are expected nearest first.
    assertEquals(Arrays.asList("North Trailhead", "Crumb Bakery"), titles(list));
    findView(picker.getWindow().getDecorView(), EditText.class).setText("lake");
    assertEquals(Arrays.asList("Lake Loop Parking", "Lakeside Cafe"), titles(list));
    // The typed name went to the server as a CheckinSearchQuery request.
    assertTrue(server.getReceived().contains("CheckinSearchQuery"));

    // Picks row 0, the first of the filtered list, "Lake Loop Parking".
    list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
    shadowOf(composer).receiveResult(checkIn.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    // The published post's place tag must equal the id of the place picked.
    assertEquals(302L, GroupComposer.publish(composer).placeTag);
  }

  /**
   * Each getNextStartedService call removes one entry from the shadow's queue. Services started
   * before the prefetch are therefore consumed, and null comes back when none matches.
   */
  private static Intent prefetchStarted(Application app) {
    Intent prefetch = shadowOf(app).getNextStartedService();
    while (prefetch != null && !CheckinPrefetchService.class.getName().equals(prefetch.getComponent().getClassName())) {
      prefetch = shadowOf(app).getNextStartedService();
    }
    return prefetch;
  }

  /**
   * The rows' titles once the list has some (or after 20 seconds), as a frame would lay them out.
   */
  private static List<String> titles(ListView list) throws Exception {
    List<String> titles = new ArrayList<String>();
    // Each pass runs the looper 50 ms and lays the list out, then reads every row's text1,
    // stopping at the first non-empty read; after 20 seconds of empty reads an empty list is
    // returned.
    for (long deadline = System.currentTimeMillis() + 20000; System.currentTimeMillis() < deadline; Thread.sleep(50)) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      // A ListView creates child views only in layout, so without measure and layout getChildCount
      // stays 0; 480 by 2000 px leaves room for every row here.
      list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 480, 2000);
      titles.clear();
      for (int i = 0; i < list.getChildCount(); i++) {
        titles.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
      }
      if (!titles.isEmpty()) {
        break;
      }
    }
    return titles;
  }

  /**
   * Depth-first, children in order, so the first match in tree order wins; null when nothing
   * matches.
   */
  private static <T extends View> T findView(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = findView(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
