/*
 * Binds one page review's data to a ReviewRowView and wires all of its tap targets: the author's
 * picture and name, the like text, the like and comment icons, the review body, the comment text
 * and the overflow chevron. bind draws the row through ReviewRowViewBinder, then attaches
 * listeners that capture the review, page id, curation surface and analytics tag. Each tap is
 * logged through ReviewsLogger before its action runs. Actions open a profile or permalink, show
 * the feedback flyout, toggle a like, or open a popover menu. Own reviews get edit and delete
 * items in that menu, the delete going through a confirmation dialog; other reviews get a report
 * item.
 */
package com.facebook.reviews.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.pagesprotocol.DeletePageReviewParams;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.popover.PopoverMenuWindow;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.groups.treehouse.chrome.GroupsChromeViewPermalinkIntentFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.ViewPermalinkIntentFactory;
import com.facebook.reviews.analytics.ReviewsClickEventTargets;
import com.facebook.reviews.analytics.ReviewsLogger;
import com.facebook.reviews.binder.ReviewRowViewBinder;
import com.facebook.reviews.handler.DeleteReviewHandler;
import com.facebook.reviews.handler.LikeReviewClickHandler;
import com.facebook.reviews.handler.LikeReviewClickHandlerProvider;
import com.facebook.reviews.handler.LikeReviewClickHandler$ReviewLikeUpdateListener;
import com.facebook.reviews.intent.ReviewsListComposerLauncherAndHandler;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.ui.ReviewRowView;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.fbui.dialog.AlertDialog$Builder;

public class ReviewRowViewController {
    /**
     * Lazy, so the delete handler is only resolved when a deletion is actually confirmed. It has
     * package access so the dialog listener in confirmDeleteReview can reach it.
     */
    final Lazy<DeleteReviewHandler> deleteReviewHandler;
    private final FbErrorReporter errorReporter;
    private final FbUriIntentHandler uriIntentHandler;
    private final FlyoutAnimationHandler flyoutAnimationHandler;
    private final LikeReviewClickHandlerProvider likeReviewClickHandlerProvider;
    /**
     * Read on every chevron tap rather than once at construction, so the own-review check compares
     * against the user logged in at tap time.
     */
    private final Provider<String> loggedInUserIdProvider;
    private final ReviewRowViewBinder reviewRowViewBinder;
    private final ReviewsListComposerLauncherAndHandler composerLauncherAndHandler;
    /**
     * Package access lets the anonymous listeners log through it as
     * ReviewRowViewController.this.reviewsLogger.
     */
    final ReviewsLogger reviewsLogger;
    private final SecureContextHelper secureContextHelper;
    private final ViewPermalinkIntentFactory viewPermalinkIntentFactory;

    /**
     * Resolves each dependency from the injector and builds a new controller; the permalink
     * factory is the groups chrome implementation, used through the ViewPermalinkIntentFactory
     * type.
     */
    private static ReviewRowViewController createInstance(InjectorLike injectorLike) {
        return new ReviewRowViewController(FbErrorReporterImpl.getInstance(injectorLike), FbUriIntentHandler.getInstance(injectorLike), FlyoutAnimationHandler.getInstance(injectorLike), DeleteReviewHandler.getLazy(injectorLike), injectorLike.getAssistedProvider(LikeReviewClickHandlerProvider.class), String_LoggedInUserIdMethodAutoProvider.getProvider(injectorLike), ReviewRowViewBinder.getInstance(injectorLike), ReviewsListComposerLauncherAndHandler.getInstance(injectorLike), ReviewsLogger.getInstance(injectorLike), DefaultSecureContextHelper.getInstance(injectorLike), (ViewPermalinkIntentFactory) GroupsChromeViewPermalinkIntentFactory.getInstance(injectorLike));
    }

