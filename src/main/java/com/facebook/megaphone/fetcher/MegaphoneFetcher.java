/*
 * Runs two requests in sequence on the executor: first the location's megaphone, then the layout
 * that megaphone names, if any. It bundles both into a MegaphoneWithLayout, and a megaphone
 * without a layout id comes back with a null layout. An exception from either request fails the
 * returned future instead of reaching the caller.
 */
package com.facebook.megaphone.fetcher;

import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.megaphone.api.FetchMegaphoneLayoutMethod;
import com.facebook.megaphone.api.FetchMegaphoneMethod;
import com.facebook.megaphone.model.MegaphoneLayout;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches, off the calling thread, the megaphone the server has for a location and then the layout
 * it names ("layout_id"); the future gives null when there is no megaphone.
 */
public class MegaphoneFetcher {
  private final SingleMethodRunner methodRunner;
  private final ListeningExecutorService executorService;
  private final FetchMegaphoneMethod fetchMegaphoneMethod;
  private final FetchMegaphoneLayoutMethod fetchMegaphoneLayoutMethod;

  @Inject
  public MegaphoneFetcher(SingleMethodRunner methodRunner, ListeningExecutorService executorService,
      FetchMegaphoneMethod fetchMegaphoneMethod, FetchMegaphoneLayoutMethod fetchMegaphoneLayoutMethod) {
    this.methodRunner = methodRunner;
    this.executorService = executorService;
    this.fetchMegaphoneMethod = fetchMegaphoneMethod;
    this.fetchMegaphoneLayoutMethod = fetchMegaphoneLayoutMethod;
  }

  /**
   * Builds a new fetcher from the injector on each call; a fetcher keeps no state between fetches.
   */
  public static MegaphoneFetcher getInstance(InjectorLike injector) {
    return new MegaphoneFetcher(SingleMethodRunnerImpl.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        FetchMegaphoneMethod.getInstance(injector), FetchMegaphoneLayoutMethod.getInstance(injector));
  }

  public final ListenableFuture<MegaphoneWithLayout> fetch(final GraphQLMegaphoneLocation location) {
    return executorService.submit(new Callable<MegaphoneWithLayout>() {
      @Override
      @Nullable
      public MegaphoneWithLayout call() {
        JsonNode megaphone = methodRunner.run(fetchMegaphoneMethod, location);
        if (megaphone == null) {
          return null;
        }
        JsonNode layoutId = megaphone.get("layout_id");
        // A missing "layout_id" key and an empty text both skip the second request.
        if (layoutId == null || layoutId.asText().isEmpty()) {
          return new MegaphoneWithLayout(megaphone, null);
        }
        // Reached only when the first request found a megaphone with a layout id. For example,
        // "layout_id":"abc" fetches layout "abc" and stores it under cache id "abc".
        JsonNode layout = methodRunner.run(fetchMegaphoneLayoutMethod, layoutId.asText());
        return new MegaphoneWithLayout(megaphone, new MegaphoneLayout(layoutId.asText(), layout));
      }
    });
  }
}
