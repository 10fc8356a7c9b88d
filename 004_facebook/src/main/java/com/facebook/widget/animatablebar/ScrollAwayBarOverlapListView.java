package com.facebook.widget.animatablebar;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.listview.BetterListView;

/**
 * A list that scrolls under a bar which slides away as the list scrolls: the list overlaps the bar's
 * place, so its first rows show while the bar is hidden.
 */
public class ScrollAwayBarOverlapListView extends BetterListView {
  public ScrollAwayBarOverlapListView(Context context) {
    super(context);
  }

  public ScrollAwayBarOverlapListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
