/*
 * Applies viewer actions to stories by building changed copies rather than editing objects. Most
 * methods build a new story with GraphQLStory$Builder, stamp the clock's current time as its fetch
 * time, and hand it to replace. replace walks up getParent and rebuilds each ancestor with the new
 * child swapped in, returning both the changed story and the new root. Feedback and action-link
 * changes are delegated to FeedbackMutator and ActionLinkMutator. The page review survey methods
 * change their unit directly, and updatePlaceSaveState recurses downward instead of walking up.
 */
package com.facebook.api.feed.mutators;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEditHistoryConnection$Builder;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLNode$Builder;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLPlace$Builder;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachment$Builder;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.graphql.model.PageReviewSurveyFeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes local changes to stories. Stories are immutable, so each change builds a new story and
 * rebuilds every story above it (the story it is attached to or a substory of) up to the
 * top-level one.
 */
@Singleton
public class FeedStoryMutator {
  /**
   * Volatile, so the double-checked lazy set-up in getInstance publishes a fully built object to
   * other threads.
   */
  private static volatile FeedStoryMutator instance;

  private final FeedbackMutator feedbackMutator;
  private final ActionLinkMutator actionLinkMutator;
  private final Clock clock;

  @Inject
  public FeedStoryMutator(FeedbackMutator feedbackMutator, ActionLinkMutator actionLinkMutator, Clock clock) {
    this.feedbackMutator = feedbackMutator;
    this.actionLinkMutator = actionLinkMutator;
    this.clock = clock;
  }

