package com.facebook.groups.treehouse.license;

import static org.junit.Assert.assertTrue;

import com.facebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on the back action of the licence screen's header leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class TreehouseLicenseHeaderTest {
  @Test
  public void theHeadersBackActionLeavesTheScreen() {
    TreehouseLicenseActivity licences = Robolectric.buildActivity(TreehouseLicenseActivity.class).setup().get();
    // The back action sits in the header's left image button container. A click there must finish
    // the activity.
    licences.findViewById(R.id.left_image_button_container).performClick();
    assertTrue(licences.isFinishing());
  }
}
