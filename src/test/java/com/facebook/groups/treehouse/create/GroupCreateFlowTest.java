/*
 * Runs the group-creation flow end to end under Robolectric. The chrome's create button opens a
 * popover whose current content fragment is the TreehouseCreateControllerFragment, and the test
 * steps it through purpose, cover photo, name, member picker and review by clicking its views and
 * idling the main looper after each step; content() tells which stage is showing. After Create it
 * waits for the popover to close, then checks the group and the uploaded photo stored by the
 * StandInServer, the landing page grid, and a second chrome opened on the group's edit settings.
 * The second test opens the flow and backs out of it twice, so anything left behind by the first
 * Back would fail the second round.
 */
package com.facebook.groups.treehouse.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.TreehouseCreateControllerFragment;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder;
import com.facebook.groups.treehouse.members.MemberPickerFragment;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;
import com.fasterxml.jackson.databind.JsonNode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The toolbar's create button runs the creation flow: a purpose, the name (one without letters or
 * digits stays on the form), a cover photo, the members, the review; the server makes the group
 * with the purpose's visibility and the viewer as its admin and makes the uploaded photo its cover,
 * the flow closes, the landing page lists the group and its edit settings offer to change the cover.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateFlowTest {
  @Test
  public void createsAGroupFromItsPurposeAndName() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    final StandInServer server = SandboxSetting.pointAtStandIns(app);
    // Signed in, since the chrome sends a signed-out viewer to the launcher (see
    // GroupsStartPathTest); the server records this viewer as user 7 below.
    SignedInSession.signIn(app);
    final GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    chrome.findViewById(R.id.groups_toolbar_create).performClick();
    ShadowLooper.idleMainLooper();
    // The same controller fragment stays current while the stages change inside it, so
    // flow.getView() is used for every lookup that follows.
    final TreehouseCreateControllerFragment flow = (TreehouseCreateControllerFragment)
        GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();

    final TextView firstPurpose = (TextView) flow.getView().findViewById(R.id.purpose_text);
    // The purposes arrive asynchronously; the wait ends when the first purpose row reads Family.
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return "Family".contentEquals(firstPurpose.getText());
      }
    });
    ((View) firstPurpose.getParent()).performClick();
    // The click went to the purpose text's parent row, which chooses Family; the idle lets the
    // flow show its next stage.
    ShadowLooper.idleMainLooper();
    // An 8 by 8 RGB JPEG in the app's cache directory gives the upload a real image file.
    File photo = new File(app.getCacheDir(), "cover.jpg");
    ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
    // As the cover photo flow reports its cropped photo.
    flow.onStageCompleted(GroupEditFragmentInterface$Stage.PHOTO_FLOW_GALLERY, Uri.fromFile(photo));
    // The name form now shows, with a hint derived from the chosen purpose: "Our family" for
    // Family.
    ShadowLooper.idleMainLooper();
    EditText name = (EditText) flow.getView().findViewById(R.id.edit_text);
    assertEquals("Our family", name.getHint().toString());
    // Only spaces and a '!', with no letter or digit, so Next keeps the setup form in place, as
    // the next check confirms.
    name.setText(" ! ");
    flow.getView().findViewById(R.id.right_text_button).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(content(flow) instanceof GroupSetupFragment);

    // A name with letters passes. The member picker follows, and Next there, with nobody picked,
    // goes on to the review.
    name.setText("Potters");
    flow.getView().findViewById(R.id.right_text_button).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(content(flow) instanceof MemberPickerFragment);
    flow.getView().findViewById(R.id.right_text_button).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("Potters", ((TextView) flow.getView().findViewById(R.id.review_group_name)).getText().toString());
    // Create makes the server calls; the flow then closes its popover, which the next wait watches
    // for.
    flow.getView().findViewById(R.id.review_create_button).performClick();

    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()) == null;
      }
    });
    // Index 3 is the group that was just created, placed after the three groups the server already
    // holds.
    JsonNode created = server.state().path("groups").get(3);
    assertEquals("Potters", created.path("name").asText());
    // SECRET is the visibility that comes from the Family purpose.
    assertEquals("SECRET", created.path("visibility").asText());
    // members maps user ids to roles; the viewer, 7, is the admin.
    assertEquals("admin", created.path("members").path("7").asText());
    // created is a node in the server's live state tree, so has("cover_photo") turns true once the
    // upload sets the cover, without reading the state again.
    final JsonNode group = created;
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return group.has("cover_photo");
      }
    });
    // The landing page grid is polled because it lists the new group only after it refreshes.
    final AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
          // Matches on the group's name rather than on its position in the grid.
          if ("Potters".equals(((GroupsCommonDataModels$GroupCommonDataModel) grid.getAdapter().getItem(i)).getName())) {
            return true;
          }
        }
        return false;
      }
    });
    // The cover went to the new group's photos, by the viewer, and is the group's cover.
    JsonNode cover = server.state().path("photos").get(server.state().path("photos").size() - 1);
    assertEquals(created.path("id").asText(), cover.path("group").asText());
    assertEquals("7", cover.path("author").asText());
    // The cover is the last photo the server stored; the ids are compared as JSON nodes, so their
    // types must match as well as their values.
    assertEquals(cover.path("id"), created.path("cover_photo"));

    // The group's edit settings offer to change the cover.
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder page =
        new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder();
    // Only the new group's id is set on the page model that the edit settings intent is built
    // from.
    page.id = created.path("id").asText();
    final ListView settings = (ListView) Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseInfoIntentBuilder.getInstance(app.getFbInjector()).getEditSettingsIntent(page.build()))
        .setup().get().findViewById(R.id.edit_settings_list);
    final ArrayList<View> change = new ArrayList<View>();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Lays the list out at 480 by 4000 px on each poll, so rows far down are created and
        // findViewsWithText can reach them.
        settings.layout(0, 0, 480, 4000);
        // findViewsWithText only adds to change, so a match found on any pass ends the wait.
        settings.findViewsWithText(change, app.getString(R.string.change_cover_photo_setting), View.FIND_VIEWS_WITH_TEXT);
        return !change.isEmpty();
      }
    });
  }

  @Test
  public void theFlowOpensAgainAfterBackingOutOfItsFirstStage() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    final GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    // Two rounds: the second shows that backing out the first time left nothing that stops the
    // create button from opening the flow again.
    for (int open = 0; open < 2; open++) {
      chrome.findViewById(R.id.groups_toolbar_create).performClick();
      ShadowLooper.idleMainLooper();
      // Looked up again each round, because the first round's popover is gone after Back.
      final View flow = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment().getView();
      waitFor(new Callable<Boolean>() {
        @Override
        public Boolean call() {
          // purpose can be null until the first stage's view exists; the null check keeps the poll
          // from throwing.
          View purpose = flow.findViewById(R.id.purpose_text);
          return purpose != null && "Family".contentEquals(((TextView) purpose).getText());
        }
      });
      // Back on the purposes leaves the flow.
      chrome.onBackPressed();
      waitFor(new Callable<Boolean>() {
        @Override
        public Boolean call() {
          return GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()) == null;
        }
      });
    }
  }

  /**
   * The stage being shown is the fragment tagged CreateContentFragment in the fragment manager the
   * flow itself belongs to.
   */
  private static Fragment content(TreehouseCreateControllerFragment flow) {
    return flow.getFragmentManager().findFragmentByTag("CreateContentFragment");
  }

  /**
   * Polls for up to 20 seconds, idling the main looper every 50 ms; the final assertTrue makes a
   * timeout fail the test instead of returning quietly.
   */
  private static void waitFor(Callable<Boolean> condition) throws Exception {
    long deadline = System.currentTimeMillis() + 20000;
    // The condition is checked before each idle, so one that already holds costs no wait.
    while (!condition.call() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue(condition.call());
  }
}
