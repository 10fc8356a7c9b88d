package com.facebook.groups.treehouse.faceweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;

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
    // A help page has no native screen, so the chrome must fall back to its own web view.
    Intent link = new Intent(app, GroupsChromeActivity.class).setData(Uri.parse("https://m.facebook.com/help/123"));
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, link).setup().get();
    // The clock is moved 100 ms so the delayed posts that open the page run.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    GroupsPopoverFragment popover = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager());
    GroupsWebViewFragment page = (GroupsWebViewFragment) popover.getCurrentContentFragment();
    WebView webView = (WebView) page.getView().findViewById(R.id.webview);
    // The web view must have loaded the exact link, unchanged.
    assertEquals("https://m.facebook.com/help/123", shadowOf(webView).getLastLoadedUrl());
    // Drains every recorded start. None may be ACTION_VIEW, which would hand the link to a
    // browser.
    for (Intent started = shadowOf(chrome).getNextStartedActivity(); started != null; started = shadowOf(chrome).getNextStartedActivity()) {
      assertNotEquals(Intent.ACTION_VIEW, started.getAction());
    }
  }
}
