/*
 * Singleton that hands the groups feed the row types for rows without a story, read from static
 * fields of TreehouseRowsFeedDeclaration. Only getLoadingRow returns the primary row type. The
 * placeholder, footer and default rows all return the secondary one.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.groups.feed.rows.FeedBaseRowFactory;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The groups feed's rows that show no story, from the row types its declaration registers: the
 * loading row while more stories are fetched, an empty row otherwise.
 */
@Singleton
public class TreehouseFeedBaseRowFactory implements FeedBaseRowFactory {
  private static volatile TreehouseFeedBaseRowFactory instance;

  /**
   * The injector may be null because it is never used. Double-checked locking on the volatile
   * field creates one instance.
   */
  public static TreehouseFeedBaseRowFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseFeedBaseRowFactory.class) {
        if (instance == null) {
          instance = new TreehouseFeedBaseRowFactory();
        }
      }
    }
    return instance;
  }

  @Override
  public final FeedRowType getPlaceholderRow() {
    return TreehouseRowsFeedDeclaration.secondaryRowType;
  }

  @Override
  public final FeedRowType getLoadingRow() {
    return TreehouseRowsFeedDeclaration.primaryRowType;
  }

  @Override
  public final FeedRowType getFooterRow() {
    return TreehouseRowsFeedDeclaration.secondaryRowType;
  }

  @Override
  public final FeedRowType getDefaultRowType() {
    return TreehouseRowsFeedDeclaration.secondaryRowType;
  }
}
