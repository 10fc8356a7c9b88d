/*
 * Puts a filter button on a title bar and, when the button is tapped, pops up a checkable menu of
 * review filter types. Experiment config, read once at construction, decides whether the button
 * appears and which of the three filter items the menu holds. The button's click handler asks a
 * SelectedFilterTypeProvider for the current filter at click time, so the check mark follows the
 * latest choice. A tapped item is reported through a FilterSelectedListener. A single shared
 * instance is built lazily through the injector.
 */
package com.facebook.reviews.menu;

import android.view.MenuItem;
import android.view.View;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.fbui.popover.PopoverMenuWindow;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reviews.controller.ReviewsListController$FilterType;
import com.facebook.reviews.gating.qe.ReviewsListRedesignQE;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.HasTitleBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;

/**
 * Manages the filter menu that can be opened from the reviews title bar
 * to choose how the displayed reviews are filtered
 */
@Singleton
public class FiltersMenuManager {
  /**
   * Volatile so the unsynchronized first null check in getInstance sees a fully built instance
   * once another thread has published it.
   */
  private static volatile FiltersMenuManager instance;

  /**
   * Queried on each button click rather than once, so the menu reflects the filter in force at
   * that moment.
   */
  public interface SelectedFilterTypeProvider {
    ReviewsListController$FilterType getSelectedFilterType();
  }

  public interface FilterSelectedListener {
    /**
     * The value returned here becomes the menu item's click result, telling the menu whether the
     * click was handled.
     */
    boolean onFilterSelected(ReviewsListController$FilterType filterType);
  }

  /**
   * Read once in the constructor, so later changes to the experiment are not seen by this
   * instance.
   */
  final ReviewsListRedesignQE.Config config;

  @Inject
  FiltersMenuManager(
      ReviewsListRedesignQE qe,
      QuickExperimentController mQuickExperimentController) {
    this.config = mQuickExperimentController.getConfig(qe);
  }

  /**
   * Double-checked locking takes the lock only while no instance exists, and the second check
   * stops two racing threads from both building one. With a null injector and no instance yet,
   * nothing is built and null is returned. The thread's saved scopes are restored, and the
   * singleton scope is exited, in finally blocks, so a failure during construction leaves them as
   * they were.
   */
  public static FiltersMenuManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FiltersMenuManager.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte previousScopes = scopeSet.saveScopes();
            try {
              InjectorThreadStack stack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Dependencies come from the application injector rather than the one passed in.
                instance = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restoreScopes(previousScopes);
            }
          }
        }
      }
    }
    return instance;
  }

  private static FiltersMenuManager createInstance(InjectorLike injector) {
    return new FiltersMenuManager(
        ReviewsListRedesignQE.getInstance(injector),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector));
  }

  public final void addFilterButton(final HasTitleBar hasTitleBar, final View anchorView,
      final SelectedFilterTypeProvider provider, final FilterSelectedListener listener) {
    // When the flag is off nothing is added: no button and no click listener, and the title bar is
    // left untouched.
    if (config.filterButtonEnabled) {
      // add the filter button
      hasTitleBar.setPrimaryButton(
          TitleBarButtonSpec.newBuilder()
          .setDrawable(R.drawable.reviews_filter_change_button)
          .build());

      // set up a listener so we can show the menu when the button is clicked
      hasTitleBar.setOnToolbarButtonListener(new FbTitleBar$OnToolbarButtonListener() {
        @Override
        public final void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec) {
          // The clicked view only supplies the context for the popup window; the popup is anchored
          // at the anchorView the caller gave to addFilterButton.
          showFiltersMenu(view, anchorView, provider.getSelectedFilterType(), listener);
        }
      });
    }
  }

  /**
   * Each call builds a new window. Items appear in the fixed order star rating, most recent, most
   * helpful, each only if its flag is on, and the item whose type equals filter is checked.
   */
  public final void showFiltersMenu(View v, View anchorView, ReviewsListController$FilterType filter,
      final FilterSelectedListener listener) {
    // create the menu window
    PopoverMenuWindow menuWindow = new PopoverMenuWindow(v.getContext());

    // add filter items depending on configuration
    if (config.starRatingFilterEnabled) {
      addMenuItem(menuWindow.getMenu(), R.string.filter_star_rating, R.drawable.star_rating,
          ReviewsListController$FilterType.STAR_RATING, filter, listener);
    }
    if (config.mostRecentFilterEnabled) {
      addMenuItem(menuWindow.getMenu(), R.string.filter_most_recent, R.drawable.most_recent,
          ReviewsListController$FilterType.MOST_RECENT, filter, listener);
    }
    if (config.mostHelpfulFilterEnabled) {
      addMenuItem(menuWindow.getMenu(), R.string.filter_most_helpful, R.drawable.most_helpful,
          ReviewsListController$FilterType.MOST_HELPFUL, filter, listener);
    }

    // show the menu
    menuWindow.show(anchorView);
  }

  private void addMenuItem(PopoverMenu menu, int resId, int iconResId, final ReviewsListController$FilterType filterType,
      ReviewsListController$FilterType selectedFilterType, final FilterSelectedListener listener) {
    // adds a checkable menu item for the specified filter type.
    // Sets the item's title and icon and checks it if it is the selected filter.
    // Sets a listener to be called when this item is clicked
    MenuItem item = menu.add(resId);

    item.setCheckable(true);
    // Identity comparison of the filter type constants; a null selected type leaves every item
    // unchecked.
    item.setChecked(filterType == selectedFilterType);
    item.setIcon(iconResId);
    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          // Each item's listener captured its own final filterType, so the callback reports the
          // type of the item that was tapped.
          return listener.onFilterSelected(filterType);
        }
      });
  }
}
