package com.facebook.photos.futures;

import android.graphics.RectF;

import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLAlbum$Builder;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Runs the viewer's photo operations against the server off the calling thread: creating an
 * album (the viewer's own, or on a page or other target) and making part of a photo the profile
 * picture. Each future succeeds with an OperationResult, or fails with the request's error.
 */
public class PhotosFuturesGenerator {
  private final ListeningExecutorService executorService;
  private final SingleMethodRunner singleMethodRunner;

  /** The new object's id, as the server answers a create. */
  private final ApiMethod<ApiRequest, String> createMethod = new ApiMethod<ApiRequest, String>() {
    @Override
    public ApiRequest getRequest(ApiRequest request) {
      return request;
    }

    @Override
    public String getResponse(ApiRequest request, ApiResponse response) {
      response.validateResponse();
      JsonNode id = response.getResponseNode().get("id");
      return id == null ? null : id.asText();
    }
  };

  @Inject
  public PhotosFuturesGenerator(ListeningExecutorService executorService, SingleMethodRunner singleMethodRunner) {
    this.executorService = executorService;
    this.singleMethodRunner = singleMethodRunner;
  }

  public static PhotosFuturesGenerator getInstance(InjectorLike injector) {
    return new PhotosFuturesGenerator(
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector));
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
    List<NameValuePair> query = albumQuery(title, description);
    if (!Strings.isNullOrEmpty(pageId)) {
      query.add(new BasicNameValuePair("place", pageId));
    }
    return create(new ApiRequest("createAlbum", "POST", ownerId + "/albums", query, ApiResponseType.JSON), title);
  }

  /**
   * Creates an album on a target the viewer posts to (a page, a group); a place name is kept as the
   * album's location. The result map's "result" is the new album.
   */
  public final ListenableFuture<OperationResult> createTargetAlbum(
      long targetId, String title, @Nullable String description, @Nullable String placeName) {
    List<NameValuePair> query = albumQuery(title, description);
    if (!Strings.isNullOrEmpty(placeName)) {
      query.add(new BasicNameValuePair("location", placeName));
    }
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
    query.add(new BasicNameValuePair("x", Float.toString(relativeCropRect.left)));
    query.add(new BasicNameValuePair("y", Float.toString(relativeCropRect.top)));
    query.add(new BasicNameValuePair("width", Float.toString(relativeCropRect.width())));
    query.add(new BasicNameValuePair("height", Float.toString(relativeCropRect.height())));
    final ApiRequest request = new ApiRequest("cropProfilePicture", "POST", "me/picture", query, ApiResponseType.JSON);
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        return OperationResult.forSuccess(singleMethodRunner.run(createMethod, request));
      }
    });
  }

  private static List<NameValuePair> albumQuery(String title, @Nullable String description) {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    query.add(new BasicNameValuePair("name", title));
    if (!Strings.isNullOrEmpty(description)) {
      query.add(new BasicNameValuePair("message", description));
    }
    return query;
  }

  private ListenableFuture<OperationResult> create(final ApiRequest request, final String title) {
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        String albumId = singleMethodRunner.run(createMethod, request);
        GraphQLAlbum album = new GraphQLAlbum$Builder()
            .setId(albumId)
            .setTitle(new GraphQLTextWithEntities(title))
            .build();
        return OperationResult.forSuccess(ImmutableMap.<String, Object>of("result", album));
      }
    });
  }
}
