/*
 * Keeps a popover menu's items in one list sorted by their order value and implements the platform
 * Menu interface over that list. Every add or remove changes the list and then calls
 * onItemsChanged, which passes the change on to the PopoverMenuWindow attached through setWindow,
 * if one is attached. close dismisses that same window. Actions by identifier, by keyboard
 * shortcut or by click all meet in performItemAction, which runs the item's listener and closes
 * the window unless the item leads to a sub menu.
 */
package com.facebook.fbui.popover;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The items a popover menu shows, in order. The PopoverMenuWindow showing the menu hears of every
 * change and closes with it.
 */
public class PopoverMenu implements Menu {

  private final Context context;
  private final List<PopoverMenuItem> items = new ArrayList<PopoverMenuItem>();
  /**
   * Null until setWindow attaches a window, and it can be reset to null; while it is null, change
   * notices and close do nothing.
   */
  @Nullable private PopoverMenuWindow window;
  /**
   * Chooses which shortcut findItemForShortcut compares: the alphabetic one when true, the numeric
   * one when false, which is the default.
   */
  private boolean qwertyMode;

  public PopoverMenu(Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return context;
  }

  /* package */ final void setWindow(@Nullable PopoverMenuWindow window) {
    this.window = window;
  }

  /**
   * Called by the items when one of them changes.
   */
  /* package */ void onItemsChanged() {
    if (window != null) {
      window.onMenuItemsChanged();
    }
  }

  /**
   * Runs the item's click listener, then closes the menu unless the item opens a sub menu.
   */
  /* package */ final boolean performItemAction(MenuItem item) {
    // A null item (findItem or the shortcut lookup found nothing) or a disabled item reports false
    // and leaves the menu open.
    if (item == null || !item.isEnabled()) {
      return false;
    }
    // Only a PopoverMenuItem has a listener this class can run; for any other MenuItem, handled
    // stays false.
    boolean handled = item instanceof PopoverMenuItem
        && ((PopoverMenuItem) item).invokeClickListener();
    // Closing does not depend on handled, so the window closes after any enabled item without a
    // sub menu, even when its listener returned false.
    if (!item.hasSubMenu()) {
      close();
    }
    return handled;
  }

  private PopoverMenuItem addItem(PopoverMenuItem item) {
    // Items keep ascending order; equal orders keep the order they were added in.
    int index = items.size();
    // Walks back from the end past each item with a strictly greater order, so the new item lands
    // after all items of equal order. With orders 0, 0, 2, adding order 1 stops at index 2 and
    // gives 0, 0, 1, 2; adding another 0 then also stops at index 2, after the two existing zeros.
    while (index > 0 && items.get(index - 1).getOrder() > item.getOrder()) {
      index--;
    }
    items.add(index, item);
    onItemsChanged();
    return item;
  }

  @Override
  public PopoverMenuItem add(CharSequence title) {
    return add(Menu.NONE, Menu.NONE, Menu.NONE, title);
  }

  @Override
  public PopoverMenuItem add(int titleRes) {
    return add(Menu.NONE, Menu.NONE, Menu.NONE, titleRes);
  }

  @Override
  public PopoverMenuItem add(int groupId, int itemId, int order, CharSequence title) {
    return addItem(new PopoverMenuItem(this, itemId, order, title).setGroupId(groupId));
  }

  @Override
  public PopoverMenuItem add(int groupId, int itemId, int order, int titleRes) {
    return addItem(new PopoverMenuItem(this, itemId, order, titleRes).setGroupId(groupId));
  }

