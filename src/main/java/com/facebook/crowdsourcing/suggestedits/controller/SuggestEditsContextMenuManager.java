/*
 * Shows a popover menu of a field's selectable options when a view is clicked. createClickListener
 * captures the field and the change listener, and each click calls showMenu, which opens a new
 * window on the clicked view's context. populateMenu fills that window with one checkable item per
 * option edge that has a node, then the window is shown anchored to the view. Clicking any item
 * reports the field to the listener and consumes the click.
 */
package com.facebook.crowdsourcing.suggestedits.controller;

import android.view.MenuItem;
import android.view.View;

import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsField;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsField$Options$Edges;
import com.facebook.crowdsourcing.suggestedits.listener.SuggestEditsFieldChangedListener;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.fbui.popover.PopoverMenuWindow;

import javax.inject.Inject;

/**
 * Manages the context menu for each field.
 */
public class SuggestEditsContextMenuManager {
    @Inject
    public SuggestEditsContextMenuManager() { }

    /**
     * Each call returns a new manager; nothing is cached.
     */
    public static SuggestEditsContextMenuManager getInstance() {
        return create();
    }

    private static SuggestEditsContextMenuManager create() {
        return new SuggestEditsContextMenuManager();
    }

    /**
     * Create the click listener for this menu.
     */
    public final View.OnClickListener createClickListener(
            final SuggestEditsInterfaces$SuggestEditsField field,
            final SuggestEditsFieldChangedListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(view, field, listener);
            }
        };
    }

    /**
     * Show the menu.
     */
    public final void showMenu(
            View view,
            SuggestEditsInterfaces$SuggestEditsField field,
            SuggestEditsFieldChangedListener listener) {
        // A new window is built on every click, so earlier menus hold no state for later ones.
        PopoverMenuWindow popoverMenuWindow = new PopoverMenuWindow(view.getContext());
        populateMenu(popoverMenuWindow, field, listener);
        popoverMenuWindow.show(view);
    }

    /**
     * Fill the context menu with menu items.
     */
    private void populateMenu(PopoverMenuWindow popoverMenuWindow,
            SuggestEditsInterfaces$SuggestEditsField field,
            SuggestEditsFieldChangedListener listener) {
        // With no options or an empty edge list, nothing is added and the window is still shown,
        // with no items.
        if (field.getOptions() == null ||
                field.getOptions().getEdges().isEmpty()) {
            return;
        }

        PopoverMenu popoverMenu = popoverMenuWindow.getMenu();
        for (SuggestEditsInterfaces$SuggestEditsField$Options$Edges option : field.getOptions().getEdges()) {
            // Edges without a node are skipped, so the menu can hold fewer items than there are
            // edges.
            if (option.getNode() != null) {
                // A null selected id leaves every item unchecked; with selected id "12", only the
                // option whose node id equals "12" is checked.
                boolean isChecked = field.getSelectedOptionId() != null &&
                        field.getSelectedOptionId().equals(option.getNode().getId());
                addMenuItem(popoverMenu, option.getNode().getName(),  field, isChecked, listener);
            }
        }
    }

    private void addMenuItem(PopoverMenu popoverMenu,
            String option,
            final SuggestEditsInterfaces$SuggestEditsField field,
            boolean isChecked,
            final SuggestEditsFieldChangedListener listener) {
        MenuItem menuItem = popoverMenu.add(option);
        menuItem.setCheckable(true);
        menuItem.setChecked(isChecked);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick (MenuItem item) {
                listener.onFieldChanged(field, field);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
