package com.facebook.api.feed.mutators;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLAttachmentProperty;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLStoryAttachment$Builder;
import com.facebook.graphql.model.GraphQLUser$Builder;

/**
 * Performs mutations on GraphQL attachments
 */
public class AttachmentMutator {

    private final ActionLinkMutator actionLinkMutator;
    private final ActionLinkListMutator actionLinkListMutator;

    private static AttachmentMutator newInstance(InjectorLike injector) {
	return new AttachmentMutator(ActionLinkMutator.getInstance(injector),ActionLinkListMutator.getInstance());
}

@Inject
    public AttachmentMutator(ActionLinkMutator actionLinkMutator,
            ActionLinkListMutator actionLinkListMutator) {
        this.actionLinkMutator = actionLinkMutator;
        this.actionLinkListMutator = actionLinkListMutator;
    }

    public static AttachmentMutator getInstance(InjectorLike injector) {
	return AttachmentMutator.newInstance(injector);
}

/**
     * Toggle whether or not the user likes the page indicated by the action
     * link in the attachment.
     *
     * @param attachment
     *          to update
     * @param actionLink
     *          to update
     * @return the updated attachment
     */
    public final GraphQLStoryAttachment updateActionLink(GraphQLStoryAttachment attachment,
            GraphQLStoryActionLink actionLink) {
        // The attachment and its action links must be non-null; the action link itself is checked
        // by togglePageLike.
        Preconditions.checkNotNull(attachment);
        Preconditions.checkNotNull(attachment.getActionLinks());
        // The like is toggled before the replace, so the list gets the changed link; matching in
        // replaceActionLink uses type, page id and coupon, none of which the toggle changes.
        actionLink = actionLinkMutator.togglePageLike(actionLink);

        ImmutableList<GraphQLStoryActionLink> actionLinks = actionLinkListMutator.replaceActionLink(
                attachment.getActionLinks(),
                actionLink);

        GraphQLStoryAttachment$Builder updatedAttachment = GraphQLStoryAttachment$Builder.from(attachment);
        updatedAttachment.setActionLinks(actionLinks);

        return updatedAttachment.build();
    }

    /**
     * Set the IS_SOLD property of a marketplace listing.
     *
     * @param attachment
     *          to update
     * @param sold
     *          determines the value of the property
     * @return the updated attachment
     */
public static GraphQLStoryAttachment setSoldState(GraphQLStoryAttachment attachment,
        boolean sold) {
    // Fails fast on a null properties list before any copy is built.
    Preconditions.checkNotNull(attachment.getProperties());

    ImmutableList<GraphQLAttachmentProperty> oldAttachmentProperties = attachment.getProperties();
    ImmutableList<GraphQLAttachmentProperty> newAttachmentProperties =
            AttachmentPropertiesMutator.updateSoldProperty(oldAttachmentProperties, sold);

    // Every property other than is_sold is kept unchanged; if is_sold is missing, the list comes
    // back with the same entries.
    return GraphQLStoryAttachment$Builder.from(attachment)
            .setProperties(newAttachmentProperties).build();
}

/**
 * Set the friendshipStatus of an attachment
 *
 * @param friendshipStatus
 *          to update
 * @return the updated attachment
 */
public static GraphQLStoryAttachment setFriendshipStatus(
        GraphQLStoryAttachment attachment, GraphQLFriendshipStatus friendshipStatus) {
    // The target must be non-null. When the status already matches, the same attachment is
    // returned and no copy is made.
    if (attachment.getTarget().getFriendshipStatus() != friendshipStatus) {
        // The target is rebuilt as a user, so this expects the target to be a user node.
        GraphQLUser newTarget = new GraphQLUser$Builder().from(attachment.getTarget().toUser())
                .setFriendshipStatus(friendshipStatus).build();
        attachment = new GraphQLStoryAttachment$Builder().from(attachment)
                .setTarget(newTarget.toNode()).build();
    }
    return attachment;
}
}
