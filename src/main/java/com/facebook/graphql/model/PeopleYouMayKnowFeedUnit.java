/*
 * Jackson fills the title, URL and people from JSON; the client sets the fetch time and the index
 * of the person now shown, and that index stays out of JSON. getSuggestions copies the people or
 * gives an empty list, and both list getters return what it gives, so they keep the server's
 * order.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A unit of people the viewer may know, one person per item ("pymk_items"), shown as a row
 * scrolled sideways; the impression logger reads the item that shows now.
 */
public class PeopleYouMayKnowFeedUnit
    implements ScrollableItemListFeedUnit<GraphQLPeopleYouMayKnowFeedUnitItem> {
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("PeopleYouMayKnowFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("pymk_items")
  @Nullable
  private List<GraphQLPeopleYouMayKnowFeedUnitItem> items;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  /**
   * Starts at 0 and is not written out, so a unit read back starts at its first person.
   */
  @JsonIgnore
  private int visibleItemIndex;

  @Override
  @Nullable
  public String getCacheId() {
    return cacheId;
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return urlString;
  }

  /** The suggested people, in the order the server gave them. */
  public ImmutableList<GraphQLPeopleYouMayKnowFeedUnitItem> getSuggestions() {
    // A new immutable copy on each call; a missing list gives an empty one.
    return items == null
        ? ImmutableList.<GraphQLPeopleYouMayKnowFeedUnitItem>of()
        : ImmutableList.copyOf(items);
  }

  @Override
  public List<GraphQLPeopleYouMayKnowFeedUnitItem> getItemViewModels() {
    return getSuggestions();
  }

  @Override
  public List getItemsList() {
    return getSuggestions();
  }

  @Override
  @Nullable
  public GraphQLTextWithEntities getFeedUnitTitle() {
    return title;
  }

  @Override
  public long getTimeStamp() {
    // The fetch time serves as the timestamp, so it is -1 until set.
    return fetchTimeMs;
  }

  @Override
  @Nullable
  public ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
    // This unit has no see-all button.
    return null;
  }

  @Override
  public int getVisibleItemIndex() {
    return visibleItemIndex;
  }

  @Override
  public void setVisibleItemIndex(int visibleItemIndex) {
    // Not checked against the list size here.
    this.visibleItemIndex = visibleItemIndex;
  }

  /** A unit is only worth showing while it suggests someone. */
  public boolean isValid() {
    // Checks the raw field, so a null list and an empty one both fail.
    return items != null && !items.isEmpty();
  }
}
