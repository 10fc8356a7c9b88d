/*
 * Shows the objects that can be tagged with the verb picked before, for the composer's place, and
 * returns the one tapped. onCreate reads the configuration from the fragment arguments and the
 * verb from the host activity's intent. onCreateView then builds an adapter over the objects field
 * and starts one fetch whose success callback replaces that list. Each row binds with this
 * fragment as its callback, so a tap lands in onSuggestionClicked. That either opens the icon
 * picker for result (request 101, finished in onActivityResult) or ends the activity with the
 * object. cleanUp stops both the fetch and the timer.
 */
package com.facebook.composer.minutiae;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel;
import com.facebook.composer.minutiae.iconpicker.MinutiaeIconPickerIntentHelper;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.perf.MinutiaeObjectPickerPerformanceLogger;
import com.facebook.composer.minutiae.protocol.MinutiaeObjectsDataFetcherProvider;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.minutiae.util.MinutiaeIntentHelper;
import com.facebook.composer.minutiae.view.MinutiaeSuggestionRowView;
import com.facebook.composer.minutiae.view.MinutiaeTaggableObjectViewController;
import com.facebook.composer.minutiae.view.MinutiaeTaggableObjectViewController$ViewCallback;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ui.futures.TasksManager;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The object picker: the objects that can be tagged with the verb picked before (the picker
 * intent's taggable activity), at the composer's place. The object tapped goes through its icon
 * picker when it has one, else straight back to whoever opened the picker.
 */
public class MinutiaeTaggableObjectFragment extends FbFragment
    implements MinutiaeTagPickerActivity$MinutiaeFragment, MinutiaeTaggableObjectViewController$ViewCallback {
  /**
   * Taken from the fragment arguments; its place steers the fetch and the result, and its
   * sessionId goes to the icon picker.
   */
  private MinutiaeConfiguration configuration;
  /**
   * Read from the activity intent rather than the arguments, so the hosting activity must carry
   * it; its id picks the objects and it is stored in every MinutiaeObject built on a tap.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel verb;
  private TasksManager<String> tasksManager;
  private MinutiaeIconPickerIntentHelper iconPickerIntentHelper;
  private MinutiaeObjectsDataFetcherProvider fetcherProvider;
  private MinutiaeObjectPickerPerformanceLogger perfLogger;
  /**
   * Starts empty so the list shows zero rows until the fetch succeeds; it is replaced whole, never
   * appended to.
   */
  private ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> objects = ImmutableList.of();
  private BaseAdapter adapter;

  /**
   * The configuration travels in the arguments bundle, which the framework keeps when it recreates
   * the fragment, rather than in a field.
   */
  public static MinutiaeTaggableObjectFragment newInstance(MinutiaeConfiguration configuration) {
    MinutiaeTaggableObjectFragment fragment = new MinutiaeTaggableObjectFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(MinutiaeConfiguration.EXTRA_KEY, configuration);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FbInjector injector = FbInjector.get(getContext());
    tasksManager = TasksManager.getInstance(injector);
    iconPickerIntentHelper = MinutiaeIconPickerIntentHelper.getInstance(injector);
    fetcherProvider = injector.getInstance(MinutiaeObjectsDataFetcherProvider.class);
    perfLogger = MinutiaeObjectPickerPerformanceLogger.getInstance(injector);
    // Both configuration and verb are needed by onCreateView, which runs after this method.
    configuration = getArguments().getParcelable(MinutiaeConfiguration.EXTRA_KEY);
    verb = getActivity().getIntent().getParcelableExtra(MinutiaeIntentHelper.EXTRA_TAGGABLE_ACTIVITY);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Not attached to the container here because the fragment returns the view and the framework
    // adds it.
    ListView list = (ListView) inflater.inflate(R.layout.composer_minutiae_list_view, container, false);
    adapter = new BaseAdapter() {
      @Override
      public int getCount() {
        return objects.size();
      }

      @Override
      public Object getItem(int position) {
        return objects.get(position);
      }

      @Override
      public long getItemId(int position) {
        // The id is just the position, so ids are not stable across a new result list.
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already a suggestion row; any other view is
        // ignored and a new row is built.
        MinutiaeSuggestionRowView row = convertView instanceof MinutiaeSuggestionRowView
            ? (MinutiaeSuggestionRowView) convertView : new MinutiaeSuggestionRowView(parent.getContext());
        // Passing this fragment as the callback is what routes a tap on the row to
        // onSuggestionClicked.
        new MinutiaeTaggableObjectViewController().bindEdgeWithCallback(
            row, objects.get(position), true, false, MinutiaeTaggableObjectFragment.this);
        return row;
      }
    };
    list.setAdapter(adapter);
    // With no place, the page id, latitude and longitude all become 0, so the fetch is built as
    // (verb id, 0, 0, 0).
    FacebookPlace place = configuration.place;
    tasksManager.startTask("objects",
        fetcherProvider.create(verb.getId(), place == null ? 0 : place.mPageId,
            place == null ? 0 : place.mLatitude, place == null ? 0 : place.mLongitude).fetchObjects(null),
        new FutureCallback<ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel>>() {
          @Override
          public void onSuccess(ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> result) {
            // The adapter reads objects on every call, so it must be told of the change or the
            // list keeps the old count.
            objects = result;
            adapter.notifyDataSetChanged();
            // The timer ends only on success; a failure leaves it running until cleanUp cancels
            // it.
            perfLogger.onResultsShown();
          }

          @Override
          public void onFailure(Throwable throwable) {
          }
        });
    return list;
  }

  @Override
  public final void onSuggestionClicked(FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge edge) {
    // The cast holds because every row was bound from the objects list, which holds only edge
    // models.
    FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel model =
        (FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel) edge;
    MinutiaeObject object = new MinutiaeObject(verb, model.getNodeModel(), null, model.getCustomIconSuggestions());
    Intent iconPicker = iconPickerIntentHelper.createIntent(getContext(), object, object.getStickers(),
        configuration.sessionId);
    // A null intent means the object has no icon picker, so the code falls through to returning
    // the object straight away.
    if (iconPicker != null) {
      iconPickerIntentHelper.recordObjectSelection(object, false);
      // The same code 101 is what onActivityResult checks for.
      startActivityForResult(iconPicker, 101);
      return;
    }
    Intent result = new Intent().putExtra("minutiae_object", object);
    // The place is added only when the configuration has one, so a caller must allow it to be
    // absent.
    if (configuration.place != null) {
      result.putExtra("extra_place", configuration.place);
    }
    getActivity().setResult(Activity.RESULT_OK, result);
    getActivity().finish();
  }

  /** The icon picker's pick closes the picker with it, as the verb picker does. */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled icon picker, or any other request, leaves this picker open.
    if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
      getActivity().setResult(Activity.RESULT_OK, data);
      getActivity().finish();
    }
  }

  @Override
  public final void cleanUp() {
    // Cancelling the tasks stops a pending fetch from later writing objects and touching the
    // adapter after the picker is gone.
    tasksManager.cancelAll();
    perfLogger.stop();
  }

  /** The object picker shows no song (ridge) bar, so the ridge's calls change nothing here. */
  @Override
  public final void onRidgeOptIn() {
  }

  @Override
  public final void onRidgeOptOut() {
  }

  @Override
  public final void onRidgeIdle() {
  }

  @Override
  public final void finishWithResult(int responseCode) {
    // Only a code is returned here, with no result intent, unlike a tap.
    getActivity().setResult(responseCode);
    getActivity().finish();
  }
}
