/*
 * Keeps a list of edits and one shared suffix, and tells the list to redraw after either changes.
 * getView builds rows in code as a vertical layout of two text views, reusing any LinearLayout the
 * list passes back. The first view shows the edit's message joined with the suffix, and the second
 * shows the edit's time relative to now.
 */
package com.facebook.ui.edithistory;

import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ui.edithistory.protocol.FetchEditHistoryGraphQLModels$EditActionFragmentModel;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The versions of an edited post or comment, newest first: each row shows the text of that
 * version (with the suffix, e.g. a story's "with ..." text, after it) and when it was written.
 */
public class EditHistoryAdapter extends BaseAdapter {
  /**
   * Starts empty, so the list shows no rows until setEditHistory is called.
   */
  private List<FetchEditHistoryGraphQLModels$EditActionFragmentModel> edits = ImmutableList.of();
  @Nullable private GraphQLTextWithEntities suffix;

  public final void setEditHistory(List<FetchEditHistoryGraphQLModels$EditActionFragmentModel> edits) {
    // null becomes an empty list, so getCount never meets a null.
    this.edits = edits == null
        ? ImmutableList.<FetchEditHistoryGraphQLModels$EditActionFragmentModel>of()
        : edits;
    notifyDataSetChanged();
  }

  /** Text shown after every version; null for none. */
  public final void setSuffix(@Nullable GraphQLTextWithEntities suffix) {
    this.suffix = suffix;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return edits.size();
  }

  @Override
  public FetchEditHistoryGraphQLModels$EditActionFragmentModel getItem(int position) {
    return edits.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so they do not stay with an edit when the list is replaced.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LinearLayout row = convertView instanceof LinearLayout
        ? (LinearLayout) convertView
        : createRow(parent);
    // Child 0 gets the version text and child 1 the time, matching the order createRow adds them.
    // Reuse assumes any recycled LinearLayout has that two-TextView shape.
    FetchEditHistoryGraphQLModels$EditActionFragmentModel edit = getItem(position);
    ((TextView) row.getChildAt(0)).setText(getVersionText(edit));
    // Times come in seconds.
    ((TextView) row.getChildAt(1)).setText(DateUtils.getRelativeTimeSpanString(
        edit.getTime() * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
    return row;
  }

  private CharSequence getVersionText(FetchEditHistoryGraphQLModels$EditActionFragmentModel edit) {
    String message = edit.getMessage() == null || edit.getMessage().getText() == null
        ? ""
        : edit.getMessage().getText();
    // A missing or empty suffix gives the message alone. Otherwise, message "Hi" with suffix "with
    // two others" gives "Hi with two others", and an empty message gives just the suffix with no
    // leading space.
    if (suffix == null || suffix.getText() == null || suffix.getText().isEmpty()) {
      return message;
    }
    return message.isEmpty() ? suffix.getText() : message + " " + suffix.getText();
  }

  private static LinearLayout createRow(ViewGroup parent) {
    LinearLayout row = new LinearLayout(parent.getContext());
    row.setOrientation(LinearLayout.VERTICAL);
    // Twelve density-independent pixels, truncated: at density 1.5 this is 18 px, and at 1.33 it
    // is 15 px, since 15.96 is cut down.
    int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
    row.setPadding(padding, padding, padding, padding);
    TextView text = new TextView(parent.getContext());
    TextView time = new TextView(parent.getContext());
    time.setGravity(Gravity.START);
    row.addView(text);
    row.addView(time);
    return row;
  }
}
