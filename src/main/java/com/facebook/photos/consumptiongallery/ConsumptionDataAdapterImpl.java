/*
 * Fetches and updates photo metadata, feedback counts, likes, captions and tags for the
 * consumption gallery, and passes the results to one registered listener. Each public request
 * starts an asynchronous call through the photo futures generator, the UFI futures generator or
 * the feedback loader, then attaches a callback that runs on the UI thread. Failures are sent to
 * soft error reports, and a few also show a dialog or toast. Two event-bus subscribers relay like
 * and comment counts from flyout events. setListener registers the subscribers and clear
 * unregisters them, and callbacks check for a null listener, so results that arrive after clear
 * are dropped.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.FetchSingleMediaParams$FetchType;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment$Config;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.TriState;
import com.facebook.content.event.FbEvent;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFaceBox;
import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLPhotoFaceBoxesConnection;
import com.facebook.graphql.model.GraphQLPhotoTagsConnection;
import com.facebook.graphql.model.GraphQLPhotoTagsEdge;
import com.facebook.groups.treehouse.app.ErrorDialogBuilderMethodAutoProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.photos.analytics.PhotosAnalyticsEntities$Actions;
import com.facebook.photos.annotation.IsPhotoTagDeleteEnabled;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagPoint;
import com.facebook.photos.data.method.FetchPhotosMetadataResult;
import com.facebook.photos.data.method.tagging.FetchFaceboxSuggestions;
import com.facebook.photos.futures.PhotosFuturesGenerator;
import com.facebook.photos.gating.TriState_IsPhotoTagDeleteEnabledGatekeeperAutoProvider;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.facebook.ufiservices.event.FlyoutEvents$LikeActionResultEvent;
import com.facebook.ufiservices.event.FlyoutEvents$LikeActionResultEventSubscriber;
import com.facebook.ufiservices.event.FlyoutEvents$SetUpHeaderViewEventSubscriber;
import com.facebook.ufiservices.event.FlyoutEvents$SetupHeaderViewEvent;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.user.model.Name;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.tagging.model.TaggingProfile$Type;

/**
 * Handles data and callbacks for metadata for the consumption gallery.
 */
@ContextScoped
public class ConsumptionDataAdapterImpl implements ConsumptionDataAdapter {
  private final FlyoutEventBus eventBus;
  private final InteractionLogger interactionLogger;
  /**
   * Package-private so the anonymous callbacks can use it; prefetchPhoto's failure path needs it
   * to build a text toast.
   */
  final Context context;
  final ErrorMessageGenerator errorMessageGenerator;
  final ErrorDialogBuilder errorDialogBuilder;
  private final BlueServiceOperationFactory operationFactory;
  /**
   * Executor on which fetchMediaFeedback's callback runs; the other requests use threadUtil
   * instead.
   */
  private final Executor uiExecutor;
  private final AndroidThreadUtil threadUtil;
  private final UFIFuturesGenerator ufiFuturesGenerator;
  /**
   * A provider, and get() is called once per request, so each request may receive a different
   * generator instance.
   */
  private final Provider<PhotosFuturesGenerator> futuresGeneratorProvider;
  final FbErrorReporter errorReporter;
  private final FetchFaceboxSuggestions faceboxSuggestions;
  final Toaster toaster;
  /**
   * Both subscribers are created once in the constructor, so setListener and clear register and
   * unregister the same objects.
   */
  private final SetUpFlyoutEventSubscriber setUpFlyoutSubscriber;
  /**
   * The only consumer of results. The callbacks and subscribers read it when they run rather than
   * when the request starts, so a clear() before a response arrives silences that response.
   */
  ConsumptionDataAdapter$ConsumptionDataAdapterListener listener;
  /**
   * Read once from its provider in the constructor. It stays fixed for this instance's lifetime,
   * even if the gate changes later.
   */
  final TriState isTagDeleteEnabled;
  private final LikeActionResultEventSubscriber likeActionSubscriber;
  private final FeedbackLoader feedbackLoader;
  private final QuickExperimentController quickExperimentController;
  private final ThreadedCommentsQuickExperiment commentsQuickExperiment;