    /**
     * Creates a new controller on each call; nothing is cached here, so callers wanting one shared
     * instance must keep it themselves.
     */
    public static ReviewRowViewController getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    @Inject
    public ReviewRowViewController(FbErrorReporter fbErrorReporter, FbUriIntentHandler fbUriIntentHandler, FlyoutAnimationHandler flyoutAnimationHandler, Lazy<DeleteReviewHandler> lazy, LikeReviewClickHandlerProvider likeReviewClickHandlerProvider, @LoggedInUserId Provider<String> provider, ReviewRowViewBinder reviewRowViewBinder, ReviewsListComposerLauncherAndHandler reviewsListComposerLauncherAndHandler, ReviewsLogger reviewsLogger, SecureContextHelper secureContextHelper, ViewPermalinkIntentFactory viewPermalinkIntentFactory) {
        this.deleteReviewHandler = lazy;
        this.errorReporter = fbErrorReporter;
        this.uriIntentHandler = fbUriIntentHandler;
        this.flyoutAnimationHandler = flyoutAnimationHandler;
        this.likeReviewClickHandlerProvider = likeReviewClickHandlerProvider;
        this.loggedInUserIdProvider = provider;
        this.reviewRowViewBinder = reviewRowViewBinder;
        this.composerLauncherAndHandler = reviewsListComposerLauncherAndHandler;
        this.reviewsLogger = reviewsLogger;
        this.secureContextHelper = secureContextHelper;
        this.viewPermalinkIntentFactory = viewPermalinkIntentFactory;
    }

    /**
     * The binder draws the row before any listener is set, so the view holds content by the time
     * it becomes clickable. Calling bind again on a recycled view replaces every listener with
     * ones capturing the new review.
     */
    public final void bind(ReviewRowView reviewRowView, final ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, final String pageId, String pageName, final CurationSurface curationSurface, final AnalyticsTag analyticsTag) {
        this.reviewRowViewBinder.bind(reviewRowView, reviewWithFeedback);
        bindCreatorClickListeners(reviewRowView, reviewWithFeedback, pageId, analyticsTag);
        bindActionClickListeners(reviewRowView, reviewWithFeedback, pageId, pageName, curationSurface, analyticsTag);
    }

