package com.facebook.feed.server;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The last link of the news feed queues' chain: it runs what no filter before it answered. The
 * feed operation types that the app sends ("feed_delete_story", "feed_claim_coupon",
 * "set_video_first_view_params_key") have no API method in the app to run, so every type that
 * reaches this handler is refused as unknown.
 */
public class NewsFeedServiceHandler implements BlueServiceHandler {
  @Inject
  public NewsFeedServiceHandler() {
  }

  public static NewsFeedServiceHandler getInstance(InjectorLike injector) {
    return new NewsFeedServiceHandler();
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    throw new IllegalArgumentException("Unknown type: " + params.getType());
  }
}
