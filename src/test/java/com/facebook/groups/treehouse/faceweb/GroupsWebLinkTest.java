/*
 * Opens the groups chrome on a help link and works with the web view fragment its popover shows.
 * The tests check that the page loads inside that web view and that no activity is started with
 * ACTION_VIEW. They check that an error view raised by a failed load gives way to the page when
 * the retry reloads it. They also check that a file chosen for the page's file input comes back
 * through the callback the web view gave. Each test drives the web view's clients directly,
 * through the shadow's getters, to play the engine's part.
 */
package com.facebook.groups.treehouse.faceweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A groups web link that no native screen shows opens in the chrome's web view, not a browser. */
@RunWith(RobolectricTestRunner.class)
public class GroupsWebLinkTest {
  @Test
  public void helpLinkOpensInTheChromesWebView() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    Intent link = new Intent(app, GroupsChromeActivity.class).setData(Uri.parse("https://m.facebook.com/help/123"));
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, link).setup().get();
    // Runs the work posted within the first 100 ms of the clock, so the popover and its content
    // fragment exist before they are looked up.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    GroupsPopoverFragment popover = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager());
    GroupsWebViewFragment page = (GroupsWebViewFragment) popover.getCurrentContentFragment();
    WebView webView = (WebView) page.getView().findViewById(R.id.webview);
    assertEquals("https://m.facebook.com/help/123", shadowOf(webView).getLastLoadedUrl());
    // Drains every intent the chrome started. A single ACTION_VIEW among them would mean the link
    // left the app for a browser.
    for (Intent started = shadowOf(chrome).getNextStartedActivity(); started != null; started = shadowOf(chrome).getNextStartedActivity()) {
      assertNotEquals(Intent.ACTION_VIEW, started.getAction());
    }
  }

  @Test
  public void aPageThatFailedOnceShowsWhenTheRetryLoadsIt() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    String url = "https://m.facebook.com/help/123";
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        new Intent(app, GroupsChromeActivity.class).setData(Uri.parse(url))).setup().get();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    View page = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment().getView();
    WebView webView = (WebView) page.findViewById(R.id.webview);
    // The client the fragment installed is called by hand below, in the order a real engine would
    // call it.
    WebViewClient client = shadowOf(webView).getWebViewClient();
    // The load fails, as offline; the error view offers the retry.
    client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
    // The error is raised before the finish callback, so the error view must stay visible even
    // after onPageFinished runs.
    client.onPageFinished(webView, url);
    View error = page.findViewById(R.id.feed_error_view);
    assertEquals(View.VISIBLE, error.getVisibility());
    // A tap on the error view's contents is the retry.
    error.findViewById(R.id.feed_error_view_contents).performClick();
    // The web view reloads the page, which now loads.
    client.onPageStarted(webView, url, null);
    client.onPageFinished(webView, url);
    // The reload's start and finish must bring the web view back and hide the error view again.
    assertEquals(View.VISIBLE, webView.getVisibility());
    assertEquals(View.GONE, error.getVisibility());
  }

  @Test
  public void aFilePickedForThePagesFileInputReachesThePage() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        new Intent(app, GroupsChromeActivity.class).setData(Uri.parse("https://m.facebook.com/help/123"))).setup().get();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    WebView webView = (WebView) GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager())
        .getCurrentContentFragment().getView().findViewById(R.id.webview);
    // Empties the started-activity queue of anything opening the chrome launched, so the next
    // intent read is the file chooser.
    while (shadowOf(chrome).getNextStartedActivity() != null) {
    }
    // A one-element array gives the anonymous callback a final holder it can write the result
    // into.
    final Uri[][] received = new Uri[1][];
    // The page's file input is tapped: the web view asks its chrome client for files.
    boolean shown = shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, new ValueCallback<Uri[]>() {
      @Override
      public void onReceiveValue(Uri[] value) {
        received[0] = value;
      }
    }, new WebChromeClient.FileChooserParams() {
      // Single-file mode, accepting images. createIntent returns null, so the chooser intent
      // asserted below has to be built by the chrome client itself.
      @Override public int getMode() { return MODE_OPEN; }
      @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
      @Override public boolean isCaptureEnabled() { return false; }
      @Override public CharSequence getTitle() { return null; }
      @Override public String getFilenameHint() { return null; }
      @Override public Intent createIntent() { return null; }
    });
    // True means the client kept the callback and will answer it later.
    assertTrue(shown);
    Intent chooser = shadowOf(chrome).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Uri picked = Uri.parse("content://media/external/images/media/7");
    // The result is delivered against the chooser intent, with the picked uri as its data.
    shadowOf(chrome).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
    // Lists are compared because arrays have no value equality; this also checks that exactly one
    // uri arrived.
    assertEquals(Arrays.asList(picked), Arrays.asList(received[0]));
  }
}
