/*
 * Shows the groups landing page as a drag-sortable grid of group pogs sized to fit the screen.
 * onViewCreated derives the grid's metrics from display metrics and dimension resources, builds
 * the adapter, and wires listeners for tap, drag, animation sounds, drop, touch, draw and scroll.
 * It then subscribes an OrderedGroupSubscription to the store and starts the first load and a
 * sync. Each subscription update stores the latest groups and index in fields that the load-more
 * task reads, switches between loading, empty and grid views, requests the next page while more
 * remain, and schedules tooltips once. onDestroyView unsubscribes and cancels pending tasks;
 * fields are injected in onCreate, before any view work uses them.
 */
package com.facebook.groups.treehouse.landingpage;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart$GroupsTable;
import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart$GroupsTable$Columns;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.OrderedGroupSubscription;
import com.facebook.groups.treehouse.perf.TreehousePerfLogger;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.groups.treehouse.sync.Sync;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.springs.SpringSystem;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.OnDrawListenerSet;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;
import com.facebook.widget.dragsortgridview.DragSortGridView;
import com.facebook.widget.dragsortgridview.DragSortGridView$OnDropListener;
import com.facebook.widget.dragsortgridview.DragSortGridView$HoverBehavior;
import com.facebook.widget.dragsortgridview.DragSortGridView$OnAnimateListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import com.facebook.groups.treehouse.groupsstore.OrderedGroupSubscription$Callback;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;

public class GroupsLandingPageFragment extends FbFragment implements AnalyticsFragment {

  /**
   * Callback for selecting a group.
   */
  public interface OnGroupSelectedListener {
    /**
     * Called from the grid's item click handler with the adapter item at the tapped position.
     */
    public void onGroupSelected(GroupsCommonDataModels$GroupCommonDataModel group);
  }

  /**
   * Keys for TasksManager; LOAD_MORE identifies the paging task started by the load-more runnable
   * and cancelled in onDestroyView.
   */
  private static enum Tasks {
    LOAD_MORE

  }

  /**
   * Chosen from the subscription's total row count: -1 gives LOADING, 0 gives EMPTY, and any other
   * value gives LOADED.
   */
  private static enum LoadingState {
    EMPTY,
    LOADING,
    LOADED
  }

  @Inject
  GroupsSoundUtil soundUtil;

  @Inject
  SpringSystem springSystem;

  @Inject
  GroupsStore store;

  @Inject
  Resources resources;

  @Inject
  TasksManager tasksManager;

  @Inject
  Sync sync;

  @Inject
  TreehousePerfLogger perfLogger;

  @Inject
  GroupsPreferenceHelper preferenceHelper;

  @Inject
  GroupsLandingPageChoreographer choreographer;

  /**
   * Created in onViewCreated and unsubscribed in onDestroyView, which checks for null in case no
   * view was created.
   */
  private OrderedGroupSubscription subscription;

  /** The view shown when there are no groups to display. */
  private View emptyView;

  /**
   * The groups from the latest group subscription update. Used to calculate how many additional
   * groups to load and how many groups the tooltips cover.
   */
  ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups =
      ImmutableList.of();

  /**
   * The index reported by the latest group subscription update. This is passed on when loading
   * more groups.
   */
  int selectedIndex = -1;

  /** True once showing the tooltips has been scheduled. */
  boolean loadedOnce = false;

  /** Whether the fragment is visible. */
  boolean userVisible = false;

  /**
   * While null, taps on grid items do nothing.
   */
  OnGroupSelectedListener groupSelectedListener = null;

