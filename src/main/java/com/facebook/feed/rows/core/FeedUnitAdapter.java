/*
 * Walks the item's part tree once at construction, keeping each single part as a row, then keeps
 * three arrays of equal length indexed by row: binder, its context and bound view. bindView
 * prepares a row if needed and reports each binding to the shared view map and recycle callback;
 * the callback later calls unbindRow, and release clears all rows.
 */
package com.facebook.feed.rows.core;

import android.view.View;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.debug.dumpsys.DumpsysContext;
import com.facebook.debug.dumpsys.DumpsysDumpable;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.BinderContextFactory;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.traversal.BasePartDefinitionsTreeWalkerCallbacks;
import com.facebook.feed.rows.core.traversal.PartDefinitionsTreeWalker;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.widget.viewdiagnostics.DiagnosticsRunner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The rows of one feed item: the single parts that its group part definition expands to, one row
 * each. A row's binder is made and attached to its context when the row is first prepared or
 * bound; release lets go of every binder. UI thread only, except that rows may be prepared ahead
 * on the idle executor.
 */
public class FeedUnitAdapter<T> implements DumpsysDumpable {
  /** Lays out no rows; for items that no part definition takes. */
  public static final GroupPartDefinition EMPTY_GROUP_PART_DEFINITION = new GroupPartDefinition() {
    @Override
    public ImmutableList getParts(Object item) {
      return ImmutableList.of();
    }

    @Override
    public boolean matches(Object item) {
      // Matches every item, so it can stand in for any; an adapter built on it has zero rows.
      return true;
    }
  };

  @Nullable private final T item;
  private final GroupPartDefinition<T> partDefinition;
  private final BinderContextFactory binderContextFactory;
  private final ViewBindingsMap viewBindingsMap;
  private final MultipleRowsStoriesRecycleCallback recycleCallback;
  private final FeedListType feedListType;
  private final DiagnosticsRunner diagnosticsRunner;
  private final AndroidThreadUtil threadUtil;
  private final List<SinglePartDefinition> rows = Lists.newArrayList();
  /**
   * A null binder marks a row not yet prepared; a null view marks a row bound to nothing.
   */
  private final Binder[] binders;
  private final BinderContext[] contexts;
  private final View[] boundViews;

  public FeedUnitAdapter(
      @Nullable T item,
      GroupPartDefinition<T> partDefinition,
      BinderContextFactory binderContextFactory,
      ViewBindingsMap viewBindingsMap,
      MultipleRowsStoriesRecycleCallback recycleCallback,
      ReferenceMode referenceMode,
      FeedListType feedListType,
      DiagnosticsRunner diagnosticsRunner,
      AndroidThreadUtil threadUtil,
      PartDefinitionsTreeWalker<T> treeWalker) {
    this.item = item;
    this.partDefinition = partDefinition;
    this.binderContextFactory = binderContextFactory;
    this.viewBindingsMap = viewBindingsMap;
    this.recycleCallback = recycleCallback;
    this.feedListType = feedListType;
    this.diagnosticsRunner = diagnosticsRunner;
    this.threadUtil = threadUtil;
    // Only onSinglePart is overridden, so only single parts are recorded as rows, in the order the
    // walker reports them.
    treeWalker.walk(partDefinition, item, new BasePartDefinitionsTreeWalkerCallbacks<T>() {
      @Override
      public void onSinglePart(T input, SinglePartDefinition part) {
        rows.add(part);
      }
    });
    this.binders = new Binder[rows.size()];
    this.contexts = new BinderContext[rows.size()];
    this.boundViews = new View[rows.size()];
  }

  @Nullable
  public final T getItem() {
    return item;
  }

  public final int getRowCount() {
    return rows.size();
  }

  public final boolean hasRowType(int row) {
    // Answers false instead of throwing for an out-of-range row, and false for a part without a
    // row type.
    return row >= 0 && row < rows.size() && rows.get(row).getRowType() != null;
  }

  public final FeedRowType getRowType(int row) {
    // An out-of-range row throws from the list; hasRowType is the bounds-checked form.
    return rows.get(row).getRowType();
  }

  /**
   * Makes the row's binder and attaches it to a new context. Returns false when the row was
   * already prepared.
   */
  public final synchronized boolean prepareRow(int row) {
    // Synchronized with release, so a row is prepared at most once even when prepared from another
    // thread; a later call, such as bindView's, returns false.
    if (binders[row] != null) {
      return false;
    }
    Binder binder = rows.get(row).getBinder(item);
    BinderContext context = binderContextFactory.createContext(binder, feedListType);
    // The context is attached before binders is written, so a non-null binder, the prepared
    // marker, always has its context.
    binder.attachContext(context);
    contexts[row] = context;
    binders[row] = binder;
    return true;
  }

  /** Binds the row to the view, first unbinding what the row held before. */
  public final void bindView(View view, int row) {
    threadUtil.assertOnUiThread();
    prepareRow(row);
    // A row still bound to an earlier view is unbound from it first, so one row holds at most one
    // view.
    if (boundViews[row] != null) {
      unbindRow(row, boundViews[row]);
    }
    Binder binder = binders[row];
    binder.bind(view);
    viewBindingsMap.bind(binder, view);
    boundViews[row] = view;
    // Recorded so that recycling this view later unbinds this row.
    recycleCallback.onViewBound(view, this, row);
    diagnosticsRunner.onViewBound(view, rows.get(row));
  }

  /** Unbinds the row from the view, if the row is still bound to it. */
  final void unbindRow(int row, View view) {
    // Stale calls are ignored: after the row moved to another view or was released, unbinding the
    // old view must not touch the new binding.
    if (boundViews[row] != view || binders[row] == null) {
      return;
    }
    binders[row].unbind(view);
    viewBindingsMap.unbind(binders[row], view);
    boundViews[row] = null;
  }

  /** Unbinds every row and flushes the rows' contexts, so the binders hear no more events. */
  public final synchronized void release() {
    // Every row is cleared whether prepared or not; because binders become null, prepareRow can
    // build a row again later.
    for (int row = 0; row < rows.size(); row++) {
      if (boundViews[row] != null) {
        unbindRow(row, boundViews[row]);
      }
      if (contexts[row] != null) {
        contexts[row].flush();
      }
      contexts[row] = null;
      binders[row] = null;
    }
  }

  @Override
  public final void dump(DumpsysContext dumpsysContext) {
    // One line naming the group part and its row count, e.g. "SomeGroup, 2 rows", then one
    // indented line per row's part.
    dumpsysContext.getWriter().println(dumpsysContext.getPrefix()
        + partDefinition.getClass().getSimpleName() + ", " + rows.size() + " rows");
    for (PartDefinition part : rows) {
      dumpsysContext.getWriter().println(dumpsysContext.getPrefix() + "  " + part.getClass().getSimpleName());
    }
  }
}
