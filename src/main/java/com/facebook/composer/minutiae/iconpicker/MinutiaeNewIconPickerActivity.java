/*
 * Lets the user pick an icon for a minutiae object taken from the launching intent, showing a
 * header built from that object above a list of icon rows. On creation it injects its services,
 * logs the opening, builds the views and starts a GraphQL fetch for taggable activities and icons.
 * Nothing fills the list until that fetch succeeds and sets taggableActivities and icons. After
 * that, the trimmed search text chooses between default rows grouped by activity and rows filtered
 * by the query. Both paths end in setIconRows, which either gives new rows to the existing adapter
 * or builds a new one; rotation, retry and search edits re-enter these same paths.
 */
package com.facebook.composer.minutiae.iconpicker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.devicesegment.DeviceSegment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.composer.metatext.MetaTextBuilder;
import com.facebook.composer.metatext.MetaTextBuilder$ParamsBuilder;
import com.facebook.composer.metatext.MinutiaeTemplateMetaTextBuilder;
import com.facebook.composer.minutiae.analytics.ActivityPickerAnalyticsLogger;
import com.facebook.composer.minutiae.graphql.FetchTaggableActivitiesGraphQL;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.querybuilder.common.GraphQlQueryDefaults;
import com.facebook.inject.FbInjector;
import com.facebook.widget.error.GenericErrorView;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBarUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

import javax.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.composer.minutiae.graphql.FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeIcon;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeIconModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel;

public class MinutiaeNewIconPickerActivity extends FbFragmentActivity  {
  private static final String pageSize = "32";
    private MetaTextBuilder metaTextBuilder;
    private GraphQLQueryExecutor queryExecutor;
    private AndroidThreadUtil threadUtil;
    private SimpleDrawableHierarchyView headerIconView;
    private Provider<DrawableHierarchyControllerBuilder> drawableBuilderProvider;
    FbErrorReporter errorReporter;
    MinutiaeIconPickerPerfomanceLogger performanceLogger;
    private AnalyticsTagger analyticsTagger;
    private TextView headerTextView;
     MinutiaeObject minutiaeObject;
     MinutiaeIconPickerState pickerState;
    private String searchQuery;
    ActivityPickerAnalyticsLogger analyticsLogger;
    String sessionId;
    /**
     * Read once from resources at creation; each show divides the screen width by it to get
     * columnCount.
     */
    private int imageSize;
    /**
     * Recomputed on every show, and compared with the adapter's column count before an existing
     * adapter is reused.
     */
    private int columnCount;
    BetterListView iconListView;
    /**
     * Null until a fetch succeeds; together with icons it tells search and rotation handling
     * whether there is anything to rebuild yet.
     */
    ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> taggableActivities;
    ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons;
    private DeviceSegment deviceSegment;
    GenericErrorView errorView;

