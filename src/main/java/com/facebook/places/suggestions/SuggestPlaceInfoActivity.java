/*
 * Shows an editable form of a place's name, street, city, phone, website, categories, map location
 * and profile photo, prefilled from the server, and submits the user's edits as a suggestion. On
 * create it reads the place id and other extras from the intent, shows a progress dialog and
 * starts two fetches, place details and the page topic list; the form is filled only once both
 * have arrived. Each loaded text value is kept as its view's tag, so text watchers, the category
 * adapter observer and the map and photo listeners can recompute whether the Done button is
 * enabled. Pressing Done copies the current fields into SuggestPlaceInfoParams and submits it
 * along with the photo, while saved instance state carries edited text, details and categories
 * across recreation.
 */
package com.facebook.places.suggestions;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.util.StringUtil;
import com.facebook.crowdsourcing.logging.CrowdEndpoint;
import com.facebook.crowdsourcing.logging.CrowdEntryPoint;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.model.PageTopic;
import com.facebook.location.ImmutableLocation;
import com.facebook.places.common.MockDeps;
import com.facebook.places.common.PlacesBaseActivity;
import com.facebook.places.common.PlacesMapFragment;
import com.facebook.places.common.SelectPageTopicActivity;
import com.facebook.places.future.SimpleExecutor;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$PlaceDetails;
import com.facebook.places.pagetopics.FetchPageTopicsRunner;
import com.facebook.places.suggestions.common.CrowdsourcingSource;
import com.facebook.places.suggestions.common.SuggestProfilePicFragment;
import com.facebook.ui.dialogs.ProgressDialogFragment;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBarUtil;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$PlaceDetails$Address;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$PlaceDetails$AllPhones;
import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;

/**
 * Activity that allows user to suggest information about a place
 */
