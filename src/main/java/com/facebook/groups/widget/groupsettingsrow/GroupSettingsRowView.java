/*
 * Shows one group as a horizontal row of a square image and a single-line name. bindGroup keeps
 * the group, derives the image URI from its cover photo and sets the name. getGroup hands back the
 * last bound group, and getImageSize reports the same dimension the image is sized with.
 */
package com.facebook.groups.widget.groupsettingsrow;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto;
import com.facebook.widget.images.UrlImage;

/**
 * A group's row in the settings list: a small cover photo beside the group's name.
 */
public class GroupSettingsRowView extends LinearLayout {
  private final UrlImage icon;
  private final TextView name;
  private GroupsCommonDataInterfaces$GroupCommonData group;

  public GroupSettingsRowView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // One dimension sets both width and height, so the image is square and matches getImageSize.
    int size = context.getResources().getDimensionPixelSize(R.dimen.groups_settings_row_image_size);
    icon = new UrlImage(context);
    addView(icon, new LayoutParams(size, size));
    name = new TextView(context);
    name.setSingleLine(true);
    addView(name);
  }

  public final void bindGroup(GroupsCommonDataInterfaces$GroupCommonData group) {
    this.group = group;
    GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto cover = group.getCoverPhoto2();
    // Every link from cover to image is checked, so a missing cover, photo or image gives a null
    // uri instead of a NullPointerException.
    String uri = cover != null && cover.getPhoto() != null && cover.getPhoto().getImage() != null
        ? cover.getPhoto().getImage().getUri()
        : null;
    // A null uri passes null to the image rather than being parsed.
    icon.setImageParams(uri != null ? Uri.parse(uri) : null);
    name.setText(group.getName());
  }

  /**
   * The group this row shows, as last bound.
   */
  public final GroupsCommonDataInterfaces$GroupCommonData getGroup() {
    // Null until bindGroup is first called.
    return group;
  }

  /**
   * The size, in pixels, of the row images that the settings list asks the server for.
   */
  public static String getImageSize(Resources resources) {
    // Returned as a decimal string; for example, 48 pixels becomes "48".
    return String.valueOf(resources.getDimensionPixelSize(R.dimen.groups_settings_row_image_size));
  }
}
