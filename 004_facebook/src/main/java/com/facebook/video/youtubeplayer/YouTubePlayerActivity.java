package com.facebook.video.youtubeplayer;

import android.os.Bundle;
import android.webkit.WebView;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Plays a story's YouTube video full screen: YouTube's embedded player page for the video, in a
 * web view (the YouTube player library is not part of this program).
 */
public class YouTubePlayerActivity extends FbFragmentActivity {
  @Override
  protected void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    YouTubePlayerParams params = getIntent().getParcelableExtra("com.facebook.video.youtubeplayer.YouTubePlayerParams");
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    setContentView(webView);
    if (params != null) {
      webView.loadUrl("https://www.youtube.com/embed/" + params.videoId + "?autoplay=1");
    }
  }
}
