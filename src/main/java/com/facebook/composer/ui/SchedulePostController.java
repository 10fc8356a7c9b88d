/*
 * Holds one Calendar with the proposed or chosen send time, and edits it through two chained
 * dialogs. The date dialog writes the year, month and day and then opens the time dialog. The time
 * dialog writes the hour and minute, zeroes the seconds and marks the time as picked. Cancelling
 * either dialog tells the host. getScheduledTime reads the calendar in epoch seconds at any time,
 * while getScheduledTimeText gives text only after a pick or when a time was passed in.
 */
package com.facebook.composer.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.facebook.inject.Assisted;

import java.util.Calendar;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Lets the viewer pick when a post goes out: a date picker, then a time picker; the host hears
 * when a time was picked or the picking was given up. A new controller proposes one hour from now.
 */
public class SchedulePostController {
  private static final long SECOND_MS = 1000L;
  /**
   * 3,600,000 ms.
   */
  private static final long HOUR_MS = 60 * 60 * SECOND_MS;

  private final Context context;
  private final SchedulePostController$SchedulePostControllerHost host;
  /**
   * Created in the device's default zone and locale; the constructor then sets its instant.
   */
  private final Calendar scheduledTime = Calendar.getInstance();
  /**
   * True once a time came in through the constructor or from the time dialog; getScheduledTimeText
   * depends on it.
   */
  private boolean timePicked;

  @Inject
  public SchedulePostController(
      Context context,
      @Assisted SchedulePostController$SchedulePostControllerHost host,
      @Assisted FragmentManager fragmentManager,
      @Assisted @Nullable Long scheduledTimeSeconds) {
    this.context = context;
    this.host = host;
    if (scheduledTimeSeconds != null) {
      // Converts seconds to milliseconds; e.g. 90 s becomes 90,000 ms.
      scheduledTime.setTimeInMillis(scheduledTimeSeconds * SECOND_MS);
      timePicked = true;
    } else {
      // With no time given, proposes one hour from now without marking it as picked.
      scheduledTime.setTimeInMillis(System.currentTimeMillis() + HOUR_MS);
    }
  }

  /** Shows the date picker; picking a date shows the time picker. */
  public final void openTimePicker() {
    DatePickerDialog dateDialog = new DatePickerDialog(context,
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int day) {
            // Only the date fields change, and the time dialog opens with the hour and minute
            // still held; the new date stays even if the time dialog is then cancelled.
            scheduledTime.set(year, month, day);
            openTimeOfDayPicker();
          }
        },
        scheduledTime.get(Calendar.YEAR), scheduledTime.get(Calendar.MONTH),
        scheduledTime.get(Calendar.DAY_OF_MONTH));
    // Cancelling the dialog, e.g. with the back key, tells the host; setting a date leads on to
    // the time dialog instead.
    dateDialog.setOnCancelListener(cancelListener());
    dateDialog.show();
  }

  private void openTimeOfDayPicker() {
    TimePickerDialog timeDialog = new TimePickerDialog(context,
        new TimePickerDialog.OnTimeSetListener() {
          @Override
          public void onTimeSet(TimePicker view, int hour, int minute) {
            scheduledTime.set(Calendar.HOUR_OF_DAY, hour);
            scheduledTime.set(Calendar.MINUTE, minute);
            // Seconds are zeroed, but any milliseconds from the earlier time remain;
            // getScheduledTime drops them by integer division.
            scheduledTime.set(Calendar.SECOND, 0);
            timePicked = true;
            host.onScheduleSelected();
          }
        },
        scheduledTime.get(Calendar.HOUR_OF_DAY), scheduledTime.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(context));
    timeDialog.setOnCancelListener(cancelListener());
    timeDialog.show();
  }

  private DialogInterface.OnCancelListener cancelListener() {
    return new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        host.onScheduleCancelled();
      }
    };
  }

  /** When the post goes out, in seconds since the epoch. */
  public final long getScheduledTime() {
    // Integer division truncates; e.g. 90,500 ms gives 90 s.
    return scheduledTime.getTimeInMillis() / SECOND_MS;
  }

  /** The picked date and time as the viewer reads them; null before a time is picked. */
  @Nullable
  public final String getScheduledTimeText() {
    return timePicked ? getDisplayTime() : null;
  }

  /** The date and time the post is scheduled for, in the device's format. */
  public final String getDisplayTime() {
    // The device's medium date format, then its time format, joined by a space.
    return DateFormat.getMediumDateFormat(context).format(scheduledTime.getTime()) + " "
        + DateFormat.getTimeFormat(context).format(scheduledTime.getTime());
  }
}
