/*
 * Holds the picker's view and the single adapter it fills. onCreateView builds the search box and
 * list in code, and onActivityCreated fills the list once. After that, every edit to the box and
 * every refreshRows call asks the subclass for rows again: getDefaultRows when the trimmed text is
 * empty, getRowsForQuery otherwise. The adapter only stores the last list it was given.
 */
package com.facebook.places.pickers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.base.fragment.FbFragment;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A list of rows to pick from, with a search box above it. With the box empty the subclass's
 * default rows are shown, else the rows it finds for the typed text; a tap hands the row's item to
 * onItemSelected. Subclasses call refreshRows when their data changes.
 */
public abstract class PlaceContentPickerFragment extends FbFragment {
  /**
   * Created with the fragment, so it outlives a recreated view; each new ListView is attached to
   * this same adapter.
   */
  private final RowsAdapter adapter = new RowsAdapter();
  /**
   * Null until onCreateView runs; refreshRows and clearSearch check for that.
   */
  private EditText searchBox;

  /**
   * Called for an empty or blank query; returning null shows an empty list.
   */
  protected abstract ImmutableList<? extends PlaceContentPickerRow<?>> getDefaultRows();

  protected abstract ImmutableList<? extends PlaceContentPickerRow<?>> getRowsForQuery(String query);

  protected abstract String getSearchHint();

  /**
   * Receives the tapped row's item typed as Object, so subclasses cast it back to what they put in
   * their rows.
   */
  protected abstract void onItemSelected(Object item);

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    LinearLayout root = new LinearLayout(inflater.getContext());
    root.setOrientation(LinearLayout.VERTICAL);
    searchBox = new EditText(inflater.getContext());
    searchBox.setSingleLine(true);
    searchBox.setHint(getSearchHint());
    searchBox.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change, including the one setText makes in clearSearch.
        refreshRows();
      }
    });
    root.addView(searchBox, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    ListView list = new ListView(inflater.getContext());
    list.setAdapter(adapter);
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's current rows directly, since the list has no header
        // views.
        onItemSelected(adapter.getItem(position).item);
      }
    });
    root.addView(list, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    return root;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Fills the list for the first time; the search box is normally still empty then, so this
    // shows the default rows.
    refreshRows();
  }

  /**
   * Shows the rows for what the search box holds now: the default rows when it is empty.
   */
  public final void refreshRows() {
    // Trimming makes a box of spaces count as empty, and " cafe " is searched as "cafe".
    String query = searchBox == null ? "" : searchBox.getText().toString().trim();
    adapter.setRows(query.isEmpty() ? getDefaultRows() : getRowsForQuery(query));
  }

  /**
   * Empties the search box, going back to the default rows; false when it was already empty.
   */
  protected final boolean clearSearch() {
    if (searchBox == null || searchBox.getText().length() == 0) {
      return false;
    }
    // The text watcher reacts to this change, so the default rows come back without a separate
    // refresh.
    searchBox.setText("");
    return true;
  }

  /**
   * The hosting activity as the given interface, or null when it does not implement it.
   */
  @Nullable
  public <T> T getHostInterface(Class<T> type) {
    // isInstance is false for null, so this also returns null while the fragment has no activity.
    return type.isInstance(getActivity()) ? type.cast(getActivity()) : null;
  }

  private static class RowsAdapter extends BaseAdapter {
    private ImmutableList<? extends PlaceContentPickerRow<?>> rows = ImmutableList.of();

    void setRows(ImmutableList<? extends PlaceContentPickerRow<?>> rows) {
      // A null list is stored as empty, so getCount never meets null.
      this.rows = rows == null ? ImmutableList.<PlaceContentPickerRow<?>>of() : rows;
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return rows.size();
    }

    @Override
    public PlaceContentPickerRow<?> getItem(int position) {
      return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
      return rows.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      // Reuses the recycled view when the list offers one and inflates the platform two-line item
      // otherwise.
      if (view == null) {
        view = LayoutInflater.from(parent.getContext())
            .inflate(android.R.layout.simple_list_item_2, parent, false);
      }
      PlaceContentPickerRow<?> row = rows.get(position);
      ((TextView) view.findViewById(android.R.id.text1)).setText(row.title);
      TextView subtitle = (TextView) view.findViewById(android.R.id.text2);
      subtitle.setText(row.subtitle.or(""));
      // An absent subtitle hides the second line, so the row shows only its title instead of a
      // blank line.
      subtitle.setVisibility(row.subtitle.isPresent() ? View.VISIBLE : View.GONE);
      return view;
    }
  }
}
