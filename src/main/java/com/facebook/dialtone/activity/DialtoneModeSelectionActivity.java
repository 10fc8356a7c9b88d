/*
 * Builds a vertical layout in code with a message and two buttons. Each button records the choice
 * through the dialtone activity helper and then closes the screen. The helper is fetched in
 * onCreate, before any button can be clicked.
 */
package com.facebook.dialtone.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.dialtone.activityhelper.DialtoneActivityHelperImpl;
import com.facebook.inject.FbInjector;

/**
 * Asks the user whether to use the free, text-first dialtone mode or the full mode. Activities are
 * sent here while a selection is still due.
 */
public class DialtoneModeSelectionActivity extends Activity {
  private DialtoneActivityHelperImpl dialtoneActivityHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dialtoneActivityHelper = DialtoneActivityHelperImpl.getInstance(FbInjector.get(this));

    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView message = new TextView(this);
    message.setText(R.string.dialtone_mode_selection_message);
    layout.addView(message);
    layout.addView(newButton(R.string.dialtone_mode_selection_free, true));
    layout.addView(newButton(R.string.dialtone_mode_selection_full, false));
    setContentView(layout);
  }

  /**
   * Makes a button whose click turns dialtone on when useDialtone is true and off when it is
   * false, then closes the activity. The first button passes true and the second passes false.
   */
  private Button newButton(int textResId, final boolean useDialtone) {
    Button button = new Button(this);
    button.setText(textResId);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (useDialtone) {
          dialtoneActivityHelper.enableDialtone();
        } else {
          dialtoneActivityHelper.disableDialtone();
        }
        // finish is called only after the helper call has returned, so the choice is passed on
        // before the screen goes away.
        finish();
      }
    });
    return button;
  }
}
