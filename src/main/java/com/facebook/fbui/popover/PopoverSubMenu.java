/*
 * Implements SubMenu on top of PopoverMenu: it keeps its own items but hands change notices and
 * close up to its parent, so the window attached to the top menu refreshes and dismisses for the
 * whole tree. The header setters only store their values and send a change notice, while the icon
 * setters change the parent's item.
 */
package com.facebook.fbui.popover;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import javax.annotation.Nullable;

/**
 * The items under one item of a popover menu. Changes and closing go to the parent menu.
 */
public class PopoverSubMenu extends PopoverMenu implements SubMenu {

  private final PopoverMenu parent;
  private final PopoverMenuItem item;
  @Nullable private CharSequence headerTitle;
  @Nullable private Drawable headerIcon;
  @Nullable private View headerView;

  public PopoverSubMenu(PopoverMenu parent, PopoverMenuItem item) {
    super(parent.getContext());
    this.parent = parent;
    this.item = item;
  }

  @Override
  /* package */ void onItemsChanged() {
    // Passes the notice up the chain; at the top menu it reaches the window, which redraws
    // whatever menu is shown.
    parent.onItemsChanged();
  }

  @Override
  public void close() {
    parent.close();
  }

  @Nullable
  public final CharSequence getHeaderTitle() {
    return headerTitle;
  }

  @Override
  public SubMenu setHeaderTitle(int titleRes) {
    return setHeaderTitle(getContext().getResources().getString(titleRes));
  }

  @Override
  public SubMenu setHeaderTitle(CharSequence title) {
    headerTitle = title;
    // Header changes count as item changes, so the window rebuilds its list.
    onItemsChanged();
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(int iconRes) {
    return setHeaderIcon(getContext().getResources().getDrawable(iconRes));
  }

  @Override
  public SubMenu setHeaderIcon(Drawable icon) {
    headerIcon = icon;
    onItemsChanged();
    return this;
  }

  @Override
  public SubMenu setHeaderView(View view) {
    headerView = view;
    onItemsChanged();
    return this;
  }

  @Override
  public void clearHeader() {
    headerTitle = null;
    headerIcon = null;
    headerView = null;
    onItemsChanged();
  }

  @Override
  public SubMenu setIcon(int iconRes) {
    // The icon belongs to the parent's item, not to a header, so it changes how that item looks in
    // the parent list.
    item.setIcon(iconRes);
    return this;
  }

  @Override
  public SubMenu setIcon(Drawable icon) {
    item.setIcon(icon);
    return this;
  }

  @Override
  public MenuItem getItem() {
    return item;
  }
}
