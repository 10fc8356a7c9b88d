/*
 * Holds two suggestion lists and rebuilds the adapter's rows in refreshList after every text edit
 * and whenever a list is set. The rows are the spot suggestions first, then the defaults, each
 * profile id once, keeping those that match the trimmed, lowercased text. A click on a row hands
 * the listener the profile at that row. The view starts hidden; show resets the text and the spot
 * list, and hide clears the text.
 */
package com.facebook.photos.tagging.shared;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * The box where the viewer types whom to tag: a text field over a list of profiles. The list holds
 * the suggestions for the spot being tagged, then the default suggestions, narrowed to the names
 * that start with (a word of) the typed text.
 */
public class TagTypeahead extends LinearLayout {
  private final EditText textField;
  private final ListView listView;
  private final ArrayAdapter<TaggingProfile> adapter;
  private List<TaggingProfile> defaultSuggestions = ImmutableList.of();
  private List<TaggingProfile> spotSuggestions = ImmutableList.of();
  @Nullable private TagTypeahead$TagTypeaheadListener listener;

  public TagTypeahead(Context context) {
    this(context, null);
  }

  public TagTypeahead(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setBackgroundColor(0xFFFFFFFF);
    textField = new EditText(context);
    textField.setSingleLine(true);
    addView(textField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    listView = new ListView(context);
    // Rows use the platform's one-line list item, and getView replaces its text with the profile's
    // display name.
    adapter = new ArrayAdapter<TaggingProfile>(context, android.R.layout.simple_list_item_1) {
      @Override
      public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName().getDisplayName());
        return view;
      }
    };
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
          // The position is the row in the current filtered list, so it changes as the typed text
          // changes.
          listener.onProfileSelected(adapter.getItem(position), position);
        }
      }
    });
    addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    textField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every edit, including the setText calls in show and hide, rebuilds the list.
        refreshList();
      }
    });
    setVisibility(GONE);
  }

  public final void setListener(@Nullable TagTypeahead$TagTypeaheadListener listener) {
    this.listener = listener;
  }

  /** The profiles offered for any spot (e.g. the viewer's friends). */
  public final void setDefaultTagSuggestions(List<TaggingProfile> suggestions) {
    // The list is kept as given, not copied. It must not be null, since refreshList iterates it.
    this.defaultSuggestions = suggestions;
    refreshList();
  }

  /** Opens the typeahead, empty, offering the given profiles for the spot first. */
  public final void show(@Nullable List<TaggingProfile> suggestionsForSpot) {
    this.spotSuggestions =
        suggestionsForSpot == null ? ImmutableList.<TaggingProfile>of() : suggestionsForSpot;
    // Both lists feed the filter, so the rows are rebuilt after the spot list is replaced and the
    // text cleared.
    textField.setText("");
    refreshList();
    setVisibility(VISIBLE);
    textField.requestFocus();
  }

  public final void hide() {
    setVisibility(GONE);
    textField.setText("");
  }

  public final boolean isShowing() {
    return getVisibility() == VISIBLE;
  }

  private void refreshList() {
    String query = textField.getText().toString().trim().toLowerCase(Locale.getDefault());
    List<TaggingProfile> matches = Lists.newArrayList();
    List<Long> ids = Lists.newArrayList();
    for (List<TaggingProfile> source : ImmutableList.of(spotSuggestions, defaultSuggestions)) {
      for (TaggingProfile profile : source) {
        // A profile that appears in both lists keeps its place among the spot suggestions; its
        // later copy in the defaults is skipped by id.
        if (!ids.contains(profile.getId()) && matches(profile, query)) {
          ids.add(profile.getId());
          matches.add(profile);
        }
      }
    }
    // Turning off automatic notification lets clear and addAll change the data without each one
    // notifying the list; the single notify at the end redraws it once.
    adapter.setNotifyOnChange(false);
    adapter.clear();
    adapter.addAll(matches);
    adapter.notifyDataSetChanged();
  }

  private static boolean matches(TaggingProfile profile, String query) {
    // An empty or all-space query keeps every profile, so the full merged list shows while the
    // field is empty.
    if (query.isEmpty()) {
      return true;
    }
    String name = profile.getName().getDisplayName().toLowerCase(Locale.getDefault());
    // Example: "sm" matches "John Smith" through the word "smith", while "ohn" starts no word and
    // matches nothing.
    for (String word : name.split("\\s+")) {
      if (word.startsWith(query)) {
        return true;
      }
    }
    // A query that spans words, such as "john sm", starts no single word but does start the whole
    // name, so it matches here.
    return name.startsWith(query);
  }
}
