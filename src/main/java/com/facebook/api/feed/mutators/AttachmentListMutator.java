package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLMedia$Builder;
import com.facebook.graphql.model.GraphQLNode$Builder;
import com.facebook.graphql.model.GraphQLStoryAttachment$Builder;

public class AttachmentListMutator {
	/**
	 * Each call builds a new instance together with a new ActionLinkListMutator.
	 */
	public static AttachmentListMutator getInstance(InjectorLike injector) {
			return AttachmentListMutator.newInstance(injector);
	}

    private final ActionLinkListMutator actionLinkListMutator;

    private static AttachmentListMutator newInstance(InjectorLike injector) {
	return new AttachmentListMutator(ActionLinkListMutator.getInstance());
}

@Inject
    public AttachmentListMutator(ActionLinkListMutator actionLinkListMutator) {
        this.actionLinkListMutator = actionLinkListMutator;
    }

    /**
     * Replaces a given attachment in a given list of attachments.
     *
     * @param attachments
     *          the original list of attachments
     * @param attachment
     *          the attachment that should replace the attachment
     * @return a new immutable list of attachments that replaces the original
     */
    public static ImmutableList<GraphQLStoryAttachment> replaceAttachment(
            List<GraphQLStoryAttachment> attachments,
            GraphQLStoryAttachment attachment) {
        Preconditions.checkNotNull(attachments);
        Preconditions.checkNotNull(attachment);

        ImmutableList.Builder<GraphQLStoryAttachment> newList =
                new ImmutableList.Builder<GraphQLStoryAttachment>();
        for (GraphQLStoryAttachment item : attachments) {
            // Items are matched with equals, so every item equal to the new attachment is replaced
            // by it, and the order is kept.
            if (item.equals(attachment)) {
                item = attachment;
            }
            newList.add(item);
        }
        return newList.build();
    }

    /**
     * Changes the saved property of an action link with nodeId. This method will find all
     * subattachments in this attachment tree recursively and subsequently apply the same logic on
     * their actionLinks children.
     *
     * @param attachments
     *          the original list of attachments
     * @param nodeId
     *          the ID of the node that we are toggling saved states for among the attachment tree
     * @param hasSaved new save status for the node
     * @return a new immutable list of attachments with the specified nodes updated
     */
    public final ImmutableList<GraphQLStoryAttachment> updateSaveStateById(
        List<GraphQLStoryAttachment> attachments, String nodeId, boolean hasSaved) {
      // Every attachment is rebuilt even when nothing in it matches, so the result never shares
      // attachment objects with the input.
      ImmutableList.Builder<GraphQLStoryAttachment> newAttachments = ImmutableList.builder();
      for (GraphQLStoryAttachment attachment : attachments) {
        GraphQLStoryAttachment$Builder newAttachment = GraphQLStoryAttachment$Builder.from(attachment);
        // The action links of each attachment must be non-null, because the list mutator loops
        // over them; a null or empty id keeps the links unchanged.
        newAttachment.setActionLinks(actionLinkListMutator.updateSaveStateById(attachment.getActionLinks(), nodeId, hasSaved));
        // recurse to find deeply nested sub-attachments with the same node Id
        newAttachment.setSubattachments(updateSaveStateById(attachment.getSubattachments(), nodeId, hasSaved));
        newAttachments.add(newAttachment.build());
      }
      return newAttachments.build();
    }

    /**
     * Rebuilds each attachment, its sub-attachments, media and target as fresh copies.
     */
    public final ImmutableList<GraphQLStoryAttachment> rebuildAttachments(
        List<GraphQLStoryAttachment> optimisticAttachments) {
      ImmutableList<GraphQLStoryAttachment> attachments;
      // Returns the shared empty immutable list, so callers must not expect a new instance.
      if (optimisticAttachments.isEmpty()) {
        // Optimize for empty list. Just return an existing instance.
        attachments = ImmutableList.of();
      } else {
        ImmutableList.Builder<GraphQLStoryAttachment> newAttachments = ImmutableList.builder();
        for (GraphQLStoryAttachment optimisticAttachment : optimisticAttachments) {
          GraphQLStoryAttachment$Builder newAttachment =
              GraphQLStoryAttachment$Builder.from(optimisticAttachment);
          // Rebuilds sub-attachments depth first, so each level of nesting gets fresh copies.
          newAttachment.setSubattachments(rebuildAttachments(optimisticAttachment.getNotNullSubattachments()));
          // Media and target are copied only when present; a null value is carried over by the
          // builder copy.
          if (optimisticAttachment.getMedia() != null) {
            newAttachment.setMedia(
                GraphQLMedia$Builder.from(optimisticAttachment.getMedia()).build());
          }
          if (optimisticAttachment.getTarget() != null) {
            newAttachment.setTarget(
                GraphQLNode$Builder.fromNode2(optimisticAttachment.getTarget()).build());
          }
          newAttachments.add(newAttachment.build());
        }
        attachments = newAttachments.build();
      }
      return attachments;
    }
}
