/*
 * Decides which actions a feed story's popover menu may offer and adds the menu items that carry
 * them out. The can* checks combine the story's own rights (feedback like and comment, delete,
 * edit, subscribe, edit history) with gates read from providers at call time. The add*MenuItem
 * methods each add an item whose click posts a feed event, opens a screen or starts a
 * GraphPostService request whose result comes back through AndroidThreadUtil. Subclasses supply
 * the curation surface, the analytics tag and the negative feedback details, and getMenuOptions
 * returns the options object that calls these methods.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.api.ufiservices.qe.StoryIdNotifySubscriptionQuickExperiment;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.time.Clock;
import com.facebook.common.util.TriState;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.history.StoryEditHistoryFragment;
import com.facebook.feed.ui.api.FeedMenuHelper$IFeedUnitMenuOptions;
import com.facebook.feed.ui.api.IFeedUnitView;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents$StoryDeleteEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$SetNotifyMeEvent;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.privacy.edit.EditPrivacyIntentBuilder;
import com.facebook.reviews.gating.qe.ReviewStoryRedesignQE;
import com.facebook.reviews.util.intent.StoryReviewComposerLauncherAndHandler;
import com.facebook.saved.analytics.SaveAnalyticsLogger;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;
import com.facebook.story.UpdateTimelineAppCollectionParams$Builder;
import com.facebook.ui.toaster.Toaster;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Builds the "..." menu of a feed story: like, comment, edit, edit history, save, notifications
 * and delete, each offered only when the story and the viewer allow it. Subclasses tell where the
 * menu is shown (curation surface, negative feedback location, analytics tag) and which negative
 * feedback actions they support; they may replace the options for a unit (getMenuOptions).
 */
public abstract class BaseFeedStoryMenuHelper {
  /**
   * Each provider is resolved with get() when it is used, so every call sees the current helper,
   * builder or gate value rather than one fixed at construction.
   */
  protected final Provider<SecureContextHelper> secureContextHelperProvider;
  protected final Provider<IFeedIntentBuilder> feedIntentBuilderProvider;
  protected final ObjectMapper objectMapper;
  protected final SaveButtonUtils saveButtonUtils;
  protected final SaveAnalyticsLogger saveAnalyticsLogger;
  protected final Provider<GraphPostService> graphPostServiceProvider;
  /**
   * Attaches the result callbacks to the futures that GraphPostService returns for saving and
   * deleting.
   */
  protected final AndroidThreadUtil androidThreadUtil;
  /**
   * Receives the like, notification and delete events that these items post; handlers on the bus
   * do the actual work.
   */
  protected final FeedEventBus feedEventBus;
  protected final Provider<Boolean> isSpamReportingEnabled;
  protected final Provider<Boolean> isPrivacyEditingEnabled;
  /**
   * Gate read by canEditStory; only Boolean.TRUE turns editing on, so a null value counts as off.
   */
  protected final Provider<Boolean> isPostEditingEnabled;
  protected final AnalyticsLogger analyticsLogger;
  protected final NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder;
  protected final Provider<TriState> isMeUserAnEmployee;
  protected final Provider<Toaster> toasterProvider;
  protected final Clock clock;
  protected final Provider<EditPrivacyIntentBuilder> editPrivacyIntentBuilderProvider;
  /**
   * Gate read by canFollow in the same way as the editing gate.
   */
  protected final Provider<Boolean> isNotifyMeSubscriptionEnabled;
  protected final QuickExperimentController quickExperimentController;
  protected final ReviewStoryRedesignQE reviewStoryRedesignQE;
  protected final Provider<StoryReviewComposerLauncherAndHandler> storyReviewComposerLauncherProvider;
  protected final FeedStoryUtil feedStoryUtil;
  protected final StoryIdNotifySubscriptionQuickExperiment storyIdNotifySubscriptionQuickExperiment;