  @Override
  public SubMenu addSubMenu(CharSequence title) {
    return addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, title);
  }

  @Override
  public SubMenu addSubMenu(int titleRes) {
    return addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, titleRes);
  }

  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
    // The parent item is placed in the list by add like any other item and then gets its
    // PopoverSubMenu; the sub menu, not the item, is returned.
    return attachSubMenu(add(groupId, itemId, order, title));
  }

  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
    return attachSubMenu(add(groupId, itemId, order, titleRes));
  }

  private SubMenu attachSubMenu(PopoverMenuItem item) {
    PopoverSubMenu subMenu = new PopoverSubMenu(this, item);
    item.setSubMenu(subMenu);
    return subMenu;
  }

  /**
   * Adds one item for each activity that handles the intent; choosing one starts that activity.
   */
  @Override
  public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
      Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> activities =
        packageManager.queryIntentActivityOptions(caller, specifics, intent, 0);
    if ((flags & Menu.FLAG_APPEND_TO_GROUP) == 0) {
      removeGroup(groupId);
    }
    for (int i = 0; i < activities.size(); i++) {
      ResolveInfo info = activities.get(i);
      // A negative specificIndex means the match came from the general intent; otherwise it names
      // the entry of specifics that matched. The component set next pins the copy to the resolved
      // activity, so a click starts exactly that activity.
      final Intent itemIntent = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
      itemIntent.setComponent(
          new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
      PopoverMenuItem item = add(groupId, itemId, order, info.loadLabel(packageManager));
      item.setIcon(info.loadIcon(packageManager));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
          context.startActivity(itemIntent);
          return true;
        }
      });
      // Slot k of outSpecificItems receives the item made for specifics[k]; matches from the
      // general intent fill no slot.
      if (outSpecificItems != null && info.specificIndex >= 0) {
        outSpecificItems[info.specificIndex] = item;
      }
    }
    // The number of matched activities, which is also the number of items just added.
    return activities.size();
  }

  @Override
  public void removeItem(int id) {
    // Iterating from the end keeps the indices of unvisited items stable while items are removed,
    // so every item with the id goes, not just the first. The window is told of a change even when
    // nothing matched.
    for (int i = items.size() - 1; i >= 0; i--) {
      if (items.get(i).getItemId() == id) {
        items.remove(i);
      }
    }
    onItemsChanged();
  }

  @Override
  public void removeGroup(int groupId) {
    for (int i = items.size() - 1; i >= 0; i--) {
      if (items.get(i).getGroupId() == groupId) {
        items.remove(i);
      }
    }
    onItemsChanged();
  }

  @Override
  public void clear() {
    items.clear();
    onItemsChanged();
  }

  @Override
  public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
    for (PopoverMenuItem item : items) {
      if (item.getGroupId() == group) {
        item.setCheckable(checkable);
      }
    }
  }

  @Override
  public void setGroupVisible(int group, boolean visible) {
    for (PopoverMenuItem item : items) {
      if (item.getGroupId() == group) {
        item.setVisible(visible);
      }
    }
  }

  @Override
  public void setGroupEnabled(int group, boolean enabled) {
    for (PopoverMenuItem item : items) {
      if (item.getGroupId() == group) {
        item.setEnabled(enabled);
      }
    }
  }

  @Override
  public boolean hasVisibleItems() {
    for (PopoverMenuItem item : items) {
      if (item.isVisible()) {
        return true;
      }
    }
    return false;
  }

  /**
   * The item with this id, here or in a sub menu; null when there is none.
   */
  @Override
  @Nullable
  public MenuItem findItem(int id) {
    // The search is depth first in list order: an item's own id is checked before its sub menu,
    // and the first match wins when ids repeat.
    for (PopoverMenuItem item : items) {
      if (item.getItemId() == id) {
        return item;
      }
      if (item.hasSubMenu()) {
        MenuItem found = item.getSubMenu().findItem(id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public PopoverMenuItem getItem(int index) {
    return items.get(index);
  }

  @Override
  public void close() {
    if (window != null) {
      window.dismiss();
    }
  }

  @Nullable
  private MenuItem findItemForShortcut(int keyCode, KeyEvent event) {
    // Both sides are lowercased, so case does not matter; a key that yields no character gives 0
    // and matches nothing.
    char key = Character.toLowerCase((char) event.getUnicodeChar());
    if (key == 0) {
      return null;
    }
    // Only top-level items are searched, in list order; items whose shortcut is 0 (none set) never
    // match, and the first match wins.
    for (PopoverMenuItem item : items) {
      char shortcut = qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
      if (shortcut != 0 && Character.toLowerCase(shortcut) == key) {
        return item;
      }
    }
    return null;
  }

  @Override
  public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
    // When no item matches, the lookup gives null, which performItemAction turns into false.
    return performItemAction(findItemForShortcut(keyCode, event));
  }

  @Override
  public boolean isShortcutKey(int keyCode, KeyEvent event) {
    return findItemForShortcut(keyCode, event) != null;
  }

  @Override
  public boolean performIdentifierAction(int id, int flags) {
    return performItemAction(findItem(id));
  }

  @Override
  public void setQwertyMode(boolean isQwerty) {
    qwertyMode = isQwerty;
  }
}
