/*
 * Runs SuggestPlaceInfoMethod on the SimpleExecutor. submit queues a Callable that gets a
 * SingleMethodRunner from the provider and runs the method with the params, and the executor hands
 * the outcome to the callback. The nested method turns the params into a POST and only validates
 * the reply, so success carries no value.
 */
package com.facebook.places.suggestions;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.places.future.SimpleExecutor;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends a suggestion of a place's details in the background; the outcome goes to the screen's
 * callback, unless the screen cancels first.
 */
public class SuggestPlaceInfoRunner {
  /**
   * One caller context, shared by every request this class sends.
   */
  static final CallerContext callerContext = new CallerContext(SuggestPlaceInfoRunner.class);
  private final SimpleExecutor executor;
  /**
   * A provider rather than a runner; it is read inside the Callable, so each submission obtains
   * its runner only when it runs.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;

  @Inject
  public SuggestPlaceInfoRunner(SimpleExecutor executor, Provider<SingleMethodRunner> singleMethodRunnerProvider) {
    this.executor = executor;
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
  }

  public static SuggestPlaceInfoRunner getInstance(InjectorLike injector) {
    return new SuggestPlaceInfoRunner(SimpleExecutor.getInstance(injector), SingleMethodRunnerImpl.getProvider(injector));
  }

  public final void submit(final SuggestPlaceInfoParams params, FutureCallback<Void> callback) {
    executor.execute(new Callable<Void>() {
      @Override
      public Void call() {
        // The result is Void: the call returns null once the response has passed validation.
        return singleMethodRunnerProvider.get().run(new SuggestPlaceInfoMethod(), params, callerContext);
      }
    }, callback);
  }

  /**
   * Cancels through the same executor that submit queues work on.
   */
  public final void cancel() {
    executor.cancelAll();
  }

  /** POSTs the suggestion to the place's suggestions edge; values left null are not sent. */
  static class SuggestPlaceInfoMethod implements ApiMethod<SuggestPlaceInfoParams, Void> {
    @Override
    public final ApiRequest getRequest(SuggestPlaceInfoParams params) {
      List<NameValuePair> list = Lists.newArrayList();
      // format=json always comes first. The other parameters follow in this fixed order, each only
      // when its value is not null.
      list.add(new BasicNameValuePair("format", "json"));
      add(list, "name", params.name);
      add(list, "address", params.address);
      add(list, "city", params.city);
      add(list, "phone", params.phone);
      add(list, "website", params.website);
      // Ids are joined inside brackets, so categories 1, 2 and 3 go out as "[1,2,3]" and an empty
      // list as "[]".
      add(list, "categories", params.categories == null ? null : "[" + Joiner.on(',').join(params.categories) + "]");
      // Latitude and longitude are added together or not at all, as decimal text from
      // String.valueOf.
      if (params.location != null) {
        add(list, "latitude", String.valueOf(params.location.getLatitude()));
        add(list, "longitude", String.valueOf(params.location.getLongitude()));
      }
      add(list, "original_name", params.originalName);
      add(list, "original_address", params.originalAddress);
      add(list, "original_city", params.originalCity);
      add(list, "original_phone", params.originalPhone);
      add(list, "original_website", params.originalWebsite);
      add(list, "original_categories", params.originalCategories == null ? null : "[" + Joiner.on(',').join(params.originalCategories) + "]");
      // Enums are sent by name(), so renaming a constant changes what the server receives.
      add(list, "source", params.source == null ? null : params.source.name());
      add(list, "entry_point", params.entryPoint == null ? null : params.entryPoint.name());
      add(list, "endpoint", params.endpoint == null ? null : params.endpoint.name());
      // The id is formatted into the path, so place 42 posts to "42/suggestions".
      return new ApiRequest("suggestPlaceInfo", "POST",
          StringLocaleUtil.format("%d/suggestions", new Object[]{Long.valueOf(params.placeId)}), list, ApiResponseType.JSON);
    }

    @Override
    public final Void getResponse(SuggestPlaceInfoParams params, ApiResponse response) {
      // The reply body is not read beyond this check.
      response.validateResponse();
      return null;
    }

    /**
     * Null values are dropped here, the only such check; every field passes through this method.
     */
    private static void add(List<NameValuePair> list, String name, String value) {
      if (value != null) {
        list.add(new BasicNameValuePair(name, value));
      }
    }
  }
}
