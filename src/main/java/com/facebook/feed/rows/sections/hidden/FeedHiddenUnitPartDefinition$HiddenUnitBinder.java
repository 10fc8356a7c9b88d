/*
 * Binds a FeedHiddenUnitView to one hideable unit and drives the curation flow shown after that
 * unit is hidden. bind chooses what to draw from the unit's story visibility, and the actions and
 * title come from the step that the part definition's curationFlowManager returns for the unit's
 * token. Tapping an action either opens a link and removes the unit, or performs a curation action
 * and on success fades into the next step. Undo fades out, shows loading and asks the manager to
 * undo the step, and FetchFlowStepCallback handles that result. State changes leave the binder as
 * events posted on the feed event bus.
 */
package com.facebook.feed.rows.sections.hidden;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.hidden.ui.FeedHiddenUnitActionItemView;
import com.facebook.feed.rows.sections.hidden.ui.FeedHiddenUnitView;
import com.facebook.feed.ui.curationflow.CurationFlowUtil;
import com.facebook.feed.util.event.HideEvents$ChangeRendererEvent;
import com.facebook.feed.util.event.HideEvents$StoryVisibilityEvent;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.widget.listeners.BaseAnimationListener;
import com.google.common.util.concurrent.FutureCallback;

public class FeedHiddenUnitPartDefinition$HiddenUnitBinder extends BaseBinder {
    /**
     * Supplies the event bus, curation flow manager and intent builder that this binder uses.
     */
    final FeedHiddenUnitPartDefinition partDefinition;
    private final HideableUnit unit;
    /**
     * Read once at construction; it is the key passed to peekStep whenever actions are rebuilt.
     */
    final String unitToken;

    /**
     * Receives the result of undoCurationStep for one view.
     */
    class FetchFlowStepCallback implements FutureCallback {
        final FeedHiddenUnitView view;
        final FeedHiddenUnitPartDefinition$HiddenUnitBinder binder;

        FetchFlowStepCallback(FeedHiddenUnitPartDefinition$HiddenUnitBinder feedHiddenUnitPartDefinition$HiddenUnitBinder, FeedHiddenUnitView feedHiddenUnitView) {
            this.binder = feedHiddenUnitPartDefinition$HiddenUnitBinder;
            this.view = feedHiddenUnitView;
        }

        @Override
        public final void onSuccess(Object result) {
            FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel feedCurationFlowStepModel = (FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel) result;
            // A null step posts VISIBLE for the unit; a non-null step is not read here, because
            // showLoadedStep fetches the current step from the manager by token.
            if (feedCurationFlowStepModel == null) {
                this.binder.setStoryVisibility(HideableUnit$StoryVisibility.VISIBLE);
            } else {
                this.binder.showLoadedStep(this.view);
            }
        }

        @Override
        public final void onFailure(Throwable throwable) {
            // The dialog is shown first; then, if the manager holds no step for this token, the
            // unit is posted GONE, otherwise the view falls back to the step still held.
            this.binder.showConnectivityErrorDialog(this.view.getContext());
            if (this.binder.partDefinition.curationFlowManager.peekStep(this.binder.unitToken) == null) {
                this.binder.setStoryVisibility(HideableUnit$StoryVisibility.GONE);
            } else {
                this.binder.showLoadedStep(this.view);
            }
        }
    }

    public FeedHiddenUnitPartDefinition$HiddenUnitBinder(FeedHiddenUnitPartDefinition feedHiddenUnitPartDefinition, HideableUnit hideableUnit) {
        this.partDefinition = feedHiddenUnitPartDefinition;
        this.unit = hideableUnit;
        // The cast requires every unit passed in to also implement NegativeFeedbackActionsUnit;
        // any other unit fails here with ClassCastException.
        this.unitToken = ((NegativeFeedbackActionsUnit) hideableUnit).getGraphQLTokenForUnit();
    }

    /**
     * Nothing from the binder context is kept.
     */
    @Override
    public final void attachContext(BinderContext binderContext) {
    }

