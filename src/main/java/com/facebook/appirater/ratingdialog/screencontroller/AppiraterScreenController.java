/*
 * A screen builds a new view on each call, and its button handlers decide the dialog's next step.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import android.view.View;

import com.facebook.appirater.ratingdialog.AppiraterRatingDialog;

/**
 * One screen of the rating dialog: it builds its view and moves the dialog on.
 */
public interface AppiraterScreenController {
  View createView(AppiraterRatingDialog dialog);
}
