/*
 * Every edit of the search box runs search, which cancels the previous fetch and starts a new one
 * through the subclass's fetchSuggestions. The result comes back on the UI thread and is shown
 * only if its fetch is still the pending one. showResults then flattens the subclass's sections
 * into one row list behind the adapter. Row taps go through addToken into pickedTokens, which is
 * redrawn by updatePickedText and turned into Parcelables by deliverSelection. The view fields
 * live only between onCreateView and onDestroyView, so every use of them checks for null first.
 */
package com.facebook.pages.promotion.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.widget.listview.ImmutableSectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A dialog picking targeting values (locations, interests) by search: the typed text fetches
 * suggestions, shown in sections; tapping one picks it (addToken decides whether it may be added),
 * tapping a picked one drops it. Done hands the picked values, as the "selectedTokens" list
 * extra, to the target fragment's onActivityResult under its request code.
 */
public abstract class BaseTargetingSelectorFragment extends DialogFragment implements InjectableComponentWithContext {
  /**
   * The target reads the picks back from its result Intent under this key, with
   * getParcelableArrayListExtra.
   */
  public static final String SELECTED_TOKENS_EXTRA = "selectedTokens";

  /**
   * Kept in picking order and free of equal duplicates, since addToken checks contains first; it
   * lives on the fragment, so it outlasts view recreation.
   */
  private final List<BaseToken> pickedTokens = Lists.newArrayList();
  /** The rows shown: section titles (Strings) and suggestion tokens. */
  private final List<Object> rows = Lists.newArrayList();
  /**
   * Both view fields are set in onCreateView and cleared in onDestroyView, so late callbacks find
   * null and skip their UI work.
   */
  @Nullable private ArrayAdapter<Object> rowsAdapter;
  @Nullable private TextView pickedText;
  /**
   * The only fetch whose result may be shown; each new query cancels and replaces it, and
   * callbacks compare against it by identity.
   */
  @Nullable private ListenableFuture<? extends List<?>> pendingFetch;

  protected abstract BaseToken createToken(Parcelable parcelable);

  @Nonnull
  protected abstract List buildSections(@Nonnull List results);

  @Nonnull
  protected abstract String getEmptyMessage();

  @Nonnull
  protected abstract String getHintText();

  @Nullable
  protected abstract ListenableFuture<? extends List<?>> fetchSuggestions(@Nonnull String searchQuery);

