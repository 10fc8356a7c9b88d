/*
 * Both constructors pass straight to BetterListView; the one taking an AttributeSet is what layout
 * inflation calls, so this type can be named in layout files.
 */
package com.facebook.widget.animatablebar;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.listview.BetterListView;

/**
 * The list of a screen whose top bar slides away as the list scrolls, the list lying under the
 * bar's place. No caller asks the list itself about the bar (the screen moves it), so the list
 * is a BetterListView under this name.
 */
public class ScrollAwayBarOverlapListView extends BetterListView {
  public ScrollAwayBarOverlapListView(Context context) {
    super(context);
  }

  public ScrollAwayBarOverlapListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
