package com.facebook.groups.treehouse.search.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsModels$GroupsSearchQueryModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import org.junit.Test;

/**
 * Group search: the server's results, read from its JSON, laid out in "your groups" and "all
 * groups".
 */
public class GroupsSearchListIndexModelTest {
  private final ObjectMapper mapper = new ObjectMapper();

  private ImmutableList<? extends FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges> edges(String json)
      throws Exception {
    return mapper.readValue(json, FetchGroupsSearchResultsModels$GroupsSearchQueryModel.class).getSearchResults().getEdges();
  }

  private static String page(String... ids) {
    StringBuilder json = new StringBuilder("{\"search_results\":{\"edges\":[");
    for (int i = 0; i < ids.length; i++) {
      json.append(i == 0 ? "" : ",").append("{\"node\":{\"id\":\"").append(ids[i]).append("\",\"name\":\"Group ").append(ids[i]).append("\"}}");
    }
    return json.append("]}}").toString();
  }

  @Test
  public void aJoinedGroupIsListedOnceAndPagesAppendWithoutRepeats() throws Exception {
    GroupsCommonDataModels$GroupCommonDataModel bookClub =
        mapper.readValue("{\"id\":\"11\",\"name\":\"Book Club\"}", GroupsCommonDataModels$GroupCommonDataModel.class);
    ImmutableList.Builder<GroupsSearchItem> firstPage = ImmutableList.builder();
    firstPage.add(new GroupsSearchResult(bookClub));
    for (FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges edge : edges(page("11", "12", "12"))) {
      firstPage.add(new GroupsSearchResult(edge));
    }
    GroupsSearchListIndexModel model = new GroupsSearchListIndexModel();

    model.setItems(firstPage.build(), false);
    assertEquals(4, model.getCount());
    assertTrue(model.isHeader(0));
    assertEquals("11", ((GroupsSearchResult) model.getItem(1)).getGroupName());
    assertTrue(model.isHeader(2));
    assertEquals("12", ((GroupsSearchResult) model.getItem(3)).getGroupName());

    ImmutableList.Builder<GroupsSearchItem> nextPage = ImmutableList.builder();
    for (FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges edge : edges(page("12", "13"))) {
      nextPage.add(new GroupsSearchResult(edge));
    }
    model.setItems(nextPage.build(), true);
    assertEquals(5, model.getCount());
    assertEquals("13", ((GroupsSearchResult) model.getItem(4)).getGroupName());

    model.setItems(ImmutableList.<GroupsSearchItem>of(), false);
    assertEquals(0, model.getCount());
  }

  @Test
  public void onlyJoinedGroupsMatchTypedWordsLocally() throws Exception {
    GroupsSearchResult joined = new GroupsSearchResult(
        mapper.readValue("{\"id\":\"11\",\"name\":\"Book Club\"}", GroupsCommonDataModels$GroupCommonDataModel.class));
    assertTrue(joined.matchesAllTerms(ImmutableList.of(" club", "book")));
    assertEquals(false, joined.matchesAllTerms(ImmutableList.of("hiking")));
    assertEquals(false, new GroupsSearchResult(edges(page("11")).get(0)).matchesAllTerms(ImmutableList.<String>of()));
  }
}
