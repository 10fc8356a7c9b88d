/*
 * Click handler for the like-count row that opens the list of people who liked a comment. It
 * builds the likers intent from the captured feedback's id, adds a localized fragment title, and
 * starts the intent from the comment view's context.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.R;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;

class BasePermalinkCommentView$6 implements View.OnClickListener {
    final GraphQLFeedback feedback;
    final BasePermalinkCommentView commentView;

    BasePermalinkCommentView$6(BasePermalinkCommentView basePermalinkCommentView, GraphQLFeedback graphQLFeedback) {
        this.commentView = basePermalinkCommentView;
        this.feedback = graphQLFeedback;
    }

    @Override
    public void onClick(View view) {
        Intent intent = this.commentView.feedIntentBuilder.createLikersIntent(this.feedback.getId());
        intent.putExtra("fragment_title", this.commentView.context.getString(R.string.ufiservices_people_who_like_this));
        this.commentView.context.startActivity(intent);
    }
}