  public static FeedStoryMutator getInstance(@Nullable InjectorLike injector) {
    // The first check runs without the lock; the second check, inside the synchronized block,
    // keeps two threads from both building an instance.
    if (instance == null) {
      synchronized (FeedStoryMutator.class) {
        // If the injector is null and no instance exists yet, nothing is built and null is
        // returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved here and restored in finally, so an exception during building
          // leaves the thread's scope as it was.
          byte savedState = scopeSet.enter();
          try {
            // The dependencies are made inside the singleton scope and from the application
            // injector, not the injector that was passed in.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new FeedStoryMutator(
                  FeedbackMutator.getInstance(applicationInjector),
                  ActionLinkMutator.getInstance(applicationInjector),
                  SystemClockMethodAutoProvider.getInstance(applicationInjector));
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

  /**
   * Flips the viewer's like on the story's feedback.
   */
  public final FeedStoryMutator$Result toggleLike(GraphQLStory story, GraphQLActor viewer) {
    // Like most changes here, this stamps clock.now() as the new story's fetch time and lets
    // replace rebuild the parents.
    return replace(story, GraphQLStory$Builder.from(story)
        .setFeedback(feedbackMutator.toggleLike(story.getFeedback(), viewer))
        .setFetchTimeMs(clock.now())
        .build());
  }

  /**
   * Flips the viewer's like on one of the story's comments; the result holds the changed comment.
   */
  public final FeedStoryMutator$Result toggleCommentLike(
      GraphQLStory story, GraphQLComment comment, GraphQLActor viewer) {
    // The feedback is changed first because the changed comment comes from the same call; the
    // story then carries the new feedback.
    FeedbackMutator$Result feedbackResult =
        feedbackMutator.likeComment(story.getFeedback(), comment, viewer);
    FeedStoryMutator$Result result = replace(story, GraphQLStory$Builder.from(story)
        .setFeedback(feedbackResult.feedback)
        .setFetchTimeMs(clock.now())
        .build());
    // replace returns no comment, so the result is rebuilt with the comment from the feedback
    // change.
    return new FeedStoryMutator$Result(result.getStory(), result.getFeedUnit(), feedbackResult.comment);
  }

  /**
   * Puts the edited text in place of the story's message. With countAsEdit the story also shows
   * one more edit in its edit history; an edit shown before the server has taken it passes false.
   */
  public final FeedStoryMutator$Result editStory(
      GraphQLStory story, @Nullable String message, boolean countAsEdit) {
    // A null message clears the text rather than keeping the old text.
    GraphQLStory$Builder builder = GraphQLStory$Builder.from(story)
        .setMessage(message == null ? null : new GraphQLTextWithEntities(message))
        .setFetchTimeMs(clock.now());
    if (countAsEdit) {
      // Only the count goes up, and the existing history nodes are reused, so no entry for this
      // edit is added. For example, a count of 2 becomes 3.
      builder.setEditHistory(new GraphQLEditHistoryConnection$Builder()
          .setCount(story.getEditHistoryOrEmpty().getCount() + 1)
          .setNodes(story.getEditHistoryOrEmpty().getNodes())
          .build());
    }
    return replace(story, builder.build());
  }

  /**
   * Flips the viewer's like of the page that the story's page-like action link names.
   */
  public final FeedStoryMutator$Result togglePageLike(GraphQLStory story, GraphQLStoryActionLink actionLink) {
    // ActionLinkMutator rebuilds the page-like link, and ActionLinkListMutator swaps it into the
    // story's list of action links.
    return replace(story, GraphQLStory$Builder.from(story)
        .setActionLinks(ActionLinkListMutator.replaceActionLink(
            story.getActionLinks(), actionLinkMutator.togglePageLike(actionLink)))
        .setFetchTimeMs(clock.now())
        .build());
  }

  /**
   * Marks the item that the story offers for sale as sold or available again (the "is_sold"
   * property of its first attachment, which GraphQLStory.isProductSold reads); returns the
   * top-level unit holding the changed story.
   */
  public final GraphQLStory setProductSold(GraphQLStory story, boolean sold) {
    GraphQLStoryAttachment attachment = story.getFirstAttachment();
    // With no first attachment, or no properties on it, nothing changes: the same story object
    // comes back without a new fetch time and without going through replace.
    if (attachment == null || attachment.getProperties() == null) {
      return story;
    }
    ImmutableList.Builder<GraphQLStoryAttachment> attachments = ImmutableList.builder();
    attachments.add(AttachmentMutator.setSoldState(attachment, sold));
    // Only the first attachment changes, and the rest keep their order. With a single attachment,
    // subList(1, size) is empty.
    attachments.addAll(story.getAttachments().subList(1, story.getAttachments().size()));
    // Returns the root unit cast to GraphQLStory, not the changed story; for a substory or
    // attached story, this is the top-level story.
    return (GraphQLStory) replace(story, GraphQLStory$Builder.from(story)
        .setAttachments(attachments.build())
        .setFetchTimeMs(clock.now())
        .build()).getFeedUnit();
  }

  /**
   * Turns the viewer's notifications about the story on or off (its feedback's subscription).
   */
  public final FeedStoryMutator$Result setNotifyMe(GraphQLStory story, boolean notifyMe) {
    GraphQLStory$Builder builder = GraphQLStory$Builder.from(story).setFetchTimeMs(clock.now());
    // Without feedback, only the fetch time changes.
    if (story.getFeedback() != null) {
      // The feedback gets its own fetch time stamp as well as the story.
      builder.setFeedback(GraphQLFeedback$Builder.from(story.getFeedback())
          .setIsViewerSubscribed(notifyMe)
          .setFetchTimeMs(clock.now())
          .build());
    }
    return replace(story, builder.build());
  }

  /**
   * Hides or shows the story, keeping how much of it still shows.
   */
  public final FeedStoryMutator$Result setStoryVisibility(
      GraphQLStory story, HideableUnit$StoryVisibility visibility, int visibleHeight) {
    // visibleHeight is stored as given; setStoryFlag passes the story's current height so that
    // hiding does not change it.
    return replace(story, GraphQLStory$Builder.from(story)
        .setVisibility(visibility)
        .setVisibleHeight(visibleHeight)
        .setFetchTimeMs(clock.now())
        .build());
  }

  /**
   * Hides the story (only the "hidden" notice shows) or shows it again, keeping how much of it
   * shows; returns the top-level unit holding the changed story.
   */
  public final GraphQLStory setStoryFlag(GraphQLStory story, boolean isHidden) {
    HideableUnit$StoryVisibility visibility =
        isHidden ? HideableUnit$StoryVisibility.HIDDEN : HideableUnit$StoryVisibility.VISIBLE;
    // Goes through setStoryVisibility, so the parents are rebuilt, and the root is returned rather
    // than the story.
    return (GraphQLStory) setStoryVisibility(story, visibility, story.getVisibleHeight()).getFeedUnit();
  }

  /**
   * Marks whether the viewer follows the targets of the story's attachments (as a friend request
   * sent from an add-friend attachment makes them do), and returns the top-level unit holding the
   * changed story.
   */
  public final GraphQLStory updateSubscribedState(GraphQLStory story, boolean subscribed) {
    // With no attachment list, the same story comes back unchanged.
    if (story.getAttachments() == null) {
      return story;
    }
    ImmutableList.Builder<GraphQLStoryAttachment> attachments = ImmutableList.builder();
    for (GraphQLStoryAttachment attachment : story.getAttachments()) {
      GraphQLNode target = attachment.getTarget();
      // Attachments without a target are kept as they are; every attachment with a target gets the
      // same subscribed value, true or false.
      if (target == null) {
        attachments.add(attachment);
      } else {
        GraphQLNode$Builder targetBuilder = GraphQLNode$Builder.fromNode(target);
        targetBuilder.isViewerSubscribed = subscribed;
        attachments.add(GraphQLStoryAttachment$Builder.from(attachment)
            .setTarget(targetBuilder.build())
            .build());
      }
    }
    return (GraphQLStory) replace(story, GraphQLStory$Builder.from(story)
        .setAttachments(attachments.build())
        .setFetchTimeMs(clock.now())
        .build()).getFeedUnit();
  }

  /**
   * Marks whether the viewer has saved the place with the given id wherever the story, its
   * attached story or its substories name it as their explicit place; returns the changed story,
   * or the story itself when none does.
   */
  public final GraphQLStory updatePlaceSaveState(GraphQLStory story, String placeId, boolean saved) {
    boolean changed = false;
    GraphQLStory$Builder builder = GraphQLStory$Builder.from(story);
    GraphQLPlace place = story.getExplicitPlace();
    // placeId is dereferenced whenever the story has an explicit place, so it must not be null
    // then.
    if (place != null && placeId.equals(place.getId())) {
      builder.setExplicitPlace(GraphQLPlace$Builder.from(place).setIsSaved(saved).build());
      changed = true;
    }
    GraphQLStory attachedStory = story.getAttachedStory();
    if (attachedStory != null) {
      // Detection works by identity: an unchanged child comes back as the same object, so a
      // changed child is the only kind that differs.
      GraphQLStory newAttachedStory = updatePlaceSaveState(attachedStory, placeId, saved);
      if (newAttachedStory != attachedStory) {
        builder.setAttachedStory(newAttachedStory);
        changed = true;
      }
    }
    if (story.getSubStories() != null) {
      boolean substoryChanged = false;
      ImmutableList.Builder<GraphQLStory> substories = ImmutableList.builder();
      for (GraphQLStory substory : story.getSubStories()) {
        GraphQLStory newSubstory = updatePlaceSaveState(substory, placeId, saved);
        // Every substory is visited even after one has changed, because several substories can
        // name the same place.
        substoryChanged |= newSubstory != substory;
        substories.add(newSubstory);
      }
      if (substoryChanged) {
        builder.setSubstories(substories.build());
        changed = true;
      }
    }
    // Only a changed story is rebuilt and stamped. Unlike the other changes, this does not call
    // replace, so it returns the rebuilt story itself and not a root above it. For example, if
    // only the second of two substories names the place, the result is a new story whose substory
    // list has only that second entry replaced.
    return changed ? builder.setFetchTimeMs(clock.now()).build() : story;
  }

  /**
   * Records the rating the viewer gave in the page review survey; returns the changed unit.
   */
  public final PageReviewSurveyFeedUnit setSurveyValue(
      PageReviewSurveyFeedUnit feedUnit, int surveyValue) {
    // Sets no fetch time and does not go through replace: the survey unit is not a story and has
    // no parent chain here.
    return feedUnit.toBuilder().setSurveyValue(surveyValue).build();
  }

  /**
   * Records the review the viewer wrote from the page review survey (its rating, the sub-action
   * it was posted under, its text, privacy and time); returns the changed unit.
   */
  public final PageReviewSurveyFeedUnit updatePageReviewSurvey(
      PageReviewSurveyFeedUnit feedUnit,
      @Nullable String subActionId,
      int surveyValue,
      @Nullable String primaryText,
      @Nullable GraphQLPrivacyOption privacyOption,
      @Nullable Long reviewProfileTimeMs,
      boolean shouldQuicksilverLogWebUrl) {
    // All six fields are set in one builder pass; like setSurveyValue, it returns the rebuilt unit
    // and stamps no time.
    return feedUnit.toBuilder()
        .setSubActionId(subActionId)
        .setSurveyValue(surveyValue)
        .setPrimaryText(primaryText)
        .setPrivacyOption(privacyOption)
        .setReviewProfileTimeMs(reviewProfileTimeMs)
        .setShouldQuicksilverLogWebUrl(shouldQuicksilverLogWebUrl)
        .build();
  }

  /**
   * Walks from the old story up through getParent, rebuilding each parent with the new child in
   * the old child's slot, matched by identity. For example, for a substory S of an attached story
   * A of a top story T, A is rebuilt with the new S, then T is rebuilt with the new A; the result
   * holds the new S and the new T. A story with no parent is its own root.
   */
  private static FeedStoryMutator$Result replace(GraphQLStory oldStory, GraphQLStory newStory) {
    GraphQLStory oldChild = oldStory;
    GraphQLStory newChild = newStory;
    GraphQLStory parent = oldStory.getParent();
    while (parent != null) {
      GraphQLStory$Builder parentBuilder = GraphQLStory$Builder.from(parent);
      // A child is either the parent's attached story or one of its substories; any child that is
      // not the attached story is looked for among the substories by identity.
      if (parent.getAttachedStory() == oldChild) {
        parentBuilder.setAttachedStory(newChild);
      } else {
        ImmutableList.Builder<GraphQLStory> substories = ImmutableList.builder();
        for (GraphQLStory substory : parent.getSubStories()) {
          substories.add(substory == oldChild ? newChild : substory);
        }
        parentBuilder.setSubstories(substories.build());
      }
      oldChild = parent;
      newChild = parentBuilder.build();
      // Parents are read from the old tree, so the walk follows the original chain up to the story
      // that has no parent.
      parent = parent.getParent();
    }
    // build() points each inserted story at its rebuilt parent, so the changed story sits in the
    // new tree as it is.
    return new FeedStoryMutator$Result(newStory, newChild);
  }
}