  public final void setOnGroupSelectedListener(OnGroupSelectedListener listener) {
    groupSelectedListener = listener;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Fills the @Inject fields from the FbInjector, so it must run before onViewCreated reads
    // store, resources or the other services.
    injectFromComponent(this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.groups_landingpage_fragment, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Computed once per view and captured by the load-more task and the tooltip runnable, so both
    // use the same page size and column count.
    final ResizeValues values = computeResizeValues(getContext(), resources);
    final DragSortGridView gridView = (DragSortGridView) findViewById(R.id.groups_landingpage_grid);
    final PogGridAdapter adapter = new PogGridAdapter(store, values.scale);

    // Set up the grid view and adapter.
    gridView.setHoverBehavior(DragSortGridView$HoverBehavior.CLONE_VIEW);
    // The dragged item is drawn as a clone scaled to 1.22 times its normal size.
    gridView.setHoverScaleFactor(1.22);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View clickedView, int pos, long id) {
        GroupsCommonDataModels$GroupCommonDataModel group =
            (GroupsCommonDataModels$GroupCommonDataModel) adapter.getItem(pos);

        if (groupSelectedListener != null) {
          groupSelectedListener.onGroupSelected(group);
        }
      }
    });

    // Play a sound upon picking up an item.
    gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long click unconsumed; the drag is started explicitly by
        // startDrag rather than by the return value.
        soundUtil.playSound("pog_detach");
        gridView.startDrag();

        return false;
      }
    });

    // Play a sound as the item slides into its new place in the grid view.
    final Integer[] clickCount = { 0 };

    gridView.setOnAnimateListener(new DragSortGridView$OnAnimateListener() {
      @Override
      public final void onAnimateStep() {
        // Alternates sounds per step: the counter at 0 plays slide_1, 1 plays slide_2, 2 plays
        // slide_1 again.
        if (clickCount[0]++ % 2 == 0) {
          soundUtil.playSound("pog_slide_1");
        } else {
          soundUtil.playSound("pog_slide_2");
        }
      }

      @Override
      public final void onAnimateEnd() {
        soundUtil.playSound("pog_release");

        // Each animation end creates a Timer whose thread plays the landing sound 300 ms after the
        // release sound.
        new Timer().schedule(new TimerTask() {
          @Override
          public void run() {
            soundUtil.playSound("pog_landing");
          }
        }, 300);
      }
    });

    // Save the order of groups upon drop.
    gridView.setOnDropListener(new DragSortGridView$OnDropListener() {
      @Override
      public final void onDrop() {
        // The new order is saved through the adapter before the grid leaves drag mode.
        adapter.saveOrder();
        gridView.finishDrag();
      }
    });

    // Don't allow the parent to intercept touch events while the grid view is being
    // manipulated.
    gridView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only while a drag is active is the parent told not to intercept touches; returning false
        // lets the grid still handle the event itself.
        view.getParent().requestDisallowInterceptTouchEvent(gridView.isDragging());
        return false;
      }
    });

    // Register for onDraw events for tracking perf logs.
    final boolean[] loadedFlags = { false };

    gridView.addOnDrawListener(new OnDrawListenerSet$OnDrawListener() {
      @Override
      public final boolean onDraw() {
        if (loadedFlags[0]) {
          perfLogger.endTtpMarker();
          choreographer.markReady();

          return true;
        }

        return false;
      }
    });

    // Set up logic for loading more groups.
    final Runnable loadMore = new Runnable() {
      @Override
      public void run() {
        tasksManager.startTask(
            Tasks.LOAD_MORE,
            new Callable<ListenableFuture>() {
              @Override
              public ListenableFuture call() {
                return store.loadGroupsPage(
                    selectedIndex,
                    GroupsCacheSchemaPart$GroupsTable$Columns.LOCAL_SORT_KEY,
                    groups.size(),
                    values.getItemsPerPage() * 2);
              }
            },
            new AbstractDisposableFutureCallback() {
              // Results arrive through the subscription callback, so success needs no handling
              // here.
              @Override
              protected final void handleSuccess(Object result) {
                /* no-op */
              }

              @Override
              protected final void handleFailure(Throwable t) {
                // On failure the task is started again at once, reading the current groups and
                // selectedIndex at that moment.
                run();
              }
            });
      }
    };

    // Wire up the event handler to check when we have scrolled to the end of the list.
    gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
      // Makes loading edge-triggered: loadMore runs only when the list first reaches the bottom,
      // and again only after scrolling away and back.
      private boolean atBottom = false;

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                           int totalItemCount) {
        // The bottom is reached when the last visible index meets the total; for example first
        // item 10 with 12 visible out of 22 counts as at bottom.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
          if (!atBottom) {
            loadMore.run();
          }

          atBottom = true;
        } else {
          atBottom = false;
        }
      }
    });

    // Configure layout.
    gridView.setPadding(
        values.padding,
        gridView.getPaddingTop(),
        values.padding,
        gridView.getPaddingBottom());
    gridView.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
    // Column width is the item's total width scaled down by the same factor the adapter uses for
    // pogs.
    gridView.setColumnWidthCompat(values.getColumnWidth());

    // Rebind the visible views between the two reordered positions.
    adapter.setReorderListener(new PogGridAdapter$ReorderListener() {
      // Rebinds only on-screen positions between the two swapped ones; swapping 2 and 9 while 5 to
      // 14 are visible rebinds positions 5 through 9.
      @Override
      public final void onReorder(int first, int second) {
        int min = Math.min(first, second);
        int max = Math.max(first, second);

        int visibleMin = Math.max(min, gridView.getFirstVisiblePosition());
        int visibleMax = Math.min(max, gridView.getLastVisiblePosition());

        for (int pos = visibleMin; pos <= visibleMax; ++pos) {
          // Child views are indexed from the first visible position, so position 7 with first
          // visible 5 is child 2.
          View swappedView = gridView.getChildAt(pos - gridView.getFirstVisiblePosition());
          adapter.getView(pos, swappedView, gridView);
        }
      }
    });

    // Finally, subscribe to the groups store.
    subscription = new OrderedGroupSubscription(
        new OrderedGroupSubscription$Callback() {
          @Override
          public final void onGroupsChanged(
              int selectedIndex,
              ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups,
              boolean hasMore,
              int totalRowCount) {
            loadedFlags[0] = true;
            // Fields are updated before loadMore may run below, because the load task reads groups
            // and selectedIndex when it starts.
            GroupsLandingPageFragment.this.groups = groups;
            GroupsLandingPageFragment.this.selectedIndex = selectedIndex;

            // Update the grid.
            adapter.setGroups(groups);

            LoadingState loadingState;

            // A total row count of -1 means the store has not yet determined the count.
            if (totalRowCount == -1) {
              loadingState = LoadingState.LOADING;
            } else if (totalRowCount == 0) {
              loadingState = LoadingState.EMPTY;
            } else {
              loadingState = LoadingState.LOADED;
            }

            updateLoadingState(loadingState);

            // If there are more groups to load, do so now.
            if (hasMore) {
              // Paging continues from each update whenever the store reports more, independent of
              // scrolling.
              loadMore.run();
            }

            // If this is the first time loading groups, show tooltips.
            if (!loadedOnce && totalRowCount != -1 && !groups.isEmpty()) {
              loadedOnce = true;

              // Posting defers the tooltips until after the grid has laid out the new items, and
              // the group count is read when the runnable runs.
              getView().post(new Runnable() {
                @Override
                public void run() {
                  if (userVisible) {
                    NuxTooltipHelper helper = new NuxTooltipHelper(getActivity(), preferenceHelper);
                    helper.showTooltips(
                        values.columns,
                        GroupsLandingPageFragment.this.groups.size(),
                        gridView,
                        getContext());
                  }
                }
              });
            }
          }
        });

    // The subscription is registered before the initial load so that load's results reach the
    // callback.
    store.subscribe(subscription);

    // Kick off loading groups.
    store.loadGroupsByColumn(
        GroupsCacheSchemaPart$GroupsTable$Columns.LOCAL_SORT_KEY,
        values.getItemsPerPage() * 2);
    sync.requestSync();
  }

  @Override
  public final void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);

    // Read by the tooltip runnable to skip tooltips when the page is not visible.
    userVisible = visible;
  }

  /**
   * Shows exactly one of the loading indicator, the grid and the empty view; the empty view is
   * inflated into the root on the first EMPTY state and only hidden or shown afterwards.
   */
  private void updateLoadingState(LoadingState state) {
    findViewById(R.id.groups_landingpage_loading).setVisibility(
        state == LoadingState.LOADING ? View.VISIBLE : View.GONE);
    findViewById(R.id.groups_landingpage_grid).setVisibility(
        state == LoadingState.LOADED ? View.VISIBLE : View.GONE);

    // Inflate the empty view if it's not already inflated and we're in an empty state.
    if (state == LoadingState.EMPTY && emptyView == null) {
      LayoutInflater.from(getContext())
          .inflate(R.layout.groups_landingpage_empty_view, (ViewGroup) getView(), true);

      emptyView = findViewById(R.id.groups_landingpage_empty);
    }

    if (emptyView != null) {
      emptyView.setVisibility(state == LoadingState.EMPTY ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Counts columns as if pogs were 75% of their width, then scales pogs so those columns fit.
   * Example: width 1080, padding 16, spacing 24, total width 200 gives usable 1048, columns
   * floor(1072/174)=6 and scale min(1, 1072/6/224)=0.80.
   */
  private static ResizeValues computeResizeValues(Context context, Resources resources) {
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
        .getMetrics(metrics);

    int itemViewHeightNoMargins = resources.getDimensionPixelSize(
        R.dimen.groups_groupgriditem_image_padding) +
        resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_name_height);
    int verticalMargin = resources.getDimensionPixelSize(
        R.dimen.groups_groupgriditem_name_spacing_top);
    int totalWidth = resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_total_width);
    int imageSize = resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_image_size);

    int w = metrics.widthPixels;
    int h = metrics.heightPixels;

    // Figure out how many pogs can fit on a page.
    int paddingHoriz = resources.getDimensionPixelOffset(
        R.dimen.groups_listview_divider_padding);
    int tabsHeight = resources.getDimensionPixelOffset(R.dimen.icon_tabs_height);
    int usableWidth = w - paddingHoriz * 2;
    int horizontalSpacing = resources.getDimensionPixelOffset(
        R.dimen.groups_landingpage_grid_pog_horizontal_spacing);
    int verticalSpacing = resources.getDimensionPixelOffset(
        R.dimen.groups_landingpage_grid_pog_vertical_spacing);
    int columns = (int) Math.floor(
        (usableWidth + horizontalSpacing) / (totalWidth * 0.75 + horizontalSpacing));
    // Rounds up so a partly visible row counts; height 1920, tabs 150, spacing 24, item 220 and
    // margin 16 give ceil(1794/256)=8 rows.
    int rows = (int) Math.ceil(
        (h - tabsHeight + verticalSpacing) / (itemViewHeightNoMargins +
            (verticalMargin * 0.75 + verticalSpacing)));

    // Scale the pogs down, if needed, so that the columns fit the usable width.
    double scale = Math.min(1, ((double) usableWidth + horizontalSpacing) /
        columns / (horizontalSpacing + totalWidth));

    // Horizontal padding of the grid.
    int sideMargin = (columns * (imageSize + paddingHoriz * 2) - w) / (columns * 2 - 2);

    return new ResizeValues(scale, columns, rows, sideMargin, resources);
  }

  /**
   * Unsubscribing stops updates from touching the destroyed view, clearing emptyView makes the
   * next view reinflate it, and cancelAll stops a pending load-more task.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    if (subscription != null) {
      store.unsubscribe(subscription);
    }

    emptyView = null;
    tasksManager.cancelAll();
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUPS_LANDING_PAGE;
  }

  private static <T extends InjectableComponentWithContext> void injectFromComponent(T component) {
    // The component's own context supplies the injector; injectFields casts to this fragment
    // class, so only this fragment may be passed.
    injectFields(component, component.getContext());
  }

  private static void injectFields(Object instance, Context context) {
    final FbInjector injector = FbInjector.get(context);
    ((GroupsLandingPageFragment) instance).soundUtil = GroupsSoundUtil.getInstance(injector);
    ((GroupsLandingPageFragment) instance).springSystem = SpringSystem.getInstance(injector);
    ((GroupsLandingPageFragment) instance).store = GroupsStore.getInstance(injector);
    ((GroupsLandingPageFragment) instance).resources =
        ResourcesMethodAutoProvider.getResources(injector);
    ((GroupsLandingPageFragment) instance).tasksManager = TasksManager.getInstance(injector);
    ((GroupsLandingPageFragment) instance).sync = Sync.getInstance(injector);
    ((GroupsLandingPageFragment) instance).perfLogger =
        TreehousePerfLogger.getInstance(injector);
    ((GroupsLandingPageFragment) instance).preferenceHelper =
        GroupsPreferenceHelper.getInstance(injector);
    ((GroupsLandingPageFragment) instance).choreographer
        = GroupsLandingPageChoreographer.getInstance(injector);
  }

  /**
   * Immutable grid metrics computed once per view; padding holds the computed side margin.
   */
  private static final class ResizeValues {
    final double scale;
    final int columns;
    private final int rows;
    final int padding;
    private final Resources resources;

    private ResizeValues(double scale, int columns, int rows, int padding, Resources resources) {
      this.scale = scale;
      this.columns = columns;
      this.rows = rows;
      this.padding = padding;
      this.resources = resources;
    }

    /**
     * For 6 columns and 8 rows this is 48, so each load requests 96 groups.
     */
    final int getItemsPerPage() {
      return columns * rows;
    }

    /**
     * Scaled and truncated; a total width of 200 at scale 0.80 gives 159.
     */
    final int getColumnWidth() {
      return (int) (resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_total_width) *
          scale);
    }
  }
}