  @Override
  public Context getContext() {
    // Returns the hosting activity, so it is null while the fragment is not attached.
    return getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.targeting_selector_view, container, false);
    EditText searchText = (EditText) view.findViewById(R.id.targeting_selector_search);
    searchText.setHint(getHintText());
    pickedText = (TextView) view.findViewById(R.id.targeting_selector_picked);
    ListView list = (ListView) view.findViewById(R.id.targeting_selector_list);
    TextView emptyView = (TextView) view.findViewById(R.id.targeting_selector_empty);
    emptyView.setText(getEmptyMessage());
    list.setEmptyView(emptyView);
    // The adapter is backed directly by rows, so changes to that list show up once
    // notifyDataSetChanged is called.
    rowsAdapter = new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_list_item_1, rows) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        Object item = getItem(position);
        // Rows hold only section titles (String) and tokens; any other type would fail the String
        // cast.
        row.setText(item instanceof BaseToken ? ((BaseToken) item).getDisplayText() : (String) item);
        return row;
      }

      @Override
      public boolean isEnabled(int position) {
        // Section titles are disabled, so clicks only ever reach token rows, which is what keeps
        // the BaseToken cast in the click listener valid.
        return getItem(position) instanceof BaseToken;
      }
    };
    list.setAdapter(rowsAdapter);
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        addToken((BaseToken) rows.get(position));
        // addToken redraws only when it adds; this call also redraws when a subclass refuses the
        // pick or replaces overlapping ones.
        updatePickedText();
      }
    });
    pickedText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the picked values drops the last one picked.
        if (!pickedTokens.isEmpty()) {
          // Only the most recent pick is dropped per tap: picks [A, B, C] become [A, B].
          pickedTokens.remove(pickedTokens.size() - 1);
          updatePickedText();
        }
      }
    });
    searchText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Trimming means a query of only spaces becomes empty, which clears the rows without
        // fetching.
        search(s.toString().trim());
      }
    });
    Button doneButton = (Button) view.findViewById(R.id.targeting_selector_done);
    doneButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        deliverSelection();
      }
    });
    // Shows picks that survived a view recreation, since pickedTokens is kept on the fragment.
    updatePickedText();
    return view;
  }

  @Override
  public void onDestroyView() {
    if (pendingFetch != null) {
      // Clearing pendingFetch also makes a result that still arrives fail the identity check in
      // its callback, so nothing is drawn into a destroyed view.
      pendingFetch.cancel(true);
      pendingFetch = null;
    }
    rowsAdapter = null;
    pickedText = null;
    super.onDestroyView();
  }

  /**
   * Package-visible so the text watcher drives it; the previous fetch is always cancelled first,
   * so at most one fetch is pending.
   */
  final void search(String query) {
    if (pendingFetch != null) {
      pendingFetch.cancel(true);
      pendingFetch = null;
    }
    if (query.length() == 0) {
      // An empty query clears the list with no network call.
      showResults(new ArrayList<Object>());
      return;
    }
    final ListenableFuture<? extends List<?>> fetch = fetchSuggestions(query);
    if (fetch == null) {
      return;
    }
    pendingFetch = fetch;
    // The activity is captured now, because the callbacks post to its UI thread; all fields are
    // therefore touched only on that thread.
    final Activity activity = getActivity();
    Futures.addCallback(fetch, new FutureCallback<List<?>>() {
      @Override
      public void onSuccess(@Nullable List<?> results) {
        // Drops stale results: typing "ab" then "abc" cancels the "ab" fetch and points
        // pendingFetch at the "abc" one, so a late "ab" result is ignored. A null result list is
        // shown as empty.
        if (pendingFetch == fetch) {
          pendingFetch = null;
          showResults(results == null ? new ArrayList<Object>() : results);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // A failed fetch leaves the previous rows in place and shows no error.
        if (pendingFetch == fetch) {
          pendingFetch = null;
        }
      }
    }, new Executor() {
      @Override
      public void execute(Runnable command) {
        // runOnUiThread runs the callback at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(command);
      }
    });
  }

  private void showResults(List<?> results) {
    if (rowsAdapter == null) {
      return;
    }
    rows.clear();
    for (Object section : buildSections(results)) {
      ImmutableSectionedListSection<?> listSection = (ImmutableSectionedListSection<?>) section;
      // An empty section is skipped entirely, so no title is ever shown without items beneath it.
      if (listSection.getItems().isEmpty()) {
        continue;
      }
      // Each section becomes its title row followed by its items: a section "Interests" holding
      // [x, y] adds rows "Interests", x, y.
      rows.add(listSection.getTitle());
      rows.addAll(listSection.getItems());
    }
    rowsAdapter.notifyDataSetChanged();
  }

  final void updatePickedText() {
    if (pickedText == null) {
      return;
    }
    List<String> names = Lists.newArrayList();
    for (BaseToken token : pickedTokens) {
      names.add(token.getDisplayText());
    }
    // Display texts are joined with ", ": picks A and B show "A, B", and no picks show empty text.
    pickedText.setText(Joiner.on(", ").join(names));
  }

  /** The tokens picked so far, in order. */
  protected final List<BaseToken> getPickedTokens() {
    // Returns the live list, not a copy; a subclass that changes it must call updatePickedText
    // itself.
    return pickedTokens;
  }

  /** Picks a token; subclasses may refuse or replace overlapping picks first. */
  protected void addToken(BaseToken token) {
    // contains relies on the token's equals, so for tokens that compare by id, picking the same
    // item from a later search adds nothing.
    if (!pickedTokens.contains(token)) {
      pickedTokens.add(token);
      updatePickedText();
    }
  }

  protected final void removeTokens(List<? extends BaseToken> tokens) {
    // removeAll drops every element equal to any of the given tokens.
    pickedTokens.removeAll(tokens);
    updatePickedText();
  }

  /** The picked values, as handed back to the target fragment. */
  protected ArrayList<? extends Parcelable> getSelectedParcelables() {
    ArrayList<Parcelable> selected = new ArrayList<Parcelable>();
    for (BaseToken token : pickedTokens) {
      // Each token's value must be Parcelable; any other value throws ClassCastException here.
      selected.add((Parcelable) token.getValue());
    }
    return selected;
  }

  final void deliverSelection() {
    Fragment target = getTargetFragment();
    if (target != null) {
      Intent data = new Intent();
      data.putParcelableArrayListExtra(SELECTED_TOKENS_EXTRA, getSelectedParcelables());
      // The result goes straight to the target's onActivityResult, not through the activity; with
      // no target the picks are dropped, but the dialog is still dismissed.
      target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }
    dismiss();
  }
}
