/*
 * Runs each UploadOperation on a single background thread. runUpload posts every item through
 * postMediaItem and updates the progress notification, then fetchPostedStory loads the post named
 * by the last answer that named one, and the success event goes out. postMediaItem wraps the file
 * in an UploadFileBody, puts the access token and post parameters in the query, and turns a
 * non-2xx answer into an UploadManager$UploadFailure. The first error stops the operation at that
 * item, and the ids of items posted before it stay in the operation. The interruption cause
 * written into the operation is what the failure notification then shows.
 */
package com.facebook.photos.upload.manager;

import android.content.Context;
import android.net.http.AndroidHttpClient;

import com.facebook.R;
import com.facebook.api.story.FetchSingleStoryParams$FetchType;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.composer.publish.PendingStoryStore;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.feed.util.composer.OptimisticPostStoryBuilder;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.http.entity.mime.apache.FormBodyPart;
import com.facebook.http.entity.mime.apache.HttpMultipart;
import com.facebook.http.entity.mime.apache.HttpMultipartMode;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;
import com.facebook.photos.upload.event.MediaUploadEventBus;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Runs media uploads one at a time, in the order they were handed in. Each media item of an
 * operation is posted as a file to the target's "photos" (or "videos") edge of the API host, as
 * the current viewer, with the post's parameters (caption, tags, place, privacy, album), its
 * progress shown in a notification; when all are posted a MediaUploadSuccessEvent goes out on the
 * MediaUploadEventBus with the story the post made, as the server serves it; else the operation
 * records why it stopped and a MediaUploadFailedEvent goes out.
 */
@Singleton
public class UploadManager {
  private static volatile UploadManager instance;

  private final HttpClient httpClient;
  private final FbSharedPreferences preferences;
  private final String defaultBaseUri;
  private final Provider<ViewerContextManager> viewerContextManagerProvider;
  private final MediaUploadEventBus eventBus;
  private final UploadNotificationManager notificationManager;
  private final FeedbackLoader feedbackLoader;
  private final PendingStoryStore pendingStoryStore;
  /**
   * One thread, so operations run strictly in submission order, and each waits while the one
   * before it, story fetch included, is still running.
   */
  private final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();

  @Inject
  public UploadManager(HttpClient httpClient, FbSharedPreferences preferences, Context context,
      Provider<ViewerContextManager> viewerContextManagerProvider, MediaUploadEventBus eventBus,
      UploadNotificationManager notificationManager, FeedbackLoader feedbackLoader,
      PendingStoryStore pendingStoryStore) {
    this.httpClient = httpClient;
    this.preferences = preferences;
    // Read once here; getBaseUri passes it to SingleMethodRunnerImpl together with the
    // preferences.
    this.defaultBaseUri = context.getString(R.string.api_base_uri);
    this.viewerContextManagerProvider = viewerContextManagerProvider;
    this.eventBus = eventBus;
    this.notificationManager = notificationManager;
    this.feedbackLoader = feedbackLoader;
    this.pendingStoryStore = pendingStoryStore;
  }

  /** Queues the operation; its result arrives as an event on the MediaUploadEventBus. */
  public final void upload(final UploadOperation operation) {
    // Returns at once; the upload and all its notifications and events run on the executor thread.
    uploadExecutor.execute(new Runnable() {
      @Override
      public void run() {
        runUpload(operation);
      }
    });
  }

