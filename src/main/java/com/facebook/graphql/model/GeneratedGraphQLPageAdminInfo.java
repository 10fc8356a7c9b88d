/*
 * Holds a page's admin settings, filled in one of four ways: by Jackson through the annotated
 * fields, by initFromBuffer over a FlatBuffer table, by the Parcel constructor, or by the builder
 * constructor. initFromBuffer reads the booleans and the long at once. The object, string and enum
 * slots are read from the buffer on the first getter call and then cached. pack, writeToParcel and
 * the Parcel constructor all go through the 13 values in one fixed order, and the slot numbers in
 * pack must match the ones the getters and initFromBuffer read. accept hands this object and then
 * each nested connection or spec to a visitor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLPageAdminInfo implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {

    /**
     * Public value returned by getTrackingId. pack and writeToParcel leave it out, so an object
     * rebuilt from a buffer or a Parcel starts at 0, while clone keeps it.
     */
    public int trackingId = 0;

    /**
     * Builds the concrete GraphQLPageAdminInfo through its Parcel constructor, which has to read
     * fields in the same order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<GraphQLPageAdminInfo> CREATOR = new Parcelable.Creator<GraphQLPageAdminInfo>() {
            @Override
            public GraphQLPageAdminInfo createFromParcel(Parcel source) {
                return new GraphQLPageAdminInfo(source);
            }

            @Override
            public GraphQLPageAdminInfo[] newArray(int size) {
                return new GraphQLPageAdminInfo[size];
            }
        };

    /**
     * Object.clone makes a shallow copy: the copy shares the same buffer, offset and nested model
     * objects, and keeps any lazy fields already loaded.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            // rethrow always throws, so its return value is never used. The throw keyword only
            // tells the compiler that this branch ends, which lets a checked exception from
            // super.clone pass without being declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Backing FlatBuffer set by initFromBuffer. While it is null, the getters return only what the
     * Parcel constructor, the builder or Jackson stored.
     */
    private ByteBuffer buffer;
    /**
     * Position of this object's table inside buffer. Every buffer read pairs it with a slot index
     * from 0 to 12.
     */
    private int bufferOffset;
    @JsonGetter("ad_accounts_for_boosted_post")
    @Nullable public GraphQLViewerAdAccountsConnection getAdAccountsForBoostedPost() {
        // Reads slot 0 on the first call and caches the result. Because null also means not loaded
        // yet, a slot that yields null is read again on each later call.
        if (buffer != null && adAccountsForBoostedPost == null) {
            adAccountsForBoostedPost = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLViewerAdAccountsConnection.class);
        }
        return adAccountsForBoostedPost;
    }
    @JsonProperty("ad_accounts_for_boosted_post")
    @Nullable private GraphQLViewerAdAccountsConnection adAccountsForBoostedPost;

    @JsonGetter("all_scheduled_posts")
    @Nullable public GraphQLAllScheduledPostsConnection getAllScheduledPosts() {
        if (buffer != null && allScheduledPosts == null) {
            allScheduledPosts = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLAllScheduledPostsConnection.class);
        }
        return allScheduledPosts;
    }
    @JsonProperty("all_scheduled_posts")
    @Nullable private GraphQLAllScheduledPostsConnection allScheduledPosts;

    @JsonGetter("boosted_page_like_promotion_status_description")
    @Nullable
    public String getBoostedPageLikePromotionStatusDescription() {
        if (buffer != null && boostedPageLikePromotionStatusDescription == null) {
            // Same lazy pattern for the string in slot 2. A null string is looked up again on
            // every call.
            boostedPageLikePromotionStatusDescription = FlatBuffer.getString(buffer, bufferOffset, 2);
        }
        return boostedPageLikePromotionStatusDescription;
    }
    @JsonProperty("boosted_page_like_promotion_status_description")
    @Nullable private String boostedPageLikePromotionStatusDescription;

    @JsonGetter("boosted_post_default_audience")
    public GraphQLBoostedPostAudienceOption getBoostedPostDefaultAudience() {
        if (buffer != null && boostedPostDefaultAudience == null) {
            // Reads the enum from slot 3. Unlike the other lazy getters, this one never returns
            // null.
            boostedPostDefaultAudience = FlatBuffer.getEnum(buffer, bufferOffset, 3, GraphQLBoostedPostAudienceOption.class);
        }
        // Falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE and stores it, so later calls skip the
        // buffer, and pack and writeToParcel always get a non-null value.
        if (boostedPostDefaultAudience == null) {
            boostedPostDefaultAudience = GraphQLBoostedPostAudienceOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return boostedPostDefaultAudience;
    }
    @JsonProperty("boosted_post_default_audience")
    private GraphQLBoostedPostAudienceOption boostedPostDefaultAudience;

    @JsonGetter("can_anyone_post")
    public boolean getCanAnyonePost() {
        // Has no buffer path of its own. initFromBuffer fills this field up front, as it does
        // every other boolean and the long.
        return canAnyonePost;
    }
    @JsonProperty("can_anyone_post")
    private boolean canAnyonePost;

    @JsonGetter("can_post_og_actions")
    public boolean getCanPostOgActions() {
        return canPostOgActions;
    }
    @JsonProperty("can_post_og_actions")
    private boolean canPostOgActions;

    @JsonGetter("can_viewer_promote_for_page")
    public boolean getCanViewerPromoteForPage() {
        return canViewerPromoteForPage;
    }
    /**
     * Although marked deprecated, this field is still read, packed and parceled in slot 6 like the
     * other flags.
     */
    @JsonProperty("can_viewer_promote_for_page")
    @Deprecated
    private boolean canViewerPromoteForPage;

    @JsonGetter("can_viewer_promote_for_page_likes")
    public boolean getCanViewerPromoteForPageLikes() {
        return canViewerPromoteForPageLikes;
    }
    @JsonProperty("can_viewer_promote_for_page_likes")
    private boolean canViewerPromoteForPageLikes;

    @JsonGetter("is_viewer_business_manager_admin")
    public boolean getIsViewerBusinessManagerAdmin() {
        return isViewerBusinessManagerAdmin;
    }
    @JsonProperty("is_viewer_business_manager_admin")
    private boolean isViewerBusinessManagerAdmin;

    @JsonGetter("last_used_targeting")
    @Nullable public GraphQLAdTargetSpecification getLastUsedTargeting() {
        if (buffer != null && lastUsedTargeting == null) {
            // Slot 9 falls between the boolean slots 8 and 10, so the slot numbers follow field
            // order, not value type.
            lastUsedTargeting = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLAdTargetSpecification.class);
        }
        return lastUsedTargeting;
    }
    @JsonProperty("last_used_targeting")
    @Nullable private GraphQLAdTargetSpecification lastUsedTargeting;

    @JsonGetter("mobile_push_notifications_enabled")
    public boolean getMobilePushNotificationsEnabled() {
        return mobilePushNotificationsEnabled;
    }
    @JsonProperty("mobile_push_notifications_enabled")
    private boolean mobilePushNotificationsEnabled;

    @JsonGetter("page_scheduled_deletion_time")
    public long getPageScheduledDeletionTime() {
        return pageScheduledDeletionTime;
    }
    @JsonProperty("page_scheduled_deletion_time")
    private long pageScheduledDeletionTime;

    @JsonGetter("post_budget_recommendations")
    @Nullable public GraphQLBudgetRecommendationsConnection getPostBudgetRecommendations() {
        if (buffer != null && postBudgetRecommendations == null) {
            // Slot 12 is the last one, which matches the 13 slots opened in pack.
            postBudgetRecommendations = FlatBuffer.getFlattenable(buffer, bufferOffset, 12, GraphQLBudgetRecommendationsConnection.class);
        }
        return postBudgetRecommendations;
    }
    @JsonProperty("post_budget_recommendations")
    @Nullable private GraphQLBudgetRecommendationsConnection postBudgetRecommendations;

    public int getTrackingId() { return trackingId; }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map held by the deserializer class, so every instance shares the same
        // map object.
        return GraphQLPageAdminInfoDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageAdminInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) { if (visitor.visit(this)) {
    if (this.getAdAccountsForBoostedPost() != null) { this.getAdAccountsForBoostedPost().accept(visitor); }
    if (this.getAllScheduledPosts() != null) { this.getAllScheduledPosts().accept(visitor); }
    if (this.getLastUsedTargeting() != null) { this.getLastUsedTargeting().accept(visitor); }
    if (this.getPostBudgetRecommendations() != null) { this.getPostBudgetRecommendations().accept(visitor); }
    }}
    public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
        // Only records where the table lives. Object, string and enum slots are read later by
        // their getters.
        this.buffer = buffer;
        this.bufferOffset = bufferOffset;
        // Only a stored byte of exactly 1 reads as true; 0, or any other value such as 2, reads as
        // false. pack writes only 1 or 0.
        canAnyonePost = FlatBuffer.getByte(buffer, bufferOffset, 4) == 1;
        canPostOgActions = FlatBuffer.getByte(buffer, bufferOffset, 5) == 1;
        canViewerPromoteForPage = FlatBuffer.getByte(buffer, bufferOffset, 6) == 1;
        canViewerPromoteForPageLikes = FlatBuffer.getByte(buffer, bufferOffset, 7) == 1;
        isViewerBusinessManagerAdmin = FlatBuffer.getByte(buffer, bufferOffset, 8) == 1;
        mobilePushNotificationsEnabled = FlatBuffer.getByte(buffer, bufferOffset, 10) == 1;
        // The 0L default here matches the one pack passes to addLong, so a zero deletion time
        // survives a pack-and-read round trip.
        pageScheduledDeletionTime = FlatBuffer.getLong(buffer, bufferOffset, 11, 0L);
    }
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Child tables are built before startObject, since FlatBuffers cannot build a nested
        // object while a table is open. Calling the getters also forces any lazy child out of the
        // old buffer.
        int adAccountsForBoostedPostOffset = flatBufferBuilder.createFlattenable(getAdAccountsForBoostedPost());
        int allScheduledPostsOffset = flatBufferBuilder.createFlattenable(getAllScheduledPosts());
        int lastUsedTargetingOffset = flatBufferBuilder.createFlattenable(getLastUsedTargeting());
        int postBudgetRecommendationsOffset = flatBufferBuilder.createFlattenable(getPostBudgetRecommendations());
        // 13 slots, indices 0 to 12, each matching the index its getter or initFromBuffer reads.
        flatBufferBuilder.startObject(13);
        flatBufferBuilder.addReference(0,adAccountsForBoostedPostOffset);
        flatBufferBuilder.addReference(1,allScheduledPostsOffset);
        flatBufferBuilder.addString(2, getBoostedPageLikePromotionStatusDescription());
        // The enum getter never returns null, so an unset audience is written as the
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
        flatBufferBuilder.addEnum(3, getBoostedPostDefaultAudience());
        flatBufferBuilder.addByte(4, (byte) (getCanAnyonePost() ? 1 : 0));
        flatBufferBuilder.addByte(5, (byte) (getCanPostOgActions() ? 1 : 0));
        flatBufferBuilder.addByte(6, (byte) (getCanViewerPromoteForPage() ? 1 : 0));
        flatBufferBuilder.addByte(7, (byte) (getCanViewerPromoteForPageLikes() ? 1 : 0));
        flatBufferBuilder.addByte(8, (byte) (getIsViewerBusinessManagerAdmin() ? 1 : 0));
        flatBufferBuilder.addReference(9,lastUsedTargetingOffset);
        flatBufferBuilder.addByte(10, (byte) (getMobilePushNotificationsEnabled() ? 1 : 0));
        flatBufferBuilder.addLong(11, getPageScheduledDeletionTime(), 0L);
        flatBufferBuilder.addReference(12,postBudgetRecommendationsOffset);
        // Returns the offset of the finished table, for a parent table or the builder's root to
        // refer to.
        return flatBufferBuilder.endObject();
    }
    @Override
    public int describeContents() { return 0; }
    /**
     * Leaves every field at its default until initFromBuffer or Jackson fills it.
     */
    public GeneratedGraphQLPageAdminInfo() {
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each value goes through its getter so buffer-backed fields are loaded before writing.
        // This order is the one the Parcel constructor reads back.
        parcel.writeParcelable(getAdAccountsForBoostedPost(), flags);
        parcel.writeParcelable(getAllScheduledPosts(), flags);
        parcel.writeString(getBoostedPageLikePromotionStatusDescription());
        // The enum is written as a Serializable and cast back on read. Since the getter never
        // returns null, a non-null value is always written.
        parcel.writeSerializable(getBoostedPostDefaultAudience());
        parcel.writeByte((byte) (getCanAnyonePost() ? 1 : 0));
        parcel.writeByte((byte) (getCanPostOgActions() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerPromoteForPage() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerPromoteForPageLikes() ? 1 : 0));
        parcel.writeByte((byte) (getIsViewerBusinessManagerAdmin() ? 1 : 0));
        parcel.writeParcelable(getLastUsedTargeting(), flags);
        parcel.writeByte((byte) (getMobilePushNotificationsEnabled() ? 1 : 0));
        parcel.writeLong(getPageScheduledDeletionTime());
        parcel.writeParcelable(getPostBudgetRecommendations(), flags);
    }

    /**
     * Reads in exactly the writeToParcel order; reading one value out of turn would shift every
     * value after it. buffer stays null, so the getters return these values as they are.
     */
    protected GeneratedGraphQLPageAdminInfo(Parcel parcel) {
        // Each nested model is read with its own class's loader so that Parcel can find that class
        // and its creator.
        adAccountsForBoostedPost = parcel.readParcelable(GraphQLViewerAdAccountsConnection.class.getClassLoader());
        allScheduledPosts = parcel.readParcelable(GraphQLAllScheduledPostsConnection.class.getClassLoader());
        boostedPageLikePromotionStatusDescription = parcel.readString();
        boostedPostDefaultAudience = (GraphQLBoostedPostAudienceOption)parcel.readSerializable();
        canAnyonePost = parcel.readByte() == 1;
        canPostOgActions = parcel.readByte() == 1;
        canViewerPromoteForPage = parcel.readByte() == 1;
        canViewerPromoteForPageLikes = parcel.readByte() == 1;
        isViewerBusinessManagerAdmin = parcel.readByte() == 1;
        lastUsedTargeting = parcel.readParcelable(GraphQLAdTargetSpecification.class.getClassLoader());
        mobilePushNotificationsEnabled = parcel.readByte() == 1;
        pageScheduledDeletionTime = parcel.readLong();
        postBudgetRecommendations = parcel.readParcelable(GraphQLBudgetRecommendationsConnection.class.getClassLoader());
    }

    /**
     * Copies every field from the builder. buffer stays null, so no lazy read ever replaces these
     * values.
     */
    protected GeneratedGraphQLPageAdminInfo(GeneratedGraphQLPageAdminInfo$Builder builder) {
        this.adAccountsForBoostedPost = builder.adAccountsForBoostedPost;
        this.allScheduledPosts = builder.allScheduledPosts;
        this.boostedPageLikePromotionStatusDescription = builder.boostedPageLikePromotionStatusDescription;
        this.boostedPostDefaultAudience = builder.boostedPostDefaultAudience;
        this.canAnyonePost = builder.canAnyonePost;
        this.canPostOgActions = builder.canPostOgActions;
        this.canViewerPromoteForPage = builder.canViewerPromoteForPage;
        this.canViewerPromoteForPageLikes = builder.canViewerPromoteForPageLikes;
        this.isViewerBusinessManagerAdmin = builder.isViewerBusinessManagerAdmin;
        this.lastUsedTargeting = builder.lastUsedTargeting;
        this.mobilePushNotificationsEnabled = builder.mobilePushNotificationsEnabled;
        this.pageScheduledDeletionTime = builder.pageScheduledDeletionTime;
        this.postBudgetRecommendations = builder.postBudgetRecommendations;
    }

    // Rethrows the given throwable as is, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
