/*
 * Shows the first page of the minutiae tag picker: one list with suggestion rows followed by
 * taggable activity (verb) rows, filled by a GraphQL verb fetch that starts on each onStart.
 * onCreate reads the MinutiaeConfiguration that newInstance puts in the arguments and injects
 * dependencies. onCreateView builds the adapters and view stubs, and the fetch callback
 * handleActivities fills the verb adapter, tells the suggestion adapter and shows or hides the
 * footer. Tapping an activity opens the object picker; tapping a suggestion either returns it as
 * this activity's result or opens an icon picker, whose result onActivityResult passes on under
 * request code 101. A Ridge controller is attached only when the gate and the configuration allow
 * it, and the Ridge hooks and RidgeHost getters serve it.
 */
package com.facebook.composer.minutiae;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.audiofingerprinting.gating.IsRidgeEnabled;
import com.facebook.audiofingerprinting.module.TriState_IsRidgeEnabledMethodAutoProvider;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.util.FindViewUtil;
import com.facebook.common.util.TriState;
import com.facebook.composer.metatext.MetaTextBuilder;
import com.facebook.composer.metatext.MinutiaeTemplateMetaTextBuilder;
import com.facebook.composer.minutiae.analytics.ActivityPickerAnalyticsLogger;
import com.facebook.composer.minutiae.event.MinutiaeEventBus;
import com.facebook.composer.minutiae.iconpicker.MinutiaeIconPickerIntentHelper;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.perf.MinutiaeObjectPickerPerformanceLogger;
import com.facebook.composer.minutiae.perf.MinutiaeVerbPickerPerformanceLogger;
import com.facebook.composer.minutiae.prefs.MinutiaePrefKeys;
import com.facebook.composer.minutiae.protocol.MinutiaeVerbsFetcher;
import com.facebook.composer.minutiae.ridge.RidgeFragmentControllerProvider;
import com.facebook.composer.minutiae.ridge.RidgeHost;
import com.facebook.composer.minutiae.ridge.RidgeHostActivity;
import com.facebook.composer.minutiae.util.ConcatenatorAdapter;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.minutiae.util.MinutiaeIntentHelper;
import com.facebook.composer.minutiae.view.MinutiaeFooterView;
import com.facebook.composer.minutiae.view.RidgeRefreshableListViewContainer;
import com.facebook.composer.minutiae.view.stubs.MinutiaeListViewStub;
import com.facebook.config.application.Product;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.fbui.widget.megaphone.Megaphone;
import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.CustomViewStub;
import com.facebook.widget.ViewStubHelper;
import com.facebook.widget.error.GenericErrorView;
import com.facebook.widget.listview.BetterListView;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.composer.minutiae.event.MinutiaeEvents$MinutiaeVerbPickerShownEvent;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.composer.minutiae.view.MinutiaeFooterView$ViewCallback;
import com.facebook.composer.minutiae.view.MinutiaeTaggableObjectViewController$SuggestionCallback;
import com.facebook.composer.minutiae.view.MinutiaeTaggableVerbViewController$ViewCallback;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;