  /**
   * Only stores dependencies and builds the subscribers. Nothing is registered on the event bus
   * until setListener is called.
   */
  @Inject
  public ConsumptionDataAdapterImpl(
    Context context,
    FlyoutEventBus eventBus,
    InteractionLogger interactionLogger,
    @ForUiThread Executor uiExecutor,
    BlueServiceOperationFactory operationFactory,
    AndroidThreadUtil threadUtil,
    Provider<PhotosFuturesGenerator> futuresGeneratorProvider,
    UFIFuturesGenerator ufiFuturesGenerator,
    FbErrorReporter errorReporter,
    ErrorDialogBuilder errorDialogBuilder,
    ErrorMessageGenerator errorMessageGenerator,
    @IsPhotoTagDeleteEnabled Provider<TriState> isTagDeleteEnabledProvider,
    FetchFaceboxSuggestions faceboxSuggestions,
    Toaster toaster,
    FeedbackLoader feedbackLoader,
    QuickExperimentController quickExperimentController,
    ThreadedCommentsQuickExperiment commentsQuickExperiment) {
    super();
    this.context = context;
    this.eventBus = eventBus;
    this.interactionLogger = interactionLogger;
    this.operationFactory = operationFactory;
    this.uiExecutor = uiExecutor;
    this.threadUtil = threadUtil;
    this.futuresGeneratorProvider = futuresGeneratorProvider;
    this.ufiFuturesGenerator = ufiFuturesGenerator;
    this.errorReporter = errorReporter;
    this.errorDialogBuilder = errorDialogBuilder;
    this.errorMessageGenerator = errorMessageGenerator;
    this.faceboxSuggestions = faceboxSuggestions;
    this.toaster = toaster;
    this.setUpFlyoutSubscriber = new SetUpFlyoutEventSubscriber();
    this.isTagDeleteEnabled = isTagDeleteEnabledProvider.get();
    this.likeActionSubscriber = new LikeActionResultEventSubscriber();
    this.feedbackLoader = feedbackLoader;
    this.quickExperimentController = quickExperimentController;
    this.commentsQuickExperiment = commentsQuickExperiment;
  }

  /**
   * Lazily created key under which each context's PropertyBag stores its instance; it also serves
   * as the lock for lookup and creation.
   */
  private static volatile Object scopeKey;
  /**
   * Shared instance used when the current context has no PropertyBag, so every such caller gets
   * the same object.
   */
  private static ConsumptionDataAdapterImpl fallbackInstance;

  /**
   * Returns one instance per Android context. The key is created with double-checked locking on
   * the class, and volatile makes the published key visible to other threads. Lookup and creation
   * then happen under the key's lock, so two threads in the same context cannot create two
   * instances.
   */
  public static ConsumptionDataAdapterImpl getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (ConsumptionDataAdapterImpl.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }

