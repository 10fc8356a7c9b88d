/*
 * A mutable builder of search feature flags and a result limit, read by SearchFeatureConfig's
 * constructor. That constructor reads every field through its getter except vectorSearch, which it
 * reads directly. Fields start at the Java defaults (false and 0). The disable methods set a flag
 * to false and return this so calls can be chained.
 */
package com.facebook.search.interfaces;

public class SearchFeatureConfig$Builder {
    private boolean spellCorrection;
    private boolean voiceSearch;
    private boolean recentSearches;
    private boolean typeaheadSuggestions;
    private boolean nullStateSuggestions;
    private boolean inlineResults;
    private boolean photoSearch;
    /**
     * Package-private with no getter; SearchFeatureConfig's constructor reads it directly.
     */
    boolean vectorSearch;
    private boolean serverHints;
    private boolean prefetchResults;
    private boolean keywordHighlights;
    private boolean searchHistory;
    private boolean sectionHeaders;
    private boolean fuzzyMatching;
    /**
     * Starts at 0; no method here assigns it, so a built config has a limit of 0.
     */
    private int resultLimit;

    /**
     * Returning this allows chained calls, as in SearchFeatureConfig.DEFAULT.
     */
    public final SearchFeatureConfig$Builder disableSpellCorrection() {
        this.spellCorrection = false;
        return this;
    }

    public final boolean isSpellCorrection() {
        return this.spellCorrection;
    }

    public final boolean isVoiceSearch() {
        return this.voiceSearch;
    }

    public final SearchFeatureConfig$Builder disableVoiceSearch() {
        this.voiceSearch = false;
        return this;
    }

    public final boolean isRecentSearches() {
        return this.recentSearches;
    }

    public final SearchFeatureConfig$Builder disableRecentSearches() {
        this.recentSearches = false;
        return this;
    }

    public final boolean isTypeaheadSuggestions() {
        return this.typeaheadSuggestions;
    }

    public final SearchFeatureConfig$Builder disableTypeaheadSuggestions() {
        this.typeaheadSuggestions = false;
        return this;
    }

    public final boolean isNullStateSuggestions() {
        return this.nullStateSuggestions;
    }

    public final boolean isKeywordHighlights() {
        return this.keywordHighlights;
    }

    public final boolean isInlineResults() {
        return this.inlineResults;
    }

    public final int getResultLimit() {
        return this.resultLimit;
    }

    public final SearchFeatureConfig$Builder disableInlineResults() {
        this.inlineResults = false;
        return this;
    }

    public final boolean isPhotoSearch() {
        return this.photoSearch;
    }

    public final boolean isServerHints() {
        return this.serverHints;
    }

    /**
     * Each call copies the current primitive values into a new config, so later changes to this
     * builder do not alter configs already built. The byte 0 only selects the package-visible
     * constructor.
     */
    public final SearchFeatureConfig build() {
        return new SearchFeatureConfig(this, (byte) 0);
    }

    public final boolean isPrefetchResults() {
        return this.prefetchResults;
    }

    public final boolean isSearchHistory() {
        return this.searchHistory;
    }

    public final SearchFeatureConfig$Builder disableSearchHistory() {
        this.searchHistory = false;
        return this;
    }

    public final boolean isSectionHeaders() {
        return this.sectionHeaders;
    }

    public final boolean isFuzzyMatching() {
        return fuzzyMatching;
    }
}
