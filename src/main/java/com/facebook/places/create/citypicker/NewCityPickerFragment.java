/*
 * A searchable city picker screen built on PlaceContentPickerFragment. newInstance puts the
 * location and the selection listener into the arguments bundle, and onFragmentCreate injects the
 * services and reads the location back. Each resume registers for search result changes and starts
 * two background tasks, one for a suggested city and one for the city at the current location.
 * Their callbacks fill suggestedCity and currentLocationCity and call refreshRows. Pause
 * unregisters the listener and cancels the tasks. With no query the default rows show those two
 * cities; with a query the rows come from the search results manager, and the chosen place goes to
 * the listener.
 */
package com.facebook.places.create.citypicker;

import com.facebook.R;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.places.pickers.PlaceContentPickerFragment;
import com.facebook.places.pickers.PlaceContentPickerRow;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.titlebar.HasTitleBar;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class NewCityPickerFragment extends PlaceContentPickerFragment {
    @Inject
    CitySearchResultsManager citySearchResultsManager;
    @Inject
    TasksManager tasksManager;
    @Inject
    GraphQLQueryExecutor graphQLQueryExecutor;
    @Inject
    PlaceCreationCityAtLocationQuery cityAtLocationQuery;
    /**
     * Absent until the location lookup succeeds; a later success that finds no city sets it back
     * to absent.
     */
    Optional<FacebookPlace> currentLocationCity;
    /**
     * Taken from the arguments without a check, and used unchanged by the location query and by
     * each search parameter.
     */
    Location currentLocation;
    /**
     * Created once in the constructor, so the same instance that is added on resume is removed on
     * pause.
     */
    private final CitySearchResultsManager$Listener searchResultsListener;
    /**
     * Absent until the suggested-city query returns a current city that has a location.
     */
    Optional<FacebookPlace> suggestedCity;

    @Override
    protected final void onItemSelected(final Object selectedObject) {
        // Every row is built around a FacebookPlace, so the selected object is cast back to one.
        this.notifyCitySelected((FacebookPlace)selectedObject);
    }

    /**
     * The listener is not kept in a field; notifyCitySelected reads it back from these arguments
     * each time a city is chosen.
     */
    public static NewCityPickerFragment newInstance(final Location location, final NewCityPickerFragment$CitySelectedListener citySelectedListener) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("extra_current_location", location);
        bundle.putSerializable("extra_city_selected_listener", citySelectedListener);
        final NewCityPickerFragment newCityPickerFragment = new NewCityPickerFragment();
        newCityPickerFragment.setArguments(bundle);
        return newCityPickerFragment;
    }

    public NewCityPickerFragment() {
        this.searchResultsListener = new NewCityPickerFragment$1(this);
    }

    @Override
    public final void onFragmentCreate(@Nullable final Bundle bundle) {
        super.onFragmentCreate(bundle);
        inject(this);
        // Both cities start absent, so the default list is empty until a task reports a city.
        this.suggestedCity = Optional.absent();
        this.currentLocationCity = Optional.absent();
        this.currentLocation = (Location)this.getArguments().getParcelable("extra_current_location");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Added on every resume and removed on pause, so search result changes only refresh the
        // rows between the two.
        this.citySearchResultsManager.addListener(this.searchResultsListener);
        this.setupTitleBar();
        this.fetchSuggestedCity();
        this.fetchCurrentLocationCity();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.citySearchResultsManager.removeListener(this.searchResultsListener);
        // Cancels both lookups. The next resume always starts the location lookup again, and
        // starts the suggested lookup only if no suggestion was stored.
        this.tasksManager.cancelAllTasks();
    }

    private void setupTitleBar() {
        // The host must supply a title bar; if it does not, checkNotNull throws a
        // NullPointerException.
        final HasTitleBar hasTitleBar = Preconditions.checkNotNull(this.getHostInterface(HasTitleBar.class));
        hasTitleBar.setTitle(R.string.choose_a_city_title);
        hasTitleBar.refreshTitleBar();
    }

    private void fetchSuggestedCity() {
        // A stored suggestion is kept across resumes, so the query runs again only while none is
        // present, which includes after a response with no usable city.
        if (!this.suggestedCity.isPresent()) {
            this.tasksManager.startTask(1, new NewCityPickerFragment$2(this), new NewCityPickerFragment$3(this));
        }
    }

    private void fetchCurrentLocationCity() {
        // Runs on every resume, unlike the suggested lookup.
        this.tasksManager.startTask(2, new NewCityPickerFragment$4(this), new NewCityPickerFragment$5(this));
    }

    @Override
    protected final ImmutableList<PlaceContentPickerRow<FacebookPlace>> getRowsForQuery(final String s) {
        final FetchCityParam param = new FetchCityParam(s, this.currentLocation);
        final ImmutableList.Builder<PlaceContentPickerRow<FacebookPlace>> builder = ImmutableList.builder();
        // The rows show whatever the manager returns at this moment; later changes arrive through
        // searchResultsListener, which rebuilds the rows.
        for (final FacebookPlace facebookPlace : this.citySearchResultsManager.getResults(param)) {
            // The page id is the second argument and the place name the third, the same slot that
            // holds the title in the default rows.
            builder.add(PlaceContentPickerRow.newBuilder(facebookPlace, facebookPlace.mPageId, facebookPlace.mName).build());
        }
        return builder.build();
    }

    @Override
    protected final ImmutableList<PlaceContentPickerRow<FacebookPlace>> getDefaultRows() {
        final ImmutableList.Builder<PlaceContentPickerRow<FacebookPlace>> builder = ImmutableList.builder();
        // The current-location city comes first and is shown with a fixed title and subtitle, not
        // its own name.
        if (this.currentLocationCity.isPresent()) {
            builder.add(PlaceContentPickerRow.newBuilder(this.currentLocationCity.get(), this.currentLocationCity.get().mPageId, this.getString(R.string.use_current_location_title)).setSubtitle(Optional.of(this.getString(R.string.use_current_location_subtitle))).build());
        }
        // The suggested city is left out when it is the same page as the current-location city.
        if (this.suggestedCity.isPresent() && (!this.currentLocationCity.isPresent() || this.currentLocationCity.get().mPageId != this.suggestedCity.get().mPageId)) {
            builder.add(PlaceContentPickerRow.newBuilder(this.suggestedCity.get(), this.suggestedCity.get().mPageId, this.suggestedCity.get().mName).build());
        }
        return builder.build();
    }

    @Override
    protected final String getSearchHint() {
        return this.getString(R.string.places_search_city);
    }

    /**
     * If the arguments hold no listener, getSerializable returns null and the call throws a
     * NullPointerException.
     */
    private void notifyCitySelected(final FacebookPlace city) {
        ((NewCityPickerFragment$CitySelectedListener)this.getArguments().getSerializable("extra_city_selected_listener")).onCitySelected(this, city);
    }

    private static <T extends InjectableComponentWithContext> void inject(final T t) {
        injectFields((Object)t, t.getContext());
    }

    /**
     * Fills the four injected fields from the injector found for the context; onFragmentCreate
     * calls this right after super and before any field is used.
     */
    private static void injectFields(final Object o, final Context context) {
        final FbInjector fbInjector = FbInjector.get(context);
        final NewCityPickerFragment newCityPickerFragment = (NewCityPickerFragment)o;
        newCityPickerFragment.citySearchResultsManager = CitySearchResultsManager.getInstance(fbInjector);
        newCityPickerFragment.tasksManager = TasksManager.getInstance(fbInjector);
        newCityPickerFragment.graphQLQueryExecutor = GraphQLQueryExecutor.getInstance(fbInjector);
        newCityPickerFragment.cityAtLocationQuery = PlaceCreationCityAtLocationQuery.getInstance(fbInjector);
    }
}
