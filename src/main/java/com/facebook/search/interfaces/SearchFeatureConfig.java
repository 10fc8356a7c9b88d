/*
 * An immutable snapshot of search feature flags and a result limit, copied field by field from a
 * SearchFeatureConfig$Builder when it is constructed. Only a few values are exposed, and
 * isPhotoSearch combines two stored flags rather than returning one.
 */
package com.facebook.search.interfaces;

/**
 * Feature flags for a search surface. DEFAULT turns every feature off.
 */
public class SearchFeatureConfig {

  /**
   * Chained from a fresh builder whose fields start false, so resultLimit is also 0 in this shared
   * instance.
   */
  public static final SearchFeatureConfig DEFAULT = new SearchFeatureConfig$Builder()
      .disableSpellCorrection()
      .disableVoiceSearch()
      .disableRecentSearches()
      .disableTypeaheadSuggestions()
      .disableInlineResults()
      .disableSearchHistory()
      .build();

  private final boolean spellCorrection;
  private final boolean voiceSearch;
  private final boolean recentSearches;
  private final boolean typeaheadSuggestions;
  private final boolean nullStateSuggestions;
  private final boolean inlineResults;
  private final boolean photoSearch;
  private final boolean vectorSearch;
  private final int resultLimit;
  private final boolean serverHints;
  private final boolean prefetchResults;
  private final boolean keywordHighlights;
  private final boolean searchHistory;
  private final boolean sectionHeaders;
  private final boolean fuzzyMatching;

  /**
   * The marker argument is ignored. It only gives the builder a package-visible entry to the
   * private copying constructor.
   */
  SearchFeatureConfig(SearchFeatureConfig$Builder builder, byte marker) {
    this(builder);
  }

  private SearchFeatureConfig(SearchFeatureConfig$Builder builder) {
    spellCorrection = builder.isSpellCorrection();
    voiceSearch = builder.isVoiceSearch();
    recentSearches = builder.isRecentSearches();
    typeaheadSuggestions = builder.isTypeaheadSuggestions();
    nullStateSuggestions = builder.isNullStateSuggestions();
    inlineResults = builder.isInlineResults();
    photoSearch = builder.isPhotoSearch();
    // Read as a field because the builder offers no getter for it.
    vectorSearch = builder.vectorSearch;
    resultLimit = builder.getResultLimit();
    serverHints = builder.isServerHints();
    prefetchResults = builder.isPrefetchResults();
    keywordHighlights = builder.isKeywordHighlights();
    searchHistory = builder.isSearchHistory();
    sectionHeaders = builder.isSectionHeaders();
    fuzzyMatching = builder.isFuzzyMatching();
  }

  public final boolean isVoiceSearch() {
    return this.voiceSearch;
  }

  /**
   * Private; it is used only by isPhotoSearch.
   */
  private boolean isRecentSearches() {
    return this.recentSearches;
  }

  public final boolean isPhotoSearch() {
    // True only when both flags are set. For example, photoSearch true with recentSearches false
    // gives false.
    return this.photoSearch && this.isRecentSearches();
  }

  public final int getResultLimit() {
    return this.resultLimit;
  }

  public final boolean isPrefetchResults() {
    return this.prefetchResults;
  }

  public final boolean isKeywordHighlights() {
    return this.keywordHighlights;
  }
}