  /**
   * Stores each dependency as given; nothing is read from the providers here.
   */
  public BaseFeedStoryMenuHelper(
      Provider<SecureContextHelper> secureContextHelperProvider,
      Provider<IFeedIntentBuilder> feedIntentBuilderProvider,
      ObjectMapper objectMapper,
      SaveButtonUtils saveButtonUtils,
      SaveAnalyticsLogger saveAnalyticsLogger,
      Provider<GraphPostService> graphPostServiceProvider,
      AndroidThreadUtil androidThreadUtil,
      FeedEventBus feedEventBus,
      Provider<Boolean> isSpamReportingEnabled,
      Provider<Boolean> isPrivacyEditingEnabled,
      Provider<Boolean> isPostEditingEnabled,
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder,
      Provider<TriState> isMeUserAnEmployee,
      Provider<Toaster> toasterProvider,
      Clock clock,
      Provider<EditPrivacyIntentBuilder> editPrivacyIntentBuilderProvider,
      Provider<Boolean> isNotifyMeSubscriptionEnabled,
      QuickExperimentController quickExperimentController,
      ReviewStoryRedesignQE reviewStoryRedesignQE,
      Provider<StoryReviewComposerLauncherAndHandler> storyReviewComposerLauncherProvider,
      FeedStoryUtil feedStoryUtil,
      StoryIdNotifySubscriptionQuickExperiment storyIdNotifySubscriptionQuickExperiment) {
    this.secureContextHelperProvider = secureContextHelperProvider;
    this.feedIntentBuilderProvider = feedIntentBuilderProvider;
    this.objectMapper = objectMapper;
    this.saveButtonUtils = saveButtonUtils;
    this.saveAnalyticsLogger = saveAnalyticsLogger;
    this.graphPostServiceProvider = graphPostServiceProvider;
    this.androidThreadUtil = androidThreadUtil;
    this.feedEventBus = feedEventBus;
    this.isSpamReportingEnabled = isSpamReportingEnabled;
    this.isPrivacyEditingEnabled = isPrivacyEditingEnabled;
    this.isPostEditingEnabled = isPostEditingEnabled;
    this.analyticsLogger = analyticsLogger;
    this.newsFeedAnalyticsEventBuilder = newsFeedAnalyticsEventBuilder;
    this.isMeUserAnEmployee = isMeUserAnEmployee;
    this.toasterProvider = toasterProvider;
    this.clock = clock;
    this.editPrivacyIntentBuilderProvider = editPrivacyIntentBuilderProvider;
    this.isNotifyMeSubscriptionEnabled = isNotifyMeSubscriptionEnabled;
    this.quickExperimentController = quickExperimentController;
    this.reviewStoryRedesignQE = reviewStoryRedesignQE;
    this.storyReviewComposerLauncherProvider = storyReviewComposerLauncherProvider;
    this.feedStoryUtil = feedStoryUtil;
    this.storyIdNotifySubscriptionQuickExperiment = storyIdNotifySubscriptionQuickExperiment;
  }

  /**
   * Tells whether the surface showing the menu offers the given negative feedback action.
   */
  protected abstract boolean supportsNegativeFeedbackAction(GraphQLNegativeFeedbackActionType actionType);

  public abstract NegativeFeedbackExperienceLocation getNegativeFeedbackExperienceLocation();

  /**
   * Passed into the save request as the surface where the curation happened, so it must not return
   * null.
   */
  @Nonnull
  protected abstract CurationSurface getCurationSurface();

  /**
   * May return null: the follow item and the edit history screen then pass a null tag name, while
   * the like event receives the null tag itself.
   */
  protected abstract AnalyticsTag getAnalyticsTag();

  /** The menu of a feed unit; only stories have items. */
  public FeedMenuHelper$IFeedUnitMenuOptions getMenuOptions(FeedUnit feedUnit) {
    // Ignores the unit and binds a new options object to this helper on each call; subclasses
    // override this to give other units other menus.
    return new BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions(this);
  }

  /** True when the permalink's story has a menu and the view shows that story. */
  public final boolean canShowMenu(GraphQLStory story, IFeedUnitView view) {
    // The checks run in this order, so the view is asked for the story's view only when the story
    // exists and its options want a menu; a null story gives false.
    return story != null
        && getMenuOptions(story).shouldShowMenu(story)
        && view.getFeedUnitView(story) != null;
  }

  @Nullable
  private static GraphQLFeedback getFeedback(FeedUnit feedUnit) {
    // Only a story carries feedback here; any other unit gives null, which makes canLike and
    // canComment false.
    return feedUnit instanceof GraphQLStory ? ((GraphQLStory) feedUnit).getFeedback() : null;
  }

  protected boolean canLike(FeedUnit feedUnit) {
    GraphQLFeedback feedback = getFeedback(feedUnit);
    return feedback != null && feedback.getCanViewerLike();
  }

  protected boolean canComment(FeedUnit feedUnit) {
    GraphQLFeedback feedback = getFeedback(feedUnit);
    return feedback != null && feedback.getCanViewerComment();
  }

  protected static boolean canDeleteStory(FeedUnit feedUnit) {
    return feedUnit instanceof GraphQLStory && ((GraphQLStory) feedUnit).getCanViewerDelete();
  }

