/*
 * Shows notifications in the groups app by giving the shared NotificationsFragment a
 * GroupsNotificationsView and tagging the screen with the groups-notifications analytics module.
 */
package com.facebook.groups.treehouse.notifications;

import android.content.Context;

import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.notifications.widget.NotificationsFragment;
import com.facebook.notifications.widget.NotificationsView;

public class GroupsNotificationsFragment extends NotificationsFragment implements AnalyticsFragment {
  @Override
  public final void onResume() {
    super.onResume();

    // Clears the loading state each time the fragment resumes, after the parent's resume work has
    // run.
    setLoading(false);
  }

  protected final NotificationsView createNotificationsView(Context context) {
    return new GroupsNotificationsView(context);
  }

  /**
   * This returns the module tag of the fragment.
   */
  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUPS_NOTIFICATIONS;
  }
}