  private void runUpload(UploadOperation operation) {
    // An operation with no items skips the loop and is reported as a success with no story.
    int total = operation.getMediaCount();
    int completed = 0;
    notificationManager.showProgress(operation, completed, total);
    try {
      String postId = null;
      for (Object item : operation.getMediaItems()) {
        String itemPostId = postMediaItem(operation, (MediaItem) item);
        // Keeps the latest non-null post id: answers of "p1" and then none leave "p1".
        postId = itemPostId != null ? itemPostId : postId;
        completed++;
        notificationManager.showProgress(operation, completed, total);
      }
      // Cleared before success is shown, so a cause left by an earlier failed run of this
      // operation does not linger.
      operation.setInterruptionCause(null);
      notificationManager.showSuccess(operation);
      // The story fetch blocks this thread; its result may be null, and the event is posted
      // anyway.
      eventBus.post(new MediaUploadSuccessEvent(operation, fetchPostedStory(operation, postId), null));
    } catch (UploadManager$UploadFailure failure) {
      // The catch above must precede the IOException one, since UploadManager$UploadFailure
      // extends IOException. The cause must be set before fail runs, because the failure
      // notification reads its message from it; a null message falls back to the configuration's
      // text.
      operation.setInterruptionCause(new UploadInterruptionCause(failure.statusCode, failure.getMessage(), failure.getMessage()));
      // Only a server error is retriable: 503 is, while 400 or 404 is not.
      fail(operation, failure.statusCode >= 500);
    } catch (IOException e) {
      // The request never got an answer (no connection, timeout): worth a retry.
      operation.setInterruptionCause(new UploadInterruptionCause(-1, e.toString(), e.getMessage()));
      // Also reached when the media file is missing or an answer is not valid JSON, since both
      // throw IOExceptions.
      fail(operation, true);
    }
  }

  private void fail(UploadOperation operation, boolean retriable) {
    notificationManager.showFailure(operation);
    eventBus.post(new MediaUploadFailedEvent(operation, false, retriable));
  }

  /**
   * The story the upload made, as the server serves it, merged with the session's optimistic story
   * as a text post's is; null when the upload made none or it could not be fetched.
   */
  @Nullable
  private GraphQLStory fetchPostedStory(UploadOperation operation, @Nullable String postId) {
    // No post id means no answer named a post, so there is nothing to fetch.
    if (postId == null) {
      return null;
    }
    try {
      // get() waits for the fetch, which holds up the next queued upload meanwhile.
      GraphQLResult<GraphQLStory> served = feedbackLoader.fetchStory(postId,
          FetchSingleStoryParams$FetchType.GRAPHQL_DEFAULT, DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA)
          .get().<GraphQLResult<GraphQLStory>>getResultData();
      if (served == null || served.getData() == null) {
        return null;
      }
      // Looked up by the operation's composer session id; without a pending story, the served one
      // is returned as is.
      Optional<PendingStory> pending = pendingStoryStore.getPendingStory(operation.getComposerSessionId());
      return pending.isPresent()
          ? OptimisticPostStoryBuilder.mergeStories(pending.get().getStory(), served.getData(), postId)
          : served.getData();
    } catch (InterruptedException | ExecutionException e) {
      // A failed or interrupted fetch only loses the story; the upload still counts as a success.
      return null;
    }
  }

