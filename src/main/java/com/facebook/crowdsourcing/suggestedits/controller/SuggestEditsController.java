/*
 * Loads a header and a list of sections for one uid and passes each result into a list adapter,
 * acting as its own callback for both loads. load must run before any callback, because the
 * callbacks use the adapter and empty view that it stores. Either successful load hides the
 * progress indicator. A failure message appears only once a second failure callback arrives.
 */
package com.facebook.crowdsourcing.suggestedits.controller;

import com.facebook.R;
import com.facebook.crowdsourcing.loader.SuggestEditsLoader;
import com.facebook.crowdsourcing.loader.SuggestEditsLoader$LoadSuggestEditsHeaderCallback;
import com.facebook.crowdsourcing.loader.SuggestEditsLoader$LoadSuggestEditsSectionsCallBack;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsHeader;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsSections;
import com.facebook.crowdsourcing.suggestedits.list.SuggestEditsListAdapter;
import com.facebook.crowdsourcing.suggestedits.list.SuggestEditsSectionFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.listview.EmptyListViewItem;

import javax.inject.Inject;

/**
 * Controls the loading and display of header and sections**/
public class SuggestEditsController implements
        SuggestEditsLoader$LoadSuggestEditsHeaderCallback,
        SuggestEditsLoader$LoadSuggestEditsSectionsCallBack {

    /**
     * Each call builds a new controller with a loader taken from the injector, so failure counting
     * is per instance.
     */
    public static SuggestEditsController getInstance (InjectorLike injector) {
        return create(injector);
    }

    @Inject
    public SuggestEditsController(SuggestEditsLoader suggestEditsLoader) {
        loader = suggestEditsLoader;
    }

    private static SuggestEditsController create(InjectorLike injector) {
        return new SuggestEditsController(SuggestEditsLoader.getInstance(injector));
    }

    public final void load (String uid, SuggestEditsListAdapter adapter, EmptyListViewItem emptyListViewItem) {
        this.adapter = adapter;
        this.emptyView = emptyListViewItem;
        loader.loadHeader(uid, this);
        loader.loadSections(uid, this);
        // The spinner shows and any earlier message is cleared while both requests are pending.
        emptyListViewItem.showProgress(true /* contentLoading */);
        emptyListViewItem.setMessage(null);
    }

    @Override
    public final void onHeaderLoaded(SuggestEditsInterfaces$SuggestEditsHeader suggestEditsHeader) {
        adapter.addHeader(SuggestEditsSectionFactory.createHeaderSection(suggestEditsHeader));
        emptyView.showProgress(false);
    }

    @Override
    public final void onHeaderLoadFailed() {
        showLoadFailure();
    }

    @Override
    public final void onSectionsLoaded(SuggestEditsInterfaces$SuggestEditsSections suggestEditsSections) {
        // The factory also receives the adapter, so the sections it builds can refer back to it.
        adapter.addSections(SuggestEditsSectionFactory.createSections(
                suggestEditsSections, adapter));
        emptyView.showProgress(false);
    }

    @Override
    public final void onSectionsLoadFailed() {
        showLoadFailure();
    }

    private void showLoadFailure() {
        // The first failure only sets the flag; the second one, for example the header failing
        // after the sections failed, stops the spinner and shows the failure text.
        if (failureSeen){
            emptyView.showProgress(false);
            emptyView.setMessage(R.string.suggest_edits_load_fail);
        }
        failureSeen = true;
    }

    private SuggestEditsListAdapter adapter;
    private final SuggestEditsLoader loader;
    private EmptyListViewItem emptyView;
    /**
     * This flag is never reset, so failures count across every load made by this controller.
     */
    private boolean failureSeen = false;
}
