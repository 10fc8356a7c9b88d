/*
 * Builds the config for the Ridge NUX experiment, which beyond plain flags and strings carries a
 * category map decoded from JSON. createConfig reads the parameters, parses the categories JSON
 * with the injected JsonFactory, and resolveCategoryTitles swaps each category's placeholder value
 * for the matching title parameter. Parse or resolve failures go to the injected error reporter,
 * and a Config is still returned with an empty category map.
 */
package com.facebook.composer.minutiae.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.json.JsonFactoryMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RidgeNewNuxQuickExperiment implements QuickExperiment<RidgeNewNuxQuickExperiment$Config> {
  /**
   * Used as the category when reporting JSON failures.
   */
  private final static String TAG = RidgeNewNuxQuickExperiment.class.getSimpleName();
  private static volatile RidgeNewNuxQuickExperiment instance;

  /**
   * Both dependencies are needed only by createConfig, for parsing and for reporting failures.
   */
  private final JsonFactory jsonFactory;
  private final FbErrorReporter errorReporter;

  public static RidgeNewNuxQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (RidgeNewNuxQuickExperiment.class) {

        if (instance == null) {
          if (injector != null) {
            // The singleton is created inside the singleton scope
            ScopeSet scopeSet = ScopeSet.get();
            byte savedState = scopeSet.saveState();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Unlike the parameterless experiments, the application injector is passed on so
                // createInstance can fetch the JSON factory and error reporter.
                instance = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restoreState(savedState);
            }
          }
        }
      }
    }

    return instance;
  }

  private static RidgeNewNuxQuickExperiment createInstance(InjectorLike injector) {
    return new RidgeNewNuxQuickExperiment(
        JsonFactoryMethodAutoProvider.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector));
  }

  @Inject
  public RidgeNewNuxQuickExperiment(JsonFactory jsonFactory, FbErrorReporter errorReporter) {
    this.jsonFactory = jsonFactory;
    this.errorReporter = errorReporter;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  private RidgeNewNuxQuickExperiment$Config createConfig(QuickExperimentParameters parameters) {
    boolean shouldShow = parameters.getBoolean("should_show", false);
    String content = parameters.getString("content", null);
    String watchingCategoryTitle = parameters.getString("title_watching", null);
    String listeningCategoryTitle = parameters.getString("title_listening", null);
    String categoriesJson = parameters.getString("categories", null);
    // Starts empty so a missing or unparsable categories value still yields a Config with no
    // categories.
    ImmutableMap<String, String> categories = ImmutableMap.of();
    if (categoriesJson != null) {
      try {
        // Expects a JSON object mapping strings to strings, such as {"movies":"title_watching"},
        // where each value names the title parameter to use.
        ImmutableMap<String, String> titles = jsonFactory.createParser(categoriesJson)
          .readValueAs(new TypeReference<ImmutableMap<String, String>>() {
          });
        categories = resolveCategoryTitles(titles, watchingCategoryTitle, listeningCategoryTitle);
      } catch (Exception exception) {
        errorReporter.reportError(TAG, "Json parse failure: " + categoriesJson, exception);
      }
    }
    boolean isNewDesign = parameters.getBoolean("new_design", false);
    String helpUri = parameters.getString("help_uri", null);
    return new RidgeNewNuxQuickExperiment$Config(shouldShow, content, categories, isNewDesign, helpUri);
  }

  /**
   * Keeps only entries whose value is one of the two placeholders; e.g. {movies: title_watching,
   * music: title_listening, x: other} with titles "Watching" and "Listening" becomes {movies:
   * Watching, music: Listening}, and x is dropped.
   */
  private static ImmutableMap<String, String> resolveCategoryTitles(
      ImmutableMap<String, String> categories,
      String watchingCategoryTitle,
      String listeningCategoryTitle) {
    ImmutableMap.Builder<String, String> titleBuilder = ImmutableMap.builder();
    for (Map.Entry<String, String> category : categories.entrySet()) {
      String categoryKey = category.getKey();
      String categoryTitle = category.getValue();
      // If the matching title parameter was absent it is null, and Guava's builder throws on a
      // null value, which createConfig's catch reports.
      if ("title_watching".equals(categoryTitle)){
        titleBuilder.put(categoryKey, watchingCategoryTitle);
      } else if ("title_listening".equals(categoryTitle)) {
        titleBuilder.put(categoryKey, listeningCategoryTitle);
      }
    }
    return titleBuilder.build();
  }
}
