package com.facebook.composer.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The custom audience typeahead's matcher: the text typed matches the viewer's friends (read
 * from the viewer's contacts) by the start of a word of their name, and no one else.
 */
@RunWith(RobolectricTestRunner.class)
public class AudienceExclusionMatcherTest {
  @Test
  public void typedTextMatchesFriendsByWordStart() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    UserAndFriendlistTokenMatcher matcher = UserAndFriendlistTokenMatcher.getInstance(FbInjector.get(app));
    SimpleUserToken ben = new SimpleUserToken(new User("8", new Name("Ben Ortiz"), null, null, null, false));
    SimpleUserToken cleo = new SimpleUserToken(new User("9", new Name("Cleo Ward"), null, null, null, false));

    query(matcher, "ort");
    assertTrue(matcher.isMatch(ben));
    query(matcher, "rtiz");
    assertFalse(matcher.isMatch(ben));
    // Cleo is among the people the viewer can tag, but not a friend.
    query(matcher, "cle");
    assertFalse(matcher.isMatch(cleo));
  }

  /** The typeahead's filter runs the matcher off the UI thread. */
  private static void query(final UserAndFriendlistTokenMatcher matcher, final String text) throws Exception {
    Thread filter = new Thread(new Runnable() {
      @Override
      public void run() {
        matcher.updateQuery(text);
      }
    });
    filter.start();
    long deadline = System.currentTimeMillis() + 20000;
    while (filter.isAlive() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertFalse(filter.isAlive());
  }
}
