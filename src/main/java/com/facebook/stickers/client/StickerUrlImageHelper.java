/*
 * Fills a UrlImage with a sticker's picture. The caller sets the image, the sticker id and
 * optional cache options, then calls update, which queries the sticker's image uris and, when the
 * reply comes, sets fetch params on the image. State set after update still matters, because the
 * reply reads the current image, id and options, not copies.
 */
package com.facebook.stickers.client;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.UrlImage;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Shows a sticker, given by id, in a url image: it asks for the sticker's image (the animated one
 * when there is one) and sets it with the given image options.
 */
public class StickerUrlImageHelper {
  private final GraphQLQueryExecutor queryExecutor;
  private final AndroidThreadUtil threadUtil;
  @Nullable private UrlImage urlImage;
  @Nullable private String stickerId;
  @Nullable private ImageCacheKey$Options options;

  public StickerUrlImageHelper(GraphQLQueryExecutor queryExecutor, AndroidThreadUtil threadUtil) {
    this.queryExecutor = queryExecutor;
    this.threadUtil = threadUtil;
  }

  public static StickerUrlImageHelper getInstance(InjectorLike injector) {
    return new StickerUrlImageHelper(GraphQLQueryExecutor.getInstance(injector), DefaultAndroidThreadUtil.getInstance(injector));
  }

  public final void setUrlImage(UrlImage urlImage) {
    this.urlImage = urlImage;
  }

  /**
   * Returns this so the setters can be chained before update.
   */
  public final StickerUrlImageHelper setStickerId(String stickerId) {
    this.stickerId = stickerId;
    return this;
  }

  public final StickerUrlImageHelper setOptions(ImageCacheKey$Options options) {
    this.options = options;
    return this;
  }

  /** Shows the current sticker; a later update for another sticker wins over this one. */
  public final void update() {
    // Without an image or an id there is nothing to show, so no query is sent.
    if (urlImage == null || stickerId == null) {
      return;
    }
    // Kept so the reply can be compared with the id that is current when it arrives.
    final String requestedId = stickerId;
    TypedGraphQlQueryString<JsonNode> query = new TypedGraphQlQueryString<JsonNode>(JsonNode.class, false,
        "StickerImage", "Query StickerImage {node(<sticker_id>){id,animated_image{uri},thread_image{uri}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"sticker_id"});
    query.getParams().set("sticker_id", requestedId);
    threadUtil.addCallback(queryExecutor.execute(GraphQLRequest.create(query)), new FutureCallback<GraphQLResult<JsonNode>>() {
      @Override
      public void onSuccess(GraphQLResult<JsonNode> result) {
        JsonNode sticker = result.getData();
        // Example: update for sticker A, then setStickerId B and update again; if A's reply
        // arrives last, it is dropped because stickerId is now B. Two updates for the same id both
        // apply.
        if (sticker == null || urlImage == null || !requestedId.equals(stickerId)) {
          return;
        }
        // asText(null) yields null when a uri is missing, so a sticker with no animated image
        // falls back to its thread image. With neither, the image is left unchanged.
        String uri = sticker.path("animated_image").path("uri").asText(null);
        if (uri == null) {
          uri = sticker.path("thread_image").path("uri").asText(null);
        }
        if (uri != null) {
          // Options are applied only when set, and they are read when the reply arrives, not when
          // update ran.
          urlImage.setImageParams(options == null
              ? FetchImageParams.newBuilder(Uri.parse(uri)).build()
              : FetchImageParams.newBuilder(Uri.parse(uri)).setOptions(options).build());
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
        // The sticker stays unshown; the next bind asks again.
      }
    });
  }
}
