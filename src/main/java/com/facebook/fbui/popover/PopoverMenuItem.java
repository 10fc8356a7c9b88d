/*
 * Stores the state of one entry in a popover menu and exposes it through the platform MenuItem
 * interface. Setters that change what is shown (title, subtitle, hint, icon, visibility, enabled,
 * checkable, checked) call the owning menu's onItemsChanged, so the menu reference must exist
 * before any of them run. Clicks reach the item's listener through invokeClickListener. An
 * attached submenu affects whether the item reports itself visible. Intents, shortcuts, condensed
 * titles and action views are accepted but not kept.
 */
package com.facebook.fbui.popover;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Holds the data needed to represent a menu item.
 */
public class PopoverMenuItem implements MenuItem {

  /**
   * Owning menu, used for change notifications and for the Context that resolves resource ids; it
   * must be non-null.
   */
  private PopoverMenu menu;
  private int groupId;
  private int itemId;
  private int order;
  private CharSequence title;
  private CharSequence subtitle;
  private CharSequence hint;
  private Drawable icon;
  private OnMenuItemClickListener clickListener;
  private PopoverSubMenu subMenu;
  private boolean checkable = false;
  private boolean checked = false;
  private boolean visible = true;
  private boolean enabled = true;

  public PopoverMenuItem(PopoverMenu menu, int itemId, int order, int titleRes) {
    // Assigned before setTitle because setTitle notifies this menu; reversing the order would
    // dereference a null menu.
    this.menu = menu;
    this.itemId = itemId;
    this.order = order;
    // Resolves the resource id to a string through the menu's Context and notifies the menu of the
    // change.
    setTitle(titleRes);
  }

  public PopoverMenuItem(PopoverMenu menu, int itemId, int order, CharSequence title) {
    this.menu = menu;
    this.itemId = itemId;
    this.order = order;
    setTitle(title);
  }

  /**
   * Returns false when no listener is set; otherwise returns whatever the listener reports,
   * letting the caller decide whether the click was consumed.
   */
  final boolean invokeClickListener() {
    return clickListener != null && clickListener.onMenuItemClick(this);
  }

  final PopoverMenuItem setGroupId(int groupId) {
    this.groupId = groupId;
    return this;
  }

  /**
   * Unlike the display setters, this stores the submenu without notifying the menu.
   */
  public final MenuItem setSubMenu(PopoverSubMenu subMenu) {
    this.subMenu = subMenu;
    return this;
  }

  @Override
  public int getItemId() {
    return itemId;
  }

  @Override
  public int getGroupId() {
    return groupId;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public MenuItem setTitle(CharSequence title) {
    // Title, subtitle, hint and icon setters notify the menu on every call, even when the value is
    // unchanged.
    this.title = title;
    menu.onItemsChanged();
    return this;
  }

  @Override
  public MenuItem setTitle(int titleRes) {
    return setTitle(menu.getContext().getResources().getString(titleRes));
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  public final MenuItem setSubtitle(CharSequence subtitle) {
    this.subtitle = subtitle;
    menu.onItemsChanged();
    return this;
  }

  public final CharSequence getHint() {
    return hint;
  }

  public final MenuItem setHint(CharSequence hint) {
    this.hint = hint;
    menu.onItemsChanged();
    return this;
  }

  @Override
  public MenuItem setTitleCondensed(CharSequence title) {
    return this;
  }

  @Override
  public CharSequence getTitleCondensed() {
    return null;
  }

  public final CharSequence getSubtitle() {
    return subtitle;
  }

  @Override
  public MenuItem setIcon(Drawable icon) {
    this.icon = icon;
    menu.onItemsChanged();
    return this;
  }

  @SuppressWarnings("deprecation")
  @Override
  public MenuItem setIcon(int iconRes) {
    // Ids of 0 or below are ignored, leaving any current icon in place; for example, setIcon(0)
    // does not clear an icon that is already set.
    if (iconRes > 0) {
      setIcon(menu.getContext().getResources().getDrawable(iconRes));
    }
    return this;
  }

  @Override
  public Drawable getIcon() {
    return icon;
  }

  @Override
  public MenuItem setVisible(boolean visible) {
    // Boolean setters notify only on an actual change, so repeating setVisible(true) causes no
    // redundant refresh.
    if (this.visible != visible) {
      this.visible = visible;
      menu.onItemsChanged();
    }
    return this;
  }

  @Override
  public boolean isVisible() {
    // With a submenu, the item counts as visible only if the submenu also has a visible item; for
    // example, visible is true but every submenu item is hidden, so the result is false.
    return hasSubMenu() ? visible && subMenu.hasVisibleItems() : visible;
  }

  @Override
  public MenuItem setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      menu.onItemsChanged();
    }
    return this;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean hasSubMenu() {
    return subMenu != null;
  }

  @Override
  public SubMenu getSubMenu() {
    return subMenu;
  }

  @Override
  public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public MenuItem setIntent(Intent intent) {
    return this;
  }

  @Override
  public Intent getIntent() {
    return null;
  }

  @Override
  public MenuItem setShortcut(char numericChar, char alphaChar) {
    return this;
  }

  @Override
  public MenuItem setNumericShortcut(char numericChar) {
    return this;
  }

  @Override
  public char getNumericShortcut() {
    return 0;
  }

  @Override
  public MenuItem setAlphabeticShortcut(char alphaChar) {
    return this;
  }

  @Override
  public char getAlphabeticShortcut() {
    return 0;
  }

  @Override
  public MenuItem setCheckable(boolean checkable) {
    if (this.checkable != checkable) {
      this.checkable = checkable;
      menu.onItemsChanged();
    }
    return this;
  }

  @Override
  public boolean isCheckable() {
    return checkable;
  }

  @Override
  public MenuItem setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      menu.onItemsChanged();
    }
    return this;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return null;
  }

  /**
   * Action views, action providers and show-as-action flags are not supported: these methods store
   * nothing and return null or false.
   */
  @Override
  public void setShowAsAction(int p1) {
  }

  @Override
  public MenuItem setShowAsActionFlags(int p1) {
    return null;
  }

  @Override
  public MenuItem setActionView(View p1) {
    return null;
  }

  @Override
  public MenuItem setActionView(int p1) {
    return null;
  }

  @Override
  public View getActionView() {
    return null;
  }

  @Override
  public MenuItem setActionProvider(ActionProvider p1) {
    return null;
  }

  @Override
  public ActionProvider getActionProvider() {
    return null;
  }

  @Override
  public boolean expandActionView() {
    return false;
  }

  @Override
  public boolean collapseActionView() {
    return false;
  }

  @Override
  public boolean isActionViewExpanded() {
    return false;
  }

  @Override
  public MenuItem setOnActionExpandListener(OnActionExpandListener p1) {
    return null;
  }
}