public class SuggestPlaceInfoActivity extends PlacesBaseActivity implements PlacesMapFragment.MapListener,
    SuggestProfilePicFragment.PhotoListener {
  /**
   * Set to FETCHING when loading starts in onActivityCreate and to SAVING when saveSuggestion
   * submits.
   */
  SuggestPlaceInfoActivity.State state;
  /**
   * Full fetched topic list, used to turn the place's category names into PageTopic objects; stays
   * null until the topics fetch succeeds, which onDataLoaded checks.
   */
  List<PageTopic> topics;
  /**
   * saveSuggestion replaces this with a new dialog, so each callback dismisses whichever dialog is
   * current at that moment.
   */
  DialogFragment progressDialog;
  Toaster toaster;
  static final Class<?> classTag = SuggestPlaceInfoActivity.class;
  /**
   * Null until the details fetch succeeds or a saved copy is restored.
   */
  PlacesGraphQLInterfaces$PlaceDetails placeDetails;
  private long placeId;
  private String placePicUrl;
  private CrowdEntryPoint entryPoint;
  private CrowdsourcingSource source;
  private SimpleExecutor executor;
  private FetchPlaceDetailsRunner fetchDetailsRunner;
  private SuggestPlaceInfoRunner suggestRunner;
  private FetchPageTopicsRunner fetchTopicsRunner;
  /**
   * Created once with the place id; populateFields records the loaded values as originals and
   * saveSuggestion records the current values over them.
   */
  private SuggestPlaceInfoParams.Builder paramsBuilder;
  private SuggestProfilePicFragment profilePicFragment;
  private FbTitleBar titleBar;
  private TextView nameView;
  private TextView addressView;
  private TextView phoneView;
  private TextView websiteView;
  private TextView cityView;
  private CategoryListAdapter categoryAdapter;
  private PlacesMapFragment mapFragment;
  SuggestPlaceInfoSurveys surveys;
  /**
   * Set before the form is filled so that onDataLoaded fills it at most once.
   */
  private boolean fieldsPopulated;
  /**
   * Copy of the saved bundle, kept only when the saved state was marked populated; when non-null,
   * populateFields skips re-adding matched categories and lays the saved text over the loaded
   * values.
   */
  private Bundle restoredState;

  /**
   * On success stores the details and tries to fill the form; on failure shows an error, closes
   * the loading dialog and finishes the activity.
   */
  private FutureCallback<PlacesGraphQLInterfaces$PlaceDetails> detailsCallback = new FutureCallback<PlacesGraphQLInterfaces$PlaceDetails>() {
    public void onSuccess(final PlacesGraphQLInterfaces$PlaceDetails placeDetails) {
      SuggestPlaceInfoActivity.this.placeDetails = placeDetails;
      SuggestPlaceInfoActivity.this.onDataLoaded();
    }

    public void onFailure(Throwable throwable) {
      SuggestPlaceInfoActivity.this.toaster.showToast(R.string.error_occurred);
      SuggestPlaceInfoActivity.this.progressDialog.dismiss();
      SuggestPlaceInfoActivity.this.finish();
    }
  };

  /**
   * Both fetches run at once and finish in any order, so each success handler calls this method.
   * Only the first call that finds both the details and the topic list set closes the dialog
   * and fills the form. If either fetch fails, the activity finishes instead.
   */
  final void onDataLoaded() {
    // All three checks are needed: the first success arrives with the other value still null, and
    // the second must not refill the form.
    if (!this.fieldsPopulated && this.placeDetails != null && this.topics != null) {
      this.fieldsPopulated = true;
      this.progressDialog.dismiss();
      this.populateFields();
      this.updateTitleBar();
    }
  }

  /**
   * Starts both fetches without waiting for either; the two callbacks meet in onDataLoaded.
   */
  private void fetchPlaceData() {
    this.fetchDetailsRunner.fetch(this.placeId, this.detailsCallback);
    this.fetchTopicsRunner.fetch(new FutureCallback<List<PageTopic>>() {
      public void onSuccess(List<PageTopic> topics) {
        SuggestPlaceInfoActivity.this.topics = topics;
        SuggestPlaceInfoActivity.this.onDataLoaded();
      }

      public void onFailure(Throwable t) {
        SuggestPlaceInfoActivity.this.toaster.showToast(R.string.error_occurred);
        SuggestPlaceInfoActivity.this.progressDialog.dismiss();
        SuggestPlaceInfoActivity.this.finish();
      }
    });
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    this.setContentView(R.layout.places_suggest_info);
    FbTitleBarUtil.setupTitleBar(this);
    this.titleBar = (FbTitleBar) findView(R.id.titlebar);
    // The keyboard stays hidden until the user taps a field.
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    Intent intent = this.getIntent();
    // A missing extra gives place id 0, which is still passed to the params builder and the fetch.
    this.placeId = intent.getLongExtra("place_id", 0L);
    this.placePicUrl = intent.getStringExtra("place_pic_url");
    this.paramsBuilder = SuggestPlaceInfoParams.newBuilder(this.placeId);
    this.source = (CrowdsourcingSource) intent.getSerializableExtra("source");
    entryPoint = (CrowdEntryPoint) intent.getSerializableExtra("entry_point");
    FbInjector injector = this.getInjector();
    this.toaster = Toaster.getInstance(injector);
    this.fetchDetailsRunner = MockDeps.get(FetchPlaceDetailsRunner.class, FetchPlaceDetailsRunner.getInstance(injector));
    this.suggestRunner = MockDeps.get(SuggestPlaceInfoRunner.class, SuggestPlaceInfoRunner.getInstance(injector));
    this.fetchTopicsRunner = MockDeps.get(FetchPageTopicsRunner.class, FetchPageTopicsRunner.getInstance(injector));
    this.executor = SimpleExecutor.getInstance(injector);
    this.surveys = SuggestPlaceInfoSurveys.getInstance(injector);
    // Must run after source and entryPoint are read, because setupViews passes both to the profile
    // photo fragment.
    this.setupViews();
    // Throws at once if the layout has no map fragment, rather than failing later on the null
    // field.
    this.mapFragment = Preconditions.checkNotNull((PlacesMapFragment)this.getSupportFragmentManager().findFragmentById(R.id.places_map_fragment));
    this.mapFragment.setMapListener(this);
    this.progressDialog = ProgressDialogFragment.newInstance(R.string.loading, false);
    // Shown before the fetches start; a success path or either failure callback dismisses it.
    this.progressDialog.show(this.getSupportFragmentManager(), "dialog");
    state = SuggestPlaceInfoActivity.State.FETCHING;
    this.fetchPlaceData();
    this.surveys.onFlowStarted();
  }

  /**
   * Rebuilds the single Done button with its enabled state from hasUnsavedChanges; called after
   * every text edit, category change, map or photo change, on resume and after the form is filled.
   */
  final void updateTitleBar() {
    TitleBarButtonSpec spec = TitleBarButtonSpec.newBuilder()
        .setText(this.getString(R.string.done))
        .setEnabled(this.hasUnsavedChanges())
        .build();
    this.titleBar.setButtonSpecs(ImmutableList.of(spec));
    this.titleBar.setOnToolbarButtonListener(this.toolbarButtonListener);
  }

  /**
   * Checks the cheap text comparisons first; the first true result skips the photo, category and
   * location checks.
   */
  private boolean hasUnsavedChanges() {
    return isFieldChanged(this.nameView)
        || isFieldChanged(this.addressView)
        || isFieldChanged(this.cityView)
        || isFieldChanged(this.phoneView)
        || isFieldChanged(this.websiteView)
        || this.profilePicFragment.hasPhotoChanged()
        || categoriesChanged()
        || this.mapFragment.hasLocationChanged();
  }

  /**
   * Compares the text with the tag that populateFields stored. Example: tag "Cafe" and text "Cafe"
   * is unchanged, text "Cafe 2" is changed; before the tag is set it is null, equals returns false
   * and the field counts as changed.
   */
  private static boolean isFieldChanged(TextView view) {
    return !view.getText().toString().equals(view.getTag());
  }

  /**
   * Compares the adapter's categories, in order, with the filtered categories matched from the
   * loaded details. Example: original [A, B] against adapter [B, A] is changed, and a one-item
   * adapter against two originals is changed by size alone.
   */
  private boolean categoriesChanged() {
    boolean changed = false;
    List<PageTopic> origList = filterCategoryTopics(this.matchTopics(this.placeDetails));
    if(this.categoryAdapter.getCount() == origList.size()) {
      for (int i = 0; i < this.categoryAdapter.getCount(); ++i) {
        if (((PageTopic) this.categoryAdapter.getItem(i)).id != origList.get(i).id) {
          return true;
        }
      }

      return changed;
    } else {
      return true;
    }
  }

  /**
   * Any toolbar button tap saves; the only button set is Done.
   */
  private final FbTitleBar$OnToolbarButtonListener toolbarButtonListener = new FbTitleBar$OnToolbarButtonListener() {
    public void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec) {
      SuggestPlaceInfoActivity.this.saveSuggestion();
    }
  };

  @Override
  public final void onMapChanged() {
    updateTitleBar();
  }

  @Override
  public final void onPhotoChanged() {
    updateTitleBar();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    CharSequence text = this.nameView.getText();
    if (text != null) {
      outState.putString("name", text.toString());
    }

    text = this.addressView.getText();
    if (text != null) {
      outState.putString("address", text.toString());
    }

    text = this.phoneView.getText();
    if (text != null) {
      outState.putString("phone", text.toString());
    }

    text = this.websiteView.getText();
    if (text != null) {
      outState.putString("website", text.toString());
    }

    text = this.cityView.getText();
    if (text != null) {
      outState.putString("city", text.toString());
    }

    // Stores null when the details have not loaded yet.
    outState.putParcelable("place", this.placeDetails);
    ArrayList topics = Lists.newArrayListWithCapacity(this.categoryAdapter.getCount());

    for (int i = 0; i < this.categoryAdapter.getCount(); ++i) {
      topics.add(this.categoryAdapter.getItem(i));
    }

    outState.putParcelableArrayList("topics", topics);
    // Stays true after a second recreation even if the form was never filled in this instance,
    // because restoredState still holds the earlier edits.
    outState.putBoolean("populated", this.fieldsPopulated || this.restoredState != null);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState != null) {
      if (savedInstanceState.getBoolean("populated")) {
        // The copy is taken before the keys below are removed, so restoredState keeps the text
        // that populateFields lays over the loaded values later.
        this.restoredState = new Bundle(savedInstanceState);
      }
      String text = savedInstanceState.getString("name");
      String text1;
      if (text != null) {
        // Setting text fires the shared watcher, which refreshes the Done button.
        this.nameView.setText(text);
        savedInstanceState.remove("name");
      }

      text1 = savedInstanceState.getString("address");
      if (text1 != null) {
        this.addressView.setText(text1);
        savedInstanceState.remove("address");
      }

      text1 = savedInstanceState.getString("phone");
      if (text1 != null) {
        this.phoneView.setText(text1);
        savedInstanceState.remove("phone");
      }

      text1 = savedInstanceState.getString("website");
      if (text1 != null) {
        this.websiteView.setText(text1);
        savedInstanceState.remove("website");
      }

      text1 = savedInstanceState.getString("city");
      if (text1 != null) {
        this.cityView.setText(text1);
        savedInstanceState.remove("city");
      }

      PlacesGraphQLInterfaces$PlaceDetails placeDetails = (PlacesGraphQLInterfaces$PlaceDetails) savedInstanceState.getParcelable("place");
      if (placeDetails != null) {
        // Lets the form show saved details; the fresh fetch started in onActivityCreate replaces
        // them when it succeeds.
        this.placeDetails = placeDetails;
        savedInstanceState.remove("place");
      }

      // Saved categories go straight into the adapter; with restoredState set, populateFields will
      // not add the matched ones again.
      ArrayList topics = savedInstanceState.getParcelableArrayList("topics");
      if (topics != null) {
        for (int i = 0; i < topics.size(); ++i) {
          this.categoryAdapter.addTopic((PageTopic)topics.get(i));
        }
      }
    }
  }

  /**
   * Header and footer are inflated against the list for layout params but attached only by
   * addHeaderView and addFooterView; the footer row opens the category picker.
   */
  private void setupViews() {
    ListView placeCategoryList = (ListView)this.findViewById(R.id.place_category_list);
    View headerView = this.getLayoutInflater().inflate(R.layout.places_suggest_info_header, placeCategoryList, false);
    View footerView = this.getLayoutInflater().inflate(R.layout.places_suggest_info_footer, placeCategoryList, false);
    placeCategoryList.addHeaderView(headerView);
    placeCategoryList.addFooterView(footerView);
    footerView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        SuggestPlaceInfoActivity.this.showCategoryPicker();
      }
    });
    // One watcher serves all five fields; only afterTextChanged acts, refreshing the Done button.
    TextWatcher watcher = new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      public void afterTextChanged(Editable s) {
        SuggestPlaceInfoActivity.this.updateTitleBar();
      }
    };
    this.nameView = (TextView)this.findViewById(R.id.place_name);
    this.addressView = (TextView)this.findViewById(R.id.place_address);
    this.phoneView = (TextView)this.findViewById(R.id.place_phone);
    this.websiteView = (TextView)this.findViewById(R.id.place_website);
    this.cityView = (TextView)this.findViewById(R.id.place_city);
    this.addressView.addTextChangedListener(watcher);
    this.nameView.addTextChangedListener(watcher);
    this.phoneView.addTextChangedListener(watcher);
    this.websiteView.addTextChangedListener(watcher);
    this.cityView.addTextChangedListener(watcher);
    this.categoryAdapter = new CategoryListAdapter(this, this, R.layout.places_category_row);
    // Every notifyDataSetChanged from addTopics or removeTopic reaches this observer and refreshes
    // the Done button.
    this.categoryAdapter.registerDataSetObserver(new DataSetObserver() {
      public void onChanged() {
        super.onChanged();
        SuggestPlaceInfoActivity.this.updateTitleBar();
      }
    });
    placeCategoryList.setAdapter(this.categoryAdapter);
    this.profilePicFragment = (SuggestProfilePicFragment)this.getSupportFragmentManager().findFragmentById(R.id.suggest_profile_pic);
    // The fragment gets its source, entry point, endpoint and listener before init; the initial
    // photo is set only when the intent carried a non-empty picture URL.
    this.profilePicFragment.setSource(this.source);
    this.profilePicFragment.setEntryPoint(this.entryPoint);
    this.profilePicFragment.setEndpoint(CrowdEndpoint.SUGGEST_EDITS);
    this.profilePicFragment.setPhotoListener(this);
    this.profilePicFragment.init();
    if (!StringUtil.isEmpty(this.placePicUrl)) {
      this.profilePicFragment.setPhotoUri(Uri.parse(this.placePicUrl));
    }

  }

  @Override
  public void onResume() {
    // Refreshes the Done button whenever the activity returns to the foreground, such as after the
    // category picker.
    super.onResume();
    this.updateTitleBar();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.fetchDetailsRunner.cancel();
    this.suggestRunner.cancel();
    this.fetchTopicsRunner.cancel();
    this.executor.shutdown();
  }

  @VisibleForTesting
  public final void saveSuggestion() {
    CharSequence text = this.nameView.getText();
    if (text != null) {
      // An empty name stops the save with no message, leaving the form as it is.
      if (StringUtil.isEmpty(text.toString())) {
        return;
      }

      this.paramsBuilder.setName(text.toString());
    }

    text = this.addressView.getText();
    if (text != null) {
      this.paramsBuilder.setAddress(text.toString());
    }

    text = this.phoneView.getText();
    if (text != null) {
      this.paramsBuilder.setPhone(text.toString());
    }

    text = this.websiteView.getText();
    if (text != null) {
      this.paramsBuilder.setWebsite(text.toString());
    }

    text = this.cityView.getText();
    if (text != null) {
      this.paramsBuilder.setCity(text.toString());
    }

    // Source is only set when the intent supplied one, while the entry point is set even if null.
    CrowdsourcingSource source = this.source;
    if (source != null) {
      this.paramsBuilder.setSource(source);
    }

    this.paramsBuilder.setEntryPoint(this.entryPoint);

    this.paramsBuilder.setEndpoint(CrowdEndpoint.SUGGEST_EDITS);

    // Category ids are sent in adapter order, after the original categories recorded in
    // populateFields.
    ImmutableList.Builder<Long> categories = ImmutableList.builder();

    for (int i = 0; i < this.categoryAdapter.getCount(); ++i) {
      categories.add(((PageTopic) this.categoryAdapter.getItem(i)).id);
    }

    this.paramsBuilder.setCategories(categories.build());
    // Location is included only when the user moved the map, so an untouched map sends no
    // location.
    if (this.mapFragment.hasLocationChanged()) {
      this.paramsBuilder.setLocation(this.mapFragment.getLocation());
    }

    state = SuggestPlaceInfoActivity.State.SAVING;
    this.progressDialog = ProgressDialogFragment.newInstance(R.string.processing, false);
    this.progressDialog.show(this.getSupportFragmentManager(), "dialog");
    this.hideKeyboard();
    // Success closes the dialog and the activity; failure closes the dialog and shows an error,
    // leaving the form open so Done can be pressed again.
    FutureCallback callback = new FutureCallback<Void>() {
      public void onSuccess(Void aVoid) {
        SuggestPlaceInfoActivity.this.progressDialog.dismiss();
        SuggestPlaceInfoActivity.this.finish();
      }

      public void onFailure(Throwable throwable) {
        SuggestPlaceInfoActivity.this.progressDialog.dismiss();
        SuggestPlaceInfoActivity.this.toaster.showToast(R.string.places_save_fail);
      }
    };
    this.suggestRunner.submit(this.paramsBuilder.build(), callback);
    // Photo submission starts right after the suggestion, without waiting for its result.
    this.profilePicFragment.submitPhoto(this.placeId);
  }

  /**
   * Fills each view from placeDetails and records the same values as originals in the params
   * builder, then stores the loaded text as tags before any restored text is laid over it.
   */
  private void populateFields() {
    if (this.placeDetails != null) {
      List<PageTopic> matchedTopics = this.matchTopics(this.placeDetails);
      // With restored state the adapter already holds the saved categories, so adding the matched
      // ones would duplicate them.
      if (this.restoredState == null) {
        this.addTopics(matchedTopics);
      }
      // Originals are built from all matched topics, unfiltered, while the adapter only received
      // those passing filterCategoryTopics.
      if (matchedTopics.size() > 0) {
        ImmutableList.Builder<Long> builder = ImmutableList.builder();
        Iterator<PageTopic> iterator = matchedTopics.iterator();

        while (iterator.hasNext()) {
          PageTopic topic = iterator.next();
          builder.add(topic.id);
        }

        this.paramsBuilder.setOriginalCategories(builder.build());
      }

      this.nameView.setText(this.placeDetails.getName());
      this.paramsBuilder.setOriginalName(this.placeDetails.getName());
      PlacesGraphQLInterfaces$PlaceDetails$Address address = this.placeDetails.getAddress();
      String text;
      if (address != null) {
        text = address.getStreet();
        if (text != null) {
          this.addressView.setText(text);
          this.paramsBuilder.setOriginalAddress(text);
        }

        text = address.getCity();
        if (text != null) {
          this.cityView.setText(text);
          this.paramsBuilder.setOriginalCity(text);
        }
      } else {
        // With no address the street and city fields are hidden and the phone field is moved to
        // the end of the address field's parent container.
        this.addressView.setVisibility(View.GONE);
        ((ViewGroup)this.phoneView.getParent()).removeView(this.phoneView);
        ((ViewGroup)this.addressView.getParent()).addView(this.phoneView);
        this.cityView.setVisibility(View.GONE);
      }

      ImmutableList phones = this.placeDetails.getAllPhones();
      if (phones != null && phones.size() > 0) {
        // Only the first phone and the first website are shown and recorded as originals.
        text = ((PlacesGraphQLInterfaces$PlaceDetails$AllPhones)phones.get(0)).getPhoneNumber().getDisplayNumber();
        if (text != null) {
          this.phoneView.setText(text);
          this.paramsBuilder.setOriginalPhone(text);
        }
      }

      ImmutableList websites = this.placeDetails.getWebsites();
      if (websites != null && websites.size() > 0) {
        this.websiteView.setText((CharSequence)websites.get(0));
        this.paramsBuilder.setOriginalWebsite((String)websites.get(0));
      }

      this.mapFragment.setLocation(ImmutableLocation.newBuilder(this.placeDetails.getLocation().getLatitude(), this.placeDetails.getLocation().getLongitude()).build());
      // Tags are set here, after loading and before restoring, so restored edits still count as
      // changes against the loaded values.
      this.nameView.setTag(this.nameView.getText().toString());
      this.addressView.setTag(this.addressView.getText().toString());
      this.phoneView.setTag(this.phoneView.getText().toString());
      this.websiteView.setTag(this.websiteView.getText().toString());
      this.cityView.setTag(this.cityView.getText().toString());
      // Text restored from a recreated activity is shown again over the loaded values.
      if (this.restoredState != null) {
        this.restoreText(this.nameView, "name");
        this.restoreText(this.addressView, "address");
        this.restoreText(this.phoneView, "phone");
        this.restoreText(this.websiteView, "website");
        this.restoreText(this.cityView, "city");
      }
    }

  }

  /**
   * A key absent from the restored bundle leaves the loaded value in the view.
   */
  private void restoreText(TextView view, String key) {
    String text = this.restoredState.getString(key);
    if (text != null) {
      view.setText(text);
    }
  }

  /**
   * Keeps topics whose id is above 100000, in their original order. Example: ids 100000 and 100001
   * give only 100001.
   */
  private static List<PageTopic> filterCategoryTopics(List<PageTopic> topics) {
    List<PageTopic> categories = Lists.newArrayList();
    Iterator<PageTopic> iterator = topics.iterator();

    while (iterator.hasNext()) {
      PageTopic topic = iterator.next();
      if (topic.id > 100000L) {
        categories.add(topic);
      }
    }

    return categories;
  }

  /**
   * Filters, adds each remaining topic, then notifies once, which refreshes the Done button
   * through the adapter observer.
   */
  private void addTopics(List<PageTopic> topics) {
    topics = filterCategoryTopics(topics);
    Iterator<PageTopic> iterator = topics.iterator();

    while (iterator.hasNext()) {
      PageTopic topic = iterator.next();
      this.categoryAdapter.addTopic(topic);
    }

    this.categoryAdapter.notifyDataSetChanged();
  }

  /**
   * Sends a single picked topic through the same filter, so a pick with an id of 100000 or less is
   * dropped without a message.
   */
  private void addTopic(PageTopic topic) {
    List<PageTopic> topics = new ArrayList<>(1);
    topics.add(topic);
    this.addTopics(topics);
  }

  /**
   * Removes the topic found at the adapter position and notifies, which refreshes the Done button.
   */
  final void removeTopic(int index) {
    this.categoryAdapter.removeTopic((PageTopic) this.categoryAdapter.getItem(index));
    this.categoryAdapter.notifyDataSetChanged();
  }

  final void showCategoryPicker() {
    // Caps categories at three. Example: with three in the list a toast is shown, with two the
    // picker opens under request code 1, handled in onActivityResult.
    if (this.categoryAdapter.getCount() >= 3) {
      Toaster.showResToast(this, R.string.places_categories_toomany);
    } else {
      Intent i = new Intent(this, SelectPageTopicActivity.class);
      this.startActivityForResult(i, 1);
    }

  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // RESULT_CANCELED means the picker was cancelled and is ignored. Only request code 1, the
    // category picker, with RESULT_OK and an "object" extra adds a topic.
    if (resultCode != RESULT_CANCELED) {
      switch(requestCode) {
        case 1:
          if (resultCode == RESULT_OK && data.hasExtra("object")) {
            // The picked topic goes through addTopic, so the id filter also applies here.
            PageTopic topic = (PageTopic)data.getParcelableExtra("object");
            this.addTopic(topic);
          }
          break;
      }
    }

  }

  /**
   * Turns the place's category names into topics by exact, case-sensitive match on display name,
   * in the place's name order; a name matching several topics adds all of them. Example: names
   * ["Cafe", "Bar"] with topics Bar id 7 and Cafe id 3 give [Cafe 3, Bar 7]. Needs both
   * placeDetails and topics non-null.
   */
  private List<PageTopic> matchTopics(PlacesGraphQLInterfaces$PlaceDetails placeDetails) {
    ImmutableList placeTopics = placeDetails.getCategoryNames();
    List<PageTopic> matchedTopics = new ArrayList<>();
    Iterator placeTopicIterator = placeTopics.iterator();

    while(placeTopicIterator.hasNext()) {
      String topic = (String)placeTopicIterator.next();
      Iterator<PageTopic> pageTopicIterator = this.topics.iterator();

      while(pageTopicIterator.hasNext()) {
        PageTopic pageTopic = pageTopicIterator.next();
        if (topic.equals(pageTopic.displayName)) {
          matchedTopics.add(pageTopic);
        }
      }
    }

    return matchedTopics;
  }

  @Override
  public void onBackPressed() {
    this.hideKeyboard();
    this.surveys.onFlowAbandoned(this);
    super.onBackPressed();
  }

  /**
   * Uses the window token of the root content view, so the keyboard closes whichever field has
   * focus.
   */
  private void hideKeyboard() {
    ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.findViewById(android.R.id.content).getWindowToken(), 0);
  }

  /**
   * Phase of the activity: loading the place data, or submitting a suggestion.
   */
  enum State {
    FETCHING,
    SAVING
  }
}
