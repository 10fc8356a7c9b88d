/*
 * Mutable holder for one set of check-in place search results and the list state around it. That
 * state is the places, a paging cursor, the search text, a selected place, a query, a completion
 * flag, list and prompt types, and header and footer strings. Setters store values as given, with
 * no checks. The places list, search text, header and footer start empty and the list type starts
 * as TRADITIONAL. The cursor, selected place, query and prompt type stay null until set.
 */
package com.facebook.places.checkin.models;

import com.facebook.graphql.enums.GraphQLCheckinPromptType;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$CheckinPlace;
import com.google.common.collect.Lists;

import java.util.List;

public class SearchResults {
  private List<PlacesGraphQLInterfaces$CheckinPlace> places = Lists.newArrayList();
  private String cursor;
  private String searchText = "";
  private PlacesGraphQLInterfaces$CheckinPlace selectedPlace;
  private String query;
  private boolean complete = false;
  private SearchResults$ListType listType = SearchResults$ListType.TRADITIONAL;
  private GraphQLCheckinPromptType promptType;
  private String headerText = "";
  private String footerText = "";

  public SearchResults() {
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later edits to that list show through
   * getPlaces.
   */
  public SearchResults(List<PlacesGraphQLInterfaces$CheckinPlace> places) {
    this.places = places;
  }

  public final void setCursor(String cursor) {
    this.cursor = cursor;
  }

  public final String getCursor() {
    return cursor;
  }

  public final void setSearchText(String searchText) {
    this.searchText = searchText;
  }

  public final String getSearchText() {
    return searchText;
  }

  public final List<PlacesGraphQLInterfaces$CheckinPlace> getPlaces() {
    return places;
  }

  public final void setSelectedPlace(PlacesGraphQLInterfaces$CheckinPlace selectedPlace) {
    this.selectedPlace = selectedPlace;
  }

  public final void setQuery(String query) {
    this.query = query;
  }

  /**
   * The flag only moves from false to true; nothing here clears it.
   */
  public final void markComplete() {
    this.complete = true;
  }

  public final boolean isComplete() {
    return complete;
  }

  public final void setListType(SearchResults$ListType listType) {
    this.listType = listType;
  }

  public final SearchResults$ListType getListType() {
    return listType;
  }

  public final void setPromptType(GraphQLCheckinPromptType promptType) {
    this.promptType = promptType;
  }

  public final GraphQLCheckinPromptType getPromptType() {
    return promptType;
  }

  public final void setHeaderText(String headerText) {
    this.headerText = headerText;
  }

  public final void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  public final String getHeaderText() {
    return headerText;
  }

  public final String getFooterText() {
    return footerText;
  }
}
