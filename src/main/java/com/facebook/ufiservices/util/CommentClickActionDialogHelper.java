/*
 * Builds and shows an action sheet of options for one comment (copy, delete, ban, edit, report,
 * then cancel), adding each option only when its check on the comment, the viewer context or a
 * feature provider passes, and sends each choice to the caller's listener. showCommentMenu stores
 * the shown dialog and the pressed comment view in fields, and setCommentPressed and
 * dismissCommentMenu later read them, so those calls act on the last menu shown. Choosing delete
 * may open a second confirmation dialog before the listener is called. getInstance builds a new
 * helper from the injector on each call.
 */
package com.facebook.ufiservices.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.facebook.R;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.util.StringUtil;
import com.facebook.feed.module.Boolean_IsCommentEditingEnabledMethodAutoProvider;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.annotations.IsCommentEditingEnabled;
import com.facebook.ufiservices.annotations.IsCommentsNFXEnabled;
import com.facebook.ufiservices.module.Boolean_IsCommentsNFXEnabledGatekeeperAutoProvider;
import com.facebook.ufiservices.ui.FbCommentView;
import com.facebook.ui.dialogs.ActionSheetDialogBuilder;
import com.facebook.ui.dialogs.FbAlertDialogBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A class to show comment actions menu (copy, delete, ban, edit, report)
 */
public class CommentClickActionDialogHelper {
  /**
   * The last action sheet shown. setCommentPressed checks it to keep the comment pressed while the
   * sheet is up, and dismissCommentMenu closes it and resets it to null.
   */
  private AlertDialog dialog;
  /**
   * View that was set pressed when the sheet opened; dismissCommentMenu acts only when both this
   * and dialog are non-null.
   */
  private FbCommentView commentView;

  /**
   * Read anew on every canViewerEdit call, so the edit and report options follow the provider's
   * value at the time each menu is built.
   */
  private final Provider<Boolean> isCommentEditingEnabled;
  private final Provider<Boolean> isCommentsNfxEnabled;

  /**
   * Used for the delete, ban, edit and report labels, while the copy label and the cancel option
   * use the dialogContext passed to showCommentMenu.
   */
  final Context context;
  /**
   * Supplies the page-context check and the user id that the ban check compares with the author
   * and that the ban action passes on.
   */
  final ViewerContext viewerContext;

  @Inject
  public CommentClickActionDialogHelper(
      Context context,
      ViewerContext viewerContext,
      @IsCommentEditingEnabled Provider<Boolean> isCommentEditingEnabled,
      @IsCommentsNFXEnabled Provider<Boolean> isCommentsNfxEnabled) {
    this.context = context;
    this.viewerContext = viewerContext;
    this.isCommentEditingEnabled = isCommentEditingEnabled;
    this.isCommentsNfxEnabled = isCommentsNfxEnabled;
  }

  /**
   * Returns true only when a sheet was shown. When dialogContext or comment is null, or
   * hasMenuActions finds nothing, it returns false without touching the fields or the view's
   * pressed state.
   */
  public final boolean showCommentMenu(final GraphQLComment comment,
      final FbCommentView commentView,
      final Context dialogContext,
      final CommentClickActionDialogHelper$OnCommentClickListener listener) {
    boolean isCommentMenuDisplayed = false;
    // hasMenuActions also passes on hasViewerActions alone, so a sheet can open holding only the
    // ban or report options, or only cancel.
    if (dialogContext != null && comment != null && hasMenuActions(comment)) {
      // The builder takes dialogContext, from which the copy and cancel labels are also read.
      ActionSheetDialogBuilder dialogBuilder = new ActionSheetDialogBuilder(dialogContext);

      // Copy is offered only for a comment with a body whose text is non-empty; hasMenuActions
      // uses the same test.
      if (comment.getBody() != null &&
          !StringUtil.isEmpty(comment.getBody().getText())) {
        dialogBuilder.addOption(dialogContext.getString(R.string.ufiservices_feedback_copy_comment_title),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                listener.copyComment(comment);
              }
            });
      }