    @Inject
    private void injectDependencies(
      MinutiaeTemplateMetaTextBuilder metaTextBuilder,
      GraphQLQueryExecutor queryExecutor,
      AndroidThreadUtil threadUtil,
      FbErrorReporter errorReporter,
      Provider<DrawableHierarchyControllerBuilder> drawableBuilderProvider,
      AnalyticsTagger analyticsTagger,
      MinutiaeIconPickerPerfomanceLogger performanceLogger,
      ActivityPickerAnalyticsLogger analyticsLogger,
      DeviceSegment deviceSegment) {
      this.metaTextBuilder = metaTextBuilder;
      this.queryExecutor = queryExecutor;
      this.threadUtil = threadUtil;
      this.errorReporter = errorReporter;
      this.drawableBuilderProvider = drawableBuilderProvider;
      this.analyticsTagger = analyticsTagger;
      this.performanceLogger = performanceLogger;
      this.analyticsLogger = analyticsLogger;
      this.deviceSegment = deviceSegment;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
      super.onActivityCreate(savedInstanceState);
      // Must run before anything below uses an injected field such as performanceLogger, which is
      // null until then.
      inject(this);
      performanceLogger.markCreateStarted();
      sessionId = getIntent().getStringExtra("extra_composer_session_id");
      minutiaeObject = getIntent().getParcelableExtra("minutiae_object");
      pickerState = new MinutiaeIconPickerState();
      // Assumes the intent carries a minutiae object with a non-null verb. A missing extra throws
      // here.
      analyticsLogger.logIconPickerOpened(sessionId, minutiaeObject.verb.getId(), objectIconId());
      imageSize = getResources().getDimensionPixelSize(R.dimen.minutiae_icon_picker_image_size);

      setContentView(R.layout.composer_minutiae_icon_picker);
      iconListView = (BetterListView) findViewById(R.id.icon_picker_view);
      iconListView.setEmptyView(findViewById(android.R.id.empty));
      iconListView.setOnScrollListener(new ListViewOnScrollListener(this));
      ((LinearLayout) findViewById(R.id.minutiae_taggable_object_search_view)).setVisibility(View.VISIBLE);
      FbTitleBarUtil.setupTitleBar(this);
      ((FbTitleBar) findViewById(R.id.titlebar)).setTitle(getString(R.string.minutiae_select_an_icon));

      new ListViewOnSearchListener(this);
       headerIconView = (SimpleDrawableHierarchyView) findViewById(R.id.minutiae_new_icon_picker_header_icon);
      analyticsTagger.tagView(headerIconView, AnalyticsTag.COMPOSER, getClass());
       // A null icon URI leaves the header image unset.
       if (minutiaeObject.getIconUri() != null) {
          headerIconView.setImageURI(minutiaeObject.getIconUri());
       }
       headerTextView = (TextView) findViewById(R.id.minutiae_new_icon_picker_header);
      headerTextView.setText(metaTextBuilder.buildMetaText(
        new MetaTextBuilder$ParamsBuilder()
          .setMinutiaeObject(minutiaeObject)
          .build()));
      errorView = (GenericErrorView) findViewById(R.id.error_view);
      // The error view doubles as a retry button: tapping it hides it and issues the same fetch
      // again.
      errorView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            errorView.setVisibility(View.GONE);
            fetchTaggableActivities();
          }
      });
      // Text typed before the response arrives is still stored in searchQuery, and onSuccess
      // applies it once the data is in.
      fetchTaggableActivities();

      EditText searchBox = (EditText) findViewById(R.id.minutiae_taggable_object_search_text_view);
      searchBox.addTextChangedListener(new TextWatcher() {
        public void afterTextChanged(Editable s) {
          onSearchTextChanged(s);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
      });
    }

    private void onSearchTextChanged(Editable s) {
      // logSearch runs before searchQuery is updated because it compares the earlier query with
      // the new text. Going from "coffee" to "coff" logs "coffee", since "coffee" starts with
      // "coff". Typing forward from "cof" to "coff" logs nothing.
      logSearch(s.toString().trim());
      searchQuery = s.toString().trim();
      // Before the first successful fetch only the query is remembered; no rows are built.
      if (taggableActivities == null || icons == null) {
        return;
      }
      if (StringUtil.isNullOrEmpty(searchQuery)) {
        showDefaultIcons(true);
      } else {
        showFilteredIcons(searchQuery, true);
      }
    }

    private void logSearch(String query) {
      // Nothing is logged on the first edit or right after the box was empty, as there is no
      // earlier query to compare.
      if (StringUtil.isNullOrEmpty(searchQuery) ) {
        return;
      }
      if (searchQuery.startsWith(query)) {
        analyticsLogger.logIconSearch(sessionId, minutiaeObject.verb.getId(), objectIconId(), searchQuery);
      }
    }

    final void fetchTaggableActivities() {
      // Marked on every call, including retries from the error view.
      performanceLogger.markFetchStarted();
      GraphQLRequest<FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel> iconPickerRequest =
        GraphQLRequest.create(FetchTaggableActivitiesGraphQL.createIconPickerQuery()
          .setScale(GraphQlQueryDefaults.getDensityScale())
          .setFlagParam("true")
          .setPageSize(MinutiaeNewIconPickerActivity.pageSize))
          .setCachePolicy(GraphQLCachePolicy.DEFAULT)
          .setMaxAge(300L);

      ListenableFuture<GraphQLResult<FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel>> iconPickerFuture =
        queryExecutor.execute(iconPickerRequest);

      threadUtil.addCallback(iconPickerFuture, new FutureCallback<GraphQLResult<FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel>>() {
        @Override
        public void onSuccess(GraphQLResult<FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel> result) {
          FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel rootModel = result.getData();
          // A missing level anywhere in the response is reported as a parsing error and shows the
          // error view. It returns before the lists are assigned, so they keep whatever they held
          // before.
          if (rootModel == null
            || rootModel.getPickerData() == null
            || rootModel.getPickerData().getTaggableActivities() == null
            || rootModel.getPickerData().getIcons() == null) {
            errorReporter.reportError("minutiae_icon_picker_parsing_error", "Unexpected format of the minutiae icon picker data");
            errorView.setVisibility(View.VISIBLE);
            return;
          }
          // Attached before the rows are set, so the next draw of the list reports this result's
          // freshness.
          iconListView.setOnDrawListenerTo(new FreshnessLoggingDrawListener(MinutiaeNewIconPickerActivity.this, result));
          taggableActivities = rootModel.getPickerData().getTaggableActivities();
          icons = rootModel.getPickerData().getIcons();
          // Unanimated because on the first load the list has no adapter yet.
          if (StringUtil.isNullOrEmpty(searchQuery)) {
            showDefaultIcons(false);
          } else {
            showFilteredIcons(searchQuery, false);
          }
        }

        @Override
        public void onFailure(Throwable t) {
          // Request failures are reported with their throwable; the user can retry through the
          // visible error view.
          errorReporter.report("minutiae_icon_picker_request_error", t);
          errorView.setVisibility(View.VISIBLE);
        }
      });
    }

    /**
     * Column count depends on screen width, so rows are rebuilt on rotation. Nothing is rebuilt
     * until the lists have loaded.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      if (taggableActivities == null || icons == null) {
        return;
      }
      if (StringUtil.isNullOrEmpty(searchQuery)) {
        showDefaultIcons(false);
      } else {
        showFilteredIcons(searchQuery, false);
      }
    }

    @Override
      public void onPause() {
        super.onPause();
        performanceLogger.markPaused();
      }

    @Override
    public void onBackPressed() {
      // The cancel log carries the last trimmed query, which is null if nothing was ever typed.
      analyticsLogger.logIconPickerCancelled(sessionId, minutiaeObject.verb.getId(), objectIconId(), searchQuery);
      super.onBackPressed();
    }

    private void showDefaultIcons(boolean animate) {
      // Integer division truncates: a width of 1080 with an image size of 120 gives 9 columns, and
      // a width of 1000 gives 8.
      columnCount = getResources().getDisplayMetrics().widthPixels / imageSize;
      MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel currentActivity = minutiaeObject.verb;
      Integer currentTaggableActivityIndex = null;
      // The first activity whose id matches the object's verb wins; with no match the index stays
      // null and rows are built without a current activity.
      for (int i = 0; i < taggableActivities.size(); i++) {
        if (currentActivity.getId().equals(taggableActivities.get(i).getId())) {
          currentTaggableActivityIndex = i;
          break;
        }
      }

      ArrayList<DisplayRow> displayRows;
      if (currentTaggableActivityIndex != null) {
        displayRows = MinutiaeIconListStyleHelper.buildRows(taggableActivities, columnCount, taggableActivities.get(currentTaggableActivityIndex));
      } else {
        displayRows = MinutiaeIconListStyleHelper.buildRows(taggableActivities, columnCount, null);
      }

      // A "none" row using the activity's own icon (the object's default) is put first when there is no matching
      // activity, when that activity has a custom style, or when there are no rows. Otherwise the
      // first built row is dropped.
      if (currentTaggableActivityIndex == null || MinutiaeIconListStyleHelper.hasCustomStyle(taggableActivities.get(currentTaggableActivityIndex))
          || displayRows.isEmpty()) {
        UriDisplayRow noneIconRow = new UriDisplayRow();
        noneIconRow.setUri(minutiaeObject.verb.getIconImageLarge() == null
            ? null : minutiaeObject.verb.getIconImageLarge().getUri());
        displayRows.add(0, noneIconRow);

      } else {
        displayRows.remove(0);
      }

      setIconRows(displayRows, animate);
    }

    private void showFilteredIcons(String searchText, boolean animate) {
      columnCount = getResources().getDisplayMetrics().widthPixels / imageSize;
      // Only the icons list is filtered, and the matches are laid out as flat rows of columnCount
      // icons.
      ArrayList<DisplayRow> displayRows = MinutiaeIconListStyleHelper.buildIconRows(
        MinutiaeIconFilter.filter(searchText, icons),
        columnCount);

     // Replaces the draw listener so the next draw marks the filtered icons as drawn.
     iconListView.setOnDrawListenerTo(new RenderCompleteDrawListener(this));

      setIconRows(displayRows, animate);
    }

    private void setIconRows(ArrayList<? extends DisplayRow> iconRows, boolean animate) {
      // Copied so the adapter's rows do not change if displayRows is modified later.
      ImmutableList<DisplayRow> immutableRows = ImmutableList.copyOf(iconRows);
      // Search edits pass true and reuse the adapter. The fetch callback and rotation pass false
      // and get a fresh adapter sized to the current column count.
      if (animate && iconListView.getAdapter() != null) {
        final IconAdapter iconAdapter = (IconAdapter) iconListView.getAdapter();
        // Reusing an adapter needs an unchanged column count; a mismatch throws
        // IllegalArgumentException. Rotation rebuilds with animate false, so a width change alone
        // takes the other branch.
        Preconditions.checkArgument(columnCount == iconAdapter.getColumnCount());
        ((IconAdapter) iconListView.getAdapter()).setRows(immutableRows);
      } else {
        // The header text size given to the adapter depends only on the device's year class.
        int headerTextSize = deviceSegment.getYearClass() >= 2012 ?
          300 :
          0;
        iconListView.setAdapter(
          new IconAdapter(MinutiaeNewIconPickerActivity.this, immutableRows, columnCount, headerTextSize, headerTextView.getTextSize(), drawableBuilderProvider));
      }
    }

  /**
   * A null icon is logged with a null icon id, alongside the picker's current state.
   */
  public final void onIconSelected(MinutiaeDefaultsGraphQLInterfaces$MinutiaeIcon icon) {
    if (icon != null) {
      analyticsLogger.logIconSelected(sessionId, minutiaeObject.verb.getId(), objectIconId(), icon.getId(), pickerState.getState());
    } else {
      analyticsLogger.logIconSelected(sessionId, minutiaeObject.verb.getId(), objectIconId(), null, pickerState.getState());
    }
  }

  /** The id of the icon shown for the object: the picked one, none while it keeps its own. */
  @Nullable
  private String objectIconId() {
    return minutiaeObject.customIcon == null ? null : minutiaeObject.customIcon.getId();
  }

  private static <T extends Context> void inject(T context) {
    // The same object is both the target and the context whose injector supplies the services.
    injectMembers(context, context);
  }

  private static void injectMembers(Object instance, Context context) {
    // Each service is fetched from the injector for this context. The argument order must match
    // the parameter order of injectDependencies, since several parameters could be confused only
    // by position.
    FbInjector injector = FbInjector.get(context);

    ((MinutiaeNewIconPickerActivity) instance).injectDependencies(
      MinutiaeTemplateMetaTextBuilder.getInstance(injector),
      GraphQLQueryExecutor.getInstance(injector),
      DefaultAndroidThreadUtil.getInstance(injector),
      FbErrorReporterImpl.getInstance(injector),
      DrawableHierarchyControllerBuilder.getProvider(injector),
      AnalyticsTagger.getInstance(injector),
      MinutiaeIconPickerPerfomanceLogger.getInstance(injector),
      ActivityPickerAnalyticsLogger.getInstance(injector),
      DeviceSegment.getInstance(injector));
  }

}
