/*
 * Layout for editing an existing comment. bindComment fills it from a GraphQL comment, showing the
 * author picture, the body with mention spans and a photo attachment if there is one, and stores
 * the actions callback. The text watcher and the update and cancel buttons are wired on the first
 * bind only. finishEditing drops focus, hides the soft keyboard and reports completion to the
 * callback.
 */
package com.facebook.ufiservices.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.executors.Handler_ForUiThreadMethodAutoProvider;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.FbInjector;
import com.facebook.tagging.graphql.utils.MentionsSpannableStringBuilder;
import com.facebook.tagging.model.TaggingProfiles;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;
import com.facebook.ufiservices.module.AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider;
import com.facebook.widget.CustomRelativeLayout;

public abstract class CommentEditView extends CustomRelativeLayout {
    /**
     * Shared by all instances and passed with each profile-picture load to tag the image request.
     */
    private static final AnalyticsTagContext analyticsTagContext = AnalyticsTagContext.of(AnalyticsTag.MODULE_STORY_FEEDBACK_FLYOUT, CommentEditView.class);
    final Context context;
    final InputMethodManager inputMethodManager;
    private final Handler handler;
    private final Runnable runnable;
    private final TaggingProfiles taggingProfiles;
    private final AttachmentStyleUtil attachmentStyleUtil;
    private final SimpleDrawableHierarchyView profileImageView;
    final MentionsAutoCompleteTextView textView;
    final Button updateButton;
    private final Button cancelButton;
    private final CommentAttachmentViewStub attachmentViewStub;
    private CommentAttachmentView attachmentView;
    /**
     * Keeps repeated binds of the same view from adding duplicate listeners.
     */
    private boolean listenersAttached = false;
    /**
     * Set by bindComment; hasPhotoAttachment reads it, so that method needs a prior bind.
     */
    GraphQLComment comment;
    CommentEditView$CommentEditActions commentEditActions;

    public CommentEditView(Context context) {
        this(context, null);
    }

    public CommentEditView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every constructor ends here; the layout is inflated first because the getView lookups below
     * depend on it.
     */
    public CommentEditView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setContentView(R.layout.comment_edit_view);
        this.context = context;
        FbInjector injector = FbInjector.get(context);
        this.inputMethodManager = InputMethodManagerMethodAutoProvider.getInstance(injector);
        this.handler = Handler_ForUiThreadMethodAutoProvider.getInstance(injector);
        this.runnable = new CommentEditView$1(this);
        this.taggingProfiles = TaggingProfiles.getInstance(injector);
        this.attachmentStyleUtil = AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider.getInstance(injector);
        this.profileImageView = (SimpleDrawableHierarchyView) getView(R.id.ufiservices_flyout_profile_image_view);
        this.textView = (MentionsAutoCompleteTextView) getView(R.id.ufiservices_flyout_comment_edit_textview);
        this.updateButton = (Button) getView(R.id.ufiservices_flyout_comment_edit_update);
        this.cancelButton = (Button) getView(R.id.ufiservices_flyout_comment_edit_cancel);
        // The attachment view stays a stub until a comment with a photo is bound.
        this.attachmentViewStub = (CommentAttachmentViewStub) (Object) getView(R.id.ufiservices_flyout_comment_edit_attachment);
    }

    public final void bindComment(GraphQLComment graphQLComment, CommentEditView$CommentEditActions commentEditActions) {
        this.comment = graphQLComment;
        this.commentEditActions = commentEditActions;
        // A missing picture clears the image, so a reused view does not keep the previous author's
        // photo.
        if (graphQLComment.getAuthor().getProfilePicture() != null) {
            this.profileImageView.setImageURI(Uri.parse(graphQLComment.getAuthor().getProfilePicture().getUriString()), analyticsTagContext);
        } else {
            this.profileImageView.setImageURI(null, analyticsTagContext);
        }
        // Rebuilds mention spans from the body's entities so tagged names display as mentions.
        this.textView.setText(MentionsSpannableStringBuilder.fromEntities(graphQLComment.getBody(), this.context.getResources(), this.taggingProfiles));
        // Example: the first photo comment inflates the stub once, a later text-only comment just
        // hides the view, and a third photo comment reuses it and shows it again.
        if (hasPhotoAttachment()) {
            if (this.attachmentView == null) {
                this.attachmentView = (CommentAttachmentView) this.attachmentViewStub.inflate();
            }
            this.attachmentView.setVisibility(View.VISIBLE);
            this.attachmentView.bindAttachment(this.comment.getAttachments().get(0));
        } else if (this.attachmentView != null) {
            this.attachmentView.setVisibility(View.GONE);
        }
        // Listeners are attached only on the first bind.
        if (!this.listenersAttached) {
            this.listenersAttached = true;
            // These listeners are given only this view, so after a rebind they reach the new
            // comment and actions through its fields.
            this.textView.addTextChangedListener(new CommentEditView$2(this));
            this.updateButton.setOnClickListener(new CommentEditView$3(this));
            this.cancelButton.setOnClickListener(new CommentEditView$4(this));
        }
    }

    public final void finishEditing() {
        this.textView.clearFocus();
        // A flags value of 0 hides the keyboard unconditionally; the window token ties the request
        // to this view's window.
        this.inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        // The callback is null before the first bind, so on an unbound view this only clears focus
        // and the keyboard.
        if (this.commentEditActions != null) {
            this.commentEditActions.onEditFinished();
        }
    }

    final boolean hasPhotoAttachment() {
        GraphQLComment graphQLComment = this.comment;
        // Only the first attachment's style is checked, so a comment whose first attachment is a
        // photo returns true whatever the others are.
        return graphQLComment.hasAttachments() && this.attachmentStyleUtil.getStyle(graphQLComment.getFirstAttachment()) == GraphQLStoryAttachmentStyle.PHOTO;
    }

    public MentionsAutoCompleteTextView getTextView() {
        return this.textView;
    }
}
