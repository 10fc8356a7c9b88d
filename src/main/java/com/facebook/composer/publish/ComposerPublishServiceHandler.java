/*
 * Handles "publish_post" and "edit_post" operations by running the matching API method through
 * ApiMethodRunner with parameters read from the operation's bundle, and forwards every other
 * operation type to the next handler. Both runOperation overloads share isOwned and handle,
 * differing only in how the next handler is reached. The three collaborators are fixed at
 * construction and never change.
 */
package com.facebook.composer.publish;

import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.composer.publish.protocol.EditPostMethod;
import com.facebook.composer.publish.protocol.PublishPostMethod;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.LazyAndNormalFilterAdapter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.ipc.composer.protocol.EditPostParams;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The composer publishing link of the news feed queues' chain. It owns the composer's two
 * operations: "publish_post" sends the post under PublishPostParams.KEY to its target's feed
 * (the result is the new post's id), "edit_post" sends the new text of the post under
 * "editPostParamsKey". Every other operation is passed on.
 */
public class ComposerPublishServiceHandler extends LazyAndNormalFilterAdapter {
  /**
   * Operation type strings; isOwned compares params.getType() against these exactly, with equals.
   */
  public static final String PUBLISH_POST = "publish_post";
  public static final String EDIT_POST = "edit_post";
  /**
   * Bundle key under which callers must store the EditPostParams for an edit.
   */
  public static final String EDIT_POST_PARAMS_KEY = "editPostParamsKey";

  private final ApiMethodRunner apiMethodRunner;
  private final PublishPostMethod publishPostMethod;
  private final EditPostMethod editPostMethod;

  @Inject
  public ComposerPublishServiceHandler(ApiMethodRunner apiMethodRunner,
      PublishPostMethod publishPostMethod, EditPostMethod editPostMethod) {
    this.apiMethodRunner = apiMethodRunner;
    this.publishPostMethod = publishPostMethod;
    this.editPostMethod = editPostMethod;
  }

  /**
   * Builds a new handler on each call from the runner's and the methods' own getInstance
   * factories.
   */
  public static ComposerPublishServiceHandler getInstance(InjectorLike injector) {
    return new ComposerPublishServiceHandler(ApiMethodRunnerImpl.getInstance(injector),
        PublishPostMethod.getInstance(), EditPostMethod.getInstance());
  }

  public static Lazy<ComposerPublishServiceHandler> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ComposerPublishServiceHandler>() {
      @Override
      public ComposerPublishServiceHandler get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  @Override
  public final OperationResult runOperation(OperationParams params, BlueServiceHandler next) {
    // Owned types are handled here and never reach next; for example "edit_post" stops here, while
    // any other type string is forwarded.
    return isOwned(params) ? handle(params) : next.handleOperation(params);
  }

  @Override
  public final OperationResult runOperation(
      OperationParams params, Lazy<? extends BlueServiceHandler> next) {
    // next.get() is called only for types this handler does not own.
    return isOwned(params) ? handle(params) : next.get().handleOperation(params);
  }

  private static boolean isOwned(OperationParams params) {
    return PUBLISH_POST.equals(params.getType()) || EDIT_POST.equals(params.getType());
  }

  private OperationResult handle(OperationParams params) {
    // handle assumes isOwned already passed: anything that is not "publish_post" is treated as an
    // edit.
    if (PUBLISH_POST.equals(params.getType())) {
      // The cast throws ClassCastException if something other than PublishPostParams is stored
      // under PublishPostParams.KEY.
      PublishPostParams publishPostParams =
          (PublishPostParams) params.getBundle().getParcelable(PublishPostParams.KEY);
      // The runner's return value becomes the success result's payload.
      return OperationResult.forSuccess(apiMethodRunner.run(publishPostMethod, publishPostParams));
    }
    EditPostParams editPostParams =
        (EditPostParams) params.getBundle().getParcelable(EDIT_POST_PARAMS_KEY);
    // The edit call's return value is discarded, so the result carries no data from the run.
    apiMethodRunner.run(editPostMethod, editPostParams);
    return OperationResult.success();
  }
}