    Context context;
    ScopeSet oldScopes = ScopeSet.get();
    // Enters the context scope and keeps the token that the finally block uses to restore the
    // caller's previous scopes, even when provisioning throws.
    byte restoreScopes = oldScopes.enterScope(ScopeSet.CONTEXT);
    try {
      context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      // Without a property bag, the code falls back to the static instance instead of failing.
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      synchronized (scopeKey) {
        // The cast is safe because this class only ever stores its own instances under scopeKey.
        ConsumptionDataAdapterImpl instance = propertyBag != null ?
          (ConsumptionDataAdapterImpl) propertyBag.getProperty(scopeKey) : fallbackInstance;
        if (instance == null) {
          instance = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, instance);
          } else {
            fallbackInstance = instance;
          }
        }
        return instance;
      }
    } finally {
      oldScopes.exitScope(restoreScopes);
    }
  }

  /**
   * Resolves every constructor dependency from the injector; the tag-delete gate is passed as a
   * provider and evaluated inside the constructor.
   */
  private static ConsumptionDataAdapterImpl createInstance(InjectorLike injector) {
    return new ConsumptionDataAdapterImpl(
        injector.getInstance(Context.class),
        FlyoutEventBus.getInstance(injector),
        InteractionLogger.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        DefaultBlueServiceOperationFactory.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        PhotosFuturesGenerator.getProvider(injector),
        UFIFuturesGenerator.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector),
        ErrorDialogBuilderMethodAutoProvider.getInstance(injector),
        ErrorMessageGenerator.getInstance(injector),
        TriState_IsPhotoTagDeleteEnabledGatekeeperAutoProvider.getProvider(injector),
        FetchFaceboxSuggestions.getInstance(injector),
        Toaster.getInstance(injector),
        FeedbackLoader.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        ThreadedCommentsQuickExperiment.getInstance());
  }

  public static Provider<ConsumptionDataAdapterImpl> getProvider(final InjectorLike injector) {
    return new Provider_ConsumptionDataAdapterImpl__com_facebook_photos_consumptiongallery_ConsumptionDataAdapterImpl__INJECTED_BY_TemplateInjector(injector);
  }

  @Override
  public final void setListener(ConsumptionDataAdapter$ConsumptionDataAdapterListener listener) {
    // Registration happens here, before any listener exists to receive flyout events, so the
    // subscribers' null checks on the listener matter. Pair every call with clear().
    this.eventBus.register(this.setUpFlyoutSubscriber);
    this.eventBus.register(this.likeActionSubscriber);
    this.listener = listener;
  }

  @Override
  public final void clear() {
    // Unregisters both subscribers and drops the listener. Requests already in flight still
    // complete, but their callbacks see a null listener and skip notification.
    this.eventBus.unregister(this.setUpFlyoutSubscriber);
    this.eventBus.unregister(this.likeActionSubscriber);
    this.listener = null;
  }

  /**
   * Build face boxes from a list of GraphQL nodes, for use by tagging library.
   *
   * @param input      List of GraphQLFaceBox edges
   */
  private Pair<List<FaceBox>, List<List<String>>> buildFaceBoxes(
      GraphQLPhotoFaceBoxesConnection input, long fbid) {

    // Two parallel lists: index i of faceboxData holds the suggested profile ids for faceboxes[i].
    List<FaceBox> faceboxes = Lists.newArrayList();
    List<List<String>> faceboxData = Lists.newArrayList();

    // A null connection or null node list gives two empty lists, not null.
    if (input != null && input.getNodes() != null) {
      FaceBox facebox;
      for (GraphQLFaceBox node : input.getNodes()) {
        // Any null field in a node throws NullPointerException. The catch below then skips that
        // node entirely. Both adds come after every read, so the two lists stay the same length.
        try {
          // GraphQL stores the center, but the client rectangle is built from its corners.
          float left = (float) node.getFaceboxCenter().getX() - (float) node.getFaceboxSize().getX()
              / 2;
          float top = (float) node.getFaceboxCenter().getY() - (float) node.getFaceboxSize().getY()
              / 2;
          float right = (float) node.getFaceboxCenter().getX()
              + (float) node.getFaceboxSize().getX() / 2;
          float bottom = (float) node.getFaceboxCenter().getY()
              + (float) node.getFaceboxSize().getY() / 2;

          // Example: center (0.5, 0.4) with size (0.2, 0.1) gives left 0.4, top 0.35, right 0.6,
          // bottom 0.45.
          facebox = new FaceBox(new RectF(left, top, right, bottom), null, false, false);

          // Suggestion ids are collected in edge order; a node with no suggestion edges still adds
          // a facebox with an empty id list.
          List<String> facesuggestionIds = Lists.newArrayList();
          for (GraphQLFaceBoxTagSuggestionsEdge edge : node
              .getTagSuggestions().getEdges()) {
            facesuggestionIds.add(edge.getNode().getId());
          }

          faceboxes.add(facebox);
          faceboxData.add(facesuggestionIds);

        } catch (NullPointerException e) {
          errorReporter.softReport(
              "ConsumptionDataAdapterImpl: getFaceboxMetadata failed",
              "A needed GraphQLFaceBox field is null for fbid=" + fbid, e);
        }
      }
    }

    return new Pair<List<FaceBox>, List<List<String>>>(faceboxes, faceboxData);
  }

  /**
   * Build Tags from a list of GraphQL nodes.
   *
   * @param isTagDeleteEnabled
   *          Whether the tag deletion feature is enabled
   * @param input
   *          List of GraphQLPhotoTagsEdge edges
   */
  private static List<Tag> buildTags(boolean isTagDeleteEnabled, GraphQLPhotoTagsConnection input) {
    // Builds one Tag per edge with a usable location, skipping edges with none. A null connection
    // or edge list gives an empty list.
    List<Tag> tags = Lists.newArrayList();

    if (input != null && input.getEdges() != null) {
      Tag tag;
      for (GraphQLPhotoTagsEdge edge : input.getEdges()) {
        // -1 marks a missing node id. A non-numeric id makes Long.parseLong throw
        // NumberFormatException, which this method does not catch.
        long nodeId = -1;
        if (edge.getNode().getId() != null) {
          nodeId = Long.parseLong(edge.getNode().getId());
        }

        double xCoord = edge.getTag().getLocation().getX();
        double yCoord = edge.getTag().getLocation().getY();
        // Only edges with both coordinates at or below zero are skipped. (0, 0) and (-1, -2) are
        // dropped, while (0, 0.3) and (0.5, 0) are kept.
        if (!(xCoord <= 0 && yCoord <= 0)) {
          String name = edge.getNode().getName();
          long tagId;
          // The edge cursor becomes the tag id when present. Otherwise the node id is used, which
          // may be -1.
          if (edge.getCursor() != null) {
            tagId = Long.parseLong(edge.getCursor());
          } else {
            tagId = nodeId;
          }
          boolean canRemove = false;
          // canRemove is false whenever the gate is off, whatever the server's flag says.
          if (isTagDeleteEnabled) {
            canRemove = edge.getTag().getCanViewerRemoveTag();
          }
          TaggingProfile$Type profileType = TaggingProfile$Type.UNKNOWN;
          // Only FamilyNonUserMember gets a specific profile type; every other object type is
          // UNKNOWN.
          if (edge.getNode().getObjectType().getType().equals(GraphQLObjectType$ObjectType.FamilyNonUserMember)) {
            profileType = TaggingProfile$Type.FAMILY_NONUSER_MEMBER;
          }
          // The tag point uses the raw location, narrowed from double to float. The name carries
          // only the display name.
          tag = new Tag(new TagPoint(new PointF((float) xCoord, (float) yCoord), null), new Name(
              null, null, name), tagId, canRemove, profileType);
          tags.add(tag);
        }
      }
    }

    return tags;
  }

  @Override
  public final void setCurrentPhoto(final long fbid) {
    // Requests metadata for this single id; handleMetadataResult only acts when exactly one photo
    // comes back.
    List<Long> ids = Lists.newArrayList(fbid);
    ListenableFuture<OperationResult> future =
        futuresGeneratorProvider.get().fetchPhotosMetadata(ids);
    // Runs on the UI thread through threadUtil, which is why the listener can be called directly.
    OperationResultFutureCallback futureCallback = new OperationResultFutureCallback() {
      @Override
      protected final void onSuccessfulResult(Object result) {
        handleMetadataResult((OperationResult) result);
      }

      @Override
      protected final void onServiceException(ServiceException serviceException) {
        errorReporter.softReport(
            "ConsumptionDataAdapterImpl: getMetadata failed", "Failed to fetch photos by fbid", serviceException);
      }

      private void handleMetadataResult(OperationResult result) {
        FetchPhotosMetadataResult photosMetadata = (FetchPhotosMetadataResult) result.getResultData();
        // A missing result, or a listener cleared while the request was in flight, ends processing
        // silently.
        if (photosMetadata == null || listener == null) {
          return;
        }

        List<GraphQLPhoto> photos = photosMetadata.getPhotos();
        // Zero or several photos in the result are ignored with no report.
        if (photos.size() == 1) {
          GraphQLPhoto photo = photos.get(0);
          if (photo == null) {
            errorReporter.softReport(
                "ConsumptionDataAdapterImpl: getMetadata failed", "Failed to fetch photo in getMetadata.");
            return;
          }

          // Craft the tagging face box data from the graphql object
          Pair<List<FaceBox>, List<List<String>>> faceboxdata = buildFaceBoxes(photo.getFaceBoxes(), fbid);
          // asBoolean(false) treats an unset gate as disabled.
          List<Tag> tags = buildTags(isTagDeleteEnabled.asBoolean(false), photo.getTags());
          List<FaceBox> faceboxes = faceboxdata.first;
          // Suggestion fetch failures are reported but do not stop the listener from getting the
          // tags and faceboxes.
          try {
            faceboxSuggestions.fetchSuggestions(
                faceboxdata.first,
                faceboxdata.second);
          } catch (Exception e) {
            errorReporter.softReport("ConsumptionDataAdapterImpl: fetchFaceboxSuggestions.getResponse failed",
                                  "Threw exception while executing", e);
          }

          try {
            // This local fbid is the photo's own id and shadows the requested one. The facebox
            // error report above uses the requested id, while the listener gets this parsed value.
            // If the id is not numeric, the listener is not called.
            long fbid = Long.parseLong(photo.getId());
            listener.onTagsLoaded(fbid, tags, faceboxes, photo);
          } catch (NumberFormatException e) {
            errorReporter.softReport(
                "ConsumptionDataAdapterImpl: getMetadata failed",
                "Threw NumberFormatException converting photo.id=<" + photo.getId() + "> to long", e);
            return;
          }
        }
      }
    };
    this.threadUtil.addUiThreadCallback(future, futureCallback);
  }

  @Override
  public final void removePhoto(long fbid) {
    // Fetches simple feedback for the photo; the SIMPLE result path below reports only counts to
    // the listener.
    fetchMediaFeedback(fbid, FetchSingleMediaParams$FetchType.SIMPLE);
  }

  @Override
  public final void markPhotoSeen(long fbid) {
    // SIMPLE_WITH_ATTRIBUTION selects the onPhotoInfoUpdated path, which also passes the owner
    // name and the privacy icon URI.
    fetchMediaFeedback(fbid, FetchSingleMediaParams$FetchType.SIMPLE_WITH_ATTRIBUTION);
  }

  /**
   * Fetches fresh feedback for the photo from the server and reports it to the listener.
   */
  private void fetchMediaFeedback(final long fbid, final FetchSingleMediaParams$FetchType fetchType) {
    // Always asks the server for new data. Comment order comes from the threaded-comments
    // experiment, and each call logs an exposure.
    ListenableFuture<OperationResult> fetchFeedbackOperation = feedbackLoader.loadFeedback(
        String.valueOf(fbid),
        DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA,
        fetchType,
        getCommentOrderType());

    // Runs on uiExecutor, so listener calls happen on the UI thread.
    FutureCallback<OperationResult> callback = new FutureCallback<OperationResult>() {
      @Override
      public void onSuccess(OperationResult result) {
        handleFeedbackResult(result);
      }

      private void handleFeedbackResult(OperationResult result) {
        if (listener == null) {
          return;
        }

        // Assumes the result object is a GraphQLResult wrapping GraphQLMedia; the casts throw if
        // it is not.
        GraphQLResult mediaResult = (GraphQLResult) result.getResultObject();
        GraphQLMedia media = (GraphQLMedia) mediaResult.getData();
        GraphQLFeedback feedback = media.getFeedback();
        // Null feedback is routed into onFailure, so it is soft-reported like a failed request and
        // the listener is not called.
        if (feedback == null) {
          Throwable e = new RuntimeException("Empty feedback was fetched").fillInStackTrace();
          onFailure(e);
        } else {
          // Any fetch type other than SIMPLE takes the attribution path.
          if (fetchType == FetchSingleMediaParams$FetchType.SIMPLE) {
            listener.onCountsUpdated(
                fbid,
                feedback.getDoesViewerLike(),
                feedback.getLikeCount(),
                feedback.getCommentCount());
          } else {
            // Owner and privacy scope are dereferenced without null checks.
            listener.onPhotoInfoUpdated(
                fbid,
                feedback.getDoesViewerLike(),
                feedback.getLikeCount(),
                feedback.getCommentCount(),
                media.getOwner().getName(),
                media.getPrivacyScope().getIconImage().getUriString());
          }
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
        errorReporter.softReport(
            "ConsumptionDataAdapterImpl: fetchMedia failed",
            "Failed to fetch limited photo feedback", throwable);
      }
    };
    Futures.addCallback(fetchFeedbackOperation, callback, this.uiExecutor);
  }

  private CommentOrderType getCommentOrderType() {
    // Exposure is logged on every feedback fetch, before the config is read.
    quickExperimentController.logExposure(commentsQuickExperiment);
    ThreadedCommentsQuickExperiment$Config experimentConfig =
        quickExperimentController.getConfig(commentsQuickExperiment);
    // Enabled experiment gives DEFAULT_ORDER; disabled gives CHRONOLOGICAL_ORDER.
    return experimentConfig.isEnabled()
        ? CommentOrderType.DEFAULT_ORDER
        : CommentOrderType.CHRONOLOGICAL_ORDER;
  }

  @Override
  public final void setPhotoTitle(final long fbid, String captionText) {
    // Rejects 0 and negative ids with IllegalArgumentException before any request is made.
    Preconditions.checkArgument(fbid > 0);
    ListenableFuture<OperationResult> future =
        futuresGeneratorProvider.get().updateCaption(Long.toString(fbid), captionText);
    OperationResultFutureCallback futureCallback =
        new OperationResultFutureCallback() {
          @Override
          protected final void onSuccessfulResult(Object result) {
            // Nothing to do on success.
          }

          @Override
          protected final void onServiceException(ServiceException serviceException) {
            errorReporter.softReport(
                "ConsumptionDataAdapterImpl: updateCaption failed",
                "Failed to update caption ", serviceException);
          }
        };

    threadUtil.addUiThreadCallback(future, futureCallback);
  }

  @Override
  public final void setPhotoFlag(
      final long fbid,
      final boolean isLiked,
      AnalyticsTag analyticsTag) {
    // Only the analytics tag is set in the logging params; the other two arguments are null.
    FeedbackLoggingParams loggingParams = new FeedbackLoggingParams(null, null, analyticsTag);

    ListenableFuture<OperationResult> future = this.ufiFuturesGenerator.setLike(
        Long.toString(fbid),
        loggingParams,
        isLiked);
    OperationResultFutureCallback futureCallback =
        new OperationResultFutureCallback() {
          @Override
          protected final void onSuccessfulResult(Object result) {
            // Nothing to do on success.
          }

          @Override
          protected final void onServiceException(ServiceException serviceException) {
            errorReporter.softReport(
                "ConsumptionDataAdapterImpl: setLike failed",
                "Failed to set like ", serviceException);
          }
        };

    this.threadUtil.addUiThreadCallback(future, futureCallback);
    // Logged right after the request is started, not in its callback, so LIKE or UNLIKE is
    // recorded even if the request later fails.
    interactionLogger.logEvent(
        new HoneyClientEvent(isLiked ? PhotosAnalyticsEntities$Actions.LIKE : PhotosAnalyticsEntities$Actions.UNLIKE)
          .setObjectId(Long.toString(fbid))
          .setObjectType("fbobj"));
  }

  @Override
  public final void addTag(final String mediaId, final Tag tag) {
    // Wraps the single tag in a list because the generator takes a batch.
    List<Tag> tags = Lists.newArrayList(tag);
    ListenableFuture<OperationResult> future =
        futuresGeneratorProvider.get().addTags(mediaId, tags);
    FutureCallback<OperationResult> futureCallback =
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            // Success tells the listener onLoadStarted; failure tells it onLoadFinished after
            // reporting.
            notifyTagAdded();
          }

          @Override
          public void onFailure(Throwable throwable) {
            errorReporter.softReport("ConsumptionDataAdapterImpl: addTag failed", "Failed to add tag", throwable);
            if (listener != null) {
              listener.onLoadFinished();
            }
          }

          private void notifyTagAdded() {
            if (listener != null) {
              listener.onLoadStarted();
            }
          }
        };

    this.threadUtil.addUiThreadCallback(future, futureCallback);
  }

  @Override
  public final void removeTag(final String mediaId, final Tag tag) {
    // Same single-tag batching as addTag, sent to deleteTags.
    List<Tag> tags = Lists.newArrayList(tag);
    ListenableFuture<OperationResult> future =
        futuresGeneratorProvider.get().deleteTags(mediaId, tags);

    FutureCallback<OperationResult> futureCallback =
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            // Success calls the listener's onError; failure calls onDataSetChanged after
            // reporting.
            notifyTagDeleted();
          }

          @Override
          public void onFailure(Throwable throwable) {
            errorReporter.softReport("ConsumptionDataAdapterImpl: deleteTag failed", "Failed to delete tag", throwable);
            if (listener != null) {
              listener.onDataSetChanged();
            }
          }

          private void notifyTagDeleted() {
            if (listener != null) {
              listener.onError();
            }
          }
        };

    this.threadUtil.addUiThreadCallback(future, futureCallback);
  }

  @Override
  public final void updatePosition(final long photoId, long mediaSetId) {

    // Sends mediaSetId to the generator's removeTag; photoId is used only on failure.
    ListenableFuture<OperationResult> future =
        futuresGeneratorProvider.get().removeTag(mediaSetId);

    OperationResultFutureCallback futureCallback =
        new OperationResultFutureCallback() {
          @Override
          protected final void onSuccessfulResult(Object result) {
            // Nothing to do on success.
          }

          @Override
          protected final void onServiceException(ServiceException serviceException) {
            errorReporter.softReport("ConsumptionDataAdapterImpl: removeTag failed", "Failed to remove tag", serviceException);
            // The listener is told the photo id before any message is shown.
            if (listener != null) {
              listener.onPhotoSelected(photoId);
            }
            // The dialog or toast is shown even when no listener is registered.
            String errorMessage = errorMessageGenerator.getErrorMessage(serviceException, true, true);
            // Failures with an API error message get a dialog titled with sentry_block_title; any
            // other failure gets a toast with the same text.
            if (ErrorMessageGenerator.hasApiErrorMessage(serviceException)) {
              errorDialogBuilder.setTitle(R.string.sentry_block_title)
                  .setMessage(errorMessage)
                  .show();
            } else {
              toaster.show(new ToastBuilder(errorMessage));
            }
          }
        };

    this.threadUtil.addUiThreadCallback(future, futureCallback);
  }

  @Override
  public final void prefetchPhoto(final long fbid) {
    // Sends the id to the generator's deletePhoto. The failure toast appears only while a listener
    // is registered.
    ListenableFuture<OperationResult> future =
        futuresGeneratorProvider.get().deletePhoto(Long.toString(fbid));
    OperationResultFutureCallback futureCallback =
        new OperationResultFutureCallback() {
          @Override
          protected final void onSuccessfulResult(Object result) {
            // Nothing to do on success.
          }

          @Override
          protected final void onServiceException(ServiceException serviceException) {
            errorReporter.softReport("ConsumptionDataAdapterImpl: deletePhoto failed", "Failed to delete photo", serviceException);
            if (listener != null) {
              Toaster.showTextToast(
                context,
                context.getString(R.string.photos_delete_photo_error));
            }
          }
        };

    this.threadUtil.addUiThreadCallback(future, futureCallback);
  }

  @Override
  public final void setStoryPhotoId(final String storyId, final long fbid) {

    // Sends the story id and photo id to hidePhoto. Failures are only soft-reported, with no
    // listener call.
    ListenableFuture<OperationResult> future =
        futuresGeneratorProvider.get().hidePhoto(
            storyId,
            fbid);

    OperationResultFutureCallback futureCallback =
        new OperationResultFutureCallback() {
          @Override
          protected final void onSuccessfulResult(Object result) {
            // Nothing to do on success.
          }

          @Override
          protected final void onServiceException(ServiceException serviceException) {
            errorReporter.softReport("ConsumptionDataAdapterImpl: hidePhoto failed", "Failed to hide photo", serviceException);
          }
        };

    this.threadUtil.addUiThreadCallback(future, futureCallback);
  }

  /**
   * Relays counts from header-setup flyout events to the listener as onCountsUpdated.
   */
  private class SetUpFlyoutEventSubscriber extends FlyoutEvents$SetUpHeaderViewEventSubscriber {
    @Override
    public void onEvent(FbEvent event) {
      FlyoutEvents$SetupHeaderViewEvent flyoutEvent = (FlyoutEvents$SetupHeaderViewEvent) event;
      handleHeaderSetup(flyoutEvent);
    }

    private void handleHeaderSetup(FlyoutEvents$SetupHeaderViewEvent flyoutEvent) {
      // Any missing piece, a -1 liker or comment count, incomplete feedback, a missing listener or
      // an empty target id drops the event.
      if (flyoutEvent == null ||
              flyoutEvent.feedback == null ||
              flyoutEvent.feedback.getLikers() == null ||
              flyoutEvent.feedback.getLikers().getCount() == -1 ||
              flyoutEvent.feedback.isIncomplete() ||
              flyoutEvent.feedback.getCommentCount() == -1 ||
              listener == null ||
              Strings.isNullOrEmpty(flyoutEvent.targetId)) {
        return;
      }

      // A non-numeric targetId makes Long.parseLong throw NumberFormatException out of this
      // handler.
      listener.onCountsUpdated(
        Long.parseLong(flyoutEvent.targetId),
        flyoutEvent.feedback.getDoesViewerLike(),
        flyoutEvent.feedback.getLikers().getCount(),
        flyoutEvent.feedback.getCommentCount());
    }
  }

  /**
   * Relays counts from like-action result events, using the feedback's like count rather than the
   * likers connection.
   */
  private class LikeActionResultEventSubscriber extends FlyoutEvents$LikeActionResultEventSubscriber {
    @Override
    public void onEvent(FbEvent event) {
      FlyoutEvents$LikeActionResultEvent flyoutEvent = (FlyoutEvents$LikeActionResultEvent) event;
      handleLikeAction(flyoutEvent);
    }

    private void handleLikeAction(FlyoutEvents$LikeActionResultEvent flyoutEvent) {
      // Unlike the header handler, this one does not check counts for -1. Those values are passed
      // on as they arrive; feedback without likers counts no likes.
      if (flyoutEvent == null ||
              flyoutEvent.feedback == null ||
              listener == null ||
              Strings.isNullOrEmpty(flyoutEvent.targetId)) {
        return;
      }

      // As in the header handler, a non-numeric targetId throws NumberFormatException here.
      listener.onCountsUpdated(
        Long.parseLong(flyoutEvent.targetId),
        flyoutEvent.feedback.getDoesViewerLike(),
        flyoutEvent.feedback.getLikeCount(),
        flyoutEvent.feedback.getCommentCount());
    }
  }

 }
