/*
 * Plain holder pairing a container view group with an image view, through package-visible fields
 * and no behavior.
 */
package com.facebook.notifications.widget;

import android.view.ViewGroup;
import android.widget.ImageView;

public class NotificationViewFactory$OldViewHolder {
    ViewGroup container;
    ImageView imageView;
}
