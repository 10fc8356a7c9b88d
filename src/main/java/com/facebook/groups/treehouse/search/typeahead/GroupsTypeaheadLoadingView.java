/*
 * A frame holding one centred spinner, square at the groups item header height, that starts hidden
 * until setLoading(true) is called.
 */
package com.facebook.groups.treehouse.search.typeahead;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.R;

/**
 * The footer of the groups search list: a spinner shown while more results are being fetched.
 */
public class GroupsTypeaheadLoadingView extends FrameLayout {
  private final ProgressBar spinner;

  public GroupsTypeaheadLoadingView(Context context) {
    super(context);
    spinner = new ProgressBar(context);
    int size = context.getResources().getDimensionPixelSize(R.dimen.groups_item_header_height);
    addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
    setLoading(false);
  }

  public final void setLoading(boolean loading) {
    // GONE rather than INVISIBLE, so a hidden spinner takes no layout space.
    spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
  }
}
