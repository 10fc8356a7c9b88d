/*
 * Because the listener is Serializable, whatever it holds must serialize too. It is handed the
 * fragment on each call, so it need not keep a reference to it.
 */
package com.facebook.places.pagetopics;

import com.facebook.ipc.model.PageTopic;

import java.io.Serializable;

/**
 * Gets the category the viewer picked. It travels in the fragment's arguments, so it is
 * Serializable and reaches its screen through the fragment it is handed.
 */
public interface PlaceCategoryPickerFragment$Listener extends Serializable {
  void onCategorySelected(PlaceCategoryPickerFragment fragment, PageTopic topic);
}
