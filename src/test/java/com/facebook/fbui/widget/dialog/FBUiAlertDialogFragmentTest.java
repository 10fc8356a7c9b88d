/*
 * Shows a non-cancelable two-button dialog fragment in a bare activity and recreates the activity
 * as a rotation does. It then checks that the fragment manager holds no fragment under the
 * dialog's tag and that no dialog is left showing.
 */
package com.facebook.fbui.widget.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.facebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The location picker's overlap question, rotated while open: its message, buttons and listener
 * can't come back, so it closes instead of standing empty, with no button and no way to cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class FBUiAlertDialogFragmentTest {
  @Test
  public void aDialogRecreatedByRotationClosesInsteadOfStandingEmpty() {
    // setup drives the activity through create, start and resume, so its fragment manager can show
    // a dialog.
    ActivityController<FragmentActivity> controller =
        Robolectric.buildActivity(FragmentActivity.class).setup();
    new FBUiAlertDialogFragment().builder()
        .setCancelable(false)
        .setMessage("Replace Oregon with Portland?")
        .setNegativeButton(R.string.dialog_cancel)
        .setPositiveButton(R.string.dialog_ok)
        .show(controller.get().getSupportFragmentManager());
    // The show is a fragment transaction, so the dialog exists only after the looper runs it.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());

    // The activity is destroyed and rebuilt, and its fragment manager restores saved fragments, as
    // on rotation.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(controller.get().getSupportFragmentManager()
        .findFragmentByTag("FBUiAlertDialogFragment"));
    Dialog latest = ShadowDialog.getLatestDialog();
    // Passes whether no dialog was created after recreation or one was created and then dismissed.
    assertTrue(latest == null || !latest.isShowing());
  }
}
