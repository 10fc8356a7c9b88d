/*
 * Drives the album-creation screen: it fills the composer title bar with a save button, inflates
 * the album title and description fields inside the status view, and forwards text edits to a
 * callback. initialize must run first, since it wires up the title bar, the watchers, the callback
 * and the data provider that the cancel and save paths later read. Saving shows a blocking
 * spinner, queues an album-creation request through the tasks manager and, on success, finishes
 * the activity with the new album as its result. Cancelling either finishes at once or asks for
 * confirmation when anything has been entered. Opening, cancelling and the save outcome are
 * reported to the flow logger.
 */
package com.facebook.composer.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.R;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.Composition;
import com.facebook.composer.analytics.AlbumCreatorFlowLogger;
import com.facebook.composer.analytics.AlbumCreatorFlowLogger$DialogType;
import com.facebook.composer.ui.ComposerStatusView;
import com.facebook.composer.ui.titlebar.ComposerTitleBar;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$StateBuilder;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$State;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.photos.futures.PhotosFuturesGenerator;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Manages the title bar and UI of the album creation interface.
 */
public class AlbumCreatorController {
  private final Context context;
  /**
   * Dependencies are held lazily and resolved through get() only when a method uses them.
   */
  final Lazy<ViewerContext> viewerContext;
  private final Lazy<TasksManager> tasksManager;
  final Lazy<PhotosFuturesGenerator> photosFuturesGenerator;
  final Lazy<AlbumCreatorFlowLogger> flowLogger;

  /**
   * Set during initialize and setupTitleBar and null before that, so most other methods assume
   * initialize has already run.
   */
  private Resources resources;
  private ComposerTitleBar titleBar;
  private ComposerStatusView statusView;

  /**
   * Created once in initialize and reused, so that pauseTextWatchers can remove the same instances
   * that were added.
   */
  private TextWatcher titleTextWatcher;
  private TextWatcher descriptionTextWatcher;

  private ComposerTitleBar$State titleBarState;

  EditText albumTitleText;
  EditText albumDescriptionText;

  @Inject
  public AlbumCreatorController(
      Lazy<TasksManager> taskManager,
      Lazy<PhotosFuturesGenerator> photosFuturesGenerator,
      Lazy<AlbumCreatorFlowLogger> flowLogger,
      Context context,
      Lazy<ViewerContext> viewerContext) {
    this.tasksManager = taskManager;
    this.photosFuturesGenerator = photosFuturesGenerator;
    this.flowLogger = flowLogger;
    this.context = context;
    this.viewerContext = viewerContext;
  }

  /**
   * Each call builds a new controller and caches nothing, so each caller gets its own state.
   */
  private static AlbumCreatorController create(InjectorLike injector) {
    return new AlbumCreatorController(
        TasksManager.getLazy(injector),
        PhotosFuturesGenerator.getLazy(injector),
        AlbumCreatorFlowLogger.getLazy(injector),
        injector.getInstance(Context.class),
        ViewerContextMethodAutoProvider.getLazy(injector));
  }

  public static AlbumCreatorController getInstance(InjectorLike injector) {
    return create(injector);
  }

  /**
   * The view inflated from the album text stub, kept so that collapse and later setups can hide or
   * show it after the stub itself is gone.
   */
  private View textViewStub;

  AlbumCreatorController$AlbumCreatorDataProvider dataProvider;
  AlbumCreatorController$AlbumCreatorCallback callback;

  public final void initialize(
      ComposerTitleBar titleBar,
      ComposerStatusView statusView,
      Activity activity,
      ComposerSourceType composerSourceType,
      AlbumCreatorController$AlbumCreatorCallback callback,
      AlbumCreatorController$AlbumCreatorDataProvider dataProvider) {
    this.titleBar = titleBar;
    this.statusView = statusView;
    this.resources = activity.getResources();
    // The watchers must exist before setupTitleBar attaches them.
    this.titleTextWatcher = createTitleWatcher();
    this.descriptionTextWatcher = createDescriptionWatcher();
    this.flowLogger.get().setComposerSessionId(dataProvider.getComposition().getComposerSessionId());
    // The callback is stored before setupTitleBar attaches the watchers that call it; dataProvider
    // is read later by the cancel and save paths.
    this.callback = callback;

    setupTitleBar(activity, composerSourceType);
    this.dataProvider = dataProvider;
  }

  /** The album's title and description fields fold away while the audience is picked. */
  public final void collapse() {
    if (textViewStub != null) {
      textViewStub.setVisibility(View.GONE);
    }
  }

