/*
 * Every write builds an ApiRequest from a name, an HTTP verb, a graph path and form pairs, then
 * submits it to executorService. There singleMethodRunner runs it through one of two ApiMethod
 * parsers: createMethod yields a new object's id and updateMethod a success flag. The metadata
 * fetch goes through GraphQLQueryExecutor instead and is reshaped on the thread that completes the
 * query. No state is kept between calls beyond the injected services, so the futures carry no
 * ordering between them.
 */
package com.facebook.photos.futures;

import android.graphics.RectF;

import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLAlbum$Builder;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.data.method.FetchPhotosMetadataQueryString;
import com.facebook.photos.data.method.FetchPhotosMetadataResult;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Runs the viewer's photo operations against the server off the calling thread: creating an
 * album (the viewer's own, or on a page or other target), making part of a photo the profile
 * picture, fetching photos' metadata, captioning, tagging, untagging, deleting and hiding photos. Each future succeeds with an OperationResult, or fails with the request's error.
 */
public class PhotosFuturesGenerator {
  private final ListeningExecutorService executorService;
  private final SingleMethodRunner singleMethodRunner;
  private final GraphQLQueryExecutor queryExecutor;
  private final MediaMetadataUtil mediaMetadataUtil;

  /** Whether the server did what was asked, as it answers an update or a delete. */
  private final ApiMethod<ApiRequest, Boolean> updateMethod = new ApiMethod<ApiRequest, Boolean>() {
    // Requests go out exactly as built; getRequest passes them through unchanged.
    @Override
    public ApiRequest getRequest(ApiRequest request) {
      return request;
    }

    @Override
    public Boolean getResponse(ApiRequest request, ApiResponse response) {
      response.validateResponse();
      JsonNode node = response.getResponseNode();
      JsonNode success = node == null ? null : node.get("success");
      // {"success": false} gives false; a bare true or false body is read as itself; an object
      // body with no "success" field takes asBoolean's default, true; no body at all gives false.
      return success == null ? (node != null && node.asBoolean(true)) : success.asBoolean();
    }
  };

  /** The new object's id, as the server answers a create. */
  private final ApiMethod<ApiRequest, String> createMethod = new ApiMethod<ApiRequest, String>() {
    @Override
    public ApiRequest getRequest(ApiRequest request) {
      return request;
    }

    @Override
    public String getResponse(ApiRequest request, ApiResponse response) {
      response.validateResponse();
      // {"id": 123} gives the text "123"; an answer with no id field gives null.
      JsonNode id = response.getResponseNode().get("id");
      return id == null ? null : id.asText();
    }
  };

  @Inject
  public PhotosFuturesGenerator(
      ListeningExecutorService executorService,
      SingleMethodRunner singleMethodRunner,
      GraphQLQueryExecutor queryExecutor,
      MediaMetadataUtil mediaMetadataUtil) {
    this.executorService = executorService;
    this.singleMethodRunner = singleMethodRunner;
    this.queryExecutor = queryExecutor;
    this.mediaMetadataUtil = mediaMetadataUtil;
  }

  /**
   * Builds a fresh generator on the default executor each time; the object holds nothing beyond
   * the injected services.
   */
  public static PhotosFuturesGenerator getInstance(InjectorLike injector) {
    return new PhotosFuturesGenerator(
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector),
        MediaMetadataUtil.getInstance(injector));
  }

  /**
   * The Provider, like the Lazy below, calls getInstance on every get, so each get returns a new
   * generator.
   */
  public static Provider<PhotosFuturesGenerator> getProvider(final InjectorLike injector) {
    return new Provider<PhotosFuturesGenerator>() {
      @Override
      public PhotosFuturesGenerator get() {
        return getInstance(injector);
      }
    };
  }

  public static Lazy<PhotosFuturesGenerator> getLazy(final InjectorLike injector) {
    return new Lazy<PhotosFuturesGenerator>() {
      @Override
      public PhotosFuturesGenerator get() {
        return getInstance(injector);
      }
    };
  }

  /**
   * Creates an album of the owner's; a non-empty pageId tags it with that place. The result map's
   * "result" is the new album.
   */
  public final ListenableFuture<OperationResult> createAlbum(
      String title, @Nullable String pageId, @Nullable String description, String ownerId) {
    // Name and message come from albumQuery; place is added only for a non-empty pageId, so an
    // empty string counts as no page.
    List<NameValuePair> query = albumQuery(title, description);
    if (!Strings.isNullOrEmpty(pageId)) {
      query.add(new BasicNameValuePair("place", pageId));
    }
    // Posted to <ownerId>/albums, e.g. owner 42 gives 42/albums; the title is passed along so the
    // result's album can carry it without another fetch.
    return create(new ApiRequest("createAlbum", "POST", ownerId + "/albums", query, ApiResponseType.JSON), title);
  }

  /**
   * Creates an album on a target the viewer posts to (a page, a group); a place name is kept as the
   * album's location. The result map's "result" is the new album.
   */
  public final ListenableFuture<OperationResult> createTargetAlbum(
      long targetId, String title, @Nullable String description, @Nullable String placeName) {
    List<NameValuePair> query = albumQuery(title, description);
    // Unlike createAlbum, a place here goes as free location text rather than a place id.
    if (!Strings.isNullOrEmpty(placeName)) {
      query.add(new BasicNameValuePair("location", placeName));
    }
    // targetId is a long, so the path is its decimal digits plus /albums, e.g. 7 gives 7/albums.
    return create(new ApiRequest("createTargetAlbum", "POST", targetId + "/albums", query, ApiResponseType.JSON), title);
  }

  /**
   * Makes the part of the photo inside relativeCropRect (fractions of its width and height) the
   * viewer's profile picture.
   */
  public final ListenableFuture<OperationResult> cropProfilePicture(RectF relativeCropRect, String sourceFbid) {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    query.add(new BasicNameValuePair("photo", sourceFbid));
    // x and y are the crop's top-left corner and width and height its size, all fractions as the
    // rect holds them: left 0.25, top 0.1, right 0.75, bottom 0.6 sends x 0.25, y 0.1, width 0.5,
    // height 0.5.
    query.add(new BasicNameValuePair("x", Float.toString(relativeCropRect.left)));
    query.add(new BasicNameValuePair("y", Float.toString(relativeCropRect.top)));
    query.add(new BasicNameValuePair("width", Float.toString(relativeCropRect.width())));
    query.add(new BasicNameValuePair("height", Float.toString(relativeCropRect.height())));
    // The request is built on the caller's thread; only the network call runs on the executor.
    final ApiRequest request = new ApiRequest("cropProfilePicture", "POST", "me/picture", query, ApiResponseType.JSON);
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        // createMethod parses the answer, so the result's data is the id field as text.
        return OperationResult.forSuccess(singleMethodRunner.run(createMethod, request));
      }
    });
  }

  /**
   * The pairs both album creates share; an empty description is left out just like a null one.
   */
  private static List<NameValuePair> albumQuery(String title, @Nullable String description) {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    query.add(new BasicNameValuePair("name", title));
    if (!Strings.isNullOrEmpty(description)) {
      query.add(new BasicNameValuePair("message", description));
    }
    return query;
  }

  /**
   * Shared by both creates: the new id and the title that was sent are wrapped into a GraphQLAlbum
   * without asking the server for the album.
   */
  private ListenableFuture<OperationResult> create(final ApiRequest request, final String title) {
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        // Runs on an executor thread; an exception from the request fails the future instead of
        // reaching the caller.
        String albumId = singleMethodRunner.run(createMethod, request);
        GraphQLAlbum album = new GraphQLAlbum$Builder()
            .setId(albumId)
            .setTitle(new GraphQLTextWithEntities(title))
            .build();
        // The album sits under the key "result" in a one-entry map.
        return OperationResult.forSuccess(ImmutableMap.<String, Object>of("result", album));
      }
    });
  }

  /**
   * Fetches the photos with these ids (with their face boxes and tags); the result's data is a
   * FetchPhotosMetadataResult.
   */
  public final ListenableFuture<OperationResult> fetchPhotosMetadata(List<Long> photoIds) {
    // Ids go out as decimal strings and photoIds must hold no null; the list is kept for the
    // transform below, which reads answers in this order.
    final List<String> ids = Lists.newArrayList();
    for (Long photoId : photoIds) {
      ids.add(Long.toString(photoId));
    }
    FetchPhotosMetadataQueryString query = new FetchPhotosMetadataQueryString().setIds(ids);
    GraphQLRequest<GraphQLPhoto> request =
        GraphQLRequest.create(query).setParams(mediaMetadataUtil.addMetadataParams(query.toParams()));
    // directExecutor runs the reshaping on whichever thread completes the query.
    return Futures.transform(queryExecutor.execute(request), new Function<GraphQLResult<GraphQLPhoto>, OperationResult>() {
      @Override
      public OperationResult apply(@Nullable GraphQLResult<GraphQLPhoto> result) {
        // A nodes query answers each node under its id.
        Object data = result == null ? null : result.getData();
        ImmutableList.Builder<GraphQLPhoto> photos = ImmutableList.builder();
        // A null result, or data of any other shape, yields an empty photo list but still a
        // success.
        if (data instanceof Map) {
          Map<?, ?> nodes = (Map<?, ?>) data;
          // Walking ids instead of the map keeps the caller's order: ids [3, 1] give photo 3 then
          // photo 1, a repeated id yields its photo twice, and ids answered with nothing or with a
          // non-photo are skipped.
          for (String id : ids) {
            Object node = nodes.get(id);
            if (node instanceof GraphQLPhoto) {
              photos.add((GraphQLPhoto) node);
            }
          }
        }
        return OperationResult.forSuccess(new FetchPhotosMetadataResult(photos.build()));
      }
    }, MoreExecutors.directExecutor());
  }

  /** Sets the photo's caption. */
  public final ListenableFuture<OperationResult> updateCaption(String photoId, String caption) {
    List<NameValuePair> query = jsonQuery();
    // The caption goes as the photo's name field, posted straight to the photo's id.
    query.add(new BasicNameValuePair("name", caption));
    return update(new ApiRequest("updateCaption", "POST", photoId, query, ApiResponseType.JSON));
  }

  /** Tags the people of the tags at their spots on the photo (in percent of its size). */
  public final ListenableFuture<OperationResult> addTags(String photoId, List<Tag> tags) {
    // All tags go in one JSON array under "tags", e.g. [{"tag_uid":5,"x":25.0,"y":50.0}]; an empty
    // list still sends [].
    ArrayNode tagList = new ArrayNode(JsonNodeFactory.instance);
    for (Tag tag : tags) {
      ObjectNode tagNode = tagList.addObject();
      tagNode.put("tag_uid", tag.getId());
      // Box positions are fractions of the photo, scaled here to percent: 0.25 becomes 25.0.
      tagNode.put("x", tag.getBox().getPosition().x * 100f);
      tagNode.put("y", tag.getBox().getPosition().y * 100f);
    }
    List<NameValuePair> query = jsonQuery();
    query.add(new BasicNameValuePair("tags", tagList.toString()));
    return update(new ApiRequest("addTags", "POST", photoId + "/tags", query, ApiResponseType.JSON));
  }

  /** Removes the tags of these people from the photo. */
  public final ListenableFuture<OperationResult> deleteTags(String photoId, List<Tag> tags) {
    // Tag ids become decimal strings so that deleteTag, whose node already has a string id, can
    // share deleteTaggedIds.
    List<String> ids = Lists.newArrayList();
    for (Tag tag : tags) {
      ids.add(Long.toString(tag.getId()));
    }
    return deleteTaggedIds(photoId, ids);
  }

  /** Removes from the photo the tag of the profile that the media's tag info names. */
  public final ListenableFuture<OperationResult> deleteTag(String photoId,
      PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node tag) {
    return deleteTaggedIds(photoId, ImmutableList.of(tag.getId()));
  }

  private ListenableFuture<OperationResult> deleteTaggedIds(String photoId, List<String> ids) {
    List<NameValuePair> query = jsonQuery();
    // Ids are joined by commas: [5, 9] gives to=5,9, and an empty list sends an empty value.
    query.add(new BasicNameValuePair("to", Joiner.on(',').join(ids)));
    // All three untag calls use DELETE on <photoId>/tags and differ only in the to value.
    return update(new ApiRequest("deleteTags", "DELETE", photoId + "/tags", query, ApiResponseType.JSON));
  }

  /** Removes the viewer's own tag from the photo. */
  public final ListenableFuture<OperationResult> removeTag(long photoId) {
    List<NameValuePair> query = jsonQuery();
    // The literal me stands for the viewer, so no id is needed; the long photo id is written in
    // decimal in the path.
    query.add(new BasicNameValuePair("to", "me"));
    return update(new ApiRequest("removeTag", "DELETE", photoId + "/tags", query, ApiResponseType.JSON));
  }

  public final ListenableFuture<OperationResult> deletePhoto(String photoId) {
    // Deleting needs only the format pair; the answer goes through updateMethod like the other
    // writes.
    return update(new ApiRequest("deletePhoto", "DELETE", photoId, jsonQuery(), ApiResponseType.JSON));
  }

  /** Hides the photo from the timeline of the page the viewer acts as. */
  public final ListenableFuture<OperationResult> hidePhoto(String pageId, long photoId) {
    List<NameValuePair> query = jsonQuery();
    query.add(new BasicNameValuePair("page_id", pageId));
    query.add(new BasicNameValuePair("timeline_visibility", "hidden"));
    // Hiding is a POST to the photo itself with these two pairs, not a DELETE.
    return update(new ApiRequest("hidePhoto", "POST", Long.toString(photoId), query, ApiResponseType.JSON));
  }

  /**
   * Every update's pairs start with format=json; each caller gets a fresh mutable list to add to.
   */
  private static List<NameValuePair> jsonQuery() {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    return query;
  }

  /**
   * Shared by every write that is not a create; the future's data is updateMethod's Boolean, so a
   * server answer of false still yields a successful OperationResult carrying false.
   */
  private ListenableFuture<OperationResult> update(final ApiRequest request) {
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        return OperationResult.forSuccess(singleMethodRunner.run(updateMethod, request));
      }
    });
  }
}
