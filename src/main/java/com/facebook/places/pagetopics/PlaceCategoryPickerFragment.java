/*
 * Shows a category picker that browses the manager's category tree and searches it by text. Each
 * level of the tree is a separate fragment that reads its parent category and selection listener
 * from its arguments and starts a fetch in onCreate. Default rows list either the parent followed
 * by its children, or the pinned categories followed by the other roots. Query rows come from the
 * manager's search. Picking a topic with children while browsing pushes a new fragment for it, and
 * any other pick goes to the listener; the mode field, set by whichever row builder ran last,
 * decides which happens.
 */
package com.facebook.places.pagetopics;

import com.facebook.R;
import android.content.Context;
import android.os.Bundle;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ipc.model.PageTopic;
import com.facebook.places.pickers.PlaceContentPickerFragment;
import com.facebook.places.pickers.PlaceContentPickerRow;
import com.facebook.widget.titlebar.HasTitleBar;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlaceCategoryPickerFragment extends PlaceContentPickerFragment {
  // Top-level categories shown first, in this order.
  private static final ImmutableList<Long> pinnedCategoryIds = ImmutableList.of(Long.valueOf(197289820310880L), Long.valueOf(192119584190796L), Long.valueOf(273819889375819L));
  /**
   * Set in onCreate through inject, from the shared manager instance.
   */
  @Inject
  PlaceCategoriesManager categoriesManager;
  private final PlaceCategoriesManager$Listener categoriesListener = new PlaceCategoryPickerFragment$CategoriesListener(this);
  /**
   * Restored from the arguments and passed on to every child level created in onTopicSelected.
   */
  private PlaceCategoryPickerFragment$Listener listener;
  // 1 while browsing categories, 2 while showing search results.
  private int mode;
  /**
   * Absent at the top level; otherwise the category whose children this fragment lists.
   */
  Optional<PageTopic> parentCategory;
  final Ordering<PageTopic> topicOrdering;

  public PlaceCategoryPickerFragment()
  {
    mode = 1;
    // Sorts topics by the key from PlaceCategoryPickerFragment$2, highest first; used to order the
    // children in browse subtitles.
    topicOrdering = Ordering.natural().reverse().onResultOf(new PlaceCategoryPickerFragment$2(this));
  }

  private final Function<PageTopic, Optional<String>> searchSubtitles = new PlaceCategoryPickerFragment$3(this);
  private final Function<PageTopic, Optional<String>> browseSubtitles = new PlaceCategoryPickerFragment$BrowseSubtitleFunction(this);

  @Override
  protected final void onItemSelected(Object item) {
    onTopicSelected((PageTopic) item);
  }

  /**
   * The parent is stored only when present, so onCreate's fromNullable yields absent for the top
   * level.
   */
  public static PlaceCategoryPickerFragment newInstance(Optional<PageTopic> parentCategory,
      @Nonnull PlaceCategoryPickerFragment$Listener listener) {
    PlaceCategoryPickerFragment fragment = new PlaceCategoryPickerFragment();
    Bundle args = new Bundle();
    if (parentCategory.isPresent()) {
      args.putParcelable("extra_parent_category", parentCategory.get());
    }
    args.putSerializable("extra_listener", listener);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before fetchTopics, because categoriesManager is only set by injection.
    injectMe(this);
    parentCategory = Optional.fromNullable((PageTopic) getArguments().getParcelable("extra_parent_category"));
    listener = (PlaceCategoryPickerFragment$Listener) getArguments().getSerializable("extra_listener");
    // Runs for every created level, so each pushed child fragment starts another fetch.
    categoriesManager.fetchTopics();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Throws if the hosting component provides no title bar.
    HasTitleBar titleBar = Preconditions.checkNotNull(getHostInterface(HasTitleBar.class));
    if (parentCategory.isPresent()) {
      titleBar.setTitle(parentCategory.get().displayName);
    } else {
      titleBar.setTitle(R.string.choose_a_category_title);
    }
    titleBar.clearButtons();
    // Registration is paired with removal in onPause, so only a visible fragment refreshes.
    categoriesManager.addListener(categoriesListener);
  }

  @Override
  public final void onPause() {
    super.onPause();
    categoriesManager.removeListener(categoriesListener);
  }

  private void onTopicSelected(PageTopic topic) {
    if (shouldShowChildren(topic)) {
      // Replaces this fragment in its own container and adds the change to the back stack, so Back
      // returns to the previous level.
      getFragmentManager().beginTransaction()
          .addToBackStack(null)
          .setCustomAnimations(R.anim.slide_left_in_fast, R.anim.slide_right_out_fast,
              R.anim.slide_left_in_fast, R.anim.slide_right_out_fast)
          .replace(getId(), newInstance(Optional.of(topic), listener))
          .commit();
    } else {
      listener.onCategorySelected(this, topic);
    }
  }

  @Override
  protected final String getSearchHint() {
    return getString(R.string.places_search_category);
  }

  @Override
  protected final ImmutableList<PlaceContentPickerRow<PageTopic>> getDefaultRows() {
    mode = 1;
    if (parentCategory.isPresent()) {
      return buildRows(ImmutableList.<PageTopic>builder()
          .add(parentCategory.get())
          .addAll(categoriesManager.getChildTopics(parentCategory.get()))
          .build(), browseSubtitles);
    }
    ImmutableList.Builder<PageTopic> builder = ImmutableList.builder();
    // Pinned ids missing from the loaded topics are skipped, so before the first fetch completes
    // this adds nothing.
    for (Long id : pinnedCategoryIds) {
      long topicId = id;
      Optional<PageTopic> topic = categoriesManager.getTopicById(topicId);
      if (topic.isPresent()) {
        builder.add(topic.get());
      }
    }
    for (PageTopic topic : categoriesManager.getRootTopics()) {
      // Roots that are pinned were already added above. A pinned category that is not a root still
      // shows at the top.
      if (!pinnedCategoryIds.contains(topic.id)) {
        builder.add(topic);
      }
    }
    return buildRows(builder.build(), browseSubtitles);
  }

  @Override
  protected final ImmutableList<PlaceContentPickerRow<PageTopic>> getRowsForQuery(String query) {
    mode = 2;
    return buildRows(categoriesManager.searchTopics(query), searchSubtitles);
  }

  /**
   * The topic's id and display name become the row's id and title, and the given function supplies
   * the optional subtitle.
   */
  private static ImmutableList<PlaceContentPickerRow<PageTopic>> buildRows(Iterable<PageTopic> topics,
      Function<PageTopic, Optional<String>> subtitleFunction) {
    ImmutableList.Builder<PlaceContentPickerRow<PageTopic>> builder = ImmutableList.builder();
    for (PageTopic topic : topics) {
      builder.add(PlaceContentPickerRow.newBuilder(topic, topic.id, topic.displayName)
          .setSubtitle(subtitleFunction.apply(topic))
          .build());
    }
    return builder.build();
  }

  private boolean shouldShowChildren(PageTopic topic) {
    // Example: in search mode (2), a topic with children goes straight to the listener; while
    // browsing, the parent row of the current level goes to the listener too.
    boolean isParent = parentCategory.isPresent() && topic.id == parentCategory.get().id;
    boolean hasChildren = !categoriesManager.getChildTopics(topic).isEmpty();
    return mode == 1 && !isParent && hasChildren;
  }

  /**
   * Sets categoriesManager from the injector of the component's context.
   */
  private static <T extends InjectableComponentWithContext> void injectMe(T component) {
    inject(component, component.getContext());
  }

  private static void inject(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((PlaceCategoryPickerFragment) instance).categoriesManager = PlaceCategoriesManager.getInstance(injector);
  }
}