  /** Editing needs the gate on, the viewer's right to edit and a page to edit the post on. */
  protected boolean canEditStory(FeedUnit feedUnit) {
    // Boolean.TRUE.equals keeps a null gate value from throwing and treats it as disabled.
    if (!(feedUnit instanceof GraphQLStory) || !Boolean.TRUE.equals(isPostEditingEnabled.get())) {
      return false;
    }
    GraphQLStory story = (GraphQLStory) feedUnit;
    // The URL is required because editStory opens it; a story without one would get an item that
    // does nothing.
    return story.getCanViewerEdit() && story.getUrl() != null;
  }

  protected boolean canViewEditHistory(FeedUnit feedUnit) {
    // Both a null history and a count of 0 mean there are no edits to show.
    return feedUnit instanceof GraphQLStory
        && ((GraphQLStory) feedUnit).getEditHistory() != null
        && ((GraphQLStory) feedUnit).getEditHistory().getCount() > 0;
  }

  /** A story with an attachment that can be saved for later. */
  protected boolean canSave(FeedUnit feedUnit) {
    return getSaveableAttachment(feedUnit) != null;
  }

  protected boolean canFollow(FeedUnit feedUnit) {
    return feedUnit instanceof GraphQLStory
        && Boolean.TRUE.equals(isNotifyMeSubscriptionEnabled.get())
        && ((GraphQLStory) feedUnit).getCanViewerSubscribe();
  }

  @Nullable
  private GraphQLStoryAttachment getSaveableAttachment(FeedUnit feedUnit) {
    // A unit that is not a story, or a story with no attachment list, has nothing to save.
    if (!(feedUnit instanceof GraphQLStory) || ((GraphQLStory) feedUnit).getAttachments() == null) {
      return null;
    }
    for (GraphQLStoryAttachment attachment : ((GraphQLStory) feedUnit).getAttachments()) {
      // Null entries are skipped; the first attachment that would show its own save button is the
      // one the menu saves.
      if (attachment != null && saveButtonUtils.shouldShowSaveButton(attachment)) {
        return attachment;
      }
    }
    return null;
  }

