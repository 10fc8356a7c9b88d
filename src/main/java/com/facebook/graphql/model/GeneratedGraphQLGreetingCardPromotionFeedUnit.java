/*
 * Holds a greeting-card promotion feed unit whose fields are either assigned directly (from JSON
 * through the annotated fields, or from a Parcel) or read lazily from a flat buffer attached by
 * initFromBuffer. Each getter consults the attached buffer only while its cached field is null, so
 * buffer-backed and parcel-backed instances share the same accessors. pack writes the fields into
 * a 21-slot flat-buffer table using the same slot numbers the getters read. writeToParcel and the
 * Parcel constructor move the same fields in one fixed order, and accept walks the nested model
 * objects for a visitor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Abstract, so CREATOR builds the concrete subclass GraphQLGreetingCardPromotionFeedUnit instead
 * of this class.
 */
public abstract class GeneratedGraphQLGreetingCardPromotionFeedUnit implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
    /**
     * Android requires a static CREATOR to rebuild Parcelable objects; it reads back a parcel
     * produced by writeToParcel.
     */
    public static final Parcelable.Creator<GraphQLGreetingCardPromotionFeedUnit> CREATOR = new Parcelable.Creator<GraphQLGreetingCardPromotionFeedUnit>() {
        @Override
        public GraphQLGreetingCardPromotionFeedUnit createFromParcel(Parcel parcel) {
            // Reads back what writeToParcel wrote, through the subclass's Parcel constructor.
            return new GraphQLGreetingCardPromotionFeedUnit(parcel);
        }

        @Override
        public GraphQLGreetingCardPromotionFeedUnit[] newArray(int size) {
            // Only allocates the array; its elements stay null.
            return new GraphQLGreetingCardPromotionFeedUnit[size];
        }
    };
    /**
     * Flat buffer behind the getters, or null when the instance was built from JSON, a Parcel or
     * the no-argument constructor; only initFromBuffer sets it.
     */
    private ByteBuffer buffer;
    /**
     * Position of this object's table inside buffer; each getter passes it to FlatBuffer together
     * with its own slot number.
     */
    private int bufferOffset;
    /**
     * Starts at 0, and neither pack nor writeToParcel writes it, so an instance rebuilt from a
     * parcel carries 0 here.
     */
    public int trackingId = 0;
    /**
     * Each JSON-mapped field doubles as its getter's cache: once non-null, the getter returns it
     * without reading the buffer.
     */
    @JsonProperty("article_chaining_title")
    @Nullable
    private GraphQLTextWithEntities articleChainingTitle;
    /**
     * One of only two String fields; the rest hold nested model objects.
     */
    @JsonProperty("cache_id")
    @Nullable
    private String cacheId;
    @JsonProperty("caption")
    @Nullable
    private GraphQLTextWithEntities caption;
    @JsonProperty("celebs_title")
    @Nullable
    private GraphQLTextWithEntities celebsTitle;
    @JsonProperty("collections_rating_title")
    @Nullable
    private GraphQLTextWithEntities collectionsRatingTitle;
    @JsonProperty("creative_pss_title")
    @Nullable
    private GraphQLTextWithEntities creativePssTitle;
    @JsonProperty("creative_pyml_title")
    @Nullable
    private GraphQLTextWithEntities creativePymlTitle;
    @JsonProperty("debug_info")
    @Nullable
    private String debugInfo;
    @JsonProperty("friends_nearby_title")
    @Nullable
    private GraphQLTextWithEntities friendsNearbyTitle;
    @JsonProperty("gysj_title")
    @Nullable
    private GraphQLTextWithEntities gysjTitle;
    @JsonProperty("mobile_zero_upsell_title")
    @Nullable
    private GraphQLTextWithEntities mobileZeroUpsellTitle;
    @JsonProperty("prefilled_greeting_card")
    @Nullable
    private GraphQLGreetingCard prefilledGreetingCard;
    @JsonProperty("privacy_scope")
    @Nullable
    private GraphQLPrivacyScope privacyScope;
    @JsonProperty("pyml_title")
    @Nullable
    private GraphQLTextWithEntities pymlTitle;
    @JsonProperty("pyml_with_large_image_title")
    @Nullable
    private GraphQLTextWithEntities pymlWithLargeImageTitle;
    @JsonProperty("saved_title")
    @Nullable
    private GraphQLTextWithEntities savedTitle;
    @JsonProperty("social_wifi_title")
    @Nullable
    private GraphQLTextWithEntities socialWifiTitle;
    @JsonProperty("subtitle")
    @Nullable
    private GraphQLTextWithEntities subtitle;
    @JsonProperty("survey_title")
    @Nullable
    private GraphQLTextWithEntities surveyTitle;
    @JsonProperty("title")
    @Nullable
    private GraphQLTextWithEntities title;
    @JsonProperty("video_chaining_title")
    @Nullable
    private GraphQLTextWithEntities videoChainingTitle;

    // Getters read lazily from the attached flat buffer, if any, and cache the result.
    @Nullable
    @JsonGetter("article_chaining_title")
    public GraphQLTextWithEntities getArticleChainingTitle() {
        // Reads slot 0 only while the cache is null; a slot that is absent in the buffer leaves
        // the field null, so it is looked up again on every call.
        if (this.buffer != null && this.articleChainingTitle == null) {
            // The slot number must equal the index that pack passes to addReference for this
            // field, here 0.
            this.articleChainingTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 0, GraphQLTextWithEntities.class);
        }
        return this.articleChainingTitle;
    }

    @Nullable
    @JsonGetter("cache_id")
    public String getCacheId() {
        // Strings are read with getString rather than getFlattenable; slot 1 pairs with
        // addString(1, ...) in pack.
        if (this.buffer != null && this.cacheId == null) {
            this.cacheId = FlatBuffer.getString(this.buffer, this.bufferOffset, 1);
        }
        return this.cacheId;
    }

    @Nullable
    @JsonGetter("caption")
    public GraphQLTextWithEntities getCaption() {
        // For example, with a buffer attached and caption unset, the first getCaption call decodes
        // slot 2 and stores the result, and later calls return that stored object without touching
        // the buffer.
        if (this.buffer != null && this.caption == null) {
            this.caption = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 2, GraphQLTextWithEntities.class);
        }
        return this.caption;
    }

    @Nullable
    @JsonGetter("celebs_title")
    public GraphQLTextWithEntities getCelebsTitle() {
        if (this.buffer != null && this.celebsTitle == null) {
            this.celebsTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 3, GraphQLTextWithEntities.class);
        }
        return this.celebsTitle;
    }

    @Nullable
    @JsonGetter("collections_rating_title")
    public GraphQLTextWithEntities getCollectionsRatingTitle() {
        if (this.buffer != null && this.collectionsRatingTitle == null) {
            this.collectionsRatingTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 4, GraphQLTextWithEntities.class);
        }
        return this.collectionsRatingTitle;
    }

    @Nullable
    @JsonGetter("creative_pss_title")
    public GraphQLTextWithEntities getCreativePssTitle() {
        if (this.buffer != null && this.creativePssTitle == null) {
            this.creativePssTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 5, GraphQLTextWithEntities.class);
        }
        return this.creativePssTitle;
    }

    @Nullable
    @JsonGetter("creative_pyml_title")
    public GraphQLTextWithEntities getCreativePymlTitle() {
        if (this.buffer != null && this.creativePymlTitle == null) {
            this.creativePymlTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 6, GraphQLTextWithEntities.class);
        }
        return this.creativePymlTitle;
    }

    @Nullable
    @JsonGetter("debug_info")
    public String getDebugInfo() {
        if (this.buffer != null && this.debugInfo == null) {
            // Slot 7 is the other string slot, written by addString(7, ...) in pack.
            this.debugInfo = FlatBuffer.getString(this.buffer, this.bufferOffset, 7);
        }
        return this.debugInfo;
    }

    @Nullable
    @JsonGetter("friends_nearby_title")
    public GraphQLTextWithEntities getFriendsNearbyTitle() {
        if (this.buffer != null && this.friendsNearbyTitle == null) {
            this.friendsNearbyTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 8, GraphQLTextWithEntities.class);
        }
        return this.friendsNearbyTitle;
    }

    @Nullable
    @JsonGetter("gysj_title")
    public GraphQLTextWithEntities getGysjTitle() {
        if (this.buffer != null && this.gysjTitle == null) {
            this.gysjTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 9, GraphQLTextWithEntities.class);
        }
        return this.gysjTitle;
    }

    @Nullable
    @JsonGetter("mobile_zero_upsell_title")
    public GraphQLTextWithEntities getMobileZeroUpsellTitle() {
        if (this.buffer != null && this.mobileZeroUpsellTitle == null) {
            this.mobileZeroUpsellTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 10, GraphQLTextWithEntities.class);
        }
        return this.mobileZeroUpsellTitle;
    }

    @Nullable
    @JsonGetter("prefilled_greeting_card")
    public GraphQLGreetingCard getPrefilledGreetingCard() {
        if (this.buffer != null && this.prefilledGreetingCard == null) {
            // Unlike the text slots, slot 11 is decoded as a GraphQLGreetingCard, so the class
            // here and what pack writes to slot 11 have to agree.
            this.prefilledGreetingCard = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 11, GraphQLGreetingCard.class);
        }
        return this.prefilledGreetingCard;
    }

    @Nullable
    @JsonGetter("privacy_scope")
    public GraphQLPrivacyScope getPrivacyScope() {
        if (this.buffer != null && this.privacyScope == null) {
            // Slot 12 is decoded as a GraphQLPrivacyScope.
            this.privacyScope = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 12, GraphQLPrivacyScope.class);
        }
        return this.privacyScope;
    }

    @Nullable
    @JsonGetter("pyml_title")
    public GraphQLTextWithEntities getPymlTitle() {
        if (this.buffer != null && this.pymlTitle == null) {
            this.pymlTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 13, GraphQLTextWithEntities.class);
        }
        return this.pymlTitle;
    }

    @Nullable
    @JsonGetter("pyml_with_large_image_title")
    public GraphQLTextWithEntities getPymlWithLargeImageTitle() {
        if (this.buffer != null && this.pymlWithLargeImageTitle == null) {
            this.pymlWithLargeImageTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 14, GraphQLTextWithEntities.class);
        }
        return this.pymlWithLargeImageTitle;
    }

    @Nullable
    @JsonGetter("saved_title")
    public GraphQLTextWithEntities getSavedTitle() {
        if (this.buffer != null && this.savedTitle == null) {
            this.savedTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 15, GraphQLTextWithEntities.class);
        }
        return this.savedTitle;
    }

    @Nullable
    @JsonGetter("social_wifi_title")
    public GraphQLTextWithEntities getSocialWifiTitle() {
        if (this.buffer != null && this.socialWifiTitle == null) {
            this.socialWifiTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 16, GraphQLTextWithEntities.class);
        }
        return this.socialWifiTitle;
    }

    @Nullable
    @JsonGetter("subtitle")
    public GraphQLTextWithEntities getSubtitle() {
        if (this.buffer != null && this.subtitle == null) {
            this.subtitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 17, GraphQLTextWithEntities.class);
        }
        return this.subtitle;
    }

    @Nullable
    @JsonGetter("survey_title")
    public GraphQLTextWithEntities getSurveyTitle() {
        if (this.buffer != null && this.surveyTitle == null) {
            this.surveyTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 18, GraphQLTextWithEntities.class);
        }
        return this.surveyTitle;
    }

    @Nullable
    @JsonGetter("title")
    public GraphQLTextWithEntities getTitle() {
        if (this.buffer != null && this.title == null) {
            this.title = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 19, GraphQLTextWithEntities.class);
        }
        return this.title;
    }

    @Nullable
    @JsonGetter("video_chaining_title")
    public GraphQLTextWithEntities getVideoChainingTitle() {
        if (this.buffer != null && this.videoChainingTitle == null) {
            // Slot 20 is the last of the 21 slots reserved by startObject(21) in pack.
            this.videoChainingTitle = FlatBuffer.getFlattenable(this.buffer, this.bufferOffset, 20, GraphQLTextWithEntities.class);
        }
        return this.videoChainingTitle;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every instance shares rather than building
        // its own.
        return GraphQLGreetingCardPromotionFeedUnitDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed type tag for this model that does not depend on any field value.
        return GraphQLObjectType$ObjectType.GreetingCardPromotionFeedUnit;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether children are walked; false stops the descent
        // at this node.
        if (graphQLModelVisitor.visit(this)) {
            // Children are fetched through the getters, so buffer-backed ones are decoded and
            // cached on first visit, and the second call in each pair reuses the cache. Only the
            // 19 model-typed fields are visited; cacheId and debugInfo are strings and are
            // skipped.
            if (getArticleChainingTitle() != null) {
                getArticleChainingTitle().accept(graphQLModelVisitor);
            }
            if (getCaption() != null) {
                getCaption().accept(graphQLModelVisitor);
            }
            if (getCelebsTitle() != null) {
                getCelebsTitle().accept(graphQLModelVisitor);
            }
            if (getCollectionsRatingTitle() != null) {
                getCollectionsRatingTitle().accept(graphQLModelVisitor);
            }
            if (getCreativePssTitle() != null) {
                getCreativePssTitle().accept(graphQLModelVisitor);
            }
            if (getCreativePymlTitle() != null) {
                getCreativePymlTitle().accept(graphQLModelVisitor);
            }
            if (getFriendsNearbyTitle() != null) {
                getFriendsNearbyTitle().accept(graphQLModelVisitor);
            }
            if (getGysjTitle() != null) {
                getGysjTitle().accept(graphQLModelVisitor);
            }
            if (getMobileZeroUpsellTitle() != null) {
                getMobileZeroUpsellTitle().accept(graphQLModelVisitor);
            }
            if (getPrefilledGreetingCard() != null) {
                getPrefilledGreetingCard().accept(graphQLModelVisitor);
            }
            if (getPrivacyScope() != null) {
                getPrivacyScope().accept(graphQLModelVisitor);
            }
            if (getPymlTitle() != null) {
                getPymlTitle().accept(graphQLModelVisitor);
            }
            if (getPymlWithLargeImageTitle() != null) {
                getPymlWithLargeImageTitle().accept(graphQLModelVisitor);
            }
            if (getSavedTitle() != null) {
                getSavedTitle().accept(graphQLModelVisitor);
            }
            if (getSocialWifiTitle() != null) {
                getSocialWifiTitle().accept(graphQLModelVisitor);
            }
            if (getSubtitle() != null) {
                getSubtitle().accept(graphQLModelVisitor);
            }
            if (getSurveyTitle() != null) {
                getSurveyTitle().accept(graphQLModelVisitor);
            }
            if (getTitle() != null) {
                getTitle().accept(graphQLModelVisitor);
            }
            if (getVideoChainingTitle() != null) {
                getVideoChainingTitle().accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * Leaves every field null and no buffer attached, so getters return null until fields are
     * assigned or initFromBuffer is called.
     */
    public GeneratedGraphQLGreetingCardPromotionFeedUnit() {
    }

    @Override
    public Object clone() {
        try {
            // The checked CloneNotSupportedException still has to be caught, and rethrow passes
            // any throwable on unchanged without wrapping it.
            return super.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Attaches the buffer without reading from it; the getters decode fields later. Fields that
     * are already non-null keep their values and take precedence over the buffer's slots.
     */
    public void initFromBuffer(ByteBuffer byteBuffer, int position) {
        this.buffer = byteBuffer;
        this.bufferOffset = position;
    }

    /**
     * Child objects are flattened first, and only their offsets are added once the table is open.
     * Going through the getters means a buffer-backed instance has its values decoded and then
     * re-encoded.
     */
    public int pack(FlatBufferBuilder flatBufferBuilder) {
        int articleChainingTitleOffset = flatBufferBuilder.flatten(getArticleChainingTitle());
        int captionOffset = flatBufferBuilder.flatten(getCaption());
        int celebsTitleOffset = flatBufferBuilder.flatten(getCelebsTitle());
        int collectionsRatingTitleOffset = flatBufferBuilder.flatten(getCollectionsRatingTitle());
        int creativePssTitleOffset = flatBufferBuilder.flatten(getCreativePssTitle());
        int creativePymlTitleOffset = flatBufferBuilder.flatten(getCreativePymlTitle());
        int friendsNearbyTitleOffset = flatBufferBuilder.flatten(getFriendsNearbyTitle());
        int gysjTitleOffset = flatBufferBuilder.flatten(getGysjTitle());
        int mobileZeroUpsellTitleOffset = flatBufferBuilder.flatten(getMobileZeroUpsellTitle());
        int prefilledGreetingCardOffset = flatBufferBuilder.flatten(getPrefilledGreetingCard());
        int privacyScopeOffset = flatBufferBuilder.flatten(getPrivacyScope());
        int pymlTitleOffset = flatBufferBuilder.flatten(getPymlTitle());
        int pymlWithLargeImageTitleOffset = flatBufferBuilder.flatten(getPymlWithLargeImageTitle());
        int savedTitleOffset = flatBufferBuilder.flatten(getSavedTitle());
        int socialWifiTitleOffset = flatBufferBuilder.flatten(getSocialWifiTitle());
        int subtitleOffset = flatBufferBuilder.flatten(getSubtitle());
        int surveyTitleOffset = flatBufferBuilder.flatten(getSurveyTitle());
        int titleOffset = flatBufferBuilder.flatten(getTitle());
        int videoChainingTitleOffset = flatBufferBuilder.flatten(getVideoChainingTitle());
        // Reserves 21 slots, numbered 0 to 20, one per field. Each index below must match the one
        // its getter reads; for example, title uses 19 in both getTitle and addReference(19, ...).
        flatBufferBuilder.startObject(21);
        flatBufferBuilder.addReference(0, articleChainingTitleOffset);
        // Strings are passed as values, not as offsets computed before the table was opened.
        flatBufferBuilder.addString(1, getCacheId());
        flatBufferBuilder.addReference(2, captionOffset);
        flatBufferBuilder.addReference(3, celebsTitleOffset);
        flatBufferBuilder.addReference(4, collectionsRatingTitleOffset);
        flatBufferBuilder.addReference(5, creativePssTitleOffset);
        flatBufferBuilder.addReference(6, creativePymlTitleOffset);
        flatBufferBuilder.addString(7, getDebugInfo());
        flatBufferBuilder.addReference(8, friendsNearbyTitleOffset);
        flatBufferBuilder.addReference(9, gysjTitleOffset);
        flatBufferBuilder.addReference(10, mobileZeroUpsellTitleOffset);
        flatBufferBuilder.addReference(11, prefilledGreetingCardOffset);
        flatBufferBuilder.addReference(12, privacyScopeOffset);
        flatBufferBuilder.addReference(13, pymlTitleOffset);
        flatBufferBuilder.addReference(14, pymlWithLargeImageTitleOffset);
        flatBufferBuilder.addReference(15, savedTitleOffset);
        flatBufferBuilder.addReference(16, socialWifiTitleOffset);
        flatBufferBuilder.addReference(17, subtitleOffset);
        flatBufferBuilder.addReference(18, surveyTitleOffset);
        flatBufferBuilder.addReference(19, titleOffset);
        flatBufferBuilder.addReference(20, videoChainingTitleOffset);
        // Returns the offset of the finished table, for use as a reference by an enclosing object.
        return flatBufferBuilder.endObject();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side without
     * the other would assign values to the wrong fields. Each nested parcelable is loaded with its
     * own class's loader. No buffer is attached, so the getters return these values directly.
     */
    protected GeneratedGraphQLGreetingCardPromotionFeedUnit(Parcel parcel) {
        this.articleChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.cacheId = parcel.readString();
        this.caption = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.celebsTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.collectionsRatingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.creativePssTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.creativePymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.debugInfo = parcel.readString();
        this.friendsNearbyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.gysjTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.mobileZeroUpsellTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.prefilledGreetingCard = (GraphQLGreetingCard) parcel.readParcelable(GraphQLGreetingCard.class.getClassLoader());
        this.privacyScope = (GraphQLPrivacyScope) parcel.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
        this.pymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.pymlWithLargeImageTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.savedTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.socialWifiTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.subtitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.surveyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.title = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.videoChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    }

    /**
     * Writes through the getters, so a buffer-backed instance is fully decoded into the parcel;
     * trackingId is not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getArticleChainingTitle(), flags);
        parcel.writeString(getCacheId());
        parcel.writeParcelable(getCaption(), flags);
        parcel.writeParcelable(getCelebsTitle(), flags);
        parcel.writeParcelable(getCollectionsRatingTitle(), flags);
        parcel.writeParcelable(getCreativePssTitle(), flags);
        parcel.writeParcelable(getCreativePymlTitle(), flags);
        parcel.writeString(getDebugInfo());
        parcel.writeParcelable(getFriendsNearbyTitle(), flags);
        parcel.writeParcelable(getGysjTitle(), flags);
        parcel.writeParcelable(getMobileZeroUpsellTitle(), flags);
        parcel.writeParcelable(getPrefilledGreetingCard(), flags);
        parcel.writeParcelable(getPrivacyScope(), flags);
        parcel.writeParcelable(getPymlTitle(), flags);
        parcel.writeParcelable(getPymlWithLargeImageTitle(), flags);
        parcel.writeParcelable(getSavedTitle(), flags);
        parcel.writeParcelable(getSocialWifiTitle(), flags);
        parcel.writeParcelable(getSubtitle(), flags);
        parcel.writeParcelable(getSurveyTitle(), flags);
        parcel.writeParcelable(getTitle(), flags);
        parcel.writeParcelable(getVideoChainingTitle(), flags);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public int getTrackingId() {
        return this.trackingId;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whether it is checked or not; the declared RuntimeException return type lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
