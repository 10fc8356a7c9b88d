/*
 * Shows one centred line of text and closes itself on a fixed timer. When it closes depends only
 * on the two-second delay that onCreate starts, not on any later call.
 */
package com.facebook.dialtone;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.R;

/**
 * Covers the switch from dialtone to the full mode: it tells the user that full content is on its
 * way, and closes once the controller has left dialtone mode (two seconds after the confirmation).
 */
public class DialtoneUpgradeActivity extends Activity {
  private static final long SHOW_MS = 2000L;

  /**
   * A Handler made with no arguments binds to the looper of the thread that builds the activity,
   * so finisher runs on that thread.
   */
  private final Handler handler = new Handler();
  private final Runnable finisher = new Runnable() {
    @Override
    public void run() {
      finish();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView message = new TextView(this);
    message.setGravity(Gravity.CENTER);
    message.setText(R.string.dialtone_upgrading);
    setContentView(message);
    handler.postDelayed(finisher, SHOW_MS);
  }

  @Override
  protected void onDestroy() {
    // Drops the pending finisher so it cannot call finish on an activity that is already
    // destroyed, as when the user leaves before the two seconds are up.
    handler.removeCallbacks(finisher);
    super.onDestroy();
  }
}