public class MinutiaeTaggableVerbFragment extends FbFragment
    implements MinutiaeTagPickerActivity$MinutiaeFragment, RidgeHost,
    MinutiaeFooterView$ViewCallback, MinutiaeTaggableObjectViewController$SuggestionCallback,
    MinutiaeTaggableVerbViewController$ViewCallback {

  /**
   * Key under which tasksManager tracks the verb fetch; cleanUp and onDestroyView cancel it
   * through tasksManager.cancelAll.
   */
  private static enum Task {
    ACTIVITIES,
  }

  /**
   * Preference marking that the intro text has been shown; shouldShowNux sets it on its first
   * check, so the intro appears once per preference store rather than once per fragment.
   */
  private final PrefKey PREF_SHOWED_NUX = SharedPrefKeys.ROOT.extend("minutiae_nux");

  private MinutiaeVerbsFetcher verbsFetcher;
  FbErrorReporter errorReporter;
  private FbSharedPreferences sharedPreferences;
  private SecureContextHelper secureContextHelper;
  private Product product;
  private MinutiaeEventBus eventBus;
  private Provider<TriState> isRidgeEnabledProvider;
  ActivityPickerAnalyticsLogger activityPickerAnalyticsLogger;
  MinutiaeVerbPickerPerformanceLogger verbPickerPerformanceLogger;
  private MinutiaeObjectPickerPerformanceLogger objectPickerPerformanceLogger;
  private RidgeFragmentControllerProvider ridgeFragmentControllerProvider;

  private MinutiaeIconPickerIntentHelper iconPickerIntentHelper;
  private TasksManager<Task> tasksManager;
  private MetaTextBuilder metaTextBuilder;

  private MinutiaeTaggableVerbAdapter verbAdapter;
  private MinutiaeSuggestionAdapter suggestionAdapter;
  private Optional<RidgeRefreshableListViewContainer> refreshableListViewContainer;
  private BetterListView listView;
  ViewStubHelper<GenericErrorView> errorViewStub;
  private ViewStubHelper<TextView> nuxViewStub;
  private ViewStubHelper<MinutiaeFooterView> footerViewStub;
  MinutiaeConfiguration configuration;

  /**
   * Kept outside the view's lifetime so that a recreated view can refill its new verb adapter in
   * onCreateView without waiting for another fetch.
   */
  private ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity> taggableActivities;

  /**
   * True while a verb fetch is outstanding; loadActivities starts nothing while it is set, so
   * repeated onStart calls or error-view taps do not stack requests.
   */
  boolean isFetching;
  /**
   * Keeps the suggestions-shown analytics event to one per fragment instance, although
   * prepareSuggestions runs after every successful fetch.
   */
  private boolean loggedSuggestionsShown = false;

  /**
   * Stores the configuration under the same argument key that onCreate reads; a fragment created
   * without these arguments fails in onCreate.
   */
  public static MinutiaeTaggableVerbFragment newInstance(MinutiaeConfiguration configuration) {
    MinutiaeTaggableVerbFragment fragment = new MinutiaeTaggableVerbFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("minutiae_configuration", configuration);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before any injected field is used, and it needs getContext(), so it
    // follows super.onCreate.
    injectSelf(this);
    configuration = (MinutiaeConfiguration) getArguments().getParcelable(
        "minutiae_configuration");
    // Fails at once when the arguments lack a configuration, instead of failing later in
    // onCreateView or the click handlers.
    Preconditions.checkNotNull(configuration);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Both adapters call back into this fragment: the verb adapter for activity clicks, the
    // suggestion adapter for suggestion clicks.
    verbAdapter = new MinutiaeTaggableVerbAdapter(getContext(), inflater, this);
    suggestionAdapter = new MinutiaeSuggestionAdapter(
        getContext(),
        configuration,
        activityPickerAnalyticsLogger,
        this);

    // On the first creation no fetch has finished yet, so this is skipped; after a view rebuild it
    // restores the list from the last fetch.
    if (taggableActivities != null) {
      verbAdapter.setActivities(taggableActivities);
    }

    // The configuration's suggestions are handed over differently depending on whether
    // activities are already in the verb adapter
    List<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions>
      bootstrappedSuggestions = configuration.bootstrappedSuggestions;
    if (bootstrappedSuggestions != null) {
      if (verbAdapter.getCount() == 0) {
        suggestionAdapter.setInitialSuggestions(ImmutableList.copyOf(bootstrappedSuggestions));
      } else {
        suggestionAdapter.setSuggestions(ImmutableList.copyOf(bootstrappedSuggestions));
      }
    }

    View view = inflater.inflate(R.layout.composer_minutiae_verb_fragment, null);
    MinutiaeListViewStub  listViewContainerStub = (MinutiaeListViewStub) FindViewUtil.findOptionalView(
        view,
        R.id.minutiae_list_view_stub);
    // The list container runs in Ridge mode under the same condition that later decides whether
    // the Ridge controller is attached.
    listViewContainerStub.setRidgeEnabled(isNuxEligible());

    ViewStubHelper<View> listViewStub = ViewStubHelper.of(listViewContainerStub);
    listViewStub.show();
    refreshableListViewContainer =
        FindViewUtil.getOptionalView(
            listViewStub.getView(),
            R.id.minutiae_refreshable_list_container);
    listView = FindViewUtil.findOptionalView(listViewStub.getView(), android.R.id.list);
    // The empty view comes from the fragment layout, not from the inflated list stub.
    listView.setEmptyView(view.findViewById(android.R.id.empty));

    // Must follow the lookup of listView, which setupListAdapter sets the adapter on.
    setupListAdapter();
    errorViewStub = ViewStubHelper.of((CustomViewStub) FindViewUtil.findOptionalView(view, R.id.error_view_stub));
    footerViewStub = ViewStubHelper.of((CustomViewStub) FindViewUtil.findOptionalView(view, R.id.footer_view_stub));
    nuxViewStub = ViewStubHelper.of((CustomViewStub) FindViewUtil.findOptionalView(view, R.id.minutiae_nux_view_stub));
    // shouldShowNux records the intro as shown when it returns true, so it is called only here,
    // once per view creation.
    if (shouldShowNux()) {
      nuxViewStub.show();
    }

    if (isNuxEligible()) {
      // The controller is registered only when isNuxEligible holds, matching the Ridge mode set on
      // the list container above.
      addFragmentListener(ridgeFragmentControllerProvider.create(this));
    }

    return view;
  }

  private void setupListAdapter() {
    ConcatenatorAdapter v;
    // The order of the list puts all suggestion rows above all activity rows in the shared list
    // view.
    v = new ConcatenatorAdapter(ImmutableList.of(suggestionAdapter, verbAdapter));
    listView.setAdapter(v);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Runs on every start, for example on return from the object picker, so the activities are
    // fetched again unless a fetch is still outstanding.
    loadActivities();
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Posted on every resume, not just the first.
    eventBus.post(new MinutiaeEvents$MinutiaeVerbPickerShownEvent());
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Pairs with the draw listener set in handleActivities; leaving the page stops the verb picker
    // timing.
    verbPickerPerformanceLogger.stop();
  }

  private boolean shouldShowNux() {
    // This product never sees the intro, and the preference is left unset for it.
    if (product == Product.PAA) {
      return false;
    }
    final boolean hasShownNux = sharedPreferences.getBoolean(PREF_SHOWED_NUX, false);
    if (!hasShownNux) {
      sharedPreferences.edit().putBoolean(PREF_SHOWED_NUX, true).commit();
    }
    return !hasShownNux;
  }

  final void loadActivities() {
    // The error view is hidden even when a fetch is already running and no new one starts.
    errorViewStub.hide();

    if (!isFetching) {
      isFetching = true;
      tasksManager.startTask(
          Task.ACTIVITIES,
          verbsFetcher.fetchVerbs(),
          new FutureCallback<GraphQLResult<ImmutableList<? extends
              MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>>>() {
            @Override
            public void onSuccess(GraphQLResult<ImmutableList<? extends
                MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>> result) {
              // The flag is cleared only after the result is applied, so a call to loadActivities
              // during handleActivities still starts no second fetch.
              handleActivities(result.data, result.freshness);
              isFetching = false;
            }

            @Override
            public void onFailure(Throwable throwable) {
              isFetching = false;
              errorViewStub.show();
              // Tapping the error view retries the fetch. The listener is removed again in onDestroyView() so
              // the view does not hold this fragment.
              errorViewStub.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  loadActivities();
                }
              });
              errorReporter.report("MinutiaeTaggableVerbFragment", throwable);
            }
          });
    }
  }

  /**
   * Applies a fetch result: stores the activities, fills the verb adapter if a view exists, arms
   * draw timing with the result's freshness, updates suggestions and sets the footer from the
   * configuration.
   */
  private void handleActivities(
      ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>
          activities,
      final DataFreshnessResult result) {
    this.taggableActivities = activities;
    // The adapter exists only after onCreateView; without it the activities are just stored for
    // the next view.
    if (verbAdapter != null) {
      verbAdapter.setActivities(activities);
    }
    this.taggableActivities = activities;
    // On draw, the verb picker logger receives the freshness of this fetch result.
    listView.setOnDrawListenerTo(new OnDrawListenerSet$OnDrawListener() {
      public final boolean onDraw() {
        verbPickerPerformanceLogger.onListDrawn(result);
        return false;
      }
    });
    prepareSuggestions();
    // With a footer template the footer is bound, shown and raised above the list; without one its
    // stub stays hidden.
    if (configuration.footerTemplate != null) {
      footerViewStub.getView().bind(configuration.footerTemplate, metaTextBuilder);
      footerViewStub.getView().setVisibility(View.VISIBLE);
      // Clicks then reach onFooterClicked; onDestroyView removes this callback again.
      footerViewStub.getView().setViewCallback(this);
      footerViewStub.getView().bringToFront();
    } else {
      footerViewStub.hide();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int responseCode, Intent data) {
    // Request code 101 is used by both launchIconPicker and onMinutiaeObjectSelected; other
    // request codes are ignored.
    switch (requestCode) {
      case 101:
        if (responseCode == Activity.RESULT_OK) {
          // Pass the picker's result on and close this activity as well
          getActivity().setResult(Activity.RESULT_OK, data);
          getActivity().finish();
        }
        // A plain cancel, with no data or without the composer_cancelled flag, leaves this page
        // open so another pick can be made.
        if (responseCode == Activity.RESULT_CANCELED && data != null
            && data.getBooleanExtra("composer_cancelled", false)) {
          getActivity().setResult(Activity.RESULT_CANCELED, data);
          getActivity().finish();
        }
        break;
    }
  }

  @Override
  public final void onDestroyView() {
    // Pending tasks are cancelled below because their callbacks use listView and the stubs that
    // this method sets to null.
    listView = null;
    // Only inflated stubs can hold a listener set by this fragment, so stubs never shown are
    // skipped.
    if (errorViewStub.isInflated()) {
      errorViewStub.getView().setOnClickListener(null);
    }
    if (footerViewStub.isInflated()) {
      footerViewStub.getView().setViewCallback(null);
    }
    footerViewStub = null;
    errorViewStub = null;
    tasksManager.cancelAll();
    super.onDestroyView();
  }

  @Override
  public final void onDestroy() {
    // After this, any late failure callback reaching errorReporter.report would throw on the null
    // field.
    errorReporter = null;
    super.onDestroy();
  }

  /**
   * The picker leaves this fragment by back navigation: the verb and suggestion loads still
   * running are dropped, so none of them lands on a page no longer shown.
   */
  @Override
  public final void cleanUp() {
    tasksManager.cancelAll();
  }

  /**
   * Opens the icon picker for a tapped suggestion that has custom icons; its result returns
   * through onActivityResult under code 101.
   */
  private void launchIconPicker(MinutiaeObject minutiaeObject) {
    Intent iconPickerIntent = MinutiaeIconPickerIntentHelper.createIconPickerIntent(
        getContext(),
        minutiaeObject,
        minutiaeObject.getStickers());
    secureContextHelper.startActivityForResult(iconPickerIntent, 101, this);
  }

  @Override
  public final void onMinutiaeObjectSelected(MinutiaeObject object) {
    Intent intent = buildPickerIntent(object);
    // When the helper builds no intent, nothing is recorded and nothing starts.
    if (intent != null) {
      iconPickerIntentHelper.recordObjectSelection(object, false);
      secureContextHelper.startActivityForResult(
          intent,
          101,
          this);
    }
  }

  private Intent buildPickerIntent(MinutiaeObject object) {
    ImmutableList stickers = object.getStickers();
    // The session id travels with the picker intent so the picker's events join the same session
    // as this page's analytics.
    return iconPickerIntentHelper.createIntent(getContext(), object, stickers, configuration.sessionId);
  }

  @Override
  public final void finishWithResult(int responseCode) {
    // Finishes with only a result code and no data intent, unlike the suggestion and icon picker
    // paths.
    getActivity().setResult(responseCode);
    getActivity().finish();
  }

  private void prepareSuggestions() {
    // Logged at the first successful fetch only; later fetches only notify the suggestion adapter.
    if (!loggedSuggestionsShown) {
      activityPickerAnalyticsLogger.logSuggestionsShown(configuration.sessionId);
      loggedSuggestionsShown = true;
    }
    // Null before the first onCreateView.
    if (suggestionAdapter != null) {
      suggestionAdapter.onActivitiesLoaded();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onActivityClicked(
      MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity taggableActivity) {
    // Object picker timing starts before the intent is built and launched, so the launch is part
    // of the measured span.
    objectPickerPerformanceLogger.startLogging();
    activityPickerAnalyticsLogger.logActivitySelected(configuration.sessionId,
        taggableActivity.getId());
    Intent intent = MinutiaeIntentHelper.createObjectPickerIntent(
        getContext(),
        taggableActivity,
        configuration);
    // Started without a request code, so this fragment gets no result back from the object picker.
    secureContextHelper.startActivity(intent, getContext());
  }

  @Override
  public final void onSuggestionClicked(
      MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion) {
    Intent intent = new Intent();
    MinutiaeObject object = MinutiaeObject.fromSuggestion(suggestion);
    intent.putExtra("minutiae_object", object);
    // Logs the first suggestion mechanism, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the list is
    // empty, plus the suggestion's position in its adapter.
    activityPickerAnalyticsLogger.logSuggestionSelected(configuration.sessionId,
        suggestion.getNode().getTaggableActivityFields().getId(),
        suggestion.getSuggestionMechanisms().isEmpty() ?
            GraphQLTaggableActivitySuggestionMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
            : suggestion.getSuggestionMechanisms().get(0),
        suggestionAdapter.getPosition(suggestion));
    // With a non-empty list of custom icons the icon picker decides the result, and the intent
    // built above goes unused; otherwise the suggestion is returned at once.
    if (suggestion.getCustomIconSuggestions() != null && !suggestion.getCustomIconSuggestions().isEmpty()) {
      launchIconPicker(object);
    } else {
      FacebookPlace place = configuration.place;
      // The configuration's place goes into the result only when one is set.
      if (place != null) {
        intent.putExtra("extra_place", place);
      }
      getActivity().setResult(Activity.RESULT_OK, intent);
      getActivity().finish();
    }
  }

  @Override
  public final void onFooterClicked() {
    activityPickerAnalyticsLogger.logFooterClicked(configuration.sessionId);
  }

  @Override
  public final void onRidgeIdle() {
  }

  @Override
  public final void onRidgeOptIn() {
    // Shown on every opt-in, unlike the opt-out bubble.
    getRidgeHostActivity().showNuxBubble(getString(R.string.ridge_post_optin_nux_bubble_text));
  }

  @Override
  public final void onRidgeOptOut() {
    // The opt-out bubble appears once per preference store; the flag is written right after it is
    // shown.
    if (!sharedPreferences.getBoolean(MinutiaePrefKeys.RIDGE_OPTOUT_NUX_SHOWN, false)) {
      getRidgeHostActivity().showNuxBubble(getString(R.string.ridge_post_optout_nux_bubble_text));
      sharedPreferences.edit()
          .putBoolean(MinutiaePrefKeys.RIDGE_OPTOUT_NUX_SHOWN, true)
          .commit();
    }
  }

  private RidgeHostActivity getRidgeHostActivity() {
    // The hosting activity must implement RidgeHostActivity, or this cast throws when a Ridge hook
    // runs.
    return (RidgeHostActivity) getActivity();
  }

  @Override
  public final boolean isAppending() {
    // Reports appending while the verb adapter is empty, for example before the first fetch
    // completes.
    return verbAdapter.getCount() == 0;
  }

  @Override
  public final MinutiaeConfiguration getConfiguration() {
    return configuration;
  }

  @Override
  public final MinutiaeSuggestionAdapter getSuggestionAdapter() {
    return suggestionAdapter;
  }

  @Override
  public final Optional<ViewStubHelper<Megaphone>> getMegaphoneStub() {
    // This page has no megaphone, search field or selected activity, so these getters return
    // absent.
    return Optional.absent();
  }

  @Override
  public final Optional<RidgeRefreshableListViewContainer> getListViewContainer() {
    return refreshableListViewContainer;
  }

  @Override
  public final boolean isNuxEligible() {
    // Both must hold: a gate value of NO or UNSET keeps Ridge off even when the configuration
    // allows it.
    return isRidgeEnabledProvider.get() == TriState.YES && configuration.ridgeAllowed;
  }

  @Override
  public final Optional<EditText> getSearchEditText() {
    return Optional.absent();
  }

  @Override
  public final Optional<MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity> getTaggableActivity() {
    return Optional.absent();
  }

  /**
   * Called only from injectMembers; the raw TasksManager parameter is stored in the field typed by
   * Task.
   */
  @Inject
  private void injectDependencies(
      MinutiaeVerbsFetcher verbsFetcher,
      TasksManager tasksManager,
      FbErrorReporter errorReporter,
      FbSharedPreferences sharedPreferences,
      SecureContextHelper secureContextHelper,
      Product product,
      MinutiaeEventBus eventBus,
      MinutiaeTemplateMetaTextBuilder metaTextBuilder,
      @IsRidgeEnabled Provider<TriState> isRidgeEnabledProvider,
      ActivityPickerAnalyticsLogger activityPickerAnalyticsLogger,
      MinutiaeVerbPickerPerformanceLogger verbPickerPerformanceLogger,
      MinutiaeObjectPickerPerformanceLogger objectPickerPerformanceLogger,
      MinutiaeIconPickerIntentHelper iconPickerIntentHelper,
      RidgeFragmentControllerProvider ridgeFragmentControllerProvider) {
    this.verbsFetcher = verbsFetcher;
    this.errorReporter = errorReporter;
    this.sharedPreferences = sharedPreferences;
    this.secureContextHelper = secureContextHelper;
    this.tasksManager = tasksManager;
    this.product = product;
    this.eventBus = eventBus;
    this.metaTextBuilder = metaTextBuilder;
    this.isRidgeEnabledProvider = isRidgeEnabledProvider;
    this.activityPickerAnalyticsLogger = activityPickerAnalyticsLogger;
    this.verbPickerPerformanceLogger = verbPickerPerformanceLogger;
    this.objectPickerPerformanceLogger = objectPickerPerformanceLogger;
    this.iconPickerIntentHelper = iconPickerIntentHelper;
    this.ridgeFragmentControllerProvider = ridgeFragmentControllerProvider;
  }

  private static <T extends InjectableComponentWithContext> void injectSelf(T component) {
    // Uses the fragment's context, so it only works once the fragment is attached, as it is in
    // onCreate.
    injectMembers(component, component.getContext());
  }

  private static void injectMembers(Object component, Context context) {
    // Resolves each dependency from the context's injector in the parameter order of
    // injectDependencies; the cast requires the component to be this fragment class.
    FbInjector injector = FbInjector.get(context);
    ((MinutiaeTaggableVerbFragment) component).injectDependencies(
        MinutiaeVerbsFetcher.getInstance(injector),
        TasksManager.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector),
        ProductMethodAutoProvider.getInstance(injector),
        MinutiaeEventBus.getInstance(injector),
        MinutiaeTemplateMetaTextBuilder.getInstance(injector),
        TriState_IsRidgeEnabledMethodAutoProvider.getProvider(injector),
        ActivityPickerAnalyticsLogger.getInstance(injector),
        MinutiaeVerbPickerPerformanceLogger.getInstance(injector),
        MinutiaeObjectPickerPerformanceLogger.getInstance(injector),
        MinutiaeIconPickerIntentHelper.getInstance(injector),
        injector.getInstance(RidgeFragmentControllerProvider.class));
  }
}
