/*
 * Opens the YouTube player fragment full screen with the params carried in the intent.
 */
package com.facebook.video.youtubeplayer;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Plays a story's YouTube video full screen in the YouTube player fragment.
 */
public class YouTubePlayerActivity extends FbFragmentActivity {
  @Override
  protected void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    YouTubePlayerParams params = getIntent().getParcelableExtra("com.facebook.video.youtubeplayer.YouTubePlayerParams");
    // Without params there is nothing to play, and a recreated activity (savedInstanceState set)
    // finishes instead of starting the player again.
    if (params == null || savedInstanceState != null) {
      finish();
      return;
    }
    YouTubePlayerFragment fragment = new YouTubePlayerFragment();
    FragmentManager fragmentManager = getSupportFragmentManager();
    fragmentManager.beginTransaction().add(android.R.id.content, fragment).commit();
    // Runs the add now, so the fragment is attached before it receives the params.
    fragmentManager.executePendingTransactions();
    fragment.setPlayerParams(params);
  }
}
