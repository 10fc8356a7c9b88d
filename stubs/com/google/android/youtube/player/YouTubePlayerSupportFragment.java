// Stand-in for the YouTube player API's YouTubePlayerSupportFragment (outside library and a Google
// service that is not rebuilt here): a support-library fragment that shows a black video area and
// hands its listener a YouTubePlayer stand-in, which can't play as the YouTube service is missing.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerSupportFragment extends Fragment {

  /** Sets the player up; the listener gets it on the main thread. */
  public void initialize(String developerKey, final YouTubePlayer$OnInitializedListener listener) {
    // developerKey is ignored and success is always posted, with a new player on each call, where
    // the YouTube API can report a failure instead.
    final YouTubePlayer player = new YouTubePlayer();
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.onInitializationSuccess(player);
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout videoArea = new FrameLayout(inflater.getContext());
    videoArea.setBackgroundColor(Color.BLACK);
    return videoArea;
  }
}
