/*
 * Shows the sticker of a feed story attachment, plays it when the downloaded image is animated,
 * and opens the sticker's pack in the sticker store on a long press. The constructor injects
 * services from the context's FbInjector and wires the image's download, click and long-click
 * listeners; bindAttachmentContent then points the shared StickerUrlImageHelper at the
 * attachment's media id. The download listener builds a StickerAnimator and an update listener,
 * and startAnimationIfReady starts it only once both exist, the view has been attached and the
 * animator is idle, which is why the bind, the download and a tap all call it. A long press runs
 * StickerToPackMetadataLoader, whose callbacks post back to the UI thread to show or dismiss a
 * progress dialog and act on the result.
 */
package com.facebook.feed.ui.attachments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.loader.FbLoader;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.sequencelogger.Sequence;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.facebook.stickers.client.StickerToPackMetadataLoader;
import com.facebook.stickers.client.StickerUrlImageHelper;
import com.facebook.stickers.model.StickerInterface;
import com.facebook.stickers.perf.StickerSequences;
import com.facebook.stickers.store.StickerStoreActivity;
import com.facebook.stickers.ui.StickerAnimator;
import com.facebook.ui.dialogs.DialogWindowUtils;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.webp.BitmapAnimationDrawable;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.images.CloseableBitmapDrawable;
import com.facebook.widget.images.UrlImage;
import com.google.common.util.concurrent.ListenableFuture;
import com.nineoldandroids.animation.ValueAnimator;

import javax.inject.Inject;
import com.facebook.widget.images.CloseableBitmapDrawable$BitmapType;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;
import com.facebook.ui.images.cache.ImageCacheKey$Options;

public class StoryAttachmentViewSticker extends StoryAttachmentView {
    /**
     * Its name tags the error report sent when the pack lookup fails.
     */
    static final Class<?> TAG = StoryAttachmentViewSticker.class;
    /**
     * Built anew on each bind with the comment background color as the image background, and
     * handed to the helper before update.
     */
    private ImageCacheKey$Options imageOptions;

    private StickerUrlImageHelper urlImageHelper;
    AndroidThreadUtil threadUtil;
    Toaster toaster;
    SecureContextHelper secureContextHelper;
    FbErrorReporter errorReporter;
    AnalyticsLogger analyticsLogger;
    SequenceLogger sequenceLogger;
    private StickerToPackMetadataLoader metadataLoader;
    StickerAnimator stickerAnimator;
    /**
     * Copies each animated value into the drawable's level; null until an animated image has been
     * downloaded, and again after detach.
     */
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
    GraphQLStoryAttachment storyAttachment;
    /**
     * Repeat count applied at each start: ValueAnimator.INFINITE at first, then the drawable
     * animator's own repeat count once one exists, and 0 after detach.
     */
    int animationLevel;
    /**
     * Non-null only while a dialog built by showProgressDialog has not yet been dismissed.
     */
    private ProgressDialog progressDialog;
    private UrlImage stickerImage;
    private UrlImage$OnImageDownloadListener imageDownloadListener;

    public StoryAttachmentViewSticker(Context context) {
        super(context);
        initView();
    }

