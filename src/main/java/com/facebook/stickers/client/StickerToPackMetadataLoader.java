/*
 * Loads a sticker's pack with one GraphQL query and reports it to a single registered callback.
 * load cancels any earlier request, starts the query, and transforms the JSON reply into Results.
 * Through the thread util it then delivers onStart, followed by onSucceeded or onFailed. Only the
 * newest load is reported: pending names the current future, and results from older futures are
 * dropped. setCallback must come before load, because load reads the callback only once.
 */
package com.facebook.stickers.client;

import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.loader.FbLoader;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.stickers.graphql.FetchStickersGraphQLModels$StickerPackFieldsModel;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Finds the pack a sticker belongs to and whether the viewer has it (in their tray), can get it
 * (in the store) or neither.
 */
public class StickerToPackMetadataLoader
    implements FbLoader<StickerToPackMetadataLoader.Params, StickerToPackMetadataLoader.Results, Throwable> {
  private final GraphQLQueryExecutor queryExecutor;
  private final ObjectMapper objectMapper;
  private final AndroidThreadUtil threadUtil;
  /**
   * Captured by each load when it starts, so changing it later does not redirect loads already
   * running.
   */
  @Nullable private FbLoader.Callback<Params, Results, Throwable> callback;
  /**
   * The latest future, compared by identity in the callbacks to tell stale results apart. It is
   * not cleared on success, so a later cancel calls cancel on a finished future, which has no
   * effect.
   */
  @Nullable private ListenableFuture<Results> pending;

  public StickerToPackMetadataLoader(GraphQLQueryExecutor queryExecutor, ObjectMapper objectMapper,
      AndroidThreadUtil threadUtil) {
    this.queryExecutor = queryExecutor;
    this.objectMapper = objectMapper;
    this.threadUtil = threadUtil;
  }

  public static StickerToPackMetadataLoader getInstance(InjectorLike injector) {
    return new StickerToPackMetadataLoader(GraphQLQueryExecutor.getInstance(injector),
        FbObjectMapper.getInstance(injector), DefaultAndroidThreadUtil.getInstance(injector));
  }

  @Override
  public final void setCallback(FbLoader.Callback<Params, Results, Throwable> callback) {
    this.callback = callback;
  }

  @Override
  public final void load(final Params params) {
    // Cancelling first means a second load stops the first request and keeps its result from
    // reaching the callback.
    cancel();
    TypedGraphQlQueryString<JsonNode> query = new TypedGraphQlQueryString<JsonNode>(JsonNode.class, false,
        "StickerPackOfSticker",
        "Query StickerPackOfSticker {node(<sticker_id>){pack{id,name,artist,description,price,"
            + "can_download,in_sticker_tray,preview_image{uri},thumbnail_image{uri},stickers{nodes{id}}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"sticker_id"});
    query.getParams().set("sticker_id", params.stickerId);
    // The transformation runs toResults on the reply; if that throws, this future fails and
    // onFailed follows. Cancelling this future also cancels the query future beneath it.
    final ListenableFuture<Results> future = Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<JsonNode>, Results>() {
          @Override
          public Results apply(GraphQLResult<JsonNode> result) {
            return toResults(result.getData());
          }
        });
    pending = future;
    final FbLoader.Callback<Params, Results, Throwable> target = callback;
    // Without a callback the query still runs and pending is still set, but no result is
    // delivered.
    if (target != null) {
      target.onStart(future);
      threadUtil.addCallback(future, new FutureCallback<Results>() {
        @Override
        public void onSuccess(Results results) {
          // A newer load or a cancel replaces pending, so a result that arrives here late is
          // dropped.
          if (pending == future) {
            target.onSucceeded(params, results);
          }
        }

        @Override
        public void onFailure(Throwable throwable) {
          // A cancelled future also reports a failure; this check keeps a cancel from reaching
          // onFailed.
          if (pending == future && !future.isCancelled()) {
            target.onFailed(params, throwable);
          }
        }
      });
    }
  }

  @Override
  public final void cancel() {
    if (pending != null) {
      pending.cancel(true);
      pending = null;
    }
  }

  Results toResults(@Nullable JsonNode node) {
    JsonNode pack = node == null ? null : node.get("pack");
    // A missing node, a missing pack field or a JSON null pack all mean the sticker has no pack.
    if (pack == null || pack.isNull()) {
      return new Results(Availability.NOT_AVAILABLE, null);
    }
    FetchStickersGraphQLModels$StickerPackFieldsModel stickerPack;
    try {
      // A pack that does not bind to the model throws here, and the wrapped exception fails the
      // future.
      stickerPack = objectMapper.treeToValue(pack, FetchStickersGraphQLModels$StickerPackFieldsModel.class);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    // path returns a missing node whose asBoolean is false, so absent flags count as false. The
    // tray flag wins: in the tray gives DOWNLOADED even if downloadable; downloadable but not in
    // the tray gives IN_STORE; neither gives NOT_AVAILABLE.
    Availability availability = pack.path("in_sticker_tray").asBoolean()
        ? Availability.DOWNLOADED
        : pack.path("can_download").asBoolean() ? Availability.IN_STORE : Availability.NOT_AVAILABLE;
    return new Results(availability, stickerPack);
  }

  /** The sticker whose pack is asked for. */
  public static class Params {
    public final String stickerId;

    public Params(String stickerId) {
      this.stickerId = stickerId;
    }
  }

  /** Where the pack stands for the viewer, and the pack itself (null when there is none). */
  public static class Results {
    public final Availability availability;
    @Nullable public final FetchStickersGraphQLModels$StickerPackFieldsModel stickerPack;

    public Results(Availability availability, @Nullable FetchStickersGraphQLModels$StickerPackFieldsModel stickerPack) {
      this.availability = availability;
      this.stickerPack = stickerPack;
    }
  }

  public enum Availability {
    /** In the viewer's sticker tray already. */
    DOWNLOADED,
    /** Not in the tray, but the store offers it. */
    IN_STORE,
    /**
     * Either no pack came back, or the pack is neither in the tray nor downloadable. The pack
     * model is null only in the first case.
     */
    NOT_AVAILABLE
  }
}
