/*
 * Runs the group-search typeahead by linking two fetchers, one for the viewer's own groups and one
 * for all groups, to a shared fetch strategy. onQueryTextChanged passes the text to the strategy,
 * and fetched batches come back through onResultsFetched. That method decides whether to display,
 * append or cache each batch, keying by normalized query text. preferRemoteResults changes remote
 * batches for the current query from replacing the shown list to appending to the cached one.
 * Results are filtered by query terms and merged by preferring group rows, and a selected result
 * is forwarded to a listener.
 */
package com.facebook.groups.treehouse.search.typeahead;

import com.facebook.groups.treehouse.search.models.GroupsSearchItemViewType;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.typeahead.BaseTypeaheadController;
import com.facebook.ui.typeahead.BaseTypeaheadController$SuggestionsForText;
import com.facebook.ui.typeahead.FetchSource;
import com.facebook.widget.compositeadapter.CompositeAdapter;
import com.facebook.widget.compositeadapter.CompositeAdapter$Controller;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

public class GroupsTypeaheadController extends BaseTypeaheadController<ImmutableList<GroupsSearchResult>, GroupsSearchResult> implements CompositeAdapter$Controller {
    /**
     * Kept so fetchMoreResults can page all-groups results directly as well as through the
     * strategy.
     */
    private final GroupsAllGroupsTypeaheadFetcher allGroupsFetcher;
    private final GroupsTypeaheadFetchStrategy fetchStrategy;
    /**
     * Null until setSelectionListener is called, and onItemSelected dereferences it for any result
     * item.
     */
    private GroupsTypeaheadController$OnSelectionListener selectionListener;
    /**
     * False by default, so remote batches replace shown results unless this is switched on.
     */
    private boolean preferRemoteResults;

    private static GroupsTypeaheadController buildController(InjectorLike injector) {
        return new GroupsTypeaheadController(GroupsTypeaheadFetchStrategy.getInstance(injector), GroupsYourGroupsTypeaheadFetcher.getInstance(injector), GroupsAllGroupsTypeaheadFetcher.getInstance(injector));
    }

    @Override
    protected final GroupsSearchResult mergeResults(GroupsSearchResult oldObject, GroupsSearchResult newObject) {
        return pickGroupRowResult(oldObject, newObject);
    }

    @Inject
    public GroupsTypeaheadController(GroupsTypeaheadFetchStrategy strategy, GroupsYourGroupsTypeaheadFetcher yourGroupsFetcher, GroupsAllGroupsTypeaheadFetcher allGroupsFetcher) {
        super(strategy);
        this.fetchStrategy = strategy;
        this.allGroupsFetcher = allGroupsFetcher;
        // Both fetchers are handed to the strategy, the same object passed to the base class via
        // super.
        this.fetchStrategy.setAllGroupsFetcher(this.allGroupsFetcher);
        this.fetchStrategy.setYourGroupsFetcher(yourGroupsFetcher);
    }

    public static GroupsTypeaheadController getInstance(InjectorLike injectorLike) {
        return buildController(injectorLike);
    }

    @Override
    public final void onResultsFetched(ImmutableList<GroupsSearchResult> results, String filterText, FetchSource fetchSource) {
        String normalizedText = normalizeQuery(filterText);
        BaseTypeaheadController$SuggestionsForText<ImmutableList<GroupsSearchResult>> suggestions = new BaseTypeaheadController$SuggestionsForText<>(results, normalizedText);
        // All three conditions must hold; a remote batch for "bo" that arrives after the text
        // changed to "boo" fails the last check and is shown rather than appended.
        boolean appendRemote = this.preferRemoteResults && fetchSource == FetchSource.REMOTE && normalizedText.equals(normalizeQuery(this.queryText));
        // Remote batches always reach the display path, but local ones do so only while their text
        // still matches the current query, so stale local batches are dropped.
        if (fetchSource == FetchSource.REMOTE || (normalizedText.equals(normalizeQuery(this.queryText)) && fetchSource == FetchSource.LOCAL)) {
            // When remote results are preferred and still match the current query text, they go
            // through addResults, which appends them to the cached list for the query instead of
            // replacing what is shown.
            if (appendRemote) {
                publishSuggestions(suggestions);
            } else {
                showSuggestions(suggestions);
            }
        }
        // Only remote results are cached, and only for text that is not excluded. Local results
        // are never stored here. Results appended by addResults are already cached there.
        if (fetchSource == FetchSource.REMOTE && !appendRemote && !isExcludedFromCache(filterText)) {
            this.suggestionsCache.put(normalizedText, suggestions);
        }
    }

