/*
 * Drives the groups chrome activity to its settings list, taps the row showing the
 * report-a-problem string, and works through the composer dialog that opens. The send button
 * starts disabled, screenshots are awaited, a description enables it, and sending is awaited until
 * the sent message shows. The returned server's recorded state is then checked for one bug report
 * carrying the description, reporter, screenshot count and debug info. findText is the single
 * lookup used for both the settings row and the sent message.
 */
package com.facebook.reportaproblem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.reportaproblem.base.dialog.ReportAProblemDialogFragment;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** Settings' "Report a problem" opens the report composer, and sending it posts the report. */
@RunWith(RobolectricTestRunner.class)
public class ReportAProblemFromSettingsTest {
  @Test
  public void reportAProblemOpensTheComposerAndSends() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    ViewPager pager = (ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager);
    pager.beginFakeDrag();
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    // Item 2 is the third page, counting from zero; the settings list is looked up by id only
    // after the main looper has run for 100 ms.
    pager.setCurrentItem(2);
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    ListView settings = (ListView) chrome.findViewById(R.id.groups_settings_list);
    View row = null;
    // Each adapter row is built with getView and searched for the text; a match ends the loop, and
    // if no row matches, row stays null.
    for (int i = 0; row == null && i < settings.getAdapter().getCount(); i++) {
      row = findText(settings.getAdapter().getView(i, null, settings), chrome.getString(R.string.report_a_problem_setting_text));
    }
    // The match may be a label inside the row, so the walk climbs parents until one has a click
    // listener, and that view is the one clicked.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    ReportAProblemDialogFragment dialog = (ReportAProblemDialogFragment)
        chrome.getSupportFragmentManager().findFragmentByTag("report_a_problem");
    View composer = dialog.getView();
    View send = composer.findViewById(R.id.bug_report_send_button);
    assertTrue(!send.isEnabled());
    ViewGroup screenshots = (ViewGroup) composer.findViewById(R.id.bug_report_image_view_container);
    long loaded = System.currentTimeMillis() + 10000;
    // Waits up to 10 seconds for at least one screenshot view, each pass idling the main looper 50
    // ms and sleeping 50 ms so work from other threads can post back.
    while (screenshots.getChildCount() == 0 && System.currentTimeMillis() < loaded) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    ((EditText) composer.findViewById(R.id.bug_report_composer_edit_text)).setText("The feed stops loading");
    assertTrue(send.isEnabled());
    send.performClick();
    String sent = chrome.getString(R.string.bug_report_sent);
    long deadline = System.currentTimeMillis() + 20000;
    // The dialog's view is fetched again on each pass and searched for the sent text, for up to 20
    // seconds.
    while (findText(dialog.getView(), sent) == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertNotNull(findText(dialog.getView(), sent));
    // path never returns null: a missing field gives a missing node whose asText is empty and
    // asInt is 0, so an absent report fails the asserts below as a mismatch rather than a crash.
    JsonNode report = server.state().path("bug_reports").path(0);
    assertEquals("The feed stops loading", report.path("description").asText());
    assertEquals("7", report.path("reporter").asText());
    assertEquals(1, report.path("screenshots").asInt());
    assertTrue(report.path("debug_info").asText().contains(GroupsChromeActivity.class.getName()));
    server.stop();
  }

  /**
   * Depth-first search that returns the first TextView whose text equals the string exactly,
   * checking each view before its children. contentEquals compares any CharSequence, styled text
   * included. Returns null when nothing matches.
   */
  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
