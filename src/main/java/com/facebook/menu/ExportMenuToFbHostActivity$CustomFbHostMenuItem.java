/*
 * The id, title and icon are fixed at construction; only visible can change afterwards, and it
 * starts as true.
 */
package com.facebook.menu;

/**
 * A menu item a screen hands to its host to show: its id, title and icon resources, and whether
 * it is shown.
 */
public class ExportMenuToFbHostActivity$CustomFbHostMenuItem {
  public final int itemId;
  public final int title;
  public final int icon;
  public boolean visible = true;

  public ExportMenuToFbHostActivity$CustomFbHostMenuItem(int itemId, int title, int icon) {
    this.itemId = itemId;
    this.title = title;
    this.icon = icon;
  }
}
