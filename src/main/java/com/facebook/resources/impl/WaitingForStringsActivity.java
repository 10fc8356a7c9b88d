/*
 * Shows an indeterminate progress bar built in code, not from a layout, and checks
 * StringResourcesDelegate on each onResume.
 */
package com.facebook.resources.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.facebook.inject.FbInjector;
import com.facebook.resources.FbResourcesNotRequired;

/**
 * Covers an activity whose strings are still being downloaded; it closes itself once
 * StringResourcesDelegate reports them loaded. It needs no strings itself.
 */
@FbResourcesNotRequired(always = true)
public class WaitingForStringsActivity extends Activity {

  private StringResourcesDelegate stringResourcesDelegate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    stringResourcesDelegate = StringResourcesDelegate.getInstance(FbInjector.get(this));
    ProgressBar progressBar = new ProgressBar(this);
    progressBar.setIndeterminate(true);
    setContentView(progressBar);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is read only here, so the activity closes on the first resume after the strings
    // have loaded.
    if (stringResourcesDelegate.isLoaded()) {
      finish();
    }
  }
}
