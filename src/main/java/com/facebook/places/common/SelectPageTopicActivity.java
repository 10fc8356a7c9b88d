/*
 * Hosts a PlaceCategoryPickerFragment in its layout and serves as the fragment's title bar through
 * HasTitleBar, forwarding title and button calls to the FbTitleBar in the layout. When the
 * fragment reports a pick, the listener sets RESULT_OK with the topic and finishes the activity.
 */
package com.facebook.places.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.R;
import com.facebook.ipc.model.PageTopic;
import com.facebook.places.pagetopics.PlaceCategoryPickerFragment;
import com.facebook.places.pagetopics.PlaceCategoryPickerFragment$Listener;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;
import com.facebook.widget.titlebar.HasTitleBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Lets the viewer pick one page category (browsing the category tree or searching it) and returns
 * it as the "object" extra.
 */
public class SelectPageTopicActivity extends PlacesBaseActivity implements HasTitleBar {
  private FbTitleBar titleBar;

  @Override
  public void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(R.layout.places_select_page_topic);
    // Must be found before any HasTitleBar call arrives, since every such call goes straight to
    // this field.
    titleBar = (FbTitleBar) findView(R.id.titlebar);
    // The picker is added only on first creation, because after re-creation the fragment manager
    // brings back the fragment it already had, and adding it again would stack a second picker.
    if (savedInstanceState == null) {
      // The picker starts with no topic preselected.
      getSupportFragmentManager().beginTransaction()
          .add(R.id.places_topic_picker, PlaceCategoryPickerFragment.newInstance(
              Optional.<PageTopic>absent(), new TopicPickedListener()))
          .commit();
    }
  }

  @Override
  public void setTitle(int titleResId) {
    titleBar.setTitle(titleResId);
  }

  @Override
  public void setTitle(String title) {
    titleBar.setTitle(title);
  }

  @Override
  public void setPrimaryButton(@Nullable TitleBarButtonSpec buttonSpec) {
    // A null spec sets an empty list, which is how the buttons are cleared; otherwise the list
    // holds just that one spec.
    titleBar.setButtonSpecs(buttonSpec == null
        ? ImmutableList.<TitleBarButtonSpec>of() : ImmutableList.of(buttonSpec));
  }

  @Override
  public void clearButtons() {
    // Clearing the buttons is the same as setting no primary button.
    setPrimaryButton(null);
  }

  @Override
  public void setOnToolbarButtonListener(FbTitleBar$OnToolbarButtonListener listener) {
    titleBar.setOnToolbarButtonListener(listener);
  }

  /**
   * There is nothing to refresh, since each setter above applies to the title bar at once.
   */
  @Override
  public void refreshTitleBar() {
  }

  /** Returns the picked category to the screen that opened this one. */
  static class TopicPickedListener implements PlaceCategoryPickerFragment$Listener {
    /**
     * Reaches the activity through the fragment at pick time instead of holding a reference, so
     * the result goes to whichever activity hosts the fragment then.
     */
    @Override
    public void onCategorySelected(PlaceCategoryPickerFragment fragment, PageTopic topic) {
      Activity activity = fragment.getActivity();
      activity.setResult(Activity.RESULT_OK, new Intent().putExtra("object", topic));
      activity.finish();
    }
  }
}
