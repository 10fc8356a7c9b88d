/*
 * Builds its layout in code, a vertical column with a message and two buttons, and reports the
 * choice only through its result code.
 */
package com.facebook.composer.minutiae.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * Asks whether the music and TV playing nearby may be suggested for posts: "Turn on" answers
 * RESULT_OK, "Not now" (and back) RESULT_CANCELED.
 */
public class RidgeInterstitialActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 16 dp in pixels, e.g. 32 px at a density of 2.0.
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setPadding(padding, padding, padding, padding);

    TextView message = new TextView(this);
    message.setText(R.string.ridge_interstitial_message);
    root.addView(message);

    Button turnOn = new Button(this);
    turnOn.setText(R.string.ridge_interstitial_turn_on);
    turnOn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finishWith(RESULT_OK);
      }
    });
    root.addView(turnOn);

    Button notNow = new Button(this);
    notNow.setText(R.string.ridge_interstitial_not_now);
    notNow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finishWith(RESULT_CANCELED);
      }
    });
    root.addView(notNow);

    setContentView(root);
    // Set before any button is pressed, so leaving with back returns RESULT_CANCELED.
    setResult(RESULT_CANCELED);
  }

  final void finishWith(int resultCode) {
    // The result is set before finish, so the caller receives it.
    setResult(resultCode);
    finish();
  }
}