  public final void handleCancel(final Activity activity) {
    Composition composition = dataProvider.getComposition();
    // The activity closes without asking only when there is no title, no description and no tagged
    // place, and the data provider reports nothing postable. For example, a blank title with a
    // tagged place still brings up the dialog.
    if (Strings.isNullOrEmpty(composition.getAlbumTitle()) &&
        Strings.isNullOrEmpty(composition.getAlbumDescription()) &&
        composition.getTaggedPlace() == null &&
        !hasComposerData()) {
      finishWithoutSaving(activity);

    } else {
      String dialogMessage = activity.getString(R.string.album_creator_cancellation_dialog_text);
      this.flowLogger.get().logDialogShown(AlbumCreatorFlowLogger$DialogType.CANCELLATION);

      // The negative button only dismisses the dialog and leaves the user editing; the positive
      // one goes through finishWithoutSaving, which logs the cancellation and returns
      // RESULT_CANCELED.
      new AlertDialog$Builder(activity)
          .setTitle(activity.getString(R.string.dialog_cancel))
          .setMessage(dialogMessage)
          .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          })
          .setPositiveButton(R.string.composer_exit_dialog_discard, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              finishWithoutSaving(activity);
            }
          })
          .create()
          .show();
    }
  }

  public final void logFlowStart() {
    flowLogger.get().logFlowStart();
  }

  public final void logFlowEnd() {
    flowLogger.get().logFlowEnd();
  }

  /**
   * True when the data provider reports postable content; handleCancel treats that as input worth
   * confirming before discarding.
   */
  private boolean hasComposerData() {
    return dataProvider.isPostable();
  }

  private void finishWithoutSaving(Activity activity) {
    this.flowLogger.get().logCancelled();
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
  }

  private void setupTitleBar(final Activity activity, ComposerSourceType composerSourceType) {
    this.flowLogger.get().logOpened(composerSourceType.toString());

    TitleBarButtonSpec saveButton = TitleBarButtonSpec.newBuilder()
          .setText(resources.getString(R.string.album_creator_save_button_text))
          .setEnabled(true)
          .build();

    // Tapping the primary save button runs createAlbum with the same activity.
    FbTitleBar$OnToolbarButtonListener listener = new FbTitleBar$OnToolbarButtonListener() {
      @Override
      public void onButtonClicked(View v, TitleBarButtonSpec button) {
        createAlbum(activity);
      }
    };

    titleBarState = new ComposerTitleBar$StateBuilder()
        .setTitle(resources.getString(R.string.album_creator_title_text))
        .setPrimaryButton(saveButton)
        .setToolbarButtonListener(listener)
        .build();
    titleBar.setState(titleBarState);

    // An inflated ViewStub removes itself from the hierarchy, so a later setup finds no stub and
    // instead re-shows the view inflated earlier, which collapse may have hidden.
    ViewStub viewStub = (ViewStub) statusView.findViewById(R.id.album_creator_text_view_stub);
    if (viewStub != null) {
      textViewStub = viewStub.inflate();
      textViewStub.bringToFront();
    } else {
      textViewStub.setVisibility(View.VISIBLE);
    }

    // The fields are looked up after the stub is inflated, since they may only exist then. The
    // title field takes focus, and the status text and attachments are hidden so that only the
    // album fields show.
    albumTitleText = (EditText) statusView.findViewById(R.id.album_title_text);
    albumTitleText.requestFocus();
    statusView.hideStatusText();
    statusView.hideAttachments();
    albumDescriptionText = (EditText) statusView.findViewById(R.id.album_description_text);

    attachTextWatchers();
    // The hint is the same string that createAlbum uses as the title when the field is left empty.
    albumTitleText.setHint(R.string.album_creator_untitled_album);
  }

  /**
   * Call this only after pauseTextWatchers: setupTitleBar has already attached the watchers once,
   * and adding them again without removing them would register each one twice.
   */
  public final void resumeTextWatchers() {
    attachTextWatchers();
  }

  public final void pauseTextWatchers() {
    if (albumTitleText != null) {
      albumTitleText.removeTextChangedListener(this.titleTextWatcher);
    }

    if (albumDescriptionText != null) {
      albumDescriptionText.removeTextChangedListener(this.descriptionTextWatcher);
    }
  }

  private void attachTextWatchers() {
    if (albumTitleText != null) {
      albumTitleText.addTextChangedListener(this.titleTextWatcher);
    }

    if (albumDescriptionText != null) {
      albumDescriptionText.addTextChangedListener(this.descriptionTextWatcher);
    }
  }

  private TextWatcher createTitleWatcher() {
    return new TextWatcher() {
      public void beforeTextChanged(CharSequence text, int start, int before, int after) {}

      public void onTextChanged(CharSequence text, int start, int before, int count) {}

      // Only afterTextChanged forwards anything, and it passes the whole current text, so the
      // callback sees the field's full value rather than the single edit.
      public void afterTextChanged(Editable text) {
        callback.onTitleChanged(text.toString());
      }
    };
  }

  private TextWatcher createDescriptionWatcher() {
    return new TextWatcher() {
      public void beforeTextChanged(CharSequence text, int start, int before, int after) {}

      public void onTextChanged(CharSequence text, int start, int before, int count) {}

      public void afterTextChanged(Editable text) {
        callback.onDescriptionChanged(text.toString());
      }
    };
  }

  final void createAlbum(final Activity activity) {
    // The spinner cannot be cancelled, so it blocks the screen until one of the result callbacks
    // dismisses it.
    final ProgressDialog progressDialog = new ProgressDialog(context);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage(context.getString(R.string.album_creating_dialog_text));
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    progressDialog.show();

    final Composition composition = dataProvider.getComposition();
    OperationResultFutureCallback createResultCallback = new OperationResultFutureCallback() {
      @Override
      protected void onSuccessfulResult(Object result) {
        progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(),
            activity.getString(R.string.create_album_create_success),
            Toast.LENGTH_SHORT).show();
        // The flag is true when the album was saved without a title, meaning the untitled default
        // was sent.
        flowLogger.get().logCreateSucceeded(Strings.isNullOrEmpty(composition.getAlbumTitle()));

        // The created album is read from the result map under "result" and handed back to the
        // caller in the "extra_album" extra.
        Intent data = new Intent().putExtra(
            "extra_album",
            (GraphQLAlbum) ((OperationResult) result).getResultMap().get("result"));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
      }

      @Override
      protected void onServiceException(ServiceException e) {
        // On failure the activity stays open with its input intact, so the user can press save
        // again.
        progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(),
            activity.getString(R.string.create_album_create_error),
            Toast.LENGTH_LONG).show();
        flowLogger.get().logCreateFailed(e.getMessage());
      }
    };

    // An empty or null title falls back to the untitled-album string. For example, "" becomes that
    // default, while "Trip" is sent as "Trip".
    final String albumTitle = Strings.isNullOrEmpty(dataProvider.getComposition().getAlbumTitle())
        ? activity.getString(R.string.album_creator_untitled_album)
        : composition.getAlbumTitle();

    final String description = composition.getAlbumDescription();
    // With no tagged place the page id is the empty string; otherwise it is the place's mPageId in
    // decimal, so 123 becomes "123".
    final String pageId = (composition.getTaggedPlace() == null)
        ? ""
        : Long.toString(composition.getTaggedPlace().mPageId);
    // The album goes to the composing user's own photos.
    final String ownerId = Long.toString(composition.getUserId());

    // The request is built inside the Callable that the tasks manager runs, and its outcome goes
    // to createResultCallback. Title, description, pageId and ownerId are fixed now, but the
    // target and viewer-context checks are read only when call runs.
    this.tasksManager.get().addTask(
        10,
        new Callable<ListenableFuture<OperationResult>>() {
          @Override
          public ListenableFuture<OperationResult> call() {
            ListenableFuture<OperationResult> future;
            // The album goes to a target owner when the composer has a target or the viewer is
            // acting as a page.
            boolean isOnPageTimeline =
              dataProvider.getTargetData().hasTarget()
              || viewerContext.get().isPageContext();
            if (isOnPageTimeline) {
              // This long ownerId is a separate local from the string above. It is the target's id
              // when there is a target, and otherwise the viewer's user id parsed from its string
              // form.
              long ownerId = dataProvider.getTargetData().hasTarget()
                  ? dataProvider.getTargetData().targetId
                  : Long.valueOf(viewerContext.get().getUserId());
              // The target path sends the tagged place's name, or null when there is no place,
              // instead of the page id.
              future = photosFuturesGenerator.get().createTargetAlbum(
                  ownerId,
                  albumTitle,
                  description,
                  (composition.getTaggedPlace() == null)
                      ? null
                      : composition.getTaggedPlace().mName);
            } else {
              // Otherwise the album is created with the page id string, which is empty when there
              // is no place, and with the composing user's id.
              future = photosFuturesGenerator.get().createAlbum(
                  albumTitle,
                  pageId,
                  description,
                  ownerId);
            }
            return future;
          }
        },
        createResultCallback);
  }
}
