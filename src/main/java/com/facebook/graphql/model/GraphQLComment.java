/*
 * Models a comment as a generated GraphQL base plus client-side state: an optimistic publish
 * state, a request id, a local sort key and a flag for extra viewer actions. A comment can be
 * built from a builder, a Parcel, a flat buffer or JSON, and every one of those paths ends by
 * linking each attachment back to this comment. Identity rests on the request id or the feedback's
 * legacy post id, both in getDedupKey and in equals. Counts and permissions are read from the
 * feedback and fall back to false or zero when it is absent. Ordering is delegated to the shared
 * comparator in GraphQLCommentsConnection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.Postprocessable;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.parser.GraphQlIdParserUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

@JsonDeserialize(using = GraphQLCommentDeserializer.class)
@JsonSerialize(using = GraphQLCommentSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLComment extends GeneratedGraphQLComment implements Parcelable, Postprocessable, Flattenable, Dedupable, FeedAttachable, Feedbackable, OptimisticEntity, Comparable {

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for any argument that is not a GraphQLComment, so
        // only comments can be compared with one another.
        return compareComments((GraphQLComment) other);
    }

    @JsonProperty("publish_state")
    protected FeedOptimisticPublishState publishState;

    @JsonProperty("request_id")
    protected String requestId;

    // Whether the server offers the viewer actions on the comment beyond editing and deleting it,
    // such as reporting it or banning its author.
    @JsonProperty("has_viewer_actions")
    protected boolean hasViewerActions;

    /**
     * Never written to JSON. It is carried by the builder and Parcel paths, and the default
     * constructor sets it to zero.
     */
    @JsonIgnore
    protected long sortKey;

    public GraphQLComment() {
        // NONE counts as complete in isPublishComplete, so a freshly constructed comment is not
        // treated as still publishing.
        publishState = FeedOptimisticPublishState.NONE;
        requestId = null;
        sortKey = 0;
    }

    public GraphQLComment(GraphQLComment$Builder builder) {
        super(builder);
        this.publishState = builder.getPublishState();
        this.requestId = builder.getRequestId();
        this.sortKey = builder.getSortKey();
        this.hasViewerActions = builder.hasViewerActions();
        linkAttachments();
    }

    public GraphQLComment(Parcel source) {
        super(source);
        // The read order must match writeToParcel exactly, after the parent's fields: the publish
        // state ordinal, the request id, the sort key, then one byte for the flag.
        this.publishState = FeedOptimisticPublishState.values()[source.readInt()];
        this.requestId = source.readString();
        this.sortKey = source.readLong();
        this.hasViewerActions = source.readByte() == 1;
        linkAttachments();
    }

    @Override
    public String getDedupKey() {
        // Prefers the feedback's legacy post id, then the request id, then the GraphQL id. For
        // example, with no feedback and request id "r1" the key is "r1"; with feedback whose
        // legacy post id is "p9" the key is "p9" whatever the request id is.
        return (getFeedback() == null || getFeedback().getLegacyApiPostId() == null) ?
                (getRequestId() != null ? getRequestId() : getId()) :
                getFeedback().getLegacyApiPostId();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof GraphQLComment) {
            GraphQLComment otherComment = (GraphQLComment) object;
            // The request ids are compared only when both comments have one. If either lacks one,
            // equality falls to the parsed legacy post ids of both feedbacks. When either comment
            // has no feedback either, the result is false.
            if (getRequestId() != null && otherComment.getRequestId() != null) {
                return getRequestId().equals(otherComment.getRequestId());
            } else if (getFeedback() != null && otherComment.getFeedback() != null) {
                return com.google.common.base.Objects.equal(GraphQlIdParserUtil.parseId(getFeedback().getLegacyApiPostId()),
                        GraphQlIdParserUtil.parseId(otherComment.getFeedback().getLegacyApiPostId()));
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equality may rest on the request id or on the parsed post id, and one comment can be
        // equal to others through either, so only a constant hash stays consistent with equals.
        return 0;
    }

    @JsonIgnore
    public String getAuthorName() {
        return getAuthor() != null ? getAuthor().getName() : null;
    }

    @Override
    @JsonIgnore
    public String getRequestId() {
        return requestId;
    }

    @Override
    @JsonIgnore
    public final void setPublishState(FeedOptimisticPublishState state) {
        publishState = state;
    }

    @Override
    @JsonIgnore
    public FeedOptimisticPublishState getPublishState() {
        return publishState;
    }

    @Override
    @JsonIgnore
    public final boolean isPublishComplete() {
        // Any state other than SUCCESS or NONE means the optimistic publish is still pending or
        // has not succeeded.
        return getPublishState() == FeedOptimisticPublishState.SUCCESS ||
                getPublishState() == FeedOptimisticPublishState.NONE;
    }

    @Override
    @JsonIgnore
    public OfflinePostConfig getOfflinePostConfig() {
        return null;
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
        // Slot 0 holds the reference to the parent's table, which the parent reads. Slots 1 to 3
        // hold this class's own fields in the order that pack writes them.
        super.initFromBuffer(byteBuffer, FlatBuffer.getReference(byteBuffer, offset, 0));
        this.publishState = FlatBuffer.getEnum(byteBuffer, offset, 1, FeedOptimisticPublishState.class);
        this.requestId = FlatBuffer.getString(byteBuffer, offset, 2);
        this.hasViewerActions = FlatBuffer.getByte(byteBuffer, offset, 3) == 1;
        linkAttachments();
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The parent must be packed first because its table offset goes into slot 0 of this
        // object; slots 0 to 3 must match initFromBuffer.
        int identifier = super.pack(flatBufferBuilder);
        flatBufferBuilder.startObject(4);
        flatBufferBuilder.addReference(0, identifier);
        flatBufferBuilder.addEnum(1, publishState);
        flatBufferBuilder.addString(2, requestId);
        flatBufferBuilder.addByte(3, (byte) (hasViewerActions ? 1 : 0));
        return flatBufferBuilder.endObject();
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        // Written in the order the Parcel constructor reads them back. Adding or reordering a
        // field here requires the same change there.
        destination.writeInt(getPublishState().ordinal());
        destination.writeString(getRequestId());
        destination.writeLong(getSortKey());
        destination.writeByte((byte) (hasViewerActions ? 1 : 0));
    }

    private int compareComments(GraphQLComment other) {
        return GraphQLCommentsConnection.COMMENT_COMPARATOR.compare(this, other);
    }

    @Override
    @JsonIgnore
    public List<GraphQLStoryAttachment> getNotNullAttachments() {
        return getAttachments();
    }

    @Override
    @JsonIgnore
    public ArrayNode getTrackingCodes() {
        // A new empty array is returned on each call, so the caller gets no shared tracking state.
        return new ArrayNode(JsonNodeFactory.instance);
    }

    public final boolean hasAttachments() {
        // An empty list counts as having no attachments, and getFirstAttachment relies on this
        // check before calling get(0).
        return getAttachments() != null && getAttachments().size() > 0;
    }

    public GraphQLStoryAttachment getFirstAttachment() {
        if (this.hasAttachments()) {
            return this.getNotNullAttachments().get(0);
        }
        return null;
    }

    @JsonIgnore
    public final boolean isMarkedAsSpam() {
        return getIsMarkedAsSpam();
    }

    public final boolean hasViewerActions() {
        return hasViewerActions;
    }

    @JsonIgnore
    public final boolean hasEditHistory() {
        return getEditHistory() != null && getEditHistory().getCount() > 0;
    }

    public final boolean isFeatured() {
        return getIsFeatured();
    }

    // Once read from JSON, the attachments are pointed back at this comment, as on every other
    // construction path.
    @Override
    public void postprocess() {
        linkAttachments();
    }

    // Points every attachment back at this comment.
    @Override
    public final void linkAttachments() {
        if (getAttachments() != null) {
            Iterator iter = getAttachments().iterator();
            while (iter.hasNext()) {
                ((GraphQLStoryAttachment) iter.next()).setParent(this);
            }
        }
    }

    @Override
    public final boolean canLike() {
        // Liking needs the viewer permission and also a legacy post id, whereas canComment checks
        // the permission alone.
        return getFeedback() != null && getFeedback().getCanViewerLike() && getFeedback().getLegacyApiPostId() != null;
    }

    @Override
    public final boolean canComment() {
        return getFeedback() != null && getFeedback().getCanViewerComment();
    }

    @Override
    public final boolean isFeedbackActionable() {
        return canLike() || canComment();
    }

    @Override
    public final boolean isLikedByViewer() {
        return getFeedback() != null && getFeedback().getDoesViewerLike();
    }

    @Override
    public int getLikesCount() {
        // Zero when there is no feedback. Otherwise the count comes from the feedback's likers.
        return getFeedback() != null ? getFeedback().getLikers().getCount() : 0;
    }

    @Override
    public int getCommentsCount() {
        return getFeedback() != null ? getFeedback().getCommentCount() : 0;
    }

    @Override
    public int getSeenByCount() {
        return getFeedback() != null ? getFeedback().getSeenByCount() : 0;
    }

    @Override
    public FeedUnit getParentFeedUnit() {
        return null;
    }

    @Override
    public GraphQLStory getShareStory() {
        return null;
    }

    @Override
    public String getCacheId() {
        return null;
    }

    public long getSortKey() {
        return sortKey;
    }

    public final boolean hasStickerAttachment() {
        GraphQLStoryAttachment firstAttachment = getFirstAttachment();
        // Each step is null-checked, so a missing attachment, media or object type yields false
        // instead of throwing.
        return firstAttachment != null && firstAttachment.getMedia() != null && firstAttachment.getMedia().getObjectType() != null &&
                firstAttachment.getMedia().getObjectType().getType().equals(GraphQLObjectType$ObjectType.Sticker);
    }
}