  /** Posts the item; the id of the post it went into, if the answer names one. */
  @Nullable
  private String postMediaItem(UploadOperation operation, MediaItem item) throws IOException {
    File file = new File(item.getFilePath());
    // The MIME type below follows only this flag, not the file's contents: video/mp4 for videos
    // and image/jpeg for everything else.
    boolean isVideo = item.getType() == MediaItem$MediaType.VIDEO;
    // A fresh boundary per request; the same string must appear in the Content-Type set below, or
    // the parts cannot be split.
    String boundary = UUID.randomUUID().toString();
    HttpMultipart multipart = new HttpMultipart("form-data", null, boundary, HttpMultipartMode.STRICT);
    multipart.addPart(new FormBodyPart("source", new UploadFileBody(file, isVideo ? "video/mp4" : "image/jpeg")));
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // The whole body, file included, is written into memory here, so the request is sent from a
    // byte array.
    multipart.writeTo(body);
    ByteArrayEntity entity = new ByteArrayEntity(body.toByteArray());
    entity.setContentType("multipart/form-data; boundary=" + boundary);

    // Starts as "?access_token=..." or empty, so with no token the first parameter takes '?'.
    StringBuilder query = new StringBuilder(getAccessTokenQuery());
    for (Map.Entry<String, String> param : operation.getPostParams().entrySet()) {
      // Values are URL-encoded and keys are not: with no token, message "hi there" becomes
      // "?message=hi+there".
      query.append(query.length() == 0 ? '?' : '&').append(param.getKey()).append('=')
          .append(URLEncoder.encode(param.getValue(), "UTF-8"));
    }
    // For example, a photo for target 42 puts "42/photos" and then the query after the base URI.
    HttpPost post = new HttpPost(getBaseUri() + operation.getTargetId() + (isVideo ? "/videos" : "/photos") + query);
    post.setEntity(entity);
    HttpResponse response = httpClient.execute(post);
    int statusCode = response.getStatusLine().getStatusCode();
    // The body is read before the status check, so an error answer can still be parsed for its
    // message.
    String answer = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity());
    // Any status outside 200 to 299 fails the whole operation, a 3xx included.
    if (statusCode < 200 || statusCode >= 300) {
      throw new UploadManager$UploadFailure(statusCode, errorMessage(answer));
    }
    // A success with no body records no id and names no post.
    if (answer == null) {
      return null;
    }
    // The answer names the posted media, which a later request may name (a group's cover photo).
    JsonNode posted = new ObjectMapper().readTree(answer);
    operation.getUploadedIds().add(posted.path("id").asText());
    // Null when the answer has no textual post_id.
    return posted.path("post_id").textValue();
  }

  /**
   * The message of the error the server answered with ({"error":{"message"}}), as a refused
   * request's ApiErrorResult carries it; null, for the app's own failure text, where none is named.
   */
  @Nullable
  private static String errorMessage(@Nullable String answer) {
    try {
      // For example, {"error":{"message":"Bad token"}} gives "Bad token"; a body without that
      // path, or one that is not JSON at all, gives null.
      JsonNode answered = answer == null ? null : new ObjectMapper().readTree(answer);
      return answered == null ? null : answered.path("error").path("message").textValue();
    } catch (IOException e) {
      return null;
    }
  }

  private String getAccessTokenQuery() throws IOException {
    ViewerContext viewerContext = viewerContextManagerProvider.get().getViewerContext();
    // With no viewer or no token, the request goes out without one.
    if (viewerContext == null || viewerContext.getAuthToken() == null) {
      return "";
    }
    return "?access_token=" + URLEncoder.encode(viewerContext.getAuthToken(), "UTF-8");
  }

  /** The API host with a trailing slash, as SingleMethodRunnerImpl reads it. */
  private String getBaseUri() {
    return SingleMethodRunnerImpl.getBaseUri(preferences, defaultBaseUri);
  }

  public static UploadManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (UploadManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            // The dependencies are built inside the singleton scope; the scope is left in a
            // finally block, and the thread's scope state is restored after that.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              final InjectorLike applicationInjector = injector.getApplicationInjector();
              // The HttpClient is a new AndroidHttpClient using the http.agent system property, or
              // "Android" when that is unset.
              instance = new UploadManager(
                  AndroidHttpClient.newInstance(System.getProperty("http.agent", "Android")),
                  FbSharedPreferencesImpl.getInstance(applicationInjector),
                  applicationInjector.getInstance(Context.class),
                  new Provider<ViewerContextManager>() {
                    @Override
                    public ViewerContextManager get() {
                      // Looked up on every get, so each request uses the viewer current at that
                      // moment.
                      return applicationInjector.getInstance(ViewerContextManager.class);
                    }
                  },
                  MediaUploadEventBus.getInstance(applicationInjector),
                  UploadNotificationManager.getInstance(applicationInjector),
                  FeedbackLoader.getInstance(applicationInjector),
                  PendingStoryStore.getInstance(applicationInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }

  public static Lazy<UploadManager> getLazy(InjectorLike injector) {
    return new Provider_UploadManager__com_facebook_photos_upload_manager_UploadManager__INJECTED_BY_TemplateInjector(injector);
  }
}