    @Override
    public void bind(View view) {
        FeedHiddenUnitView feedHiddenUnitView = (FeedHiddenUnitView) view;
        if (this.unit.getStoryVisibility() == HideableUnit$StoryVisibility.GONE) {
            // GONE hides the content and skips building actions.
            feedHiddenUnitView.setContentVisibility(View.GONE);
            return;
        }
        feedHiddenUnitView.setContentVisibility(View.VISIBLE);
        // CONTRACTING pins the view to the unit's visible height and shows only the spinner, with
        // no action items.
        if (this.unit.getStoryVisibility() == HideableUnit$StoryVisibility.CONTRACTING) {
            feedHiddenUnitView.setHeight(getVisibleHeight());
            feedHiddenUnitView.showLoading();
            feedHiddenUnitView.clearItems();
            return;
        }
        // Reached for every state other than GONE and CONTRACTING; when the manager has no step,
        // the view keeps whatever items it already shows.
        refreshActions(feedHiddenUnitView);
        if (this.unit.getStoryVisibility() == HideableUnit$StoryVisibility.DISAPPEARING) {
            // DISAPPEARING animates from the unit's visible height to the measured content height,
            // then posts a HIDDEN event for the unit's cache id carrying the same visible height.
            feedHiddenUnitView.hideProgressThenExpand(getVisibleHeight(), feedHiddenUnitView.measureContentHeight());
            this.partDefinition.feedEventBus.post(new HideEvents$StoryVisibilityEvent(this.unit.getCacheId(), null, null, HideableUnit$StoryVisibility.HIDDEN, getVisibleHeight()));
        }
    }

    private int getVisibleHeight() {
        return this.unit.getVisibleHeight();
    }

