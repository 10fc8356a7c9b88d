/*
 * Listens to the list's scroll events and pushes one vertical translation to the attached header
 * and title bar. The value is kept in currentTranslation, so a header or title bar attached later
 * starts at the current position. Scroll events change nothing until a header is attached.
 */
package com.facebook.groups.widget.header;

import android.view.View;
import android.widget.AbsListView;

import com.facebook.widget.listview.BetterListView;

import javax.annotation.Nullable;

/**
 * Drives the parallax header and the title bars from the list's scroll position: the translation
 * handed to them is the header's top (0 when the list is at the top, minus the scrolled distance
 * as it scrolls away, minus the header's height once it is off screen).
 */
public class TreehouseHeaderController {
  @Nullable private BetterListView listView;
  @Nullable private TreehouseParallaxImageHeader header;
  @Nullable private TreehouseHeaderTitleBar titleBar;
  /**
   * The last value pushed; it starts at 0.
   */
  private float currentTranslation;

  private final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      updateTranslation(view, firstVisibleItem);
    }
  };

  /**
   * Tracks this header (a recycled view replaces the previous one); the scroll listener is added
   * once per list.
   */
  public final void attachHeader(BetterListView listView, TreehouseParallaxImageHeader header) {
    this.header = header;
    // Comparing the list first keeps the same listener from being registered twice when the same
    // list attaches a new header.
    if (this.listView != listView) {
      this.listView = listView;
      listView.addOnScrollListener(scrollListener);
    }
    header.setCurrentTranslation(currentTranslation);
  }

  public final void attachTitleBar(TreehouseHeaderTitleBar titleBar) {
    this.titleBar = titleBar;
    titleBar.setCurrentTranslation(currentTranslation);
  }

  private void updateTranslation(AbsListView view, int firstVisibleItem) {
    if (header == null) {
      return;
    }
    View first = view.getChildAt(0);
    float translation;
    // The header's top only counts while the header is the first child; for example, after a 150
    // pixel scroll getTop gives -150.
    if (firstVisibleItem == 0 && first == header) {
      translation = first.getTop();
    } else {
      // Any other case treats the header as fully scrolled off, so a 300 pixel header gives -300.
      translation = -header.getHeight();
    }
    currentTranslation = translation;
    header.setCurrentTranslation(translation);
    if (titleBar != null) {
      titleBar.setCurrentTranslation(translation);
    }
  }
}