  /** Like or unlike, by what the viewer does now; the feed's like handler does the rest. */
  protected final void addLikeMenuItem(PopoverMenu menu, final GraphQLStory story) {
    // Reads the feedback without a null check, so callers check canLike first; liked is fixed when
    // the menu is built, not when the item is clicked.
    final GraphQLFeedback feedback = story.getFeedback();
    final boolean liked = feedback.getDoesViewerLike();
    int titleRes = liked ? R.string.feed_story_menu_unlike : R.string.feed_story_menu_like;
    menu.add(titleRes)
        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            // Asks for the opposite of the state at build time: for a story already liked when the
            // menu opened, the title says unlike and the event carries false. Returning true tells
            // PopoverMenu.performItemAction that the click was handled.
            feedEventBus.post(new UfiEvents$LikeClickedEvent(
                story.getCacheId(), feedback.getLegacyApiPostId(), null, !liked, false,
                getAnalyticsTag()));
            return true;
          }
        });
  }

  /** Comments are written on the story's permalink. */
  protected final void addCommentMenuItem(final PopoverMenu menu, final GraphQLStory story) {
    menu.add(R.string.feed_story_menu_comment)
        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            // Opens the permalink with the context the menu was created with.
            openPermalink(story, menu.getContext());
            return true;
          }
        });
  }

  /** Turns notifications about the story on, or off when they are on. */
  protected final void addFollowMenuItem(PopoverMenu menu, final GraphQLStory story) {
    // Unlike the like and delete items, this one checks its own precondition, so callers may pass
    // any story.
    if (!canFollow(story)) {
      return;
    }
    final boolean subscribed = story.getIsViewerSubscribed();
    int titleRes = subscribed ? R.string.feed_story_menu_unfollow : R.string.feed_story_menu_follow;
    menu.add(titleRes)
        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            // The story id fills both id arguments. The requested state is the inverse of
            // subscribed as read when the menu was built, and a null analytics tag sends a null
            // name.
            feedEventBus.post(new UfiEvents$SetNotifyMeEvent(
                story.getCacheId(), story.getId(), null, story.getId(),
                getAnalyticsTag() == null ? null : getAnalyticsTag().name(), !subscribed));
            return true;
          }
        });
  }

  /**
   * Saving adds the item of the attachment's save link to the viewer's saved collection, as the
   * attachment's save button does; the viewer is told once the server has it.
   */
  public final void addSaveMenuItem(PopoverMenu menu, final GraphQLStory story, final View anchor) {
    // The attachment is chosen when the menu is built; its save link and the link's item are read
    // only on click.
    final GraphQLStoryAttachment attachment = getSaveableAttachment(story);
    if (attachment == null) {
      return;
    }
    menu.add(R.string.feed_story_menu_save)
        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            GraphQLStoryActionLink saveLink = attachment.getActionLink(GraphQLObjectType$ObjectType.SaveActionLink);
            GraphQLNode node = saveLink.getItem();
            // When the link's item is missing, has no saved collection, or its collection can't
            // take items, the click sends no request; the menu still closes because the item has
            // no sub menu.
            if (node == null || node.getSavedCollection() == null || !node.getSavedCollection().isSavable()) {
              return true;
            }
            // The request adds the node to its saved collection with that collection's default
            // privacy for new items. It records the edit menu as the mechanism and the subclass's
            // surface as the place of the curation.
            UpdateTimelineAppCollectionParams$Builder params = new UpdateTimelineAppCollectionParams$Builder()
                .setCollectionId(node.getSavedCollection().getId())
                .setItemId(node.getId())
                .setAction(UpdateTimelineAppCollectionParams$Action.ADD)
                .setCurationSurface(getCurationSurface())
                .setCurationMechanism(CurationMechanism.EDIT_MENU)
                .setObjectType(node.getObjectType())
                .setPrivacy(node.getSavedCollection().getNewItemDefaultPrivacy().getLegacyGraphApiPrivacyJson())
                .setSaveContext(saveLink.getSaveContext())
                .setFromFeed(true);
            // Cache ids are sent only when the story has one, since ImmutableList.of rejects null
            // elements.
            if (story.getCacheId() != null) {
              params.setCacheIds(ImmutableList.of(story.getCacheId()));
            }
            androidThreadUtil.addCallback(graphPostServiceProvider.get().updateTimelineAppCollection(params.build()),
                new OperationResultFutureCallback() {
                  @Override
                  protected void onSuccessfulResult(Object result) {
                    // The save button helper is told of the save only after the server has
                    // accepted it.
                    saveButtonUtils.onSaveClicked();
                  }

                  @Override
                  protected void onServiceException(ServiceException serviceException) {
                  }
                });
            return true;
          }
        });
  }

  protected final void addDeleteMenuItem(PopoverMenu menu, final GraphQLStory story) {
    menu.add(R.string.feed_delete_story)
        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            // No confirmation step: the click deletes right away through deleteStory.
            deleteStory(story);
            return true;
          }
        });
  }

  /** Posts are edited on their page, where the viewer's edit rights apply. */
  protected final void editStory(GraphQLStory story, Context context) {
    // Without a URL nothing opens; canEditStory keeps the edit item off stories that have no URL.
    if (story.getUrl() != null) {
      feedIntentBuilderProvider.get().openUrl(context, story.getUrl().toString());
    }
  }

  /** Shows the story's edit history over the current screen. */
  protected final void viewEditHistory(FeedUnit feedUnit, Context context) {
    // A FragmentActivity is needed for its fragment manager; any other context, or a unit that is
    // not a story, shows nothing.
    if (!(feedUnit instanceof GraphQLStory) || !(context instanceof FragmentActivity)) {
      return;
    }
    GraphQLStory story = (GraphQLStory) feedUnit;
    // A null tag becomes a null name. The history fragment is added over the activity's content
    // view and put on the back stack, so Back removes it and shows the feed again.
    AnalyticsTag tag = getAnalyticsTag();
    ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, StoryEditHistoryFragment.newInstance(
            story.getLegacyApiStoryId(), tag == null ? null : tag.name(), null))
        .addToBackStack(null)
        .commit();
  }

  /** Hides the story at once, then asks the server to delete it; a failure shows a toast. */
  protected final void deleteStory(GraphQLStory story) {
    // The delete event is posted before the request starts, so the feed hides the story at once
    // rather than after the server answers.
    feedEventBus.post(new HideEvents$StoryDeleteEvent(story.getCacheId(), story.getLegacyApiStoryId()));
    // Success needs no further step because the story is already hidden; a service exception shows
    // the failure toast.
    androidThreadUtil.addCallback(graphPostServiceProvider.get().deleteStory(story),
        new OperationResultFutureCallback() {
          @Override
          protected void onSuccessfulResult(Object result) {
          }

          @Override
          protected void onServiceException(ServiceException serviceException) {
            toasterProvider.get().showToast(R.string.feed_delete_story_failed);
          }
        });
  }

  private void openPermalink(GraphQLStory story, Context context) {
    // The feed intent builder makes the permalink intent, and SecureContextHelper starts it with
    // the caller's context.
    secureContextHelperProvider.get().startActivity(
        feedIntentBuilderProvider.get().getPermalinkIntent(story), context);
  }
}