    final void showNextStep(final FeedHiddenUnitView feedHiddenUnitView) {
        // Height is captured before the fade, so expand starts from the old on-screen size; for
        // example, a row 300 px tall whose next step measures 420 px calls expand(300, 420).
        final int height = feedHiddenUnitView.getHeight();
        feedHiddenUnitView.fadeOutContent(new BaseAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Actions are rebuilt only after the fade-out ends, so the old step is never
                // swapped out while still visible.
                refreshActions(feedHiddenUnitView);
                int contentHeight = feedHiddenUnitView.measureContentHeight();
                feedHiddenUnitView.expand(height, contentHeight);
            }
        });
    }

    final void showLoadedStep(FeedHiddenUnitView feedHiddenUnitView) {
        // Used after an undo returns: the spinner goes away, the current step is redrawn and the
        // content fades back in.
        feedHiddenUnitView.hideLoading();
        refreshActions(feedHiddenUnitView);
        feedHiddenUnitView.fadeInContent();
    }

    private void showConnectivityErrorDialog(Context context) {
        // The dialog cannot be cancelled; only the OK button dismisses it.
        new AlertDialog$Builder(context).setCancelable(false).setMessage(context.getResources().getString(R.string.feed_hide_story_connectivity_error)).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).create().show();
    }

    private void refreshActions(FeedHiddenUnitView feedHiddenUnitView) {
        FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel step = this.partDefinition.curationFlowManager.peekStep(this.unitToken);
        if (step != null) {
            showActions(feedHiddenUnitView, step);
        }
    }

    private void showActions(final FeedHiddenUnitView feedHiddenUnitView, FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel feedCurationFlowStepModel) {
        // Items are cleared first so that repeated refreshes do not stack old actions under new
        // ones.
        feedHiddenUnitView.clearItems();
        for (int i = 0; i < feedCurationFlowStepModel.getActions().size(); i++) {
            final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel actionsModel = feedCurationFlowStepModel.getActions().get(i);
            // Captured as a final per iteration, so each item's click listener handles its own
            // action type.
            final GraphQLNegativeFeedbackActionType negativeFeedbackActionType = actionsModel.getNegativeFeedbackActionType();
            final FeedHiddenUnitActionItemView addItemView = feedHiddenUnitView.addItemView();
            addItemView.setLabel(actionsModel.getTitle().getText()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped item is marked selected before the action runs.
                    feedHiddenUnitView.setSelected(addItemView);
                    handleAction(feedHiddenUnitView, negativeFeedbackActionType);
                }
            });
            addItemView.setIcon(CurationFlowUtil.getActionIcon(feedHiddenUnitView.getContext(), actionsModel));
        }
        setTitleWithUndo(feedHiddenUnitView, feedCurationFlowStepModel.getFeedbackText().getText());
    }

    private void setTitleWithUndo(final FeedHiddenUnitView feedHiddenUnitView, String feedbackText) {
        CharSequence string = feedHiddenUnitView.getContext().getString(R.string.feed_hide_story_undo);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The span covers the whole undo label, from 0 to its length, and updateDrawState paints
        // it in the link color with no underline.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                onUndoClicked(feedHiddenUnitView);
            }
        }, 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The title reads as the step's feedback text, one space, then the clickable undo label.
        feedHiddenUnitView.setTitle(new SpannableStringBuilder(feedbackText).append(" ").append(spannableStringBuilder));
    }

    final void onUndoClicked(final FeedHiddenUnitView feedHiddenUnitView) {
        feedHiddenUnitView.fadeOutContent(new BaseAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The row is pinned at its measured height before loading starts, so it keeps its
                // size while the content is gone.
                feedHiddenUnitView.setHeight(feedHiddenUnitView.getMeasuredHeight());
                feedHiddenUnitView.showLoading();
                fetchCurationFlow(feedHiddenUnitView);
            }
        });
    }

    final void fetchCurationFlow(final FeedHiddenUnitView feedHiddenUnitView) {
        // The result goes to FetchFlowStepCallback, which hides the row, shows the returned step
        // or reports an error.
        this.partDefinition.curationFlowManager.undoCurationStep((NegativeFeedbackActionsUnit) this.unit, new FetchFlowStepCallback(this, feedHiddenUnitView));
    }

    private void handleAction(final FeedHiddenUnitView feedHiddenUnitView, GraphQLNegativeFeedbackActionType negativeFeedbackActionType) {
        // RESOLVE_PROBLEM and NEWSFEED_SETTINGS open a link and remove the unit; every other
        // action type is sent to the curation flow manager.
        switch (negativeFeedbackActionType) {
            case RESOLVE_PROBLEM:
                // The format arguments are, in order: the hideable token, the unit token, the
                // action name, the NEWSFEED location string and the tracking codes as text.
                String resolveProblemUrl = StringLocaleUtil.format(FBLinks.RESOLVE_PROBLEM, new Object[]{this.unit.getHideableToken(), this.unitToken, negativeFeedbackActionType.name(), NegativeFeedbackExperienceLocation.NEWSFEED.stringValueOf(), this.unit.getTrackingCodes().toString()});
                this.partDefinition.feedIntentBuilder.openUrl(feedHiddenUnitView.getContext(), resolveProblemUrl);
                setStoryVisibility(HideableUnit$StoryVisibility.GONE);
                return;
            case NEWSFEED_SETTINGS:
                this.partDefinition.feedIntentBuilder.openUrl(feedHiddenUnitView.getContext(), FBLinks.NEWSFEED_SETTINGS);
                setStoryVisibility(HideableUnit$StoryVisibility.GONE);
                return;
            default:
                this.partDefinition.curationFlowManager.performCurationAction((NegativeFeedbackActionsUnit) this.unit, negativeFeedbackActionType, new FutureCallback() {
                    @Override
                    public final void onSuccess(Object result) {
                        showNextStep(feedHiddenUnitView);
                    }

                    @Override
                    public final void onFailure(Throwable throwable) {
                        // On failure the unit is removed first, then the error dialog is shown.
                        setStoryVisibility(HideableUnit$StoryVisibility.GONE);
                        showConnectivityErrorDialog(feedHiddenUnitView.getContext());
                    }
                });
        }
    }

    private void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        // Posts the visibility event, carrying the cache id, new state and visible height, before
        // the renderer change event.
        this.partDefinition.feedEventBus.post(new HideEvents$StoryVisibilityEvent(this.unit.getCacheId(), null, null, storyVisibility, getVisibleHeight()));
        this.partDefinition.feedEventBus.post(new HideEvents$ChangeRendererEvent());
    }

    @Override
    public void unbind(View view) {
        // Stops any fade or expand begun by this binder before the view is detached.
        cancelViewAnimation((FeedHiddenUnitView) view);
    }

    private static void cancelViewAnimation(FeedHiddenUnitView feedHiddenUnitView) {
        feedHiddenUnitView.cancelAnimation();
    }
}
