package com.facebook.groups.widget.groupgriditem;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto;
import com.facebook.widget.images.UrlImage;

/**
 * A group in the landing page grid: its cover photo, cellWidth square, over its name.
 */
public class GroupsGroupGridItemView extends LinearLayout {
  private final UrlImage coverPhoto;
  private final TextView name;

  public GroupsGroupGridItemView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    coverPhoto = new UrlImage(context);
    addView(coverPhoto);
    name = new TextView(context);
    name.setGravity(Gravity.CENTER_HORIZONTAL);
    name.setSingleLine(true);
    addView(name);
  }

  public final void bindGroup(GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment group, double cellWidth) {
    int size = (int) cellWidth;
    coverPhoto.setLayoutParams(new LayoutParams(size, size));
    GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto cover = group.getCoverPhoto2();
    String uri = cover != null && cover.getPhoto() != null && cover.getPhoto().getImage() != null
        ? cover.getPhoto().getImage().getUri()
        : null;
    coverPhoto.setImageParams(uri != null ? Uri.parse(uri) : null);
    name.setText(group.getName());
  }

  /**
   * The size, in pixels, of the cover photos that the grid asks the server for.
   */
  public static String getImageSize(Resources resources) {
    return String.valueOf(resources.getDimensionPixelSize(R.dimen.groups_grid_item_image_size));
  }
}
