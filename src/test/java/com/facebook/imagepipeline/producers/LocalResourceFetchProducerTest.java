/*
 * Fetches a res: image through the pipeline's orchestrator and turns the data source into a
 * future. The test expects the resource to be missing, so the fetch must fail within five seconds
 * rather than load or hang.
 */
package com.facebook.imagepipeline.producers;

import static org.junit.Assert.fail;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.imagepipeline.datasource.DataSource;
import com.facebook.imagepipeline.datasource.DataSourceToFutureAdapter;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.request.StreamedImageRequestBuilder;
import com.facebook.inject.FbInjector;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An image of the app's resources that does not exist ends in a failure, not a hang. */
@RunWith(RobolectricTestRunner.class)
public class LocalResourceFetchProducerTest {
  @Test
  public void aMissingResourceFails() throws Exception {
    // One tag context tags both the request and the fetch's caller context.
    AnalyticsTagContext tag = AnalyticsTagContext.of(AnalyticsTag.UNKNOWN, getClass());
    DataSource<?> source = Orchestrator.getInstance(FbInjector.get(RuntimeEnvironment.getApplication()))
        .fetch(new StreamedImageRequestBuilder().setSource(Uri.parse("res:/1"), tag).build(),
            Orchestrator.FULL_FETCH_CONTEXT, tag.getCallerContext());
    try {
      // Only an ExecutionException passes. A load reaches fail(), and a hang ends in an uncaught
      // TimeoutException after 5 seconds.
      DataSourceToFutureAdapter.create(source).get(5, TimeUnit.SECONDS);
      fail("a missing resource loaded");
    } catch (ExecutionException expected) {
    }
  }
}
