/*
 * Builds and shows a two-item popup menu anchored to a view, and maps the chosen item to a photo
 * source for the cover change intent. The intent builder and context helper are supplied by the
 * caller, and each call makes a new menu.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.R;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$PhotoSource;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;

/**
 * The menu under a group's cover photo: pick the new cover from the gallery or take it with the
 * camera; either opens the cover photo change flow.
 */
public class TreehouseMallCoverPhotoMenu {
  /**
   * The private constructor prevents instances; show is the only entry point.
   */
  private TreehouseMallCoverPhotoMenu() {
  }

  public static void show(
      final Context context,
      View anchor,
      final String groupId,
      final TreehouseInfoIntentBuilder infoIntentBuilder,
      final SecureContextHelper secureContextHelper) {
    PopupMenu popupMenu = new PopupMenu(context, anchor);
    Menu menu = popupMenu.getMenu();
    // The gallery item is kept so a click can be matched to it by identity.
    final MenuItem galleryItem = menu.add(R.string.group_select_photo_from_gallery_button);
    // The camera item needs no reference: any item other than the gallery one is taken as the
    // camera.
    menu.add(R.string.group_select_photo_from_camera_button);
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        GroupPhotoFragment$PhotoSource source = item == galleryItem
            ? GroupPhotoFragment$PhotoSource.Gallery
            : GroupPhotoFragment$PhotoSource.Camera;
        secureContextHelper.startActivity(infoIntentBuilder.getChangeCoverPhotoIntent(groupId, source), context);
        // Returning true marks the click as handled.
        return true;
      }
    });
    popupMenu.show();
  }
}
