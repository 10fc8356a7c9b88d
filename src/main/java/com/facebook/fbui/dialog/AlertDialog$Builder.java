/*
 * The fluent setters only store values in fields and return the builder; no dialog is touched
 * until create. create builds a fresh AlertDialog from the current fields, so one builder can make
 * several dialogs. The setters that take resource ids resolve the text through the context when
 * they are called. create adds only the parts that were set, and for items it builds a ListView
 * whose click handler passes the clicked position to the items listener.
 */
package com.facebook.fbui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Collects what an AlertDialog shows, then makes it. Items given with setItems close the dialog
 * when one is clicked; single-choice items keep it open and mark the clicked one.
 */
public class AlertDialog$Builder {
  private final Context context;
  private CharSequence title;
  private CharSequence message;
  private CharSequence positiveText;
  private DialogInterface.OnClickListener positiveListener;
  private CharSequence negativeText;
  private DialogInterface.OnClickListener negativeListener;
  private boolean cancelable = true;
  private DialogInterface.OnCancelListener onCancelListener;
  private CharSequence[] items;
  private DialogInterface.OnClickListener itemsListener;
  private boolean singleChoice;
  /**
   * -1 means no item starts checked; create marks an item only when this value is 0 or greater.
   */
  private int checkedItem = -1;

  public AlertDialog$Builder(Context context) {
    this.context = context;
  }

  public AlertDialog$Builder setTitle(int titleId) {
    return setTitle(context.getText(titleId));
  }

  public AlertDialog$Builder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  public AlertDialog$Builder setMessage(int messageId) {
    return setMessage(context.getText(messageId));
  }

  public AlertDialog$Builder setMessage(CharSequence message) {
    this.message = message;
    return this;
  }

  public AlertDialog$Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    return setPositiveButton(context.getText(textId), listener);
  }

  public AlertDialog$Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
    this.positiveText = text;
    this.positiveListener = listener;
    return this;
  }

  public AlertDialog$Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    return setNegativeButton(context.getText(textId), listener);
  }

  public AlertDialog$Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
    this.negativeText = text;
    this.negativeListener = listener;
    return this;
  }

  public AlertDialog$Builder setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public AlertDialog$Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
    this.onCancelListener = listener;
    return this;
  }

  public AlertDialog$Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
    this.items = items;
    this.itemsListener = listener;
    // Clears single choice, so calling setItems after setSingleChoiceItems turns the list back
    // into plain items.
    this.singleChoice = false;
    return this;
  }

  public AlertDialog$Builder setSingleChoiceItems(
      CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
    // setItems clears singleChoice, so the flag must be set after this call.
    setItems(items, listener);
    this.singleChoice = true;
    this.checkedItem = checkedItem;
    return this;
  }

  public AlertDialog create() {
    final AlertDialog dialog = new AlertDialog(context);
    if (title != null) {
      dialog.setTitle(title);
    }
    if (message != null) {
      dialog.setMessage(message);
    }
    if (positiveText != null) {
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
    }
    if (negativeText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
    }
    // Always applied; the field starts true, so a builder that never calls setCancelable still
    // makes a cancelable dialog.
    dialog.setCancelable(cancelable);
    // Passed even when no listener was set, in which case it is null.
    dialog.setOnCancelListener(onCancelListener);
    if (items != null) {
      ListView list = new ListView(context);
      // Single-choice rows use the platform's checkable row layout so the checked state shows;
      // plain items use a one-line text row.
      list.setAdapter(new ArrayAdapter<CharSequence>(context, singleChoice
          ? android.R.layout.simple_list_item_single_choice
          : android.R.layout.simple_list_item_1, items));
      if (singleChoice) {
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (checkedItem >= 0) {
          list.setItemChecked(checkedItem, true);
        }
      }
      // The listener reads the builder's fields when a row is clicked, not when the dialog is
      // created, so changing the items listener or the mode on this builder afterwards also
      // changes how dialogs it already made react.
      list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
          // With a null listener, a click on a plain item still dismisses the dialog.
          if (itemsListener != null) {
            itemsListener.onClick(dialog, position);
          }
          if (!singleChoice) {
            dialog.dismiss();
          }
        }
      });
      dialog.setView(list);
    }
    return dialog;
  }

  /**
   * Shows the dialog at once and returns it so the caller can dismiss it later.
   */
  public AlertDialog show() {
    AlertDialog dialog = create();
    dialog.show();
    return dialog;
  }
}