    @Override
    protected final ImmutableList<GroupsSearchResult> filterResults(ImmutableList<GroupsSearchResult> results, String filterText) {
        List rawTerms = GroupsYourGroupsTypeaheadFetcher.tokenize(filterText);
        List paddedTerms = Lists.newArrayList();
        for (int i = 0; i < rawTerms.size(); i++) {
            // Each term gets a leading space before matching; for example, terms [foo, bar] become
            // [" foo", " bar"].
            paddedTerms.add(" " + (String) rawTerms.get(i));
        }
        ImmutableList filterTerms = ImmutableList.copyOf(paddedTerms);
        ImmutableList.Builder<GroupsSearchResult> filtered = ImmutableList.builder();
        for (GroupsSearchResult matchedResult : results) {
            // A result passes only when it matches every padded term, and null entries are
            // dropped.
            if (matchedResult != null && matchedResult.matchesAllTerms(filterTerms)) {
                filtered.add(matchedResult);
            }
        }
        return filtered.build();
    }

    // Keeps the old result unless only the new one is a group row.
    private static GroupsSearchResult pickGroupRowResult(GroupsSearchResult oldObject, GroupsSearchResult newObject) {
        if (oldObject.getViewType() == GroupsSearchItemViewType.GroupRow || newObject.getViewType() != GroupsSearchItemViewType.GroupRow) {
            return oldObject;
        }
        return newObject;
    }

    public final void setSelectionListener(GroupsTypeaheadController$OnSelectionListener listener) {
        this.selectionListener = listener;
    }

    public final boolean isGroupRow(int viewType) {
        // Converts the adapter's integer view type back to the enum through its ordinal.
        return GroupsSearchItemViewType.fromOrdinal(viewType) == GroupsSearchItemViewType.GroupRow;
    }

    public final void onItemSelected(Object item) {
        // Items that are not search results are ignored, so the listener never sees other row
        // types.
        if (item instanceof GroupsSearchResult) {
            this.selectionListener.onSelection((GroupsSearchResult) item);
        }
    }

    public final void setPreferRemoteResults(boolean preferRemoteResults) {
        this.preferRemoteResults = preferRemoteResults;
    }

    // With preferRemoteResults set, new results are appended to the cached ones for the same query.
    @Override
    public final void addResults(ImmutableList<GroupsSearchResult> results) {
        String filterText = normalizeQuery(this.queryText);
        BaseTypeaheadController$SuggestionsForText suggestions = new BaseTypeaheadController$SuggestionsForText<>(results, filterText);
        // The cached entries come first and the new ones follow, with no de-duplication; cache [a,
        // b] plus [c] is stored as [a, b, c]. Without the preference or an existing cache entry,
        // the new batch replaces the entry.
        if (this.preferRemoteResults && this.suggestionsCache.containsKey(filterText)) {
            ImmutableList cachedResults = (ImmutableList) this.suggestionsCache.get(filterText).results;
            ImmutableList.Builder combinedBuilder = new ImmutableList.Builder();
            combinedBuilder.add(cachedResults.toArray());
            combinedBuilder.add(results.toArray());
            ImmutableList combinedResults = combinedBuilder.build();
            BaseTypeaheadController$SuggestionsForText combinedSuggestions = new BaseTypeaheadController$SuggestionsForText<>(combinedResults, filterText);
            this.suggestionsCache.put(filterText, combinedSuggestions);
        } else {
            this.suggestionsCache.put(filterText, suggestions);
        }
        String currentQuery = this.queryText;
        // Only the batch passed in is processed and displayed, while the combined list is kept in
        // the cache.
        displayResults(processResults(results));
    }

    public final void onQueryTextChanged(String filterText) {
        this.fetchStrategy.setQueryText(filterText);
        // The strategy receives the text before suggestions are cleared for null or empty input.
        if (Strings.isNullOrEmpty(filterText)) {
            clearSuggestions();
        }
    }

    private void publishSuggestions(BaseTypeaheadController$SuggestionsForText<ImmutableList<GroupsSearchResult>> suggestions) {
        addResults(suggestions.results);
    }

    /**
     * Loads all of the viewer's own groups again and shows those matching the current text.
     */
    public final void fetchAllGroups() {
        this.fetchStrategy.fetchYourGroups(this.queryText, this);
    }

    public final void fetchMoreResults() {
        // Calls the all-groups fetcher directly instead of going through the strategy.
        this.allGroupsFetcher.fetchMore();
    }
}
