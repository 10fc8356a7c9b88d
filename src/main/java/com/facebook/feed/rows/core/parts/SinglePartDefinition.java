/*
 * A part that becomes one row: for each item it gives a row type and a binder for its view.
 */
package com.facebook.feed.rows.core.parts;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.ui.rowtype.FeedRowType;

public interface SinglePartDefinition<T, V extends View> extends PartDefinition<T> {
    Binder<V> getBinder(T t);

    FeedRowType getRowType();
}
