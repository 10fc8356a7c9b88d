/*
 * Shows one status line for a group's notification settings. bindSettings reads the push
 * subscription level first. When push is OFF, it shows text for the general subscription level in
 * the secondary text color. Otherwise it shows the push-on text in the highlight color.
 */
package com.facebook.groups.widget.preferenceview;

import android.content.Context;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSettingsRowData;
import com.facebook.widget.CustomLinearLayout;

/**
 * This view is meant to display the current group notifications preferences within the group settings page.
 */
public class GroupNotificationsSettingPreferenceView extends CustomLinearLayout {
	private TextView statusView;

	public GroupNotificationsSettingPreferenceView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		setContentView(R.layout.group_notifications_setting_preference_view);
		statusView = (TextView) getView(R.id.preference_status);
	}

	/**
	 * settings must be non-null, since both branches start by reading from it.
	 */
	public final void bindSettings(GroupSettingsRowDataInterfaces$GroupSettingsRowData settings) {
	    // Example: push OFF with subscription FRIEND_POSTS shows the friends-posts string in the
	    // secondary color. Any push level other than OFF shows the push-on string, whatever the
	    // subscription level is.
	    if (settings.getPushSubscriptionLevel() == GraphQLGroupPushSubscriptionLevel.OFF) {
	      TextView statusView = this.statusView;
	      switch (settings.getSubscriptionLevel()) {
	        case OFF:
	          statusView.setText(getResources().getString(R.string.group_push_notification_text_off));
	          break;
	        case FRIEND_POSTS:
	          statusView.setText(getResources().getString(R.string.group_notification_text_friends_posts));
	          break;
	        case ALL_POSTS:
	          statusView.setText(getResources().getString(R.string.group_notification_text_all));
	          break;
	        case HIGHLIGHTS:
	          statusView.setText(getResources().getString(R.string.group_notification_text_highlights));
	          break;
	        // Subscription levels not listed above fall back to the push-off string.
	        default:
	          statusView.setText(getResources().getString(R.string.group_push_notification_text_off));
	          break;
	      }

	      this.statusView.setTextColor(getResources().getColor(R.color.groups_secondary_text_color));
	    } else {

	      this.statusView.setText(getResources().getString(R.string.group_push_notification_text_on));
	      this.statusView.setTextColor(getResources().getColor(R.color.groups_highlight_text_color));
	    }
	  }
}
