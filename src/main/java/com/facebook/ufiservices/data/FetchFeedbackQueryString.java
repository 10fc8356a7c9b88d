/*
 * Makes the typed GraphQL queries that FeedbackLoader runs, with one factory per query form, all
 * sharing the page param names and one fragment list. A factory fixes the result class, name, text
 * and id param. The loader then fills params through setParam, which leaves out null values, so
 * unset cursors and orders never reach the server. Each query declares its id param first, then
 * the five page params, whether or not it uses them.
 */
package com.facebook.ufiservices.data;

import com.facebook.api.graphql.ApiSharedFragmentsGraphQL;
import com.facebook.api.graphql.FeedbackDefaultsGraphQL;
import com.facebook.api.graphql.NewsFeedDefaultsGraphQL;
import com.facebook.api.graphql.SaveDefaultsGraphQL;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQL;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/**
 * The flyout's queries: a feedback with one page of its comments (NewsFeedDefaultsCompleteFeedback),
 * the page before or after a cursor or the first page when neither is set; and one comment
 * (CommentFragment). The queries have no stored hash or persisted id, so they are sent by their
 * names and texts.
 */
public class FetchFeedbackQueryString<T> extends TypedGraphQlQueryString<T> {
  /**
   * These are the params that withPage and the cursor fetches set; every query form declares them,
   * the single-comment form included.
   */
  static final String[] PAGE_PARAMS = {"before_comments", "after_comments", "max_comments",
      "comment_order", "enable_comment_replies"};

  /**
   * Package-private, so only the factories below and code in this package make queries; the id
   * param's name must match the placeholder in the query text, such as <feedback_id>.
   */
  FetchFeedbackQueryString(Class<T> resultClass, String name, String query, String idParam) {
    super(resultClass, false, name, query, null, null, ImmutableSet.<String>of(),
        withId(idParam));
  }

  /** The query of the feedback whose id is "feedback_id". */
  static FetchFeedbackQueryString<GraphQLFeedback> forFeedback() {
    // feedback_id names the feedback node itself, so the result is read straight into a
    // GraphQLFeedback with no wrapping node.
    return new FetchFeedbackQueryString<GraphQLFeedback>(
        GraphQLFeedback.class, "UFIFeedbackQuery",
        "Query UFIFeedbackQuery {node(<feedback_id>){@NewsFeedDefaultsCompleteFeedback}}",
        "feedback_id");
  }

  /** The query of the feedback of the post or photo whose id is "node_id". */
  static FetchFeedbackQueryString<GraphQLNode> forNodeFeedback() {
    return new FetchFeedbackQueryString<GraphQLNode>(
        GraphQLNode.class, "UFINodeFeedbackQuery",
        "Query UFINodeFeedbackQuery {node(<node_id>){__type__{name},id,feedback{@NewsFeedDefaultsCompleteFeedback}}}",
        "node_id");
  }

  /**
   * The query of the feedback of the photo or video whose id is "node_id"; with attribution also
   * who owns it and the icon of its privacy.
   */
  static FetchFeedbackQueryString<GraphQLMedia> forMediaFeedback(boolean withAttribution) {
    // For example, true gives UFIMediaFeedbackWithAttributionQuery and appends the owner and
    // privacy_scope selections after feedback inside node. false gives UFIMediaFeedbackQuery with
    // only the type name, id and feedback.
    String name = withAttribution ? "UFIMediaFeedbackWithAttributionQuery" : "UFIMediaFeedbackQuery";
    return new FetchFeedbackQueryString<GraphQLMedia>(GraphQLMedia.class, name,
        "Query " + name + " {node(<node_id>){__type__{name},id,feedback{@NewsFeedDefaultsCompleteFeedback}"
            + (withAttribution ? ",owner{__type__{name},id,name},privacy_scope{icon_image{uri}}" : "")
            + "}}",
        "node_id");
  }

  /** The query of the comment whose id is "comment_id". */
  static FetchFeedbackQueryString<GraphQLComment> forComment() {
    // FeedbackLoader sets only comment_id on this form, so its declared page params stay unset.
    return new FetchFeedbackQueryString<GraphQLComment>(GraphQLComment.class, "UFICommentQuery",
        "Query UFICommentQuery {node(<comment_id>){@CommentFragment}}", "comment_id");
  }

