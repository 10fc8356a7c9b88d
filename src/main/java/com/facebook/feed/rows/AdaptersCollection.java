/*
 * Turns a list of items into a flat list of BoundedAdapter rows, one per row of each item's
 * FeedUnitAdapter. refresh walks the new items in order against the old rows. It reuses an item's
 * rows when the comparator says it is the same item at the same fetch time, otherwise it creates a
 * new adapter and releases the old one. adapterToUnit and adapterStartIndices map rows to items
 * and items to their first row. After each refresh a prepare task on the idle executor calls
 * prepareNext step by step until every row has been visited.
 */
package com.facebook.feed.rows;

import com.facebook.api.feed.data.ListItemCollection;
import com.facebook.common.collect.ManagedIntArray;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.idleexecutor.IdleExecutor;
import com.facebook.debug.dumpsys.DumpsysContext;
import com.facebook.debug.dumpsys.DumpsysDumpable;
import com.facebook.debug.dumpsys.DumpsysDumper;
import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.rows.core.ReferenceMode;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.Assisted;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.Lists;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class AdaptersCollection<T> implements DumpsysDumpable {
  private final FeedUnitAdapterFactory adapterFactory;
  private final ListItemCollection<T> items;
  private final FeedListType listType;
  private final ReferenceMode referenceMode;
  private final IdleExecutor executor;
  private final ListItemComparator comparator;

  /**
   * Rows in display order. All rows of one FeedUnitAdapter are consecutive, which releaseAdapters
   * and AdaptersCollectionIterator rely on to handle each adapter once. AdaptersCollectionIterator
   * reads this field directly.
   */
  List<BoundedAdapter> adapters = Lists.newArrayList();
  /**
   * For each row, the index in items of the item that produced it.
   */
  private ManagedIntArray adapterToUnit = ManagedIntArray.create(10);

  /**
   * For each item index, the position of that item's first row in adapters. It is reallocated to
   * items.size() on every refresh.
   */
  private int[] adapterStartIndices;
  /**
   * Next row prepareNext will try. It is set back to 0 only when an existing task is cancelled.
   */
  private int prepareCursor = 0;
  private AdaptersCollectionPrepareTask prepareTask;

  @Inject
  public AdaptersCollection(
      @Assisted FeedUnitAdapterFactory adapterFactory,
      @Assisted ListItemCollection<T> items,
      @Assisted FeedListType listType,
      @Assisted ListItemComparator comparator,
      @ForUiThread IdleExecutor executor,
      FbSharedPreferences fbSharedPreferences) {
    this.adapterFactory = adapterFactory;
    this.items = items;
    this.listType = listType;
    // Read once here, so a later change of the preference only affects collections constructed
    // after it.
    this.referenceMode =
        fbSharedPreferences.getBoolean(FeedPrefKeys.REFERENCE_MODE_RENDER_FALLBACK, false)
            ? ReferenceMode.RENDER_FALLBACK
            : ReferenceMode.DISABLED;
    this.executor = executor;
    this.comparator = comparator;
  }

  /**
   * Releases each adapter once, empties the rows and stops any pending preparation.
   */
  public final void reset() {
    releaseAdapters(adapters);
    adapters = Lists.newArrayList();
    cancelPrepare();
  }

  /**
   * position is a row index, not an item index.
   */
  public final BoundedAdapter getAdapter(int position) {
    return adapters.get(position);
  }

  public final int getAdapterCount() {
    return adapters.size();
  }

  /**
   * Example: old rows [A0, A1, B0] and new items [A, C, B]. A matches A0, so A0 and A1 are reused
   * and oldIndex becomes 2. C does not match B0, so a new adapter is added. B matches B0 and is
   * reused, and oldIndex becomes 3. Matching only moves forward: if the new items were [B, A], B
   * would get a new adapter and the old B rows would be released at the end.
   */
  public final void refresh() {
    // Must run before any rows are added, because addAdapters and reuseAdapters write into the
    // fresh adapterStartIndices array.
    resetIndices();

    List<BoundedAdapter> oldAdapters = adapters;
    adapters = Lists.newArrayList();

    int oldIndex = 0;
    for (int i = 0; i < items.size(); i++) {
      T item = items.get(i);
      if (oldIndex >= oldAdapters.size()) {
        // There are no more old adapters. Add a new adapter.
        addAdapters(item, i);
      } else {
        BoundedAdapter nextOldAdapter = oldAdapters.get(oldIndex);
        if (!comparator.isSameItem(item, nextOldAdapter.edge)) {
          // The next old adapter belongs to a different item. Add a new adapter for this item
          addAdapters(item, i);
        } else {
          // The next old adapter belongs to the same item. Add the adapters for this item, and
          //  skip over the ones we just replaced.
          final int nAdapters = oldAdapters.get(oldIndex).adapter.getRowCount();
          if (comparator.isSameItemAtTime(
              item, nextOldAdapter.edge, nextOldAdapter.fetchTimeMs)) {
            reuseAdapters(oldAdapters, oldIndex, i);
          } else {
            addAdapters(item, i);
            // Released once here. Its rows lie before oldIndex after the skip below, so the final
            // sublist release does not see them again.
            oldAdapters.get(oldIndex).adapter.release();
          }
          oldIndex += nAdapters;
        }
      }
    }

    // Release remaining old adapters that have not been re-used
    releaseAdapters(oldAdapters.subList(oldIndex, oldAdapters.size()));
    // Preparation restarts over the rebuilt row list.
    startPrepare();
  }

  private void resetIndices() {
    adapterToUnit.clear();
    adapterStartIndices = new int[items.size()];
  }

  /**
   * Copies the old BoundedAdapter objects unchanged, so they keep the edge and fetchTimeMs
   * recorded when they were created.
   */
  private void reuseAdapters(List<BoundedAdapter> fromAdapters, int startIndex, int storyIndex) {
    adapterStartIndices[storyIndex] = adapters.size();
    for (int i = 0; i < fromAdapters.get(startIndex).adapter.getRowCount(); i++) {
      adapterToUnit.add(storyIndex);
      adapters.add(fromAdapters.get(startIndex + i));
    }
  }

  /**
   * For a FeedEdge, the adapter is built from the edge's feed unit and the edge is kept for later
   * comparison. Any other item is passed to the factory as is, and its rows get a null edge.
   */
  private void addAdapters(T item, int storyIndex) {
    final FeedUnitAdapter adapter;
    FeedEdge edge = null;

    if (item instanceof FeedEdge) {
      adapter = adapterFactory
          .createAdapter(((FeedEdge) item).getFeedUnit(), referenceMode, listType);
      edge = (FeedEdge) item;
    } else {
      adapter = adapterFactory.createAdapter(item, referenceMode, listType);
    }

    // An adapter with zero rows adds nothing, so its start index equals the next item's start
    // index.
    adapterStartIndices[storyIndex] = adapters.size();
    for (int iAdapter = 0; iAdapter < adapter.getRowCount(); iAdapter++) {
      adapterToUnit.add(storyIndex);
      adapters.add(new BoundedAdapter(adapter, iAdapter, getFetchTime(item), edge));
    }
  }

  /**
   * Returns 0 for items that are not FeedEdges and for edges whose feed unit is null.
   */
  private static long getFetchTime(Object item) {
    long fetchTime = 0;
    if (item instanceof FeedEdge) {
      FeedUnit story = ((FeedEdge) item).getFeedUnit();
      if (story != null) {
        fetchTime = story.getFetchTimeMs();
      }
    }
    return fetchTime;
  }

  private static void releaseAdapters(List<BoundedAdapter> adaptersToDispose) {
    FeedUnitAdapter lastAdapter = null;
    for (BoundedAdapter boundedAdapter : adaptersToDispose) {
      // Compares by identity, which releases each adapter only once because its rows are
      // consecutive.
      if (boundedAdapter.adapter != lastAdapter) {
        // Since all adapters corresponding to a given feed unit are consecutive, we can skip
        //  redundant calls to dispose
        lastAdapter = boundedAdapter.adapter;
        lastAdapter.release();
      }
    }
  }

  private void startPrepare() {
    cancelPrepare();
    prepareTask = new AdaptersCollectionPrepareTask(this, executor);
    executor.execute(prepareTask);
  }

  /**
   * The cursor is reset only when a task existed, so the next task starts from the first row.
   */
  private void cancelPrepare() {
    if (prepareTask != null) {
      prepareTask.cancel();
      prepareCursor = 0;
    }
  }

  /**
   * Skips rows whose prepareRow returns false and stops right after the first row that returns
   * true, so each step does at most one real preparation. Example: rows 0 and 1 return false and
   * row 2 returns true, so the cursor ends at 3.
   */
  final void prepareNext() {
    while (prepareCursor < adapters.size()) {
      BoundedAdapter boundedAdapter = getAdapter(prepareCursor);
      if (boundedAdapter.adapter.prepareRow(boundedAdapter.index)) {
        prepareCursor++;
        break;
      }
      prepareCursor++;
    }
  }

  /**
   * Drives hasMoreWork of the prepare task. It becomes true again when a refresh grows the row
   * list past the cursor.
   */
  final boolean hasPendingPrepare() {
    return prepareCursor < adapters.size();
  }

  @Override
  public final void dump(DumpsysContext dumpContext) {
    DumpsysDumper dumpsysDumper = dumpContext.getDumper();
    PrintWriter writer = dumpContext.getWriter();

    int i = 0;
    // i counts distinct FeedUnitAdapters rather than rows; the iterable yields each adapter once.
    for (FeedUnitAdapter feedUnitAdapter : adapterIterable()) {
      writer.println("story " + i + " of " + items.size());
      dumpsysDumper.dump(feedUnitAdapter, dumpContext);
      i++;
    }
  }

  final Iterator<FeedUnitAdapter> adapterIterator() {
    return new AdaptersCollectionIterator(this);
  }

  private Iterable<FeedUnitAdapter> adapterIterable() {
    return new AdaptersCollectionIterable(this);
  }
}