    @Override
    protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
        // Kept so the long-click handler can read the media id later.
        storyAttachment = attachment;
        imageOptions = ImageCacheKey$Options.newBuilder().setBackgroundColor(
                this.getResources().getColor(R.color.comment_background)).build();
        // The sticker id is the attachment media's id; update loads the image into the UrlImage
        // registered in initView.
        urlImageHelper.setStickerId(storyAttachment.getMedia().getId())
                .setOptions(imageOptions)
                .update();
        // If an animator from an earlier download exists and is idle it restarts here; otherwise
        // this does nothing and the download listener starts it.
        startAnimationIfReady();
        urlImageHelper.update();
    }

    private void initView() {
        // Fills the service fields first, because urlImageHelper is used a few lines below and the
        // listeners rely on the others.
        injectView(this);

        setContentView(R.layout.feed_story_attachment_style_sticker);
        stickerImage = (UrlImage) getView(R.id.comment_sticker_image);
        urlImageHelper.setUrlImage(stickerImage);
        animationLevel = ValueAnimator.INFINITE;
        imageDownloadListener = new UrlImage$OnImageDownloadListener() {
            @SuppressLint("DeprecatedClass")
            @Override
            public final void onImageDownloaded(final Drawable drawable) {
                // Two kinds of animated image are handled: a BitmapAnimationDrawable itself, or a
                // CloseableBitmapDrawable of type ANIMATED whose current drawable is cast to one.
                // A still image creates no animator.
                if (drawable instanceof BitmapAnimationDrawable) {
                    startAnimation((BitmapAnimationDrawable) drawable);
                } else if (drawable instanceof CloseableBitmapDrawable) {
                    CloseableBitmapDrawable closeableBitmapDrawable = (CloseableBitmapDrawable) drawable;
                    if (closeableBitmapDrawable.getBitmapType().equals(CloseableBitmapDrawable$BitmapType.ANIMATED)) {
                        startAnimation((BitmapAnimationDrawable) closeableBitmapDrawable.getCurrent());
                    }
                }

                // Stops the sticker-post timing sequence when any image, still or animated,
                // arrives; the null check covers the case where no such sequence is open.
                Sequence sequence = sequenceLogger.getSequence(StickerSequences.STICKER_POST);
                if (sequence != null) {
                    sequence.stop("StickerToPostOptimisticComment");
                }
            }

            // Replaces any earlier animator with one made from this drawable and copies its repeat
            // count into animationLevel, so every later start repeats the same number of times.
            private void startAnimation(final BitmapAnimationDrawable animationDrawable) {
                ValueAnimator animator = animationDrawable.createAnimator();
                stickerAnimator = new StickerAnimator(animator);
                animationLevel = animator.getRepeatCount();
                stickerAnimator.setRepeatCount(animationLevel);
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator animation) {
                        // The animated value is read as an Integer level, and setting that level
                        // on the drawable changes the frame shown.
                        animationDrawable.setLevel((Integer) animation.getAnimatedValue());
                    }
                };
                // Starts only if the view has already been attached; otherwise the next bind or
                // tap starts it.
                startAnimationIfReady();
                analyticsLogger.logEvent((HoneyAnalyticsEvent) new HoneyClientEvent("comment_sticker_viewed"));
            }
        };
        stickerImage.setOnImageDownloadListener(imageDownloadListener);
        // A tap stops a running animation and otherwise starts it again.
        stickerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stickerAnimator != null && stickerAnimator.isRunning()) {
                    stickerAnimator.stop();
                } else {
                    startAnimationIfReady();
                }
            }
        });
        stickerImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The media id is passed as the lookup key, the same id the image helper received
                // on bind.
                String stickerPackId = storyAttachment.getMedia().getId();
                fetchStickerPack(stickerPackId);
                // Returning true consumes the long press, so the click listener does not also
                // toggle the animation.
                return true;
            }
        });
    }

    // Looks up the pack of the sticker and opens it in the sticker store when it is available there.
    private void fetchStickerPack(String stickerPackId) {
        StickerToPackMetadataLoader.Params params = new StickerToPackMetadataLoader.Params(stickerPackId);
        // Cancels any lookup still in flight before the callback is replaced, so only the newest
        // request drives the dialog.
        metadataLoader.cancel();
        metadataLoader.setCallback(new FbLoader.Callback<StickerToPackMetadataLoader.Params, StickerToPackMetadataLoader.Results, Throwable>() {
            public final void onStart(ListenableFuture listenableFuture) {
                showLoading();
            }

            public final void onSucceeded(StickerToPackMetadataLoader.Params params, StickerToPackMetadataLoader.Results result) {
                handleResults(result);
            }

            public final void onFailed(StickerToPackMetadataLoader.Params params, Throwable throwable) {
                handleFailure(params, throwable);
            }

            private void showLoading() {
                // Posted through threadUtil because Android dialogs must be touched on the UI
                // thread.
                threadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgressDialog();
                    }
                });
            }

            private void handleResults(final StickerToPackMetadataLoader.Results result) {
                threadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // IN_STORE opens the store on that pack in the comments context;
                        // DOWNLOADED only closes the dialog; any other availability shows a
                        // not-available error dialog.
                        switch (result.availability) {
                            case IN_STORE:
                                Intent startStoreIntent = new Intent(getContext(), StickerStoreActivity.class);
                                startStoreIntent.putExtra("stickerPack", result.stickerPack);
                                startStoreIntent.putExtra("stickerContext", StickerInterface.COMMENTS);
                                secureContextHelper.startActivity(startStoreIntent, getContext());
                                break;
                            case DOWNLOADED:
                                break;
                            default:
                                ErrorDialogBuilder.create(getContext())
                                        .setMessage(R.string.sticker_pack_not_available)
                                        .show();
                        }
                    }
                });
            }

            private void handleFailure(StickerToPackMetadataLoader.Params params, Throwable throwable) {
                threadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        toaster.show(new ToastBuilder(getResources().getString(R.string.generic_error_message)));
                    }
                });

                // Reported outside the posted runnable, on whichever thread delivered the failure,
                // with the requested sticker id in the message.
                errorReporter.report(TAG.getName(), "View sticker pack failed (id = " + params.stickerId +")", throwable);
            }
        });
        metadataLoader.load(params);
    }

    final void showProgressDialog() {
        // A new dialog is built unless one is already showing, so repeated start callbacks do not
        // stack dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            // A touch outside cancels the dialog, and the cancel listener below then cancels the
            // lookup.
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.setMessage(getResources().getText(R.string.generic_loading));
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelFetch();
                }
            });
            DialogWindowUtils.configure(progressDialog);
            progressDialog.show();
        }
    }

    final void cancelFetch() {
        metadataLoader.cancel();
    }

    final void dismissProgressDialog() {
        if (progressDialog != null) {
            // cancel rather than dismiss is used, so the OnCancelListener also fires and calls
            // cancelFetch.
            progressDialog.cancel();
            // Cleared so the next showProgressDialog builds a fresh dialog.
            progressDialog = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops and drops the animator and its listener when the view leaves the window. The
        // helper and the attachment are kept, so a later bind or a long press still finds them.
        imageDownloadListener = null;
        animationLevel = 0;
        if (stickerAnimator != null) {
            stickerAnimator.stop();
        }
        stickerAnimator = null;
        animatorUpdateListener = null;
        stickerImage = null;
    }

    final void startAnimationIfReady() {
        // Checking both isStarted and isRunning keeps a tap or rebind during a start delay or a
        // run from restarting the animation.
        if (this.hasBeenAttached() && stickerAnimator != null && animatorUpdateListener != null &&
                !stickerAnimator.isStarted() && !stickerAnimator.isRunning()) {
            stickerAnimator.setUpdateListener(animatorUpdateListener);
            // The repeat count is read from animationLevel at each start, so it follows the value
            // copied from the drawable's animator.
            stickerAnimator.setRepeatCount(animationLevel);
            stickerAnimator.reset();
            stickerAnimator.start();
        }
    }

    /**
     * Resolves services from the view's own context.
     */
    private static <T extends View> void injectView(T view) {
        injectFromContext(view, view.getContext());
    }

    /**
     * Fetches each service from the FbInjector tied to the context and hands them to
     * injectDependencies; the cast means it only works for this class.
     */
    private static void injectFromContext(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        ((StoryAttachmentViewSticker) instance).injectDependencies(
                (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
                (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
                (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector),
                (SequenceLogger) SequenceLoggerImpl.getInstance(injector),
                StickerToPackMetadataLoader.getInstance(injector),
                StickerUrlImageHelper.getInstance(injector),
                Toaster.getInstance(injector),
                (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector));
    }

    /**
     * Stores the eight services; reached from initView before any of them is used.
     */
    @Inject
    private void injectDependencies(AndroidThreadUtil threadUtil, FbErrorReporter errorReporter,
                                    SecureContextHelper secureContextHelper, SequenceLogger sequenceLogger,
                                    StickerToPackMetadataLoader metadataLoader, StickerUrlImageHelper urlImageHelper,
                                    Toaster toaster, AnalyticsLogger analyticsLogger) {
        this.threadUtil = threadUtil;
        this.secureContextHelper = secureContextHelper;
        this.sequenceLogger = sequenceLogger;
        this.metadataLoader = metadataLoader;
        this.analyticsLogger = analyticsLogger;
        this.urlImageHelper = urlImageHelper;
        this.toaster = toaster;
        this.errorReporter = errorReporter;
    }
}
