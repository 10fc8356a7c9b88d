/*
 * An assisted provider: the caller supplies the context, host and typeahead, and each get builds a
 * new controller, which at once takes over that typeahead's listener.
 */
package com.facebook.photos.tagging.ui;

import android.content.Context;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.tagging.shared.TagTypeahead;

/**
 * Makes the tagging interface of one screen.
 */
public class TaggingInterfaceControllerProvider extends AbstractAssistedProvider<TaggingInterfaceController> {
  public final TaggingInterfaceController get(
      Context context,
      TaggingInterfaceController$TaggingInterfaceControllerHost host,
      TagTypeahead typeahead) {
    return new TaggingInterfaceController(context, host, typeahead);
  }
}
