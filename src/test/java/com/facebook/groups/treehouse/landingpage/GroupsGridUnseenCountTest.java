package com.facebook.groups.treehouse.landingpage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's cell on the landing page shows the unseen count that the served group carries. */
@RunWith(RobolectricTestRunner.class)
public class GroupsGridUnseenCountTest {
  @Test
  public void aGroupsCellShowsItsUnseenCount() throws Exception {
    SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    // Signs in and waits for the sync, so the grid's first cell is the first served group.
    AdapterView<?> grid = GroupsLandingPageSyncTest.openLandingPage();
    // The cell: the cover's frame (cover photo, unseen count) over the name.
    ViewGroup cell = (ViewGroup) grid.getAdapter().getView(0, null, grid);
    // The count is reached by child position, so reordering the cell's layout breaks this lookup.
    TextView unseenCount = (TextView) ((ViewGroup) cell.getChildAt(0)).getChildAt(1);
    // "1" is the unseen count the server serves for the first group.
    assertEquals("1", unseenCount.getText().toString());
    assertEquals(View.VISIBLE, unseenCount.getVisibility());
  }
}
