/*
 * Shows a PopoverMenu in a ListView inside a popover and reacts to choices in it. The top menu
 * points back at this window, so every item change, including changes in sub menus, rebuilds the
 * list through onMenuItemsChanged. visibleItems is a snapshot of the shown menu's visible items
 * that the adapter reads; it is rebuilt, and the adapter notified, whenever the menu changes, a
 * sub menu is opened or the popover is shown.
 */
package com.facebook.fbui.popover;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A popover showing a PopoverMenu as a list. Choosing an item with a sub menu shows the sub
 * menu's items; choosing any other item runs it and dismisses the popover.
 */
public class PopoverMenuWindow extends PopoverWindow {

  private static final int LIST_BACKGROUND_COLOR = 0xFFFFFFFF;

  private final PopoverMenu menu;
  /**
   * The menu whose items the list shows: the top menu or a sub menu the user opened.
   */
  private PopoverMenu shownMenu;
  private final List<MenuItem> visibleItems = new ArrayList<MenuItem>();
  private final BaseAdapter adapter;
  @Nullable private PopoverMenuWindow$OnMenuItemClickListener listener;

  public PopoverMenuWindow(Context context) {
    super(context);
    menu = new PopoverMenu(context);
    // Lets the menu reach this window for change notices and close.
    menu.setWindow(this);
    shownMenu = menu;
    adapter = new BaseAdapter() {
      @Override
      public int getCount() {
        return visibleItems.size();
      }

      @Override
      public MenuItem getItem(int position) {
        return visibleItems.get(position);
      }

      @Override
      public long getItemId(int position) {
        return visibleItems.get(position).getItemId();
      }

      @Override
      public boolean isEnabled(int position) {
        return visibleItems.get(position).isEnabled();
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        PopoverListItemView itemView = convertView instanceof PopoverListItemView
            ? (PopoverListItemView) convertView
            : new PopoverListItemView(parent.getContext());
        itemView.bindMenuItem(visibleItems.get(position));
        return itemView;
      }
    };
    ListView listView = new ListView(context);
    listView.setBackgroundColor(LIST_BACKGROUND_COLOR);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions come from visibleItems, so hidden items can never be chosen.
        onItemChosen(visibleItems.get(position));
      }
    });
    setContentView(listView);
  }

  public final PopoverMenu getMenu() {
    return menu;
  }

  public final void setOnMenuItemClickListener(@Nullable PopoverMenuWindow$OnMenuItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Shows the top menu again each time the popover is shown.
   */
  @Override
  public void show(View anchorView) {
    showMenu(menu);
    super.show(anchorView);
  }

  @Override
  public void showAtAnchor() {
    showMenu(menu);
    super.showAtAnchor();
  }

  /* package */ final void onMenuItemsChanged() {
    // Rebuilds whichever menu is shown, so an open sub menu stays open when items change.
    showMenu(shownMenu);
  }

  private void showMenu(PopoverMenu shown) {
    shownMenu = shown;
    visibleItems.clear();
    for (int i = 0; i < shown.size(); i++) {
      MenuItem item = shown.getItem(i);
      if (item.isVisible()) {
        visibleItems.add(item);
      }
    }
    // Must follow the rebuild; the list redraws from visibleItems only after this notice.
    adapter.notifyDataSetChanged();
  }

  private void onItemChosen(MenuItem item) {
    // The window-wide listener runs first; returning true dismisses the popover without running
    // the item's own listener or opening its sub menu.
    if (listener != null && listener.onMenuItemClick(item)) {
      dismiss();
      return;
    }
    if (item.hasSubMenu()) {
      // Sub menus made by addSubMenu are PopoverSubMenu, which extends PopoverMenu, so the cast
      // holds for them.
      showMenu((PopoverMenu) item.getSubMenu());
      return;
    }
    // Runs through the top menu so that its close dismisses this window, even for items of a sub
    // menu.
    menu.performItemAction(item);
  }
}