    /**
     * The picture and the name log different targets but both lead to openAuthorProfile, which
     * does nothing when the creator id is null or empty; the click is still logged in that case.
     */
    private void bindCreatorClickListeners(ReviewRowView reviewRowView, final ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, final String pageId, final AnalyticsTag analyticsTag) {
        reviewRowView.setProfilePictureOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ReviewRowViewController.this.reviewsLogger.logClickEvent(analyticsTag, pageId, ReviewRowViewController.getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_CREATOR_PROFILE_PICTURE);
                openAuthorProfile(view.getContext(), reviewWithFeedback);
            }
        });
        reviewRowView.setCreatorNameOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ReviewRowViewController.this.reviewsLogger.logClickEvent(analyticsTag, pageId, ReviewRowViewController.getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_CREATOR_NAME);
                openAuthorProfile(view.getContext(), reviewWithFeedback);
            }
        });
    }

    private void bindActionClickListeners(final ReviewRowView reviewRowView, final ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, final String pageId, final String pageName, final CurationSurface curationSurface, final AnalyticsTag analyticsTag) {
        bindLikeTextClickListener(reviewRowView, reviewWithFeedback, pageId, analyticsTag);
        // One listener instance is shared by the like and comment icons, so both log
        // REVIEW_FEEDBACK_ICONS and open the same flyout.
        View.OnClickListener feedbackIconsListener = new View.OnClickListener() {
            public void onClick(View view) {
                onFeedbackIconsClicked(view, reviewWithFeedback, pageId, analyticsTag);
            }
        };
        reviewRowView.setLikeIconOnClickListener(feedbackIconsListener);
        reviewRowView.setCommentIconOnClickListener(feedbackIconsListener);
        reviewRowView.setSecondaryActionViewOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onSecondaryActionClicked(view, reviewWithFeedback, pageId, pageName, curationSurface, analyticsTag);
            }
        });
        // Taps on the body log REVIEW_TEXT and open the story permalink; the call goes through
        // ReviewRowViewController.this because openPermalink is an outer-class method.
        reviewRowView.setReviewMainContentOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ReviewRowViewController.this.reviewsLogger.logClickEvent(analyticsTag, pageId, ReviewRowViewController.getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_TEXT);
                ReviewRowViewController.this.openPermalink(view.getContext(), reviewWithFeedback);
            }
        });
        reviewRowView.setCommentTextOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                onCommentTextClicked(view, reviewWithFeedback, pageId, analyticsTag);
            }
        });
    }

    private void bindLikeTextClickListener(final ReviewRowView reviewRowView, final ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, final String pageId, final AnalyticsTag analyticsTag) {
        // A new like handler is created on every bind or like update. Success and failure both
        // call onLikeUpdated with the review the handler passes back, so the row is redrawn either
        // way.
        final LikeReviewClickHandler likeReviewClickHandler = this.likeReviewClickHandlerProvider.create(new LikeReviewClickHandler$ReviewLikeUpdateListener() {

            @Override
            public final void onUpdated(ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback) {
                ReviewRowViewController.this.onLikeUpdated(reviewRowView, reviewWithFeedback, pageId, analyticsTag);
            }

            @Override
            public final void onUpdateFailed(ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback) {
                ReviewRowViewController.this.onLikeUpdated(reviewRowView, reviewWithFeedback, pageId, analyticsTag);
            }
        });
        // The click listener captures this particular reviewWithFeedback. That is why
        // onLikeUpdated must rebind it: otherwise the next tap would log and toggle against the
        // stale like state.
        reviewRowView.setLikeTextOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                logLikeClick(reviewWithFeedback, pageId, analyticsTag);
                likeReviewClickHandler.handleClick(reviewWithFeedback);
            }
        });
    }

    /**
     * The target reflects the state before the tap. For example, a review already liked by the
     * viewer logs REVIEW_UNLIKE, because the tap is about to remove the like.
     */
    private void logLikeClick(ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, AnalyticsTag analyticsTag) {
        this.reviewsLogger.logClickEvent(analyticsTag, pageId, getCreatorId(reviewWithFeedback), reviewWithFeedback.getFeedback().isLikedByViewer() ? ReviewsClickEventTargets.REVIEW_UNLIKE : ReviewsClickEventTargets.REVIEW_LIKE);
    }

    /**
     * Builds a profile URI by formatting FBLinks.PROFILE_FORMAT with the creator id, and hands it
     * to the URI handler for routing.
     */
    final void openAuthorProfile(Context context, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback) {
        String creatorId = getCreatorId(reviewWithFeedback);
        if (!Strings.isNullOrEmpty(creatorId)) {
            this.uriIntentHandler.handleUri(context, StringLocaleUtil.format(FBLinks.PROFILE_FORMAT, creatorId));
        }
    }

    /**
     * Redraws only the feedback part of the row, then re-creates the like handler and listener.
     * Each like update therefore leaves exactly one fresh listener bound to the latest review
     * object.
     */
    final void onLikeUpdated(ReviewRowView reviewRowView, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, AnalyticsTag analyticsTag) {
        this.reviewRowViewBinder.bindFeedback(reviewRowView, reviewWithFeedback.getFeedback());
        bindLikeTextClickListener(reviewRowView, reviewWithFeedback, pageId, analyticsTag);
    }

    /**
     * If the story or its id is missing, the method reports a soft error naming the review id and
     * returns without navigating. Otherwise it starts the permalink activity for the story id,
     * passing null as the second PermalinkStoryIdParams argument.
     */
    final void openPermalink(Context context, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback) {
        if (reviewWithFeedback.getStory() == null || Strings.isNullOrEmpty(reviewWithFeedback.getStory().getId())) {
            this.errorReporter.report(ReviewRowViewController.class.getSimpleName(), "Missing story information to open permalink for review " + reviewWithFeedback.getId());
            return;
        }
        this.secureContextHelper.startActivity(this.viewPermalinkIntentFactory.getIntent(new PermalinkStoryIdParams(reviewWithFeedback.getStory().getId(), null)), context);
    }

    /**
     * With no feedback object there is nothing to show, so the tap is neither logged nor acted on.
     */
    private void onCommentTextClicked(View view, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, AnalyticsTag analyticsTag) {
        if (reviewWithFeedback.getFeedback() != null) {
            this.reviewsLogger.logClickEvent(analyticsTag, pageId, getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_COMMENT);
            openFeedbackFlyout(view, reviewWithFeedback.getFeedback().getGraphQLFeedback(), analyticsTag);
        }
    }

    /**
     * Same guard as onCommentTextClicked, but logged under the feedback-icons target instead of
     * the comment target.
     */
    private void onFeedbackIconsClicked(View view, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, AnalyticsTag analyticsTag) {
        if (reviewWithFeedback.getFeedback() != null) {
            this.reviewsLogger.logClickEvent(analyticsTag, pageId, getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_FEEDBACK_ICONS);
            openFeedbackFlyout(view, reviewWithFeedback.getFeedback().getGraphQLFeedback(), analyticsTag);
        }
    }

    /**
     * Opens the feedback flyout from the tapped view's context, passing the analytics tag through;
     * the remaining arguments are fixed null and false values.
     */
    private void openFeedbackFlyout(View view, GraphQLFeedback graphQLFeedback, AnalyticsTag analyticsTag) {
        this.flyoutAnimationHandler.showFeedback(view.getContext(), graphQLFeedback, null, null, false, false, analyticsTag);
    }

    /**
     * The chevron tap is logged before the branch. A review by someone else with no feedback shows
     * no menu, even though the click was logged.
     */
    private void onSecondaryActionClicked(View view, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, String pageName, CurationSurface curationSurface, AnalyticsTag analyticsTag) {
        this.reviewsLogger.logClickEvent(analyticsTag, pageId, getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_CHEVRON);
        // The viewer's own review gets edit/delete options; others' reviews can be reported.
        if (this.loggedInUserIdProvider.get().equals(getCreatorId(reviewWithFeedback))) {
            showOwnReviewMenu(view, reviewWithFeedback, pageId, pageName, curationSurface, analyticsTag);
        } else if (reviewWithFeedback.getFeedback() != null) {
            showReportMenu(view, reviewWithFeedback, pageId, analyticsTag);
        }
    }

    /**
     * The menu holds a single report item. Returning true from the item listener marks the click
     * as handled.
     */
    private void showReportMenu(final View view, final ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, final String pageId, final AnalyticsTag analyticsTag) {
        Context context = view.getContext();
        PopoverMenuWindow popoverMenuWindow = new PopoverMenuWindow(context);
        popoverMenuWindow.getMenu().add(context.getString(R.string.review_report)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                reportReview(view.getContext(), reviewWithFeedback, pageId, analyticsTag);
                return true;
            }
        });
        popoverMenuWindow.show(view);
    }

    /**
     * Reporting needs the feedback id, which showReportMenu's caller guarantees by checking
     * feedback for null first. The negative-feedback link is formatted from that id, the DONT_LIKE
     * action type and the "page_review" string.
     */
    private void reportReview(Context context, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, AnalyticsTag analyticsTag) {
        this.reviewsLogger.logClickEvent(analyticsTag, pageId, getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_REPORT_MENU_OPTION);
        this.uriIntentHandler.handleUri(context, StringLocaleUtil.format(FBLinks.NEGATIVE_FEEDBACK_FORMAT, reviewWithFeedback.getFeedback().getId(), GraphQLNegativeFeedbackActionType.DONT_LIKE, "page_review"));
    }

    /**
     * Edit is added before delete, which fixes their order in the popover.
     */
    private void showOwnReviewMenu(View view, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, String pageName, CurationSurface curationSurface, AnalyticsTag analyticsTag) {
        final Context context = view.getContext();
        PopoverMenuWindow popoverMenuWindow = new PopoverMenuWindow(context);
        addEditMenuItem(popoverMenuWindow, context, reviewWithFeedback, pageId, pageName, curationSurface, analyticsTag);
        addDeleteMenuItem(popoverMenuWindow, context, reviewWithFeedback, pageId, curationSurface, analyticsTag);
        popoverMenuWindow.show(view);
    }

    private void addEditMenuItem(PopoverMenuWindow popoverMenuWindow, final Context context, final ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, final String pageId, final String pageName, final CurationSurface curationSurface, final AnalyticsTag analyticsTag) {
        popoverMenuWindow.getMenu().add(context.getString(R.string.review_edit_prompt)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                editReview(context, reviewWithFeedback, pageId, pageName, curationSurface, analyticsTag);
                return true;
            }
        });
    }

    /**
     * The creator id is read when the menu is built, not when the item is tapped. It goes only to
     * logging and to the confirmation dialog.
     */
    private void addDeleteMenuItem(PopoverMenuWindow popoverMenuWindow, final Context context, final ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, final String pageId, final CurationSurface curationSurface, final AnalyticsTag analyticsTag) {
        final String creatorId = getCreatorId(reviewWithFeedback);
        // Choosing Delete only logs the choice and opens the confirmation dialog; nothing is
        // deleted until the user confirms.
        popoverMenuWindow.getMenu().add(context.getString(R.string.dialog_delete)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            public boolean onMenuItemClick(MenuItem menuItem) {
                ReviewRowViewController.this.reviewsLogger.logClickEvent(analyticsTag, pageId, creatorId, ReviewsClickEventTargets.REVIEW_DELETE_MENU_OPTION);
                ReviewRowViewController.this.confirmDeleteReview(context, pageId, creatorId, curationSurface, analyticsTag);
                return true;
            }
        });
    }

    /**
     * The context is cast to Activity, so the row's view must live in an Activity context; any
     * other context makes the cast throw ClassCastException. The composer is launched as an edit
     * from the reviews list with the EDIT_MENU mechanism.
     */
    private void editReview(Context context, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, String pageId, String pageName, CurationSurface curationSurface, AnalyticsTag analyticsTag) {
        this.reviewsLogger.logClickEvent(analyticsTag, pageId, getCreatorId(reviewWithFeedback), ReviewsClickEventTargets.REVIEW_EDIT_MENU_OPTION);
        this.composerLauncherAndHandler.launchComposer(reviewWithFeedback, pageId, pageName, (Activity) context, ComposerSourceType.REVIEWS_LIST, curationSurface, CurationMechanism.EDIT_MENU);
    }

    /**
     * pageId is passed into the delete params and creatorId is used only as the logged creator id. The
     * mechanism is always EDIT_MENU, since deletion is reachable only from the own-review menu.
     */
    final void confirmDeleteReview(final Context context, final String pageId, final String creatorId, final CurationSurface curationSurface, final AnalyticsTag analyticsTag) {
        // The confirmation is logged before the delete request, so a confirm tap is recorded even
        // if the deletion later fails. The handler is first resolved through the Lazy here.
        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialogInterface, int i) {
                ReviewRowViewController.this.reviewsLogger.logClickEvent(analyticsTag, pageId, creatorId, ReviewsClickEventTargets.DELETE_DIALOG_CONFIRMATION_BUTTON);
                ReviewRowViewController.this.deleteReviewHandler.get().deleteReview(context, new DeletePageReviewParams(pageId, CurationMechanism.EDIT_MENU, curationSurface), analyticsTag);
            }
        };
        // The cancel button gets a null listener, so cancelling neither logs nor deletes anything.
        new AlertDialog$Builder(context).setMessage(context.getString(R.string.review_delete_confirm)).setPositiveButton(R.string.dialog_delete, confirmListener).setNegativeButton(R.string.dialog_cancel, null).show();
    }

    /**
     * Returns null when the review has no creator. Callers pass that null on to the logger
     * unchanged, and treat it as "no profile" in openAuthorProfile.
     */
    @Nullable
    private static String getCreatorId(@Nonnull ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback) {
        return reviewWithFeedback.getCreator() == null ? null : reviewWithFeedback.getCreator().getId();
    }
}