      if (canViewerDelete(comment)) {
        dialogBuilder.addOption(context.getString(R.string.ufiservices_delete_comment),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                // The listener decides whether deletion needs confirmation; the confirmation
                // dialog is built on the comment view's context, not on dialogContext.
                if (listener.getShouldShowDeleteConfirmation(comment)) {
                  showDeleteConfirmation(comment, listener, commentView.getContext());
                } else {
                  listener.deleteComment(comment);
                }
              }
            });
      }

      if (canBanAuthor(comment)) {
        dialogBuilder.addOption(context.getString(R.string.ufiservices_ban_user),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                listener.banUser(viewerContext.getUserId(), comment);
              }
            });
      }

      if (canViewerEdit(comment)) {
        dialogBuilder.addOption(context.getString(R.string.ufiservices_edit_comment),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                listener.editComment(comment);
              }
            });
      }

      if (canViewerReport(comment)) {
        dialogBuilder.addOption(context.getString(R.string.ufiservices_report_comment),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                listener.reportComment(comment);
              }
            });
      }
      // Cancel is added after all actions, so it always comes last in the sheet.
      dialogBuilder.addCancelOption(dialogContext, R.string.dialog_cancel);

      // Only cancelling clears the pressed state here; picking an option does not clear it in this
      // class unless dismissCommentMenu is called.
      dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
          // remove pressing feedback when user cancels the action
          commentView.setIsPressed(false);
        }
      });

      // The returned dialog is kept so later calls can check and dismiss it; the view is set
      // pressed only after the sheet is shown.
      dialog = dialogBuilder.show();
      this.commentView = commentView;
      commentView.setIsPressed(true);
      isCommentMenuDisplayed = true;
    }

    return isCommentMenuDisplayed;
  }

  // note if dialog is showing, the comment should be pressed state
  public final void setCommentPressed(FbCommentView commentView, boolean isPressed) {
    // While the sheet is showing, the request is ignored and the comment stays pressed; with no
    // dialog, or a hidden one, the requested state is applied.
    if (dialog == null || !dialog.isShowing()) {
      commentView.setIsPressed(isPressed);
    }
  }

  // removes the pressed state of the comment and dismisses the action sheet
  public final void dismissCommentMenu() {
    // Nothing happens unless a menu was shown and not yet dismissed; resetting both fields to null
    // makes a repeat call a no-op.
    if (dialog != null && commentView != null) {

      // remove comment feedback
      commentView.setIsPressed(false);

      // remove action sheets
      dialog.dismiss();
      dialog = null;
      commentView = null;
    }
  }

  /**
   * The positive button deletes through the listener; the negative button has no listener and only
   * closes the dialog.
   */
  final void showDeleteConfirmation(final GraphQLComment comment,
      final CommentClickActionDialogHelper$OnCommentClickListener listener,
      final Context dialogContext) {
    new FbAlertDialogBuilder(dialogContext)
        .setMessage(dialogContext.getResources().getString(R.string.feed_confirm_delete_comment))
        .setPositiveButton(R.string.feed_delete, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            listener.deleteComment(comment);
          }
        })
        .setNegativeButton(R.string.feed_story_cancel, null)
        .show();
  }

  /**
   * True when edit, delete, hasViewerActions or a non-empty body holds. Ban needs delete
   * permission, so ban is always covered by the delete test, while report is covered only when one
   * of the other tests holds.
   */
  private boolean hasMenuActions(GraphQLComment comment) {
    return canViewerEdit(comment) || canViewerDelete(comment) || comment.hasViewerActions() ||
        comment.getBody() != null &&
            !StringUtil.isEmpty(comment.getBody().getText());
  }

  private static boolean canViewerDelete(GraphQLComment comment) {
    return comment.getCanViewerDelete();
  }

  /**
   * All three must hold. For example, a comment the viewer may edit but that already has edit
   * history gets no edit option.
   */
  private boolean canViewerEdit(GraphQLComment comment) {
    return isCommentEditingEnabled.get() &&
        comment.getCanViewerEdit() &&
        // hide the edit option when we are already showing an edited comment
        !comment.hasEditHistory();
  }

  /**
   * Report needs edit to be unavailable, so the edit and report options never both appear. It also
   * needs the provider to be on and the comment to have no edit history.
   */
  private boolean canViewerReport(GraphQLComment comment) {
    return isCommentsNfxEnabled.get() &&
        !canViewerEdit(comment) &&
        // hide the report option when we are already showing an edited comment
        !comment.hasEditHistory();
  }

  /**
   * Ban needs delete permission, a page viewer context and a non-null author id that differs from
   * the viewer's user id; a null author or id gives false.
   */
  private boolean canBanAuthor(GraphQLComment comment) {
    // The author of a comment can't ban themself.
    return comment.getCanViewerDelete() && this.viewerContext.isPageContext() &&
        comment.getAuthor() != null && comment.getAuthor().getId() != null &&
        !comment.getAuthor().getId().equals(this.viewerContext.getUserId());
  }

  /**
   * No caching happens here: each call returns a new helper built from the injector.
   */
  public static CommentClickActionDialogHelper getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static CommentClickActionDialogHelper createInstance(InjectorLike injector) {
    return new CommentClickActionDialogHelper(
        injector.getInstance(Context.class),
        ViewerContextMethodAutoProvider.getInstance(injector),
        Boolean_IsCommentEditingEnabledMethodAutoProvider.getProvider(injector),
        Boolean_IsCommentsNFXEnabledGatekeeperAutoProvider.getProvider(injector));
  }

}
