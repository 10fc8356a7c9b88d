/*
 * The constructor builds two buttons of equal width. Both buttons send their clicks to one
 * onClick, which tells them apart by identity and calls the matching listener method. Clicks that
 * come before setListener is called are dropped.
 */
package com.facebook.groups.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.R;

/**
 * The chrome's toolbar: a search button and a button that creates a group.
 */
public class GroupsToolBarView extends LinearLayout implements View.OnClickListener {
  private final Button searchButton;
  private final Button createButton;
  private GroupsToolBarView$Listener listener;

  public GroupsToolBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    // Children follow call order, so search is the first button and create the second.
    searchButton = addButton(context, R.id.groups_toolbar_search, R.string.groups_toolbar_search);
    createButton = addButton(context, R.id.groups_toolbar_create, R.string.groups_toolbar_create);
  }

  private Button addButton(Context context, int id, int text) {
    Button button = new Button(context);
    button.setId(id);
    button.setText(text);
    button.setOnClickListener(this);
    // Width zero with weight 1 splits the bar's width evenly between the buttons.
    addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    return button;
  }

  public final void setListener(GroupsToolBarView$Listener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    if (listener == null) {
      return;
    }
    // Compared by reference to the stored fields, not by view id; any other view is ignored.
    if (view == searchButton) {
      listener.onSearchClicked();
    } else if (view == createButton) {
      listener.onCreateClicked();
    }
  }
}