  private static String[] withId(String idParam) {
    // For example, "node_id" yields {node_id, before_comments, after_comments, max_comments,
    // comment_order, enable_comment_replies}: one slot more than PAGE_PARAMS, with the id at index
    // 0.
    String[] names = new String[PAGE_PARAMS.length + 1];
    names[0] = idParam;
    System.arraycopy(PAGE_PARAMS, 0, names, 1, PAGE_PARAMS.length);
    return names;
  }

  final FetchFeedbackQueryString<T> setParam(String name, @Nullable String value) {
    // A null value is skipped rather than stored, so a param left unset stays out of the request;
    // returning this lets the calls chain.
    if (value != null) {
      this.params.set(name, value);
    }
    return this;
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // Returns a new array on each call. It supplies the fragments the query texts name with @
    // (NewsFeedDefaultsCompleteFeedback and CommentFragment) together with the rest listed here,
    // and every query form gets the same list whichever fragment its text names.
    return new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.newsFeedDefaultsCompleteFeedback(),
        FeedbackDefaultsGraphQL.baseFeedbackFields(), FeedbackDefaultsGraphQL.simpleFeedbackFields(),
        NewsFeedDefaultsGraphQL.defaultTextWithEntitiesWithRangesFields(),
        NewsFeedDefaultsGraphQL.textWithEntitiesAggregatedRangeFields(),
        NewsFeedDefaultsGraphQL.feedbackInteractorsField(),
        NewsFeedDefaultsGraphQL.commentsConnectionFragment(),
        NewsFeedDefaultsGraphQL.topLevelCommentsConnectionFragment(),
        NewsFeedDefaultsGraphQL.commentFragment(), NewsFeedDefaultsGraphQL.commentFragmentWithoutFeedback(),
        NewsFeedDefaultsGraphQL.storyAttachmentFields(),
        NewsFeedDefaultsGraphQL.storyAttachmentFieldsWithoutMedia(),
        NewsFeedDefaultsGraphQL.storyAttachmentAppAdLinkTarget(), NewsFeedDefaultsGraphQL.attachmentMedia(),
        NewsFeedDefaultsGraphQL.audioAttachmentFields(), NewsFeedDefaultsGraphQL.commonAttachmentTargetFields(),
        NewsFeedDefaultsGraphQL.eventAttachment(), NewsFeedDefaultsGraphQL.externalUrlAttachment(),
        NewsFeedDefaultsGraphQL.fitnessAttachmentFields(), NewsFeedDefaultsGraphQL.greetingCardFields(),
        NewsFeedDefaultsGraphQL.innerApplicationFields(), NewsFeedDefaultsGraphQL.newsFeedDefaultsEventPlaceFields(),
        NewsFeedDefaultsGraphQL.newsFeedDefaultsStoryActionLinkFields(),
        NewsFeedDefaultsGraphQL.newsFeedStoryAttachmentTargetExperienceFields(),
        NewsFeedDefaultsGraphQL.openGraphActionAttachmentTarget(),
        NewsFeedDefaultsGraphQL.openGraphObjectAttachmentTarget(), NewsFeedDefaultsGraphQL.productItemAttachment(),
        NewsFeedDefaultsGraphQL.sportsAttachmentFields(), NewsFeedDefaultsGraphQL.sportsTeam(),
        NewsFeedDefaultsGraphQL.userAttachment(), PhotosDefaultsGraphQL.defaultPhotoFields(),
        SaveDefaultsGraphQL.defaultSavedItemFields(), SaveDefaultsGraphQL.savableTimelineAppCollectionFields(),
        SaveDefaultsGraphQL.savableTimelineAppCollectionExtraFields(),
        ApiSharedFragmentsGraphQL.defaultTextWithEntitiesShortFields(), CommonGraphQL.defaultImageFields(),
        CommonGraphQL.defaultLocationFields(), CommonGraphQL2.defaultTextWithEntitiesLongFields()};
  }
}
