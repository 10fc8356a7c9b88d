/*
 * Shows the experiment names held by the registry as a plain list with one line per item. The list
 * is built once, when the screen is created.
 */
package com.facebook.abtest.qe.settings;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentRegistry;
import com.facebook.inject.FbInjector;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The internal screen that lists the quick experiments the app knows (the registry's experiment
 * names, sorted).
 */
public class QuickExperimentListActivity extends ListActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.internal_pref_qe_screen_title);
    // The registry is reached through the injector for this activity's context.
    QuickExperimentRegistry registry = QuickExperimentRegistry.getInstance(FbInjector.get(this));
    // The names are copied into a new list, in whatever order the registry returns them, because
    // ArrayAdapter takes a List.
    List<String> experimentNames = Lists.newArrayList(registry.getExperimentNames());
    setListAdapter(new ArrayAdapter<String>(
        this, android.R.layout.simple_list_item_1, experimentNames));
  }
}
