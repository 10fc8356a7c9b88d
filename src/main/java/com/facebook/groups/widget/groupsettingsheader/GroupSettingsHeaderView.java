/*
 * Builds a horizontal row once: a square picture to the left of a stacked name line and counts
 * line. setHeaderData fills it from the viewer data and can be called again to refresh it.
 */
package com.facebook.groups.widget.groupsettingsheader;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.widget.groupsettingsheader.protocol.GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData;
import com.facebook.widget.images.UrlImage;

/**
 * The top of the settings tab: the viewer's picture and name, and how many groups they are in and
 * manage.
 */
public class GroupSettingsHeaderView extends LinearLayout {
  private final UrlImage picture;
  private final TextView name;
  private final TextView counts;

  public GroupSettingsHeaderView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // One dimension resource sets both width and height, which keeps the picture square.
    int size = context.getResources().getDimensionPixelSize(R.dimen.groups_settings_header_picture_size);
    picture = new UrlImage(context);
    addView(picture, new LayoutParams(size, size));
    LinearLayout text = new LinearLayout(context);
    text.setOrientation(VERTICAL);
    name = new TextView(context);
    counts = new TextView(context);
    text.addView(name);
    text.addView(counts);
    addView(text);
  }

  /**
   * The data object must be non-null, since it is dereferenced directly. Its nested picture and
   * counts may each be missing.
   */
  public final void setHeaderData(GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData data) {
    String uri = data.getProfilePicture() != null ? data.getProfilePicture().getUri() : null;
    picture.setImageParams(uri != null ? Uri.parse(uri) : null);
    name.setText(data.getName());
    // A missing groups or admined object counts as zero. With 12 groups and 3 administered, the
    // format string gets 12 and then 3, in that order.
    int groups = data.getGroups() != null ? data.getGroups().getCount() : 0;
    int admined = data.getAdminedGroups() != null ? data.getAdminedGroups().getCount() : 0;
    counts.setText(getResources().getString(R.string.groups_settings_header_counts, groups, admined));
  }
}
