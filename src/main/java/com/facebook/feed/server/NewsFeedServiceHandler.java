/*
 * Dispatches an operation on its type string. A delete request reads its parameters from the
 * bundle and runs them through the API method runner. Any other type ends in an exception.
 */
package com.facebook.feed.server;

import com.facebook.api.feed.DeleteStoryMethod;
import com.facebook.api.feed.DeleteStoryMethod$Params;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The last link of the news feed queues' chain: it runs what no filter before it answered.
 * "feed_delete_story" deletes the story under "deleteStoryParams" on the server (the callers have
 * hidden it in their feed already). The other feed operation types that the app sends
 * ("feed_claim_coupon", "set_video_first_view_params_key") have no API method in the app to run,
 * so they are refused as unknown.
 */
public class NewsFeedServiceHandler implements BlueServiceHandler {
  /**
   * The type string callers set on OperationParams to request a delete.
   */
  public static final String DELETE_STORY = "feed_delete_story";

  private final ApiMethodRunner apiMethodRunner;
  private final DeleteStoryMethod deleteStoryMethod;

  @Inject
  public NewsFeedServiceHandler(ApiMethodRunner apiMethodRunner, DeleteStoryMethod deleteStoryMethod) {
    this.apiMethodRunner = apiMethodRunner;
    this.deleteStoryMethod = deleteStoryMethod;
  }

  public static NewsFeedServiceHandler getInstance(InjectorLike injector) {
    // Builds a new handler on each call, from the injector's ApiMethodRunner and
    // DeleteStoryMethod.getInstance().
    return new NewsFeedServiceHandler(ApiMethodRunnerImpl.getInstance(injector), DeleteStoryMethod.getInstance());
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    // The constant comes first in equals, so a null type falls through to the exception, whose
    // message reads "Unknown type: null".
    if (DELETE_STORY.equals(params.getType())) {
      // The result of run is dropped and success is returned; an exception from run reaches the
      // caller instead of a success result.
      apiMethodRunner.run(deleteStoryMethod,
          (DeleteStoryMethod$Params) params.getBundle().getParcelable("deleteStoryParams"));
      return OperationResult.success();
    }
    throw new IllegalArgumentException("Unknown type: " + params.getType());
  }
}
