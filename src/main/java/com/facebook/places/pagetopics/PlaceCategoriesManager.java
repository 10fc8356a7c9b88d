/*
 * Holds the place category tree fetched from a service and answers browse and search queries over
 * it. fetchTopics starts a task whose callback calls updateTopics, which replaces four derived
 * views: the name-sorted topic list, each topic's words, the sorted roots, and the sorted children
 * for each parent id. The callback then notifies the registered listeners. Search, root, child and
 * id lookups read only these views, so until the first fetch completes they return empty results.
 * One shared instance is created lazily through the injector.
 */
package com.facebook.places.pagetopics;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.model.PageTopic;
import com.facebook.search.bootstrap.common.TextToNormalizedWordsUtil;
import com.facebook.ui.futures.TasksManager;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlaceCategoriesManager {
  private static volatile PlaceCategoriesManager instance;
  /**
   * Double-checked lazy creation: the volatile field publishes the built instance to other
   * threads, and the class lock lets only one thread build it. With a null injector nothing is
   * built, and the current value, possibly null, is returned.
   */
  public static PlaceCategoriesManager getInstance(@Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (PlaceCategoriesManager.class) {
        if (instance == null) {
          if (injector != null) {
            final ScopeSet scopeSet = ScopeSet.getInstance();
            // Scopes are entered before construction and restored in finally blocks, so a failing
            // construction does not leave the thread inside the singleton scope.
            final byte previousScopes = scopeSet.enter();
            try {
              final InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restore(previousScopes);
            }
          }
        }
      }
    }
    return instance;
  }

  private static PlaceCategoriesManager createInstance(InjectorLike injector) {
    return new PlaceCategoriesManager(DefaultBlueServiceOperationFactory.getInstance(injector), TasksManager.getInstance(injector), TextToNormalizedWordsUtil.getInstance(injector), FbErrorReporterImpl.getInstance(injector));
  }

  private static final String TAG = "PlaceCategoriesManager";
  /**
   * Task key handed to the tasks manager on every fetch.
   */
  private static final int TASK_FETCH_TOPICS = 1;
  final BlueServiceOperationFactory operationFactory;
  private final TasksManager<Integer> tasksManager;
  private final TextToNormalizedWordsUtil normalizedWordsUtil;
  private final FbErrorReporter errorReporter;

  private ImmutableList<PageTopic> allTopics = ImmutableList.of();
  /**
   * Normalized words of each topic's display name, read by the search predicates and the prefix
   * ordering; null until the first update.
   */
  ImmutableMap<PageTopic, ImmutableList<String>> topicWords;
  /**
   * Keyed by parent topic id; after an update every loaded topic has an entry, and a leaf topic
   * maps to an empty list.
   */
  private ImmutableMap<Long, ImmutableList<PageTopic>> childTopics = ImmutableMap.of();
  private ImmutableList<PageTopic> rootTopics = ImmutableList.of();

  /**
   * A hash set, so adding the same listener twice registers it only once.
   */
  private final Set<PlaceCategoriesManager$Listener> listeners = Sets.newHashSet();

  private final Ordering<PageTopic> displayNameOrdering =
      Ordering.natural().onResultOf(new PlaceCategoriesManager$DisplayNameFunction(this));

  @Inject
  public PlaceCategoriesManager(
      BlueServiceOperationFactory operationFactory,
      TasksManager tasksManager,
      TextToNormalizedWordsUtil normalizedWordsUtil,
      FbErrorReporter errorReporter) {
    this.operationFactory = operationFactory;
    this.tasksManager = tasksManager;
    this.normalizedWordsUtil = normalizedWordsUtil;
    this.errorReporter = errorReporter;
  }

  public final void fetchTopics() {
    tasksManager.startTask(TASK_FETCH_TOPICS,
        new PlaceCategoriesManager$FetchTopicsCallable(this),
        new PlaceCategoriesManager$FetchTopicsCallback(this));
  }

  public final void addListener(final PlaceCategoriesManager$Listener listener) {
    listeners.add(listener);
  }

  public final void removeListener(final PlaceCategoriesManager$Listener listener) {
    listeners.remove(listener);
  }

  public final ImmutableList<PageTopic> getRootTopics() {
    return rootTopics;
  }

  /**
   * A query with no normalized words returns every topic in name order. Otherwise only topics
   * matching all query words are kept, sorted first by whether their first word starts with the
   * first query word and then by display name. Example: for query [ca], a topic with words [cafe]
   * sorts before one with words [bar, car], although both match.
   */
  public final ImmutableList<PageTopic> searchTopics(final String query) {
    final ImmutableList<String> queryParts = normalizedWordsUtil.toNormalizedWords(query);
    if (queryParts.isEmpty()) {
      return allTopics;
    } else {
      final Iterable<PageTopic> candidates =
          Iterables.filter(allTopics, new PlaceCategoriesManager$TopicWordsPredicate(this, queryParts));
      final String firstQueryPart = queryParts.get(0);
      // Topics whose first word starts with the first query word come first.
      final Ordering<PageTopic> prefixMatchFirstOrdering = Ordering.natural()
          .onResultOf(new PlaceCategoriesManager$StartsWithOrderFunction(this, firstQueryPart));
      return prefixMatchFirstOrdering.compound(displayNameOrdering).immutableSortedCopy(candidates);
    }
  }

  /**
   * Looks up by id only, so any PageTopic with the parent's id works. An unknown id gives an empty
   * list.
   */
  public final ImmutableList<PageTopic> getChildTopics(@Nonnull final PageTopic parent) {
    final ImmutableList<PageTopic> children = childTopics.get(parent.id);
    if (children == null) {
      return ImmutableList.of();
    } else {
      return children;
    }
  }

  /**
   * Linear scan of the name-sorted list, and the first topic with this id is returned.
   */
  public final Optional<PageTopic> getTopicById(final long topicId) {
    for (final PageTopic topic : allTopics) {
      if (topic.id == topicId) {
        return Optional.of(topic);
      }
    }
    return Optional.absent();
  }

  final boolean wordStartsWithAny(final String prefix, final Iterable<String> words) {
    return Iterables.any(words, new PlaceCategoriesManager$WordPrefixPredicate(this, prefix));
  }

  final void notifyListeners() {
    for (final PlaceCategoriesManager$Listener listener : listeners) {
      listener.onCategoriesUpdated();
    }
  }

  private ImmutableMap<PageTopic, ImmutableList<String>> buildTopicWords(
      final ImmutableList<PageTopic> topics) {
    final ImmutableMap.Builder<PageTopic, ImmutableList<String>> builder = ImmutableMap.builder();
    for (final PageTopic topic : topics) {
      final ImmutableList<String> words = normalizedWordsUtil.toNormalizedWords(topic.displayName);
      // The topic is still stored with an empty list, so it never matches a non-empty search and
      // always gets prefix rank 1.
      if (words.isEmpty()) {
        errorReporter.softReport(TAG, "Category " + topic.id + " has no words in its name");
      }
      builder.put(topic, words);
    }
    return builder.build();
  }

  private ImmutableList<PageTopic> findRootTopics(final ImmutableList<PageTopic> topics) {
    final ImmutableList.Builder<PageTopic> builder = ImmutableList.builder();
    for (final PageTopic topic : topics) {
      if (topic.parentIds.isEmpty()) {
        builder.add(topic);
      }
    }
    return displayNameOrdering.immutableSortedCopy(builder.build());
  }

  private ImmutableMap<Long, ImmutableList<PageTopic>> buildChildTopics(
      final ImmutableList<PageTopic> topics) {
    // Every topic gets an empty builder first, so the parent lookup below can tell known ids from
    // unknown ones, and leaves still end up with an empty list.
    final Map<Long, ImmutableList.Builder<PageTopic>> childTopics = Maps.newHashMap();
    for (PageTopic topic : topics) {
      childTopics.put(topic.id, ImmutableList.<PageTopic>builder());
    }
    for (final PageTopic topic : topics) {
      for (final long parentId : topic.parentIds) {
        final ImmutableList.Builder<PageTopic> children = childTopics.get(parentId);
        if (children == null) {
          // Unknown parent ids are reported and skipped. A topic whose parents are all unknown
          // appears neither among the roots nor under any parent, only in search and id lookups.
          errorReporter.softReport(TAG, "Category " + topic.id + " has parent " + parentId +
              " which does not exist.");
        } else {
          // A topic with several parents is added under each of them.
          children.add(topic);
        }
      }
    }

    final ImmutableMap.Builder<Long, ImmutableList<PageTopic>> builder =
        ImmutableMap.builder();
    for (final Map.Entry<Long, ImmutableList.Builder<PageTopic>> entry : childTopics.entrySet()) {
      builder.put(entry.getKey(), displayNameOrdering.immutableSortedCopy(entry.getValue().build()));
    }
    return builder.build();
  }

  /**
   * Each view is replaced with a new immutable value, so lists handed out earlier are unaffected.
   * topicWords must be set before listeners are notified, since the search code reads it.
   */
  void updateTopics(final ImmutableList<PageTopic> newTopics) {
    allTopics = displayNameOrdering.immutableSortedCopy(newTopics);
    topicWords = buildTopicWords(newTopics);
    rootTopics = findRootTopics(newTopics);
    childTopics = buildChildTopics(newTopics);
  }
}
