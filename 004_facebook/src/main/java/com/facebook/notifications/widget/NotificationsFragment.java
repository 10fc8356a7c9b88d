package com.facebook.notifications.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.base.fragment.FbFragment;
import com.facebook.inject.FbInjector;

/**
 * The notifications screen: a notifications view whose list shows the notifications adapter.
 * Apps give their own view by overriding createNotificationsView.
 */
public class NotificationsFragment extends FbFragment {
  private NotificationsAdapter adapter;
  private NotificationsView notificationsView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = NotificationsAdapter.getInstance(FbInjector.get(getActivity()));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    notificationsView = createNotificationsView(getActivity());
    notificationsView.getListView().setAdapter(adapter);
    // The "new notifications" button takes the list back to its top, where the new ones are; a
    // view without one (the groups app's) gives null.
    View newNotificationsButton = notificationsView.getNewNotificationsButton();
    if (newNotificationsButton != null) {
      newNotificationsButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          notificationsView.scrollToTop();
          notificationsView.clearNewNotifications();
        }
      });
    }
    return (View) notificationsView;
  }

  /** The view the screen shows; the default one unless an app gives its own. */
  protected NotificationsView createNotificationsView(Context context) {
    return new DefaultNotificationsView(context);
  }

  /** Shows loading while the list has nothing to show yet. */
  @Override
  public void onResume() {
    super.onResume();
    setLoading(adapter.getCount() == 0);
  }

  @Override
  public void onDestroyView() {
    notificationsView = null;
    super.onDestroyView();
  }

  public final void setLoading(boolean loading) {
    if (notificationsView != null) {
      notificationsView.setLoading(loading);
    }
  }
}
