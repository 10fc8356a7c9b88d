/*
 * Produces updated copies of feed feedback objects after local like and comment actions, and never
 * changes the objects passed in. Each mutation copies the feedback through its builder, changes
 * the likers or the comment connection, and stamps the fetch time from the injected clock. Comment
 * changes go into either the top-level or the plain comments connection, chosen on each call by
 * usesTopLevelComments. Most methods hand back the very same instance when an input is null or the
 * change would do nothing.
 */
package com.facebook.api.feed.mutators;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment$Config;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLLikersOfContentConnection;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.graphql.model.GraphQLCommentsConnection$Builder;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLTopLevelCommentsConnection$Builder;

@Singleton
public class FeedbackMutator {
  /**
   * Volatile so that the double-checked locking in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile FeedbackMutator instance;

  private final Clock clock;
  private final QuickExperimentController quickExperimentController;
  private final ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment;

  private static FeedbackMutator newInstance(InjectorLike injector) {
    return new FeedbackMutator(
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        ThreadedCommentsQuickExperiment.getInstance());
  }

  /**
   * Lazily creates the shared instance under the class lock, checking twice so the lock is only
   * taken until the first creation. With a null injector and no instance yet, nothing is built and
   * null is returned, so a later call with an injector can still create it.
   */
  public static FeedbackMutator getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedbackMutator.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet $SCOPE_SET = ScopeSet.get();
            byte $WAS_SCOPED = $SCOPE_SET.getState();
            try {
              // Dependencies are resolved inside the singleton scope. The finally blocks leave
              // that scope and restore the thread's earlier scope state even if construction
              // throws.
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = newInstance(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              $SCOPE_SET.restoreState($WAS_SCOPED);
            }
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public FeedbackMutator(
      Clock clock,
      QuickExperimentController quickExperimentController,
      ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment) {
    this.clock = clock;
    this.quickExperimentController = quickExperimentController;
    this.threadedCommentsQuickExperiment = threadedCommentsQuickExperiment;
  }

  /**
   * Copies every liker whose id differs from the given actor's, so every entry with a matching id
   * is dropped; Objects.equal treats two null ids as equal. The count is lowered by exactly one
   * whatever the list held, e.g. count 12 with three loaded likers becomes 11 with two.
   */
  private static GraphQLLikersOfContentConnection removeLiker(
      GraphQLLikersOfContentConnection likers,
      GraphQLActor liker) {
    ImmutableList.Builder<GraphQLActor> builder = ImmutableList.builder();
    if (likers.getLikers() != null) {
      for (GraphQLActor existingLiker : likers.getLikers()) {
        if (!Objects.equal(existingLiker.getId(), liker.getId())) {
          builder.add(existingLiker);
        }
      }
    }
    return new GraphQLLikersOfContentConnection(
        likers.getCount() - 1,
        builder.build(),
        likers.getPageInfoOrNew());
  }

  /**
   * Appends the actor after the existing likers and raises the count by one, e.g. count 4 becomes
   * 5; the page info is carried over unchanged.
   */
  private static GraphQLLikersOfContentConnection addLiker(
      GraphQLLikersOfContentConnection likers,
      GraphQLActor liker) {
    ImmutableList.Builder<GraphQLActor> builder = ImmutableList.builder();
    if (likers.getLikers() != null) {
      builder.addAll(likers.getLikers());
    }
    builder.add(liker);
    return new GraphQLLikersOfContentConnection(
        likers.getCount() + 1,
        builder.build(),
        likers.getPageInfoOrNew());
  }

  /**
   * Returns a new feedback with the like flag and likers changed, or the same instance when data
   * is missing or no change is due.
   */
  public final GraphQLFeedback updateLike(
      GraphQLFeedback feedback,
      GraphQLActor viewer,
      boolean toLike) {

    // Do nothing if required data is missing.
    if (feedback == null || viewer == null || feedback.getLikers() == null) {
      return feedback;
    }

    // Do nothing if we're already in the right state.
    if (toLike == feedback.getDoesViewerLike()) {
      return feedback;
    }
    // Sanity check.
    if (toLike && feedback.getLikers().getLikers() != null
        && feedback.getLikers().getLikers().contains(viewer)) {
      // This membership check uses the actor's equals, while removeLiker matches by id.
      return feedback;
    }
    // Unliking from a count of zero is skipped, so removeLiker never turns zero into minus one.
    if (!toLike && feedback.getLikers().getCount() == 0) {
      return feedback;
    }

    // The copy takes the clock's current time as its fetch time; likeComment and the video mutator
    // reuse this value for their parent objects.
    GraphQLFeedback$Builder feedbackBuilder = GraphQLFeedback$Builder.from(feedback);
    feedbackBuilder.setFetchTimeMs(clock.now());
    feedbackBuilder.setDoesViewerLike(toLike);
    feedbackBuilder.setLikers(toLike
        ? addLiker(feedback.getLikers(), viewer)
        : removeLiker(feedback.getLikers(), viewer));
    return feedbackBuilder.build();
  }

  public static Lazy<FeedbackMutator> getLazyInstance(InjectorLike injector) {
    return new Provider_FeedbackMutator__com_facebook_api_feed_mutators_FeedbackMutator__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Flips the current like state through updateLike; a null feedback is returned as null.
   */
  public final GraphQLFeedback toggleLike(GraphQLFeedback feedback, GraphQLActor viewer) {
    return feedback != null
        ? updateLike(feedback, viewer, !feedback.getDoesViewerLike())
        : feedback;
  }

  /**
   * Only the flag and fetch time change here; the likers connection and its count are left as they
   * were.
   */
  public final GraphQLFeedback setViewerLike(GraphQLFeedback feedback, boolean like) {
    if (feedback != null) {
      GraphQLFeedback$Builder feedbackBuilder = GraphQLFeedback$Builder.from(feedback);
      feedbackBuilder.setFetchTimeMs(clock.now());
      feedbackBuilder.setDoesViewerLike(like);
      return feedbackBuilder.build();
    } else {
      return feedback;
    }
  }

  /**
   * Uses the connection type the feedback already holds; when that is ambiguous,
   * the threaded comments experiment decides.
   */
  private boolean usesTopLevelComments(@Nullable GraphQLFeedback feedback) {
    // By operator precedence this reads: if feedback is non-null and exactly one of the two
    // connections is null, top-level is used when the plain connection is the null one; in every
    // other case (null feedback, both present, both absent) the experiment's enabled flag decides.
    // E.g. comments null and top-level set gives true.
    return feedback != null && feedback.getComments() == null ^ feedback.getTopLevelComments() == null ? feedback.getComments() == null
        : quickExperimentController.getConfig(threadedCommentsQuickExperiment).isEnabled();
  }

  public final GraphQLFeedback addComment(@Nullable GraphQLFeedback feedback, @Nullable GraphQLComment comment) {
    return updateComment(feedback, comment, FeedbackMutator$CommentUpdateType.ADD);
  }

  public final GraphQLFeedback editComment(@Nullable GraphQLFeedback feedback, @Nullable GraphQLComment comment) {
    return updateComment(feedback, comment, FeedbackMutator$CommentUpdateType.EDIT);
  }

  public final GraphQLFeedback addOrEditComment(@Nullable GraphQLFeedback feedback, @Nullable GraphQLComment comment) {
    return updateComment(feedback, comment, FeedbackMutator$CommentUpdateType.ADD_OR_EDIT);
  }

  /**
   * Membership uses the comment's equals, the same test as the rebuild loop in updateComment.
   */
  private static boolean containsComment(@Nullable ImmutableList<GraphQLComment> comments, @Nullable GraphQLComment comment) {
    return comments != null && comments.contains(comment);
  }

  /**
   * Shared body of the three comment methods; updateType only selects the precondition checks, and
   * ADD_OR_EDIT passes both. A frozen comment list leaves the feedback untouched.
   */
  private GraphQLFeedback updateComment(
      @Nullable GraphQLFeedback feedback,
      @Nullable GraphQLComment comment,
      final FeedbackMutator$CommentUpdateType updateType) {
    if (feedback == null || comment == null || feedback.isCommentListFrozen()) {
      return feedback;
    }

    // Sanity check: a comment to add must not be there yet, a comment to edit must be.
    boolean commentContainedInFeedback = containsComment(feedback.getCommentNodes(), comment);
    if (updateType.equals(FeedbackMutator$CommentUpdateType.ADD) && commentContainedInFeedback) {
      return feedback;
    } else if (updateType.equals(FeedbackMutator$CommentUpdateType.EDIT) && !commentContainedInFeedback) {
      return feedback;
    }

    // Update the comment list. If the comment was already there, the old copy is
    // dropped and the new one appended rather than adding a second one.
    final ImmutableList.Builder<GraphQLComment> commentsBuilder = ImmutableList.builder();
    // Stays true unless some loaded node equals the comment; every equal copy is skipped, and the
    // incoming comment always goes last.
    boolean isNewComment = true;
    if (feedback.getCommentNodes() != null) {
      for (GraphQLComment c : feedback.getCommentNodes()) {
        if (!comment.equals(c)) {
          commentsBuilder.add(c);
        } else {
          isNewComment = false;
        }
      }
    }

    commentsBuilder.add(comment);

    // Update the comment count based on what we've received: if we know the comment was not
    // there before, we can just increase the counter. While if we can get the comment from
    // the feedback comments, we know the comment counter was already including the comment.
    final int commentCount = feedback.getCommentCount() + (isNewComment ? 1 : 0);

    // The builder's existing comments are cleared before one of the two connections is set below.
    // Both branches keep the feedback's comment page info.
    GraphQLFeedback$Builder builder =
        GraphQLFeedback$Builder.from(feedback).clearComments().setFetchTimeMs(clock.now());

    if (usesTopLevelComments(feedback)) {
      builder.setTopLevelComments(new GraphQLTopLevelCommentsConnection$Builder()
          .setCount(commentCount)
          .setNodes(commentsBuilder.build())
          .setPageInfo(feedback.getCommentPageInfo())
          .build());
    } else {
      builder.setComments(new GraphQLCommentsConnection$Builder()
          .setCount(commentCount)
          .setNodes(commentsBuilder.build())
          .setPageInfo(feedback.getCommentPageInfo())
          .build());
    }
    return builder.build();
  }

  /**
   * Drops every loaded comment whose own feedback's legacy post id equals commentId and lowers the
   * count by one. A count of zero returns early, so zero never becomes minus one. E.g. count 3
   * with the id matching one of three nodes gives count 2 with two nodes.
   */
  public final GraphQLFeedback removeComment(GraphQLFeedback feedback, String commentId) {
    if (feedback == null || commentId == null || feedback.getCommentCount() == 0) {
      return feedback;
    }
    ImmutableList.Builder<GraphQLComment> commentsBuilder = ImmutableList.builder();
    final int commentCount = feedback.getCommentCount();
    if (feedback.getCommentNodes() != null) {
      for (GraphQLComment c : feedback.getCommentNodes()) {
        // NOTE: We use the comment backing feedback ids to compare.
        if (!commentId.equals(c.getFeedback().getLegacyApiPostId())) {
          commentsBuilder.add(c);
        }
      }
    }

    GraphQLFeedback$Builder builder = GraphQLFeedback$Builder.from(feedback);
    // Unlike updateComment, this builder does not clear comments before a connection is set.
    builder.setFetchTimeMs(clock.now());
    if (usesTopLevelComments(feedback)) {
      builder.setTopLevelComments(new GraphQLTopLevelCommentsConnection$Builder()
          .setCount(commentCount - 1)
          .setNodes(commentsBuilder.build())
          .setPageInfo(feedback.getCommentPageInfo())
          .build());
    } else {
      builder.setComments(new GraphQLCommentsConnection$Builder()
          .setCount(commentCount - 1)
          .setNodes(commentsBuilder.build())
          .setPageInfo(feedback.getCommentPageInfo())
          .build());
    }
    return builder.build();
  }

  /**
   * Toggles the viewer's like on the comment's own feedback and returns the rebuilt comment
   * together with the parent feedback that holds it. The comment must be non-null, since its
   * feedback is read before any check.
   */
  public final FeedbackMutator$Result likeComment(
      GraphQLFeedback feedback,
      GraphQLComment comment,
      GraphQLActor viewer) {

    // Do nothing if required data is missing.
    if (feedback == null || comment.getFeedback() == null) {
      return new FeedbackMutator$Result(feedback, comment);
    }

    GraphQLFeedback newCommentFeedback = toggleLike(comment.getFeedback(), viewer);
    GraphQLComment newComment = GraphQLComment$Builder.from(comment).setFeedback(newCommentFeedback).build();

    // With a frozen or empty comment list, the parent feedback is returned unchanged, but the
    // result still carries the comment with its toggled like.
    if (feedback.isCommentListFrozen() || feedback.getCommentNodes().isEmpty()) {
      return new FeedbackMutator$Result(feedback, newComment);
    }

    // The parent takes the fetch time stamped on the comment's new feedback, so both report the
    // same moment.
    GraphQLFeedback$Builder feedbackBuilder =
        GraphQLFeedback$Builder.from(feedback).setFetchTimeMs(newCommentFeedback.getFetchTimeMs());

    if (usesTopLevelComments(feedback)) {
      // A null node list keeps the existing connection, or an empty one. Otherwise the list is
      // rebuilt with the new comment in place and the count unchanged.
      feedbackBuilder.setTopLevelComments(feedback.getCommentNodes() == null ? feedback.getTopLevelCommentsOrEmpty() :
          new GraphQLTopLevelCommentsConnection$Builder()
              .setCount(feedback.getCommentCount())
              .setNodes(replaceComment(feedback.getCommentNodes(), comment, newComment))
              .setPageInfo(feedback.getCommentPageInfo())
              .build());
    } else {
      feedbackBuilder.setComments(feedback.getCommentNodes() == null ?
          feedback.getCommentsOrEmpty() :
          new GraphQLCommentsConnection$Builder()
              .setCount(feedback.getCommentCount())
              .setNodes(replaceComment(feedback.getCommentNodes(), comment, newComment))
              .setPageInfo(feedback.getCommentPageInfo())
              .build());
    }

    return new FeedbackMutator$Result(feedbackBuilder.build(), newComment);
  }

  /**
   * Finds the old comment by the feedback it had before the toggle rather than by comment
   * equality. Every match is replaced, and if none matched the new comment is appended, e.g. [a,
   * b] with no match becomes [a, b, new].
   */
  private static ImmutableList<GraphQLComment> replaceComment(
    ImmutableList<GraphQLComment> comments,
    GraphQLComment oldComment,
    GraphQLComment newComment) {
    ImmutableList.Builder<GraphQLComment> newComments =
        new ImmutableList.Builder<GraphQLComment>();
    boolean added = false;
    for (GraphQLComment comment : comments) {
      if (!comment.getFeedback().equals(oldComment.getFeedback())) {
        newComments.add(comment);
      } else {
        newComments.add(newComment);
        added = true;
      }
    }
    if (!added) {
      newComments.add(newComment);
    }
    return newComments.build();
  }
}
