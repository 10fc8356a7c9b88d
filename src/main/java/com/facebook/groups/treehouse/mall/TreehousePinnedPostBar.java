/*
 * A text row that shows the pinned post count with plural-aware wording.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.R;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The row in the mall's header that tells how many posts the admins pinned; tapping it opens them.
 */
public class TreehousePinnedPostBar extends TextView {
  public TreehousePinnedPostBar(Context context) {
    super(context);
    // The padding is twice the half-grid size, which is larger than the join bar's padding.
    int padding = getResources().getDimensionPixelSize(R.dimen.half_grid_size) * 2;
    setPadding(padding, padding, padding, padding);
    setGravity(Gravity.CENTER_VERTICAL);
  }

  public final void bindPinnedPostCount(int count) {
    // The count selects the plural form, and the shown number is formatted for the default locale;
    // in US English, for example, 1234 shows as "1,234".
    setText(getResources().getQuantityString(R.plurals.treehouse_pinned_posts_count, count,
        NumberFormat.getInstance(Locale.getDefault()).format(count)));
  }
}
