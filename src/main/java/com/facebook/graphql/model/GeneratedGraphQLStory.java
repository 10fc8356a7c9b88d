/*
 * Holds every field of a feed story and moves it between Jackson-bound fields, a FlatBuffer table,
 * an Android Parcel and a Builder copy. Reference fields load lazily. Each getter fills its field
 * from the attached buffer the first time it finds the field null, then keeps that value. Scalar
 * fields are instead copied all at once by initFromBuffer. pack and writeToParcel both read
 * through the getters, so either one first pulls every lazy field out of the buffer. Slot numbers
 * tie the getters, initFromBuffer and pack together, and the Parcel constructor must read in
 * exactly the order writeToParcel writes; accept walks the model-typed children depth first for a
 * visitor.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for a story. Each field can come from one of three sources: JSON deserialization, a
 * flat buffer read lazily through initFromBuffer, or a Parcel or Builder copy. The slot numbers 0
 * to 85 used by the getters, initFromBuffer and pack must all agree. The order of reads in the
 * Parcel constructor must also match writeToParcel exactly.
 */
public abstract class GeneratedGraphQLStory implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable
{
	/**
	 * Parsed form of urlString, cached by getUrl. It is not updated if urlString changes after the
	 * first successful parse.
	 */
	@Nullable private Uri url;
	/**
	 * Parsed form of androidUrlsString, built once by getAndroidUrls and then returned as is, even
	 * if the string list changes later.
	 */
	@Nullable private List<Uri> androidUrls;
	/**
	 * Not written by pack or writeToParcel, so it does not survive flattening or parceling. Every
	 * constructor resets it to 0.
	 */
	public int trackingId;
	@Nullable private GraphQLNode node;
	@Nullable private GraphQLEntity entity;

	/**
	 * Set only by initFromBuffer. While it is null, the lazy getters never touch the buffer and
	 * return only what the fields already hold.
	 */
	private ByteBuffer buffer;
	/**
	 * Position of this table inside the buffer. FlatBuffer lookups combine it with a slot number
	 * to find each field.
	 */
	private int bufferOffset;
	
	/**
	 * Parceled stories are always recreated as GraphQLStory, the concrete subclass, not as this
	 * abstract type.
	 */
	public static final Parcelable.Creator<GraphQLStory> CREATOR = new Parcelable.Creator<GraphQLStory>() {
		// Delegates to GraphQLStory's Parcel constructor. The protected Parcel constructor of this
		// abstract class can only run as part of a subclass constructor such as that one.
		public GraphQLStory createFromParcel(Parcel in) {
			return new GraphQLStory(in);
		}

		// Gives Parcel an array of the requested length for typed arrays. Java fills new arrays
		// with null, and Parcel then fills in each entry.
		public GraphQLStory[] newArray(int size) {
			return new GraphQLStory[size];
		}
	};

	/**
	 * The JSON key here is capitalized, unlike the other keys, and must stay exactly as written to
	 * match the wire name.
	 */
	@JsonProperty("StoryAttachment")
	@Nullable
	private ImmutableList<GraphQLStoryAttachment> storyAttachment;
	/**
	 * Stored at flat slot 1. getFlattenableList reads it, addReferences writes it, and accept
	 * visits each link in turn.
	 */
	@JsonProperty("action_links")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> actionLinks;
	/**
	 * Stored at flat slot 2 as a list of nested tables. Its getter falls back to an empty list, so
	 * pack and writeToParcel never receive null for it.
	 */
	@JsonProperty("actions")
	@Nullable
	private ImmutableList<GraphQLOpenGraphAction> actions;
	/**
	 * Stored at flat slot 3. The via field holds a single GraphQLActor of the same type at slot
	 * 81, kept apart from this list.
	 */
	@JsonProperty("actors")
	@Nullable
	private ImmutableList<GraphQLActor> actors;
	/**
	 * Stored at flat slot 4 as one nested table rather than a list, so its getter has no empty
	 * default and can return null.
	 */
	@JsonProperty("all_substories")
	@Nullable
	private GraphQLSubstoriesConnection allSubstories;
	/**
	 * Raw strings as received. getAndroidUrls turns them into Uri values on demand.
	 */
	@JsonProperty("android_urls")
	@Nullable
	private ImmutableList<String> androidUrlsString;
	/**
	 * Stored at flat slot 6. It is parceled with writeParcelable, so a null value is written as
	 * null and reads back as null.
	 */
	@JsonProperty("application")
	@Nullable
	private GraphQLApplication application;
	/**
	 * Stored at flat slot 7. GraphQLTextWithEntities is the type of most title fields here, and
	 * each one has its own slot, so two titles never share storage.
	 */
	@JsonProperty("article_chaining_title")
	@Nullable
	private GraphQLTextWithEntities articleChainingTitle;
	/**
	 * Stored at flat slot 8. It has the same element type as action_links, saved_action_links and
	 * secondary_actions, but each list keeps a separate slot and parcel position.
	 */
	@JsonProperty("attached_action_links")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> attachedActionLinks;
	/**
	 * Stored at flat slot 9. It is a full nested story, so pack, writeToParcel and accept each
	 * recurse into it with the same rules as the outer story.
	 */
	@JsonProperty("attached_story")
	@Nullable
	private GraphQLStory attachedStory;
	/**
	 * Stored at flat slot 10. It shares its element type with StoryAttachment at slot 0, but the
	 * two are read, packed and parceled independently.
	 */
	@JsonProperty("attachments")
	@Nullable
	private ImmutableList<GraphQLStoryAttachment> attachments;
	/**
	 * Stored at flat slot 11 as a string, added inside the open table by addString and read lazily
	 * with getString.
	 */
	@JsonProperty("cache_id")
	@Nullable
	private String cacheId;
	/**
	 * This and the next four booleans sit at flat slots 12 to 16 as single bytes. initFromBuffer
	 * sets them at once, and until then they hold Java's default false.
	 */
	@JsonProperty("can_viewer_append_photos")
	private boolean canViewerAppendPhotos;
	@JsonProperty("can_viewer_delete")
	private boolean canViewerDelete;
	@JsonProperty("can_viewer_edit")
	private boolean canViewerEdit;
	@JsonProperty("can_viewer_edit_post_privacy")
	private boolean canViewerEditPostPrivacy;
	@JsonProperty("can_viewer_edit_tag")
	private boolean canViewerEditTag;
	@JsonProperty("celebs_title")
	@Nullable
	private GraphQLTextWithEntities celebsTitle;
	@JsonProperty("collections_rating_title")
	@Nullable
	private GraphQLTextWithEntities collectionsRatingTitle;
	/**
	 * A long at flat slot 19, copied by initFromBuffer. A value of 0 is treated as the default on
	 * both the write and the read side.
	 */
	@JsonProperty("creation_time")
	private long creationTime;
	@JsonProperty("creative_pss_title")
	@Nullable
	private GraphQLTextWithEntities creativePssTitle;
	@JsonProperty("creative_pyml_title")
	@Nullable
	private GraphQLTextWithEntities creativePymlTitle;
	@Deprecated()
	@JsonProperty("custom_third_party_url")
	@Nullable
	private String customThirdPartyUrl;
	@JsonProperty("debug_info")
	@Nullable
	private String debugInfo;
	@Deprecated()
	@JsonProperty("display_explanation")
	@Nullable
	private GraphQLTextWithEntities displayExplanation;
	@JsonProperty("edit_history")
	@Nullable
	private GraphQLEditHistoryConnection editHistory;
	/**
	 * A long at flat slot 26, handled the same way as creation_time, with 0L as the shared
	 * default.
	 */
	@JsonProperty("expiration_time")
	private long expirationTime;
	@JsonProperty("explicit_place")
	@Nullable
	private GraphQLPlace explicitPlace;
	/**
	 * Stored at flat slot 28. Unlike the other fields it also has a public setter, so its value
	 * can change after construction.
	 */
	@JsonProperty("feedback")
	@Nullable
	private GraphQLFeedback feedback;
	@JsonProperty("feedback_context")
	@Nullable
	private GraphQLFeedbackContext feedbackContext;
	@JsonProperty("followup_feed_units")
	@Nullable
	private GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
	/**
	 * A long at flat slot 31. It is a separate value from creation_time at slot 19.
	 */
	@JsonProperty("friends_nearby_creation_time")
	private long friendsNearbyCreationTime;
	@JsonProperty("friends_nearby_title")
	@Nullable
	private GraphQLTextWithEntities friendsNearbyTitle;
	@JsonProperty("friends_nearby_tracking")
	@Nullable
	private String friendsNearbyTracking;
	@JsonProperty("gysj_title")
	@Nullable
	private GraphQLTextWithEntities gysjTitle;
	/**
	 * A boolean byte at flat slot 35, copied eagerly by initFromBuffer like the other boolean
	 * fields.
	 */
	@JsonProperty("has_comprehensive_title")
	private boolean hasComprehensiveTitle;
	@JsonProperty("hideable_token")
	@Nullable
	private String hideableToken;
	@Deprecated()
	@JsonProperty("icon")
	@Nullable
	private GraphQLIcon icon;
	/**
	 * A string at flat slot 38. getPrimaryKey returns it, so it also acts as the persistence key.
	 */
	@JsonProperty("id")
	@Nullable
	private String id;
	@JsonProperty("implicit_place")
	@Nullable
	private GraphQLPlace implicitPlace;
	@JsonProperty("inline_activities")
	@Nullable
	private GraphQLInlineActivitiesConnection inlineActivities;
	@JsonProperty("insights")
	@Nullable
	private GraphQLStoryInsights insights;
	@Deprecated()
	@JsonProperty("legacy_api_story_id")
	@Nullable
	private String legacyApiStoryId;
	/**
	 * Stored at flat slot 43. translated_message_for_viewer at slot 77 is held in a separate field
	 * of the same type.
	 */
	@JsonProperty("message")
	@Nullable
	private GraphQLTextWithEntities message;
	@JsonProperty("mobile_zero_upsell_title")
	@Nullable
	private GraphQLTextWithEntities mobileZeroUpsellTitle;
	@JsonProperty("negative_feedback_actions")
	@Nullable
	private GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
	@Deprecated()
	@JsonProperty("place")
	@Nullable
	private GraphQLPlace place;
	@JsonProperty("prefetch_info")
	@Nullable
	private GraphQLPrefetchInfo prefetchInfo;
	@JsonProperty("privacy_scope")
	@Nullable
	private GraphQLPrivacyScope privacyScope;
	@JsonProperty("promotion_info")
	@Nullable
	private GraphQLPagePostPromotionInfo promotionInfo;
	@JsonProperty("pyml_title")
	@Nullable
	private GraphQLTextWithEntities pymlTitle;
	@JsonProperty("pyml_with_large_image_title")
	@Nullable
	private GraphQLTextWithEntities pymlWithLargeImageTitle;
	@JsonProperty("report_info")
	@Nullable
	private GraphQLReportInfo reportInfo;
	@JsonProperty("save_info")
	@Nullable
	private GraphQLStorySaveInfo saveInfo;
	@JsonProperty("saved_action_links")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> savedActionLinks;
	@JsonProperty("saved_title")
	@Nullable
	private GraphQLTextWithEntities savedTitle;
	@Deprecated()
	@JsonProperty("secondary_actions")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> secondaryActions;
	/**
	 * Never null through its getter. A missing or unknown value becomes
	 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
	 */
	@JsonProperty("seen_state")
	private GraphQLStorySeenState seenState;
	/**
	 * Stored at flat slot 58 as a GraphQLEntity, read with getFlattenable like the other single
	 * nested tables.
	 */
	@JsonProperty("shareable")
	@Nullable
	private GraphQLEntity shareable;
	@JsonProperty("short_summary")
	@Nullable
	private GraphQLTextWithEntities shortSummary;
	@JsonProperty("social_wifi_title")
	@Nullable
	private GraphQLTextWithEntities socialWifiTitle;
	@JsonProperty("sponsored_data")
	@Nullable
	private GraphQLSponsoredData sponsoredData;
	@JsonProperty("story_reaction_units")
	@Nullable
	private GraphQLStoryReactionUnitsConnection storyReactionUnits;
	/**
	 * Stored at flat slot 63. Each element is a whole GraphQLStory, so packing, parceling and
	 * visiting all recurse into every substory.
	 */
	@JsonProperty("substories")
	@Nullable
	private ImmutableList<GraphQLStory> substories;
	/**
	 * An int at flat slot 64, copied by initFromBuffer. Nothing here keeps it in step with the
	 * length of the substories list.
	 */
	@JsonProperty("substory_count")
	private int substoryCount;
	@JsonProperty("suffix")
	@Nullable
	private GraphQLTextWithEntities suffix;
	@JsonProperty("suggested_place")
	@Nullable
	private GraphQLPlace suggestedPlace;
	@JsonProperty("summary")
	@Nullable
	private GraphQLTextWithEntities summary;
	/**
	 * Stored at flat slot 68 as another nested GraphQLStory, separate from attached_story at slot
	 * 9.
	 */
	@JsonProperty("supplemental_social_story")
	@Nullable
	private GraphQLStory supplementalSocialStory;
	@JsonProperty("survey_hideable_token")
	@Nullable
	private String surveyHideableToken;
	@JsonProperty("survey_sponsored_data")
	@Nullable
	private GraphQLSponsoredData surveySponsoredData;
	@JsonProperty("survey_title")
	@Nullable
	private GraphQLTextWithEntities surveyTitle;
	@JsonProperty("survey_tracking")
	@Nullable
	private String surveyTracking;
	@JsonProperty("title")
	@Nullable
	private GraphQLTextWithEntities title;
	@JsonProperty("to")
	@Nullable
	private GraphQLProfile to;
	@JsonProperty("topics_context")
	@Nullable
	private GraphQLStoryTopicsContext topicsContext;
	@JsonProperty("tracking")
	@Nullable
	private String tracking;
	@JsonProperty("translated_message_for_viewer")
	@Nullable
	private GraphQLTextWithEntities translatedMessageForViewer;
	/**
	 * A boolean byte at flat slot 78, the last scalar that initFromBuffer copies.
	 */
	@JsonProperty("translation_available_for_viewer")
	private boolean translationAvailableForViewer;
	@JsonProperty("underlying_admin_creator")
	@Nullable
	private GraphQLProfile underlyingAdminCreator;
	/**
	 * Raw URL text. getUrl parses it lazily into a Uri.
	 */
	@JsonProperty("url")
	@Nullable
	private String urlString;
	@JsonProperty("via")
	@Nullable
	private GraphQLActor via;
	@JsonProperty("video_chaining_title")
	@Nullable
	private GraphQLTextWithEntities videoChainingTitle;
	@JsonProperty("video_negative_feedback_actions")
	@Nullable
	private GraphQLNegativeFeedbackActionsConnection videoNegativeFeedbackActions;
	@Deprecated()
	@JsonProperty("with")
	@Nullable
	private ImmutableList<GraphQLProfile> with;
	/**
	 * Stored at flat slot 85, the highest slot. It is the reason pack opens its table with 86
	 * slots.
	 */
	@JsonProperty("with_tags")
	@Nullable
	private GraphQLWithTagsConnection withTags;

	/**
	 * Builds the Uri list once and caches it, so callers share the same mutable list. If there are
	 * no strings, the cached result is an empty list, not null. Each entry is passed through
	 * Uri.parse, so a malformed string yields a Uri instead of an exception.
	 */
	@Nullable
	public List<Uri> getAndroidUrls() {
		if (androidUrls != null) {
			return androidUrls;
		}
		// Assigned before the list is filled, so a second call returns this same list instance.
		androidUrls = new ArrayList<Uri>();
		// This call may be what first reads slot 5 from the buffer. getAndroidUrlsString never
		// returns null, so the check below always passes.
		final ImmutableList<String> androidUrlsStringValue = getAndroidUrlsString();
		if (androidUrlsStringValue != null) {
			final Iterator<String> it = androidUrlsStringValue.iterator();
			while (it.hasNext()) {
				final String item = it.next();
				// Example: the strings "a" and "b" give a two-entry list of Uri values in the same
				// order. Its size is the string list's size at the time of the first call.
				this.androidUrls.add(Uri.parse(item));
			}
		}
		return androidUrls;
	}

	/**
	 * Returns null without caching when there is no URL string, so a later call parses again if
	 * the string appears.
	 */
	@Nullable
	public Uri getUrl() {
		if (url != null) {
			return url;
		}
		
		// Going through getUrlString means a buffer-backed story reads slot 80 here the first
		// time. The local variable hides the field of the same name.
		final String urlString = getUrlString();

		if (urlString == null) {
			return null;
		}

		// Parsed once. Later calls return this cached Uri even if urlString has changed since.
		url = Uri.parse(urlString);
	
		return url;
	}

	/**
	 * List getters share one pattern. First, fill from the buffer slot only if nothing is cached.
	 * Then replace a still-null value with an empty immutable list. Despite the annotation, they
	 * never return null.
	 */
	@Nullable
	@JsonGetter("StoryAttachment")
	public ImmutableList<GraphQLStoryAttachment> getStoryAttachment() {
		// The buffer is consulted only while the field is null, so a value set by JSON, Parcel or
		// Builder always wins over the buffer.
		if (buffer != null && storyAttachment == null) {
			// Slot 0 is read into a copied immutable list. If copyOf yields null, the check below
			// still substitutes the empty list.
			storyAttachment = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLStoryAttachment.class));
		}
		// Caching the empty list means a later call will not retry the buffer, even if the buffer
		// is attached afterwards.
		if (storyAttachment == null) {
			storyAttachment = ImmutableList.of();
		}
		return storyAttachment;
	}
	@Nullable
	@JsonGetter("action_links")
	public ImmutableList<GraphQLStoryActionLink> getActionLinks() {
		if (buffer != null && actionLinks == null) {
			// Slot 1 is read the same way as slot 0. After the first call the field is never null
			// again, so the buffer is not read twice.
			actionLinks = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLStoryActionLink.class));
		}
		if (actionLinks == null) {
			actionLinks = ImmutableList.of();
		}
		return actionLinks;
	}
	@Nullable
	@JsonGetter("actions")
	public ImmutableList<GraphQLOpenGraphAction> getActions() {
		if (buffer != null && actions == null) {
			// Slot 2 holds GraphQLOpenGraphAction tables. The class passed here must match the
			// type that flattenList wrote at slot 2 in pack.
			actions = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 2, GraphQLOpenGraphAction.class));
		}
		if (actions == null) {
			actions = ImmutableList.of();
		}
		return actions;
	}
	@Nullable
	@JsonGetter("actors")
	public ImmutableList<GraphQLActor> getActors() {
		if (buffer != null && actors == null) {
			// Slot 3 holds GraphQLActor tables. If the slot is empty, the result is an empty list
			// and accept visits no actors.
			actors = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 3, GraphQLActor.class));
		}
		if (actors == null) {
			actors = ImmutableList.of();
		}
		return actors;
	}
	/**
	 * Object and string getters use the same lazy read but have no empty default. They return null
	 * when the slot is absent.
	 */
	@Nullable
	@JsonGetter("all_substories")
	public GraphQLSubstoriesConnection getAllSubstories() {
		if (buffer != null && allSubstories == null) {
			// Slot 4 must match the slot that pack writes with addReference(4, ...).
			allSubstories = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLSubstoriesConnection.class);
		}
		// The result stays null if no source supplied the value. accept checks for null before
		// visiting it.
		return allSubstories;
	}
	@Nullable
	@JsonGetter("android_urls")
	public ImmutableList<String> getAndroidUrlsString() {
		if (buffer != null && androidUrlsString == null) {
			// Slot 5 is written by addStringList in pack, not by an offset array like the other
			// list slots.
			androidUrlsString = ImmutableListHelper.copyOf(FlatBuffer.getStringList(buffer, bufferOffset, 5));
		}
		if (androidUrlsString == null) {
			// An empty result is also the value writeToParcel writes, so a story with no URLs
			// parcels an empty list rather than null.
			androidUrlsString = ImmutableList.of();
		}
		return androidUrlsString;
	}
	@Nullable
	@JsonGetter("application")
	public GraphQLApplication getApplication() {
		if (buffer != null && application == null) {
			// Slot 6 is read as one GraphQLApplication. Once it is non-null, later calls return
			// the cached object without reading the buffer.
			application = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLApplication.class);
		}
		return application;
	}
	@Nullable
	@JsonGetter("article_chaining_title")
	public GraphQLTextWithEntities getArticleChainingTitle() {
		if (buffer != null && articleChainingTitle == null) {
			// Slot 7 is read as a GraphQLTextWithEntities, the same class used by the other title
			// slots.
			articleChainingTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLTextWithEntities.class);
		}
		return articleChainingTitle;
	}
	@Nullable
	@JsonGetter("attached_action_links")
	public ImmutableList<GraphQLStoryActionLink> getAttachedActionLinks() {
		if (buffer != null && attachedActionLinks == null) {
			// Slot 8 is a list of action links, kept apart from slot 1 even though the element
			// class is the same.
			attachedActionLinks = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 8, GraphQLStoryActionLink.class));
		}
		if (attachedActionLinks == null) {
			attachedActionLinks = ImmutableList.of();
		}
		return attachedActionLinks;
	}
	@Nullable
	@JsonGetter("attached_story")
	public GraphQLStory getAttachedStory() {
		if (buffer != null && attachedStory == null) {
			// Slot 9 is read as a nested GraphQLStory. That nested story has its own lazy getters,
			// each working against its own position in the buffer.
			attachedStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLStory.class);
		}
		return attachedStory;
	}
	@Nullable
	@JsonGetter("attachments")
	public ImmutableList<GraphQLStoryAttachment> getAttachments() {
		if (buffer != null && attachments == null) {
			// Slot 10 is read as a list of GraphQLStoryAttachment. StoryAttachment uses slot 0
			// with the same class.
			attachments = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 10, GraphQLStoryAttachment.class));
		}
		if (attachments == null) {
			attachments = ImmutableList.of();
		}
		return attachments;
	}
	@Nullable
	@JsonGetter("cache_id")
	public String getCacheId() {
		if (buffer != null && cacheId == null) {
			// Slot 11. Slots 12 to 16 are skipped here because those booleans are read eagerly in
			// initFromBuffer.
			cacheId = FlatBuffer.getString(buffer, bufferOffset, 11);
		}
		return cacheId;
	}
	/**
	 * Boolean and numeric getters have no lazy path. initFromBuffer has already copied their
	 * values out of the buffer.
	 */
	@JsonGetter("can_viewer_append_photos")
	public boolean getCanViewerAppendPhotos() {
		// With no buffer attached, this is whatever JSON, a Parcel or a Builder set. Otherwise it
		// is the slot 12 byte that initFromBuffer read.
		return canViewerAppendPhotos;
	}
	@JsonGetter("can_viewer_delete")
	public boolean getCanViewerDelete() {
		// Slot 13 in the buffer. pack writes it back as 1 or 0 with addByte.
		return canViewerDelete;
	}
	@JsonGetter("can_viewer_edit")
	public boolean getCanViewerEdit() {
		// Slot 14 in the buffer, copied eagerly with the other boolean fields.
		return canViewerEdit;
	}
	@JsonGetter("can_viewer_edit_post_privacy")
	public boolean getCanViewerEditPostPrivacy() {
		// Slot 15 in the buffer. It is parceled as one byte in the same position that the Parcel
		// constructor reads.
		return canViewerEditPostPrivacy;
	}
	@JsonGetter("can_viewer_edit_tag")
	public boolean getCanViewerEditTag() {
		// Slot 16, the last of the five consecutive boolean slots.
		return canViewerEditTag;
	}
	@Nullable
	@JsonGetter("celebs_title")
	public GraphQLTextWithEntities getCelebsTitle() {
		if (buffer != null && celebsTitle == null) {
			// Slot 17 follows the boolean slots 12 to 16. Renumbering any slot breaks reading of
			// previously packed buffers.
			celebsTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 17, GraphQLTextWithEntities.class);
		}
		return celebsTitle;
	}
	@Nullable
	@JsonGetter("collections_rating_title")
	public GraphQLTextWithEntities getCollectionsRatingTitle() {
		if (buffer != null && collectionsRatingTitle == null) {
			// Slot 18 is read as a title object. It stays null if no source supplied it, and
			// accept skips it in that case.
			collectionsRatingTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 18, GraphQLTextWithEntities.class);
		}
		return collectionsRatingTitle;
	}
	/**
	 * Read from slot 19 in initFromBuffer. A value absent from the buffer defaults to 0.
	 */
	@JsonGetter("creation_time")
	public long getCreationTime() {
		return creationTime;
	}
	@Nullable
	@JsonGetter("creative_pss_title")
	public GraphQLTextWithEntities getCreativePssTitle() {
		if (buffer != null && creativePssTitle == null) {
			// Slot 20. It follows the long at slot 19, which has no lazy getter.
			creativePssTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 20, GraphQLTextWithEntities.class);
		}
		return creativePssTitle;
	}
	@Nullable
	@JsonGetter("creative_pyml_title")
	public GraphQLTextWithEntities getCreativePymlTitle() {
		if (buffer != null && creativePymlTitle == null) {
			// Slot 21 holds another title object of the same class.
			creativePymlTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 21, GraphQLTextWithEntities.class);
		}
		return creativePymlTitle;
	}
	@Nullable
	@JsonGetter("custom_third_party_url")
	public String getCustomThirdPartyUrl() {
		if (buffer != null && customThirdPartyUrl == null) {
			// Slot 22 is read as a string. pack writes it back with addString at the same index.
			customThirdPartyUrl = FlatBuffer.getString(buffer, bufferOffset, 22);
		}
		return customThirdPartyUrl;
	}
	@Nullable
	@JsonGetter("debug_info")
	public String getDebugInfo() {
		if (buffer != null && debugInfo == null) {
			// Slot 23 holds a plain string. It is parceled with writeString and read back with
			// readString in the same position.
			debugInfo = FlatBuffer.getString(buffer, bufferOffset, 23);
		}
		return debugInfo;
	}
	@Nullable
	@JsonGetter("display_explanation")
	public GraphQLTextWithEntities getDisplayExplanation() {
		if (buffer != null && displayExplanation == null) {
			// Slot 24. The field is marked @Deprecated but is still visited by accept and written
			// by pack.
			displayExplanation = FlatBuffer.getFlattenable(buffer, bufferOffset, 24, GraphQLTextWithEntities.class);
		}
		return displayExplanation;
	}
	@Nullable
	@JsonGetter("edit_history")
	public GraphQLEditHistoryConnection getEditHistory() {
		if (buffer != null && editHistory == null) {
			// Slot 25 holds a GraphQLEditHistoryConnection table.
			editHistory = FlatBuffer.getFlattenable(buffer, bufferOffset, 25, GraphQLEditHistoryConnection.class);
		}
		return editHistory;
	}
	@JsonGetter("expiration_time")
	public long getExpirationTime() {
		// Copied from slot 26 in initFromBuffer, with a default of 0L when the slot is absent.
		return expirationTime;
	}
	@Nullable
	@JsonGetter("explicit_place")
	public GraphQLPlace getExplicitPlace() {
		if (buffer != null && explicitPlace == null) {
			// Slot 27. implicit_place, place and suggested_place use slots 39, 46 and 66 with the
			// same class.
			explicitPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 27, GraphQLPlace.class);
		}
		return explicitPlace;
	}
	@Nullable
	@JsonGetter("feedback")
	public GraphQLFeedback getFeedback() {
		if (buffer != null && feedback == null) {
			// Slot 28 is read only while the field is null. A value stored through setFeedback
			// therefore takes precedence over the buffer.
			feedback = FlatBuffer.getFlattenable(buffer, bufferOffset, 28, GraphQLFeedback.class);
		}
		return feedback;
	}
	/** Replaces the story's feedback with a newer copy, as an updated like or comment brings. */
	public final void setFeedback(@Nullable GraphQLFeedback feedback) {
		// Passing null does not clear a buffer-backed value. The next getFeedback sees null and
		// reads slot 28 again.
		this.feedback = feedback;
	}
	@Nullable
	@JsonGetter("feedback_context")
	public GraphQLFeedbackContext getFeedbackContext() {
		if (buffer != null && feedbackContext == null) {
			// Slot 29 holds a GraphQLFeedbackContext table.
			feedbackContext = FlatBuffer.getFlattenable(buffer, bufferOffset, 29, GraphQLFeedbackContext.class);
		}
		return feedbackContext;
	}
	@Nullable
	@JsonGetter("followup_feed_units")
	public GraphQLFollowUpFeedUnitsConnection getFollowupFeedUnits() {
		if (buffer != null && followupFeedUnits == null) {
			// Slot 30 holds a GraphQLFollowUpFeedUnitsConnection table.
			followupFeedUnits = FlatBuffer.getFlattenable(buffer, bufferOffset, 30, GraphQLFollowUpFeedUnitsConnection.class);
		}
		return followupFeedUnits;
	}
	@JsonGetter("friends_nearby_creation_time")
	public long getFriendsNearbyCreationTime() {
		// Copied from slot 31 in initFromBuffer. It is 0 when the slot is absent or was written as
		// 0.
		return friendsNearbyCreationTime;
	}
	@Nullable
	@JsonGetter("friends_nearby_title")
	public GraphQLTextWithEntities getFriendsNearbyTitle() {
		if (buffer != null && friendsNearbyTitle == null) {
			// Slot 32. It follows the long at slot 31, which is read eagerly.
			friendsNearbyTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 32, GraphQLTextWithEntities.class);
		}
		return friendsNearbyTitle;
	}
	@Nullable
	@JsonGetter("friends_nearby_tracking")
	public String getFriendsNearbyTracking() {
		if (buffer != null && friendsNearbyTracking == null) {
			// Slot 33 is read as a string and cached on the first non-null read.
			friendsNearbyTracking = FlatBuffer.getString(buffer, bufferOffset, 33);
		}
		return friendsNearbyTracking;
	}
	@Nullable
	@JsonGetter("gysj_title")
	public GraphQLTextWithEntities getGysjTitle() {
		if (buffer != null && gysjTitle == null) {
			// Slot 34 holds a title object. It comes just before the boolean at slot 35.
			gysjTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 34, GraphQLTextWithEntities.class);
		}
		return gysjTitle;
	}
	@JsonGetter("has_comprehensive_title")
	public boolean getHasComprehensiveTitle() {
		// Copied from the slot 35 byte, which is true only when that byte equals 1.
		return hasComprehensiveTitle;
	}
	@Nullable
	@JsonGetter("hideable_token")
	public String getHideableToken() {
		if (buffer != null && hideableToken == null) {
			// Slot 36 is read as a string. survey_hideable_token at slot 69 is a separate field.
			hideableToken = FlatBuffer.getString(buffer, bufferOffset, 36);
		}
		return hideableToken;
	}
	@Nullable
	@JsonGetter("icon")
	public GraphQLIcon getIcon() {
		if (buffer != null && icon == null) {
			// Slot 37. The field is marked @Deprecated but is still packed, parceled and visited.
			icon = FlatBuffer.getFlattenable(buffer, bufferOffset, 37, GraphQLIcon.class);
		}
		return icon;
	}
	/**
	 * Also serves as the primary key through getPrimaryKey.
	 */
	@Nullable
	@JsonGetter("id")
	public String getId() {
		if (buffer != null && id == null) {
			// Slot 38. A story whose buffer lacks this slot and whose field was never set gives
			// getPrimaryKey no id.
			id = FlatBuffer.getString(buffer, bufferOffset, 38);
		}
		return id;
	}
	@Nullable
	@JsonGetter("implicit_place")
	public GraphQLPlace getImplicitPlace() {
		if (buffer != null && implicitPlace == null) {
			// Slot 39 holds a GraphQLPlace table, separate from explicit_place at slot 27.
			implicitPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 39, GraphQLPlace.class);
		}
		return implicitPlace;
	}
	@Nullable
	@JsonGetter("inline_activities")
	public GraphQLInlineActivitiesConnection getInlineActivities() {
		if (buffer != null && inlineActivities == null) {
			// Slot 40 holds a GraphQLInlineActivitiesConnection table.
			inlineActivities = FlatBuffer.getFlattenable(buffer, bufferOffset, 40, GraphQLInlineActivitiesConnection.class);
		}
		return inlineActivities;
	}
	@Nullable
	@JsonGetter("insights")
	public GraphQLStoryInsights getInsights() {
		if (buffer != null && insights == null) {
			// Slot 41 holds a GraphQLStoryInsights table.
			insights = FlatBuffer.getFlattenable(buffer, bufferOffset, 41, GraphQLStoryInsights.class);
		}
		return insights;
	}
	@Nullable
	@JsonGetter("legacy_api_story_id")
	public String getLegacyApiStoryId() {
		if (buffer != null && legacyApiStoryId == null) {
			// Slot 42 is read as a string. The field is marked @Deprecated but is still written by
			// pack and writeToParcel.
			legacyApiStoryId = FlatBuffer.getString(buffer, bufferOffset, 42);
		}
		return legacyApiStoryId;
	}
	@Nullable
	@JsonGetter("message")
	public GraphQLTextWithEntities getMessage() {
		if (buffer != null && message == null) {
			// Slot 43 holds the message as text with entities.
			message = FlatBuffer.getFlattenable(buffer, bufferOffset, 43, GraphQLTextWithEntities.class);
		}
		return message;
	}
	@Nullable
	@JsonGetter("mobile_zero_upsell_title")
	public GraphQLTextWithEntities getMobileZeroUpsellTitle() {
		if (buffer != null && mobileZeroUpsellTitle == null) {
			// Slot 44 holds another title object read by the same lazy rule.
			mobileZeroUpsellTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 44, GraphQLTextWithEntities.class);
		}
		return mobileZeroUpsellTitle;
	}
	@Nullable
	@JsonGetter("negative_feedback_actions")
	public GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
		if (buffer != null && negativeFeedbackActions == null) {
			// Slot 45. video_negative_feedback_actions at slot 83 uses the same class in a
			// separate field.
			negativeFeedbackActions = FlatBuffer.getFlattenable(buffer, bufferOffset, 45, GraphQLNegativeFeedbackActionsConnection.class);
		}
		return negativeFeedbackActions;
	}
	@Nullable
	@JsonGetter("place")
	public GraphQLPlace getPlace() {
		if (buffer != null && place == null) {
			// Slot 46. The field is marked @Deprecated but is still read, packed and visited.
			place = FlatBuffer.getFlattenable(buffer, bufferOffset, 46, GraphQLPlace.class);
		}
		return place;
	}
	@Nullable
	@JsonGetter("prefetch_info")
	public GraphQLPrefetchInfo getPrefetchInfo() {
		if (buffer != null && prefetchInfo == null) {
			// Slot 47 holds a GraphQLPrefetchInfo table.
			prefetchInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 47, GraphQLPrefetchInfo.class);
		}
		return prefetchInfo;
	}
	@Nullable
	@JsonGetter("privacy_scope")
	public GraphQLPrivacyScope getPrivacyScope() {
		if (buffer != null && privacyScope == null) {
			// Slot 48 holds a GraphQLPrivacyScope table.
			privacyScope = FlatBuffer.getFlattenable(buffer, bufferOffset, 48, GraphQLPrivacyScope.class);
		}
		return privacyScope;
	}
	@Nullable
	@JsonGetter("promotion_info")
	public GraphQLPagePostPromotionInfo getPromotionInfo() {
		if (buffer != null && promotionInfo == null) {
			// Slot 49 holds a GraphQLPagePostPromotionInfo table.
			promotionInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 49, GraphQLPagePostPromotionInfo.class);
		}
		return promotionInfo;
	}
	@Nullable
	@JsonGetter("pyml_title")
	public GraphQLTextWithEntities getPymlTitle() {
		if (buffer != null && pymlTitle == null) {
			// Slot 50 holds a title object.
			pymlTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 50, GraphQLTextWithEntities.class);
		}
		return pymlTitle;
	}
	@Nullable
	@JsonGetter("pyml_with_large_image_title")
	public GraphQLTextWithEntities getPymlWithLargeImageTitle() {
		if (buffer != null && pymlWithLargeImageTitle == null) {
			// Slot 51 holds a title object, separate from slot 50.
			pymlWithLargeImageTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 51, GraphQLTextWithEntities.class);
		}
		return pymlWithLargeImageTitle;
	}
	@Nullable
	@JsonGetter("report_info")
	public GraphQLReportInfo getReportInfo() {
		if (buffer != null && reportInfo == null) {
			// Slot 52 holds a GraphQLReportInfo table.
			reportInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 52, GraphQLReportInfo.class);
		}
		return reportInfo;
	}
	@Nullable
	@JsonGetter("save_info")
	public GraphQLStorySaveInfo getSaveInfo() {
		if (buffer != null && saveInfo == null) {
			// Slot 53 holds a GraphQLStorySaveInfo table.
			saveInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 53, GraphQLStorySaveInfo.class);
		}
		return saveInfo;
	}
	@Nullable
	@JsonGetter("saved_action_links")
	public ImmutableList<GraphQLStoryActionLink> getSavedActionLinks() {
		if (buffer != null && savedActionLinks == null) {
			// Slot 54 is a list of action links. It falls back to an empty list like the other
			// list slots.
			savedActionLinks = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 54, GraphQLStoryActionLink.class));
		}
		if (savedActionLinks == null) {
			savedActionLinks = ImmutableList.of();
		}
		return savedActionLinks;
	}
	@Nullable
	@JsonGetter("saved_title")
	public GraphQLTextWithEntities getSavedTitle() {
		if (buffer != null && savedTitle == null) {
			// Slot 55 holds a title object.
			savedTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 55, GraphQLTextWithEntities.class);
		}
		return savedTitle;
	}
	@Nullable
	@JsonGetter("secondary_actions")
	public ImmutableList<GraphQLStoryActionLink> getSecondaryActions() {
		if (buffer != null && secondaryActions == null) {
			// Slot 56. The field is marked @Deprecated, but it still gets an empty default and is
			// visited element by element.
			secondaryActions = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 56, GraphQLStoryActionLink.class));
		}
		if (secondaryActions == null) {
			secondaryActions = ImmutableList.of();
		}
		return secondaryActions;
	}
	/**
	 * Enum fields default to a sentinel value rather than null, so callers can switch on the
	 * result without a null check.
	 */
	@JsonGetter("seen_state")
	public GraphQLStorySeenState getSeenState() {
		if (buffer != null && seenState == null) {
			// Slot 57 is written through addEnum in pack. Reading it with getEnum must use the
			// same enum class.
			seenState = FlatBuffer.getEnum(buffer, bufferOffset, 57, GraphQLStorySeenState.class);
		}
		if (seenState == null) {
			// Also covers a story built without a buffer and without a seen state, for example
			// from a Builder that left it unset.
			seenState = GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
		}
		return seenState;
	}
	@Nullable
	@JsonGetter("shareable")
	public GraphQLEntity getShareable() {
		if (buffer != null && shareable == null) {
			// Slot 58 is read as a GraphQLEntity, after the enum at slot 57.
			shareable = FlatBuffer.getFlattenable(buffer, bufferOffset, 58, GraphQLEntity.class);
		}
		return shareable;
	}
	@Nullable
	@JsonGetter("short_summary")
	public GraphQLTextWithEntities getShortSummary() {
		if (buffer != null && shortSummary == null) {
			// Slot 59 holds a text-with-entities value.
			shortSummary = FlatBuffer.getFlattenable(buffer, bufferOffset, 59, GraphQLTextWithEntities.class);
		}
		return shortSummary;
	}
	@Nullable
	@JsonGetter("social_wifi_title")
	public GraphQLTextWithEntities getSocialWifiTitle() {
		if (buffer != null && socialWifiTitle == null) {
			// Slot 60 holds a title object.
			socialWifiTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 60, GraphQLTextWithEntities.class);
		}
		return socialWifiTitle;
	}
	@Nullable
	@JsonGetter("sponsored_data")
	public GraphQLSponsoredData getSponsoredData() {
		if (buffer != null && sponsoredData == null) {
			// Slot 61. survey_sponsored_data at slot 70 uses the same class in a separate field.
			sponsoredData = FlatBuffer.getFlattenable(buffer, bufferOffset, 61, GraphQLSponsoredData.class);
		}
		return sponsoredData;
	}
	@Nullable
	@JsonGetter("story_reaction_units")
	public GraphQLStoryReactionUnitsConnection getStoryReactionUnits() {
		if (buffer != null && storyReactionUnits == null) {
			// Slot 62 holds a GraphQLStoryReactionUnitsConnection table.
			storyReactionUnits = FlatBuffer.getFlattenable(buffer, bufferOffset, 62, GraphQLStoryReactionUnitsConnection.class);
		}
		return storyReactionUnits;
	}
	@Nullable
	@JsonGetter("substories")
	public ImmutableList<GraphQLStory> getSubstories() {
		if (buffer != null && substories == null) {
			// Slot 63 is read as a list of nested stories. Each substory resolves its own fields
			// lazily from its own position.
			substories = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 63, GraphQLStory.class));
		}
		if (substories == null) {
			substories = ImmutableList.of();
		}
		return substories;
	}
	/**
	 * Read from slot 64 in initFromBuffer. This count is stored separately and is not derived from
	 * the size of getSubstories.
	 */
	@JsonGetter("substory_count")
	public int getSubstoryCount() {
		// Comes from slot 64 through initFromBuffer, or directly from JSON, a Parcel or a Builder.
		// It is 0 if nothing set it.
		return substoryCount;
	}
	@Nullable
	@JsonGetter("suffix")
	public GraphQLTextWithEntities getSuffix() {
		if (buffer != null && suffix == null) {
			// Slot 65 holds a text-with-entities value.
			suffix = FlatBuffer.getFlattenable(buffer, bufferOffset, 65, GraphQLTextWithEntities.class);
		}
		return suffix;
	}
	@Nullable
	@JsonGetter("suggested_place")
	public GraphQLPlace getSuggestedPlace() {
		if (buffer != null && suggestedPlace == null) {
			// Slot 66 holds a GraphQLPlace table.
			suggestedPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 66, GraphQLPlace.class);
		}
		return suggestedPlace;
	}
	@Nullable
	@JsonGetter("summary")
	public GraphQLTextWithEntities getSummary() {
		if (buffer != null && summary == null) {
			// Slot 67 holds the summary text. short_summary at slot 59 is a separate field.
			summary = FlatBuffer.getFlattenable(buffer, bufferOffset, 67, GraphQLTextWithEntities.class);
		}
		return summary;
	}
	@Nullable
	@JsonGetter("supplemental_social_story")
	public GraphQLStory getSupplementalSocialStory() {
		if (buffer != null && supplementalSocialStory == null) {
			// Slot 68 is another nested story. accept, pack and writeToParcel recurse into it just
			// as they do for attached_story.
			supplementalSocialStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 68, GraphQLStory.class);
		}
		return supplementalSocialStory;
	}
	@Nullable
	@JsonGetter("survey_hideable_token")
	public String getSurveyHideableToken() {
		if (buffer != null && surveyHideableToken == null) {
			// Slot 69 is read as a string.
			surveyHideableToken = FlatBuffer.getString(buffer, bufferOffset, 69);
		}
		return surveyHideableToken;
	}
	@Nullable
	@JsonGetter("survey_sponsored_data")
	public GraphQLSponsoredData getSurveySponsoredData() {
		if (buffer != null && surveySponsoredData == null) {
			// Slot 70 holds a GraphQLSponsoredData table, separate from slot 61.
			surveySponsoredData = FlatBuffer.getFlattenable(buffer, bufferOffset, 70, GraphQLSponsoredData.class);
		}
		return surveySponsoredData;
	}
	@Nullable
	@JsonGetter("survey_title")
	public GraphQLTextWithEntities getSurveyTitle() {
		if (buffer != null && surveyTitle == null) {
			// Slot 71 holds a title object.
			surveyTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 71, GraphQLTextWithEntities.class);
		}
		return surveyTitle;
	}
	@Nullable
	@JsonGetter("survey_tracking")
	public String getSurveyTracking() {
		if (buffer != null && surveyTracking == null) {
			// Slot 72 is read as a string.
			surveyTracking = FlatBuffer.getString(buffer, bufferOffset, 72);
		}
		return surveyTracking;
	}
	@Nullable
	@JsonGetter("title")
	public GraphQLTextWithEntities getTitle() {
		if (buffer != null && title == null) {
			// Slot 73 holds the title text.
			title = FlatBuffer.getFlattenable(buffer, bufferOffset, 73, GraphQLTextWithEntities.class);
		}
		return title;
	}
	@Nullable
	@JsonGetter("to")
	public GraphQLProfile getTo() {
		if (buffer != null && to == null) {
			// Slot 74 holds a GraphQLProfile table. underlying_admin_creator at slot 79 uses the
			// same class.
			to = FlatBuffer.getFlattenable(buffer, bufferOffset, 74, GraphQLProfile.class);
		}
		return to;
	}
	@Nullable
	@JsonGetter("topics_context")
	public GraphQLStoryTopicsContext getTopicsContext() {
		if (buffer != null && topicsContext == null) {
			// Slot 75 holds a GraphQLStoryTopicsContext table.
			topicsContext = FlatBuffer.getFlattenable(buffer, bufferOffset, 75, GraphQLStoryTopicsContext.class);
		}
		return topicsContext;
	}
	@Nullable
	@JsonGetter("tracking")
	public String getTracking() {
		if (buffer != null && tracking == null) {
			// Slot 76 is read as a string. survey_tracking at slot 72 and friends_nearby_tracking
			// at slot 33 are separate fields.
			tracking = FlatBuffer.getString(buffer, bufferOffset, 76);
		}
		return tracking;
	}
	@Nullable
	@JsonGetter("translated_message_for_viewer")
	public GraphQLTextWithEntities getTranslatedMessageForViewer() {
		if (buffer != null && translatedMessageForViewer == null) {
			// Slot 77 holds a text-with-entities value. It comes just before the boolean at slot
			// 78.
			translatedMessageForViewer = FlatBuffer.getFlattenable(buffer, bufferOffset, 77, GraphQLTextWithEntities.class);
		}
		return translatedMessageForViewer;
	}
	@JsonGetter("translation_available_for_viewer")
	public boolean getTranslationAvailableForViewer() {
		// Copied from the slot 78 byte. It has no lazy path, unlike the text at slot 77.
		return translationAvailableForViewer;
	}
	@Nullable
	@JsonGetter("underlying_admin_creator")
	public GraphQLProfile getUnderlyingAdminCreator() {
		if (buffer != null && underlyingAdminCreator == null) {
			// Slot 79 holds a GraphQLProfile table.
			underlyingAdminCreator = FlatBuffer.getFlattenable(buffer, bufferOffset, 79, GraphQLProfile.class);
		}
		return underlyingAdminCreator;
	}
	@Nullable
	@JsonGetter("url")
	public String getUrlString() {
		if (buffer != null && urlString == null) {
			// Slot 80 holds the raw URL text. getUrl relies on this getter before it parses the
			// text.
			urlString = FlatBuffer.getString(buffer, bufferOffset, 80);
		}
		return urlString;
	}
	@Nullable
	@JsonGetter("via")
	public GraphQLActor getVia() {
		if (buffer != null && via == null) {
			// Slot 81 holds one GraphQLActor, separate from the actors list at slot 3.
			via = FlatBuffer.getFlattenable(buffer, bufferOffset, 81, GraphQLActor.class);
		}
		return via;
	}
	@Nullable
	@JsonGetter("video_chaining_title")
	public GraphQLTextWithEntities getVideoChainingTitle() {
		if (buffer != null && videoChainingTitle == null) {
			// Slot 82 holds a title object.
			videoChainingTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 82, GraphQLTextWithEntities.class);
		}
		return videoChainingTitle;
	}
	@Nullable
	@JsonGetter("video_negative_feedback_actions")
	public GraphQLNegativeFeedbackActionsConnection getVideoNegativeFeedbackActions() {
		if (buffer != null && videoNegativeFeedbackActions == null) {
			// Slot 83 holds a GraphQLNegativeFeedbackActionsConnection table.
			videoNegativeFeedbackActions = FlatBuffer.getFlattenable(buffer, bufferOffset, 83, GraphQLNegativeFeedbackActionsConnection.class);
		}
		return videoNegativeFeedbackActions;
	}
	@Nullable
	@JsonGetter("with")
	public ImmutableList<GraphQLProfile> getWith() {
		if (buffer != null && with == null) {
			// Slot 84 holds a list of GraphQLProfile tables. An empty slot gives an empty list.
			with = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 84, GraphQLProfile.class));
		}
		if (with == null) {
			with = ImmutableList.of();
		}
		return with;
	}
	@Nullable
	@JsonGetter("with_tags")
	public GraphQLWithTagsConnection getWithTags() {
		if (buffer != null && withTags == null) {
			// Slot 85, the highest index read by any getter.
			withTags = FlatBuffer.getFlattenable(buffer, bufferOffset, 85, GraphQLWithTagsConnection.class);
		}
		return withTags;
	}

	/**
	 * Identity for persistence is the story id. Stories without an id have a null key.
	 */
	public @Nullable String getPrimaryKey() { return getId(); }
	/**
	 * Field-name mapping is shared with the deserializer, so JSON names added there must exist
	 * here as well.
	 */
	public @Nonnull Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// Returns the deserializer's static map itself rather than a copy, so every story shares
		// one map instance.
		return GraphQLStoryDeserializer.fieldNameToJsonFieldMap;
	}

	public GraphQLObjectType$ObjectType getGraphQLType() {
   	  // Returns the Story tag. Nothing in this class makes the tag depend on field contents.
   	  return GraphQLObjectType$ObjectType.Story;
	}

	/**
	 * Depth-first traversal. When visit returns false, none of the children are visited. Children
	 * are visited in field order, lists element by element. Calling the getters here forces lazy
	 * reads from the buffer, and the second call in each pair hits the cached field. List getters
	 * never return null, so their null checks always pass and an empty list simply visits nothing.
	 */
	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// Only model-typed fields reach the visitor. Strings, booleans, numbers, android_urls and
		// seen_state are never passed to it.
		if (visitor.visit(this)) {
			// StoryAttachment is visited first, so a visitor that collects nodes in order sees
			// them in the order of the checks below.
			if (getStoryAttachment() != null) {
				Iterator<GraphQLStoryAttachment> it = getStoryAttachment().iterator();
				while (it.hasNext()) {
					GraphQLStoryAttachment model = it.next();
					model.accept(visitor);
				}
			}
			if (getActionLinks() != null) {
				Iterator<GraphQLStoryActionLink> it = getActionLinks().iterator();
				while (it.hasNext()) {
					GraphQLStoryActionLink model = it.next();
					model.accept(visitor);
				}
			}
			if (getActions() != null) {
				Iterator<GraphQLOpenGraphAction> it = getActions().iterator();
				while (it.hasNext()) {
					GraphQLOpenGraphAction model = it.next();
					model.accept(visitor);
				}
			}
			if (getActors() != null) {
				Iterator<GraphQLActor> it = getActors().iterator();
				while (it.hasNext()) {
					GraphQLActor model = it.next();
					model.accept(visitor);
				}
			}
			// Single nested objects are visited once each, and only when their getter returns
			// non-null.
			if (getAllSubstories() != null) {
				getAllSubstories().accept(visitor);
			}
			if (getApplication() != null) {
				getApplication().accept(visitor);
			}
			if (getArticleChainingTitle() != null) {
				getArticleChainingTitle().accept(visitor);
			}
			if (getAttachedActionLinks() != null) {
				Iterator<GraphQLStoryActionLink> it = getAttachedActionLinks().iterator();
				while (it.hasNext()) {
					GraphQLStoryActionLink model = it.next();
					model.accept(visitor);
				}
			}
			// Nested stories recurse through their own accept, so the depth of the traversal
			// follows the depth of attached stories.
			if (getAttachedStory() != null) {
				getAttachedStory().accept(visitor);
			}
			if (getAttachments() != null) {
				Iterator<GraphQLStoryAttachment> it = getAttachments().iterator();
				while (it.hasNext()) {
					GraphQLStoryAttachment model = it.next();
					model.accept(visitor);
				}
			}
			if (getCelebsTitle() != null) {
				getCelebsTitle().accept(visitor);
			}
			if (getCollectionsRatingTitle() != null) {
				getCollectionsRatingTitle().accept(visitor);
			}
			if (getCreativePssTitle() != null) {
				getCreativePssTitle().accept(visitor);
			}
			if (getCreativePymlTitle() != null) {
				getCreativePymlTitle().accept(visitor);
			}
			if (getDisplayExplanation() != null) {
				getDisplayExplanation().accept(visitor);
			}
			if (getEditHistory() != null) {
				getEditHistory().accept(visitor);
			}
			if (getExplicitPlace() != null) {
				getExplicitPlace().accept(visitor);
			}
			// Visits whatever feedback the field holds now, whether it came from setFeedback or
			// from slot 28.
			if (getFeedback() != null) {
				getFeedback().accept(visitor);
			}
			if (getFeedbackContext() != null) {
				getFeedbackContext().accept(visitor);
			}
			if (getFollowupFeedUnits() != null) {
				getFollowupFeedUnits().accept(visitor);
			}
			if (getFriendsNearbyTitle() != null) {
				getFriendsNearbyTitle().accept(visitor);
			}
			if (getGysjTitle() != null) {
				getGysjTitle().accept(visitor);
			}
			if (getIcon() != null) {
				getIcon().accept(visitor);
			}
			if (getImplicitPlace() != null) {
				getImplicitPlace().accept(visitor);
			}
			if (getInlineActivities() != null) {
				getInlineActivities().accept(visitor);
			}
			if (getInsights() != null) {
				getInsights().accept(visitor);
			}
			if (getMessage() != null) {
				getMessage().accept(visitor);
			}
			if (getMobileZeroUpsellTitle() != null) {
				getMobileZeroUpsellTitle().accept(visitor);
			}
			if (getNegativeFeedbackActions() != null) {
				getNegativeFeedbackActions().accept(visitor);
			}
			if (getPlace() != null) {
				getPlace().accept(visitor);
			}
			if (getPrefetchInfo() != null) {
				getPrefetchInfo().accept(visitor);
			}
			if (getPrivacyScope() != null) {
				getPrivacyScope().accept(visitor);
			}
			if (getPromotionInfo() != null) {
				getPromotionInfo().accept(visitor);
			}
			if (getPymlTitle() != null) {
				getPymlTitle().accept(visitor);
			}
			if (getPymlWithLargeImageTitle() != null) {
				getPymlWithLargeImageTitle().accept(visitor);
			}
			if (getReportInfo() != null) {
				getReportInfo().accept(visitor);
			}
			if (getSaveInfo() != null) {
				getSaveInfo().accept(visitor);
			}
			if (getSavedActionLinks() != null) {
				Iterator<GraphQLStoryActionLink> it = getSavedActionLinks().iterator();
				while (it.hasNext()) {
					GraphQLStoryActionLink model = it.next();
					model.accept(visitor);
				}
			}
			if (getSavedTitle() != null) {
				getSavedTitle().accept(visitor);
			}
			if (getSecondaryActions() != null) {
				Iterator<GraphQLStoryActionLink> it = getSecondaryActions().iterator();
				while (it.hasNext()) {
					GraphQLStoryActionLink model = it.next();
					model.accept(visitor);
				}
			}
			if (getShareable() != null) {
				getShareable().accept(visitor);
			}
			if (getShortSummary() != null) {
				getShortSummary().accept(visitor);
			}
			if (getSocialWifiTitle() != null) {
				getSocialWifiTitle().accept(visitor);
			}
			if (getSponsoredData() != null) {
				getSponsoredData().accept(visitor);
			}
			if (getStoryReactionUnits() != null) {
				getStoryReactionUnits().accept(visitor);
			}
			// Each substory runs its own accept, including its own visitor.visit check, so the
			// visitor can stop descending at any substory.
			if (getSubstories() != null) {
				Iterator<GraphQLStory> it = getSubstories().iterator();
				while (it.hasNext()) {
					GraphQLStory model = it.next();
					model.accept(visitor);
				}
			}
			if (getSuffix() != null) {
				getSuffix().accept(visitor);
			}
			if (getSuggestedPlace() != null) {
				getSuggestedPlace().accept(visitor);
			}
			if (getSummary() != null) {
				getSummary().accept(visitor);
			}
			if (getSupplementalSocialStory() != null) {
				getSupplementalSocialStory().accept(visitor);
			}
			if (getSurveySponsoredData() != null) {
				getSurveySponsoredData().accept(visitor);
			}
			if (getSurveyTitle() != null) {
				getSurveyTitle().accept(visitor);
			}
			if (getTitle() != null) {
				getTitle().accept(visitor);
			}
			if (getTo() != null) {
				getTo().accept(visitor);
			}
			if (getTopicsContext() != null) {
				getTopicsContext().accept(visitor);
			}
			if (getTranslatedMessageForViewer() != null) {
				getTranslatedMessageForViewer().accept(visitor);
			}
			if (getUnderlyingAdminCreator() != null) {
				getUnderlyingAdminCreator().accept(visitor);
			}
			if (getVia() != null) {
				getVia().accept(visitor);
			}
			if (getVideoChainingTitle() != null) {
				getVideoChainingTitle().accept(visitor);
			}
			if (getVideoNegativeFeedbackActions() != null) {
				getVideoNegativeFeedbackActions().accept(visitor);
			}
			// The last list visited. The deprecated with list is still walked element by element.
			if (getWith() != null) {
				Iterator<GraphQLProfile> it = getWith().iterator();
				while (it.hasNext()) {
					GraphQLProfile model = it.next();
					model.accept(visitor);
				}
			}
			// The last child visited. After it, accept returns without visiting anything else.
			if (getWithTags() != null) {
				getWithTags().accept(visitor);
			}
		}
	}

	/**
	 * Fields stay null until JSON deserialization or initFromBuffer fills them. The getters then
	 * read lazily from whichever source is present.
	 */
	public GeneratedGraphQLStory() {
		node = null;
		entity = null;
		// trackingId is reset here, as in the Parcel and Builder constructors.
		trackingId = 0;
	}

	/**
	 * Shallow copy. The clone shares lists, nested models, cached Uri values and the same
	 * ByteBuffer as the original.
	 */
	@Override
	public Object clone() {

		try {
			// This class implements Cloneable, so Object.clone does not reject it. Each copy fills
			// its still-null fields on its own later, and one copy's lazy reads do not fill the
			// other's fields.
			return super.clone();
		} catch (Throwable throwable) {
			// Checked exceptions, including CloneNotSupportedException, are rethrown unchanged
			// even though clone declares none.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Attaches the buffer for lazy reads and copies the scalar slots right away, because scalars
	 * have no null state to mark them as not yet loaded. A byte of exactly 1 means true, and any
	 * other value, including an absent slot, means false. Calling this after fields are cached
	 * does not clear them, so previously cached values keep precedence over the new buffer.
	 */
	public void initFromBuffer(ByteBuffer bb, int offset) {
		// Later lazy getter calls read from this same ByteBuffer and offset, so the buffer must
		// still hold this table when they run.
		this.buffer = bb;
		this.bufferOffset = offset;
		// Example: a stored byte of 1 gives true, and a byte of 0 or 2 gives false.
		this.canViewerAppendPhotos = FlatBuffer.getByte(bb, offset, 12) == 1;
		this.canViewerDelete = FlatBuffer.getByte(bb, offset, 13) == 1;
		this.canViewerEdit = FlatBuffer.getByte(bb, offset, 14) == 1;
		this.canViewerEditPostPrivacy = FlatBuffer.getByte(bb, offset, 15) == 1;
		this.canViewerEditTag = FlatBuffer.getByte(bb, offset, 16) == 1;
		// Longs default to 0L when the slot is absent. pack writes the same default, so a zero
		// time is simply omitted.
		this.creationTime = FlatBuffer.getLong(bb, offset, 19, 0L);
		this.expirationTime = FlatBuffer.getLong(bb, offset, 26, 0L);
		this.friendsNearbyCreationTime = FlatBuffer.getLong(bb, offset, 31, 0L);
		this.hasComprehensiveTitle = FlatBuffer.getByte(bb, offset, 35) == 1;
		// Slot 64 is read without an explicit default, unlike the long slots.
		this.substoryCount = FlatBuffer.getInt(bb, offset, 64);
		// Slot 78 is the last eager read. Slot 57 for the seen state is left to its lazy getter.
		this.translationAvailableForViewer = FlatBuffer.getByte(bb, offset, 78) == 1;
	}

	/**
	 * Writes this story as one table of 86 slots (0 to 85) and returns its offset. All nested
	 * tables and lists must be flattened before startTable, because the builder cannot create
	 * other objects while a table is open. Each getter is called here, so flattening also loads
	 * any lazy fields from the attached buffer.
	 */
	public int pack(FlatBufferBuilder fbb) {
		// List fields flatten to one offset per element. Empty lists come from the getters'
		// defaults, never null.
		int[] storyAttachmentOffset = fbb.flattenList(getStoryAttachment());
		// Lists flatten in field order. This order sets where the children land in the buffer, not
		// which slot refers to them.
		int[] actionLinksOffset = fbb.flattenList(getActionLinks());
		int[] actionsOffset = fbb.flattenList(getActions());
		int[] actorsOffset = fbb.flattenList(getActors());
		// Single nested objects flatten to one offset each, which is later attached with
		// addReference.
		int allSubstoriesOffset = fbb.flatten(getAllSubstories());
		int applicationOffset = fbb.flatten(getApplication());
		int articleChainingTitleOffset = fbb.flatten(getArticleChainingTitle());
		int[] attachedActionLinksOffset = fbb.flattenList(getAttachedActionLinks());
		// Nested stories are flattened here as well, so their whole subtrees are written before
		// this story's table opens.
		int attachedStoryOffset = fbb.flatten(getAttachedStory());
		int[] attachmentsOffset = fbb.flattenList(getAttachments());
		int celebsTitleOffset = fbb.flatten(getCelebsTitle());
		int collectionsRatingTitleOffset = fbb.flatten(getCollectionsRatingTitle());
		int creativePssTitleOffset = fbb.flatten(getCreativePssTitle());
		int creativePymlTitleOffset = fbb.flatten(getCreativePymlTitle());
		int displayExplanationOffset = fbb.flatten(getDisplayExplanation());
		int editHistoryOffset = fbb.flatten(getEditHistory());
		int explicitPlaceOffset = fbb.flatten(getExplicitPlace());
		// Reads through getFeedback, so a value stored with setFeedback is what gets packed, not
		// the original slot 28 contents.
		int feedbackOffset = fbb.flatten(getFeedback());
		int feedbackContextOffset = fbb.flatten(getFeedbackContext());
		int followupFeedUnitsOffset = fbb.flatten(getFollowupFeedUnits());
		int friendsNearbyTitleOffset = fbb.flatten(getFriendsNearbyTitle());
		int gysjTitleOffset = fbb.flatten(getGysjTitle());
		int iconOffset = fbb.flatten(getIcon());
		int implicitPlaceOffset = fbb.flatten(getImplicitPlace());
		int inlineActivitiesOffset = fbb.flatten(getInlineActivities());
		int insightsOffset = fbb.flatten(getInsights());
		int messageOffset = fbb.flatten(getMessage());
		int mobileZeroUpsellTitleOffset = fbb.flatten(getMobileZeroUpsellTitle());
		int negativeFeedbackActionsOffset = fbb.flatten(getNegativeFeedbackActions());
		int placeOffset = fbb.flatten(getPlace());
		int prefetchInfoOffset = fbb.flatten(getPrefetchInfo());
		int privacyScopeOffset = fbb.flatten(getPrivacyScope());
		int promotionInfoOffset = fbb.flatten(getPromotionInfo());
		int pymlTitleOffset = fbb.flatten(getPymlTitle());
		int pymlWithLargeImageTitleOffset = fbb.flatten(getPymlWithLargeImageTitle());
		int reportInfoOffset = fbb.flatten(getReportInfo());
		int saveInfoOffset = fbb.flatten(getSaveInfo());
		int[] savedActionLinksOffset = fbb.flattenList(getSavedActionLinks());
		int savedTitleOffset = fbb.flatten(getSavedTitle());
		int[] secondaryActionsOffset = fbb.flattenList(getSecondaryActions());
		int shareableOffset = fbb.flatten(getShareable());
		int shortSummaryOffset = fbb.flatten(getShortSummary());
		int socialWifiTitleOffset = fbb.flatten(getSocialWifiTitle());
		int sponsoredDataOffset = fbb.flatten(getSponsoredData());
		int storyReactionUnitsOffset = fbb.flatten(getStoryReactionUnits());
		// Every substory is flattened completely before startTable.
		int[] substoriesOffset = fbb.flattenList(getSubstories());
		int suffixOffset = fbb.flatten(getSuffix());
		int suggestedPlaceOffset = fbb.flatten(getSuggestedPlace());
		int summaryOffset = fbb.flatten(getSummary());
		int supplementalSocialStoryOffset = fbb.flatten(getSupplementalSocialStory());
		int surveySponsoredDataOffset = fbb.flatten(getSurveySponsoredData());
		int surveyTitleOffset = fbb.flatten(getSurveyTitle());
		int titleOffset = fbb.flatten(getTitle());
		int toOffset = fbb.flatten(getTo());
		int topicsContextOffset = fbb.flatten(getTopicsContext());
		int translatedMessageForViewerOffset = fbb.flatten(getTranslatedMessageForViewer());
		int underlyingAdminCreatorOffset = fbb.flatten(getUnderlyingAdminCreator());
		int viaOffset = fbb.flatten(getVia());
		int videoChainingTitleOffset = fbb.flatten(getVideoChainingTitle());
		int videoNegativeFeedbackActionsOffset = fbb.flatten(getVideoNegativeFeedbackActions());
		int[] withOffset = fbb.flattenList(getWith());
		int withTagsOffset = fbb.flatten(getWithTags());
		// The slot count must cover the highest slot index used below, which is 85. Adding a field
		// means raising this number.
		fbb.startTable(86);
		// Slot numbers must match the getters and initFromBuffer. Every slot from 0 to 85 is
		// written here, including strings and scalars added in place.
		fbb.addReferences(0, storyAttachmentOffset);
		// The offset array of each list goes to the slot with the same index that its getter
		// reads.
		fbb.addReferences(1, actionLinksOffset);
		fbb.addReferences(2, actionsOffset);
		fbb.addReferences(3, actorsOffset);
		fbb.addReference(4, allSubstoriesOffset);
		// Strings are added directly inside the open table. The builder takes care of placing
		// them.
		fbb.addStringList(5, getAndroidUrlsString());
		// Single references are attached by index. Example: applicationOffset goes into slot 6,
		// which getApplication reads.
		fbb.addReference(6, applicationOffset);
		fbb.addReference(7, articleChainingTitleOffset);
		fbb.addReferences(8, attachedActionLinksOffset);
		fbb.addReference(9, attachedStoryOffset);
		fbb.addReferences(10, attachmentsOffset);
		// The cache id is written as a string at slot 11, which matches the getString read in
		// getCacheId.
		fbb.addString(11, getCacheId());
		// Booleans are stored as a single byte, 1 for true and 0 for false, matching the == 1 test
		// in initFromBuffer.
		fbb.addByte(12, (byte) (getCanViewerAppendPhotos() ? 1 : 0));
		fbb.addByte(13, (byte) (getCanViewerDelete() ? 1 : 0));
		fbb.addByte(14, (byte) (getCanViewerEdit() ? 1 : 0));
		fbb.addByte(15, (byte) (getCanViewerEditPostPrivacy() ? 1 : 0));
		fbb.addByte(16, (byte) (getCanViewerEditTag() ? 1 : 0));
		fbb.addReference(17, celebsTitleOffset);
		fbb.addReference(18, collectionsRatingTitleOffset);
		// A default of 0L is passed, so a zero time does not need to be stored and reads back as
		// 0.
		fbb.addLong(19, getCreationTime(), 0L);
		fbb.addReference(20, creativePssTitleOffset);
		fbb.addReference(21, creativePymlTitleOffset);
		fbb.addString(22, getCustomThirdPartyUrl());
		fbb.addString(23, getDebugInfo());
		fbb.addReference(24, displayExplanationOffset);
		fbb.addReference(25, editHistoryOffset);
		// Slot 26 uses the same 0L default as initFromBuffer's getLong. With different defaults,
		// an omitted zero would read back as the reader's default.
		fbb.addLong(26, getExpirationTime(), 0L);
		fbb.addReference(27, explicitPlaceOffset);
		fbb.addReference(28, feedbackOffset);
		fbb.addReference(29, feedbackContextOffset);
		fbb.addReference(30, followupFeedUnitsOffset);
		fbb.addLong(31, getFriendsNearbyCreationTime(), 0L);
		fbb.addReference(32, friendsNearbyTitleOffset);
		fbb.addString(33, getFriendsNearbyTracking());
		fbb.addReference(34, gysjTitleOffset);
		// Slot 35 is written as 1 or 0 and read back by the == 1 test.
		fbb.addByte(35, (byte) (getHasComprehensiveTitle() ? 1 : 0));
		fbb.addString(36, getHideableToken());
		fbb.addReference(37, iconOffset);
		// The id goes to slot 38, which getId and getPrimaryKey read later.
		fbb.addString(38, getId());
		fbb.addReference(39, implicitPlaceOffset);
		fbb.addReference(40, inlineActivitiesOffset);
		fbb.addReference(41, insightsOffset);
		fbb.addString(42, getLegacyApiStoryId());
		fbb.addReference(43, messageOffset);
		fbb.addReference(44, mobileZeroUpsellTitleOffset);
		fbb.addReference(45, negativeFeedbackActionsOffset);
		fbb.addReference(46, placeOffset);
		fbb.addReference(47, prefetchInfoOffset);
		fbb.addReference(48, privacyScopeOffset);
		fbb.addReference(49, promotionInfoOffset);
		fbb.addReference(50, pymlTitleOffset);
		fbb.addReference(51, pymlWithLargeImageTitleOffset);
		fbb.addReference(52, reportInfoOffset);
		fbb.addReference(53, saveInfoOffset);
		fbb.addReferences(54, savedActionLinksOffset);
		fbb.addReference(55, savedTitleOffset);
		fbb.addReferences(56, secondaryActionsOffset);
		// The enum is never null here, because getSeenState substitutes its sentinel value.
		fbb.addEnum(57, getSeenState());
		fbb.addReference(58, shareableOffset);
		fbb.addReference(59, shortSummaryOffset);
		fbb.addReference(60, socialWifiTitleOffset);
		fbb.addReference(61, sponsoredDataOffset);
		fbb.addReference(62, storyReactionUnitsOffset);
		fbb.addReferences(63, substoriesOffset);
		// addInt passes no default, just as initFromBuffer's getInt passes none for slot 64.
		fbb.addInt(64, getSubstoryCount());
		fbb.addReference(65, suffixOffset);
		fbb.addReference(66, suggestedPlaceOffset);
		fbb.addReference(67, summaryOffset);
		fbb.addReference(68, supplementalSocialStoryOffset);
		fbb.addString(69, getSurveyHideableToken());
		fbb.addReference(70, surveySponsoredDataOffset);
		fbb.addReference(71, surveyTitleOffset);
		fbb.addString(72, getSurveyTracking());
		fbb.addReference(73, titleOffset);
		fbb.addReference(74, toOffset);
		fbb.addReference(75, topicsContextOffset);
		fbb.addString(76, getTracking());
		fbb.addReference(77, translatedMessageForViewerOffset);
		// Slot 78 is written as a byte, in the same place initFromBuffer reads it eagerly.
		fbb.addByte(78, (byte) (getTranslationAvailableForViewer() ? 1 : 0));
		fbb.addReference(79, underlyingAdminCreatorOffset);
		// Only the raw URL string is packed. The cached Uri is rebuilt by getUrl after the table
		// is read back.
		fbb.addString(80, getUrlString());
		fbb.addReference(81, viaOffset);
		fbb.addReference(82, videoChainingTitleOffset);
		fbb.addReference(83, videoNegativeFeedbackActionsOffset);
		fbb.addReferences(84, withOffset);
		fbb.addReference(85, withTagsOffset);
		// endTable closes the table opened with 86 slots and returns the offset that a parent
		// stores as its reference to this story.
		return fbb.endTable();
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
	 * reordering one field on either side shifts every later read. The transient Uri caches and
	 * the buffer are not restored, so they are rebuilt lazily from the strings.
	 */
	protected GeneratedGraphQLStory(Parcel parcel) {
		// No buffer is attached here, so every field below comes from the parcel, and lazy getters
		// never look at a buffer.
		node = null;
		entity = null;
		trackingId = 0;
		// Each list is copied into an immutable list as it is read.
		storyAttachment = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLStoryAttachment.class.getClassLoader()));
		actionLinks = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		actions = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLOpenGraphAction.class.getClassLoader()));
		actors = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLActor.class.getClassLoader()));
		// readParcelable returns null when null was written, so a missing nested object stays null
		// after the round trip.
		allSubstories = (GraphQLSubstoriesConnection) parcel.readParcelable(GraphQLSubstoriesConnection.class.getClassLoader());
		// The URL strings come back as a plain list and are copied. The androidUrls cache stays
		// null until getAndroidUrls rebuilds it.
		androidUrlsString = ImmutableListHelper.copyOf(parcel.readArrayList(String.class.getClassLoader()));
		application = (GraphQLApplication) parcel.readParcelable(GraphQLApplication.class.getClassLoader());
		articleChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		attachedActionLinks = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		attachedStory = (GraphQLStory) parcel.readParcelable(GraphQLStory.class.getClassLoader());
		attachments = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLStoryAttachment.class.getClassLoader()));
		// readString returns null when writeString wrote null, so a missing cache id stays null.
		cacheId = parcel.readString();
		// Any byte other than 1 reads as false, matching the 1 or 0 written by writeToParcel.
		canViewerAppendPhotos = parcel.readByte() == 1;
		canViewerDelete = parcel.readByte() == 1;
		canViewerEdit = parcel.readByte() == 1;
		canViewerEditPostPrivacy = parcel.readByte() == 1;
		canViewerEditTag = parcel.readByte() == 1;
		celebsTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		collectionsRatingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		// The long is read right after collections_rating_title, the same point at which
		// writeToParcel wrote it.
		creationTime = parcel.readLong();
		creativePssTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		creativePymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		customThirdPartyUrl = parcel.readString();
		debugInfo = parcel.readString();
		displayExplanation = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		editHistory = (GraphQLEditHistoryConnection) parcel.readParcelable(GraphQLEditHistoryConnection.class.getClassLoader());
		expirationTime = parcel.readLong();
		explicitPlace = (GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader());
		// The feedback read here is whatever getFeedback returned on the writing side, including
		// any value stored with setFeedback.
		feedback = (GraphQLFeedback) parcel.readParcelable(GraphQLFeedback.class.getClassLoader());
		feedbackContext = (GraphQLFeedbackContext) parcel.readParcelable(GraphQLFeedbackContext.class.getClassLoader());
		followupFeedUnits = (GraphQLFollowUpFeedUnitsConnection) parcel.readParcelable(GraphQLFollowUpFeedUnitsConnection.class.getClassLoader());
		friendsNearbyCreationTime = parcel.readLong();
		friendsNearbyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		friendsNearbyTracking = parcel.readString();
		gysjTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		hasComprehensiveTitle = parcel.readByte() == 1;
		hideableToken = parcel.readString();
		icon = (GraphQLIcon) parcel.readParcelable(GraphQLIcon.class.getClassLoader());
		// The id comes back as a string, and getPrimaryKey returns it afterwards.
		id = parcel.readString();
		implicitPlace = (GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader());
		inlineActivities = (GraphQLInlineActivitiesConnection) parcel.readParcelable(GraphQLInlineActivitiesConnection.class.getClassLoader());
		insights = (GraphQLStoryInsights) parcel.readParcelable(GraphQLStoryInsights.class.getClassLoader());
		legacyApiStoryId = parcel.readString();
		message = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		mobileZeroUpsellTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		negativeFeedbackActions = (GraphQLNegativeFeedbackActionsConnection) parcel.readParcelable(GraphQLNegativeFeedbackActionsConnection.class.getClassLoader());
		place = (GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader());
		prefetchInfo = (GraphQLPrefetchInfo) parcel.readParcelable(GraphQLPrefetchInfo.class.getClassLoader());
		privacyScope = (GraphQLPrivacyScope) parcel.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
		promotionInfo = (GraphQLPagePostPromotionInfo) parcel.readParcelable(GraphQLPagePostPromotionInfo.class.getClassLoader());
		pymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		pymlWithLargeImageTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		reportInfo = (GraphQLReportInfo) parcel.readParcelable(GraphQLReportInfo.class.getClassLoader());
		saveInfo = (GraphQLStorySaveInfo) parcel.readParcelable(GraphQLStorySaveInfo.class.getClassLoader());
		savedActionLinks = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		savedTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		secondaryActions = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		// Serialized as an enum, matching writeSerializable. The value is never null on the write
		// side, because the getter supplies a default.
		seenState = (GraphQLStorySeenState) parcel.readSerializable();
		shareable = (GraphQLEntity) parcel.readParcelable(GraphQLEntity.class.getClassLoader());
		shortSummary = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		socialWifiTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		sponsoredData = (GraphQLSponsoredData) parcel.readParcelable(GraphQLSponsoredData.class.getClassLoader());
		storyReactionUnits = (GraphQLStoryReactionUnitsConnection) parcel.readParcelable(GraphQLStoryReactionUnitsConnection.class.getClassLoader());
		// Each substory is recreated through its own Parcelable creator, so nested stories
		// round-trip recursively.
		substories = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLStory.class.getClassLoader()));
		// Read on its own, in the position right after the substories list, just as it was
		// written.
		substoryCount = parcel.readInt();
		suffix = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		suggestedPlace = (GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader());
		summary = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		supplementalSocialStory = (GraphQLStory) parcel.readParcelable(GraphQLStory.class.getClassLoader());
		surveyHideableToken = parcel.readString();
		surveySponsoredData = (GraphQLSponsoredData) parcel.readParcelable(GraphQLSponsoredData.class.getClassLoader());
		surveyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		surveyTracking = parcel.readString();
		title = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		to = (GraphQLProfile) parcel.readParcelable(GraphQLProfile.class.getClassLoader());
		topicsContext = (GraphQLStoryTopicsContext) parcel.readParcelable(GraphQLStoryTopicsContext.class.getClassLoader());
		tracking = parcel.readString();
		translatedMessageForViewer = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		translationAvailableForViewer = parcel.readByte() == 1;
		underlyingAdminCreator = (GraphQLProfile) parcel.readParcelable(GraphQLProfile.class.getClassLoader());
		// Only the string is restored. The url cache stays null, so getUrl parses the string again
		// on first use.
		urlString = parcel.readString();
		via = (GraphQLActor) parcel.readParcelable(GraphQLActor.class.getClassLoader());
		videoChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
		videoNegativeFeedbackActions = (GraphQLNegativeFeedbackActionsConnection) parcel.readParcelable(GraphQLNegativeFeedbackActionsConnection.class.getClassLoader());
		with = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLProfile.class.getClassLoader()));
		// The last read. Anything written after with_tags would need a matching read added below
		// it.
		withTags = (GraphQLWithTagsConnection) parcel.readParcelable(GraphQLWithTagsConnection.class.getClassLoader());
	}

	/**
	 * No file descriptors are written, so there are no special contents to report.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes through the getters, not the raw fields. This forces lazy buffer reads, so a
	 * buffer-backed story is parceled with its full contents. The order must stay in step with the
	 * Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// List getters never return null, so each writeList here writes a real list, and
		// readArrayList reads back a list rather than null.
		dest.writeList(getStoryAttachment());
		dest.writeList(getActionLinks());
		dest.writeList(getActions());
		dest.writeList(getActors());
		// writeParcelable records the object's class before its contents, so readParcelable can
		// recreate it. The flags are passed on to nested writes.
		dest.writeParcelable(getAllSubstories(), flags);
		// Written as raw strings. The Uri form is rebuilt on demand after unparceling.
		dest.writeList(getAndroidUrlsString());
		dest.writeParcelable(getApplication(), flags);
		dest.writeParcelable(getArticleChainingTitle(), flags);
		dest.writeList(getAttachedActionLinks());
		dest.writeParcelable(getAttachedStory(), flags);
		dest.writeList(getAttachments());
		// A null cache id is written as null and read back as null by readString.
		dest.writeString(getCacheId());
		// Each boolean becomes one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (getCanViewerAppendPhotos() ? 1 : 0));
		dest.writeByte((byte) (getCanViewerDelete() ? 1 : 0));
		dest.writeByte((byte) (getCanViewerEdit() ? 1 : 0));
		dest.writeByte((byte) (getCanViewerEditPostPrivacy() ? 1 : 0));
		dest.writeByte((byte) (getCanViewerEditTag() ? 1 : 0));
		dest.writeParcelable(getCelebsTitle(), flags);
		dest.writeParcelable(getCollectionsRatingTitle(), flags);
		// Written as a full long, with no default skipping as pack has, so 0 still takes up its
		// place in the parcel.
		dest.writeLong(getCreationTime());
		dest.writeParcelable(getCreativePssTitle(), flags);
		dest.writeParcelable(getCreativePymlTitle(), flags);
		dest.writeString(getCustomThirdPartyUrl());
		dest.writeString(getDebugInfo());
		dest.writeParcelable(getDisplayExplanation(), flags);
		dest.writeParcelable(getEditHistory(), flags);
		dest.writeLong(getExpirationTime());
		dest.writeParcelable(getExplicitPlace(), flags);
		// Writes the current feedback, which setFeedback may have replaced.
		dest.writeParcelable(getFeedback(), flags);
		dest.writeParcelable(getFeedbackContext(), flags);
		dest.writeParcelable(getFollowupFeedUnits(), flags);
		dest.writeLong(getFriendsNearbyCreationTime());
		dest.writeParcelable(getFriendsNearbyTitle(), flags);
		dest.writeString(getFriendsNearbyTracking());
		dest.writeParcelable(getGysjTitle(), flags);
		dest.writeByte((byte) (getHasComprehensiveTitle() ? 1 : 0));
		dest.writeString(getHideableToken());
		dest.writeParcelable(getIcon(), flags);
		dest.writeString(getId());
		dest.writeParcelable(getImplicitPlace(), flags);
		dest.writeParcelable(getInlineActivities(), flags);
		dest.writeParcelable(getInsights(), flags);
		dest.writeString(getLegacyApiStoryId());
		dest.writeParcelable(getMessage(), flags);
		dest.writeParcelable(getMobileZeroUpsellTitle(), flags);
		dest.writeParcelable(getNegativeFeedbackActions(), flags);
		dest.writeParcelable(getPlace(), flags);
		dest.writeParcelable(getPrefetchInfo(), flags);
		dest.writeParcelable(getPrivacyScope(), flags);
		dest.writeParcelable(getPromotionInfo(), flags);
		dest.writeParcelable(getPymlTitle(), flags);
		dest.writeParcelable(getPymlWithLargeImageTitle(), flags);
		dest.writeParcelable(getReportInfo(), flags);
		dest.writeParcelable(getSaveInfo(), flags);
		dest.writeList(getSavedActionLinks());
		dest.writeParcelable(getSavedTitle(), flags);
		dest.writeList(getSecondaryActions());
		// The enum goes through Java serialization, and readSerializable casts it back in the same
		// position.
		dest.writeSerializable(getSeenState());
		dest.writeParcelable(getShareable(), flags);
		dest.writeParcelable(getShortSummary(), flags);
		dest.writeParcelable(getSocialWifiTitle(), flags);
		dest.writeParcelable(getSponsoredData(), flags);
		dest.writeParcelable(getStoryReactionUnits(), flags);
		dest.writeList(getSubstories());
		// Written right after the substories list, matching the readInt that follows readArrayList
		// on the other side.
		dest.writeInt(getSubstoryCount());
		dest.writeParcelable(getSuffix(), flags);
		dest.writeParcelable(getSuggestedPlace(), flags);
		dest.writeParcelable(getSummary(), flags);
		dest.writeParcelable(getSupplementalSocialStory(), flags);
		dest.writeString(getSurveyHideableToken());
		dest.writeParcelable(getSurveySponsoredData(), flags);
		dest.writeParcelable(getSurveyTitle(), flags);
		dest.writeString(getSurveyTracking());
		dest.writeParcelable(getTitle(), flags);
		dest.writeParcelable(getTo(), flags);
		dest.writeParcelable(getTopicsContext(), flags);
		dest.writeString(getTracking());
		dest.writeParcelable(getTranslatedMessageForViewer(), flags);
		dest.writeByte((byte) (getTranslationAvailableForViewer() ? 1 : 0));
		dest.writeParcelable(getUnderlyingAdminCreator(), flags);
		// Only the URL string is written. The parsed Uri is not.
		dest.writeString(getUrlString());
		dest.writeParcelable(getVia(), flags);
		dest.writeParcelable(getVideoChainingTitle(), flags);
		dest.writeParcelable(getVideoNegativeFeedbackActions(), flags);
		dest.writeList(getWith());
		// The last write. It must stay in step with the final readParcelable in the Parcel
		// constructor.
		dest.writeParcelable(getWithTags(), flags);
	}

	/**
	 * Copies the builder's references as they are, with no defensive copying. Lists and nested
	 * models are therefore shared with the builder. No buffer is attached, so unset fields stay
	 * null, except that list and seen-state getters fall back to their defaults.
	 */
	protected GeneratedGraphQLStory(com.facebook.graphql.model.GeneratedGraphQLStory$Builder builder) {
		node = null;
		entity = null;
		trackingId = 0;
		// Builder lists may be null. The list getters then substitute empty lists on first access.
		this.storyAttachment = builder.storyAttachment;
		this.actionLinks = builder.actionLinks;
		this.actions = builder.actions;
		this.actors = builder.actors;
		this.allSubstories = builder.allSubstories;
		this.androidUrlsString = builder.androidUrlsString;
		this.application = builder.application;
		this.articleChainingTitle = builder.articleChainingTitle;
		this.attachedActionLinks = builder.attachedActionLinks;
		this.attachedStory = builder.attachedStory;
		this.attachments = builder.attachments;
		this.cacheId = builder.cacheId;
		// Boolean and numeric values are copied as they are. With no buffer attached, these copies
		// are the final values.
		this.canViewerAppendPhotos = builder.canViewerAppendPhotos;
		this.canViewerDelete = builder.canViewerDelete;
		this.canViewerEdit = builder.canViewerEdit;
		this.canViewerEditPostPrivacy = builder.canViewerEditPostPrivacy;
		this.canViewerEditTag = builder.canViewerEditTag;
		this.celebsTitle = builder.celebsTitle;
		this.collectionsRatingTitle = builder.collectionsRatingTitle;
		this.creationTime = builder.creationTime;
		this.creativePssTitle = builder.creativePssTitle;
		this.creativePymlTitle = builder.creativePymlTitle;
		this.customThirdPartyUrl = builder.customThirdPartyUrl;
		this.debugInfo = builder.debugInfo;
		this.displayExplanation = builder.displayExplanation;
		this.editHistory = builder.editHistory;
		this.expirationTime = builder.expirationTime;
		this.explicitPlace = builder.explicitPlace;
		this.feedback = builder.feedback;
		this.feedbackContext = builder.feedbackContext;
		this.followupFeedUnits = builder.followupFeedUnits;
		this.friendsNearbyCreationTime = builder.friendsNearbyCreationTime;
		this.friendsNearbyTitle = builder.friendsNearbyTitle;
		this.friendsNearbyTracking = builder.friendsNearbyTracking;
		this.gysjTitle = builder.gysjTitle;
		this.hasComprehensiveTitle = builder.hasComprehensiveTitle;
		this.hideableToken = builder.hideableToken;
		this.icon = builder.icon;
		// The builder's id becomes the primary key returned by getPrimaryKey.
		this.id = builder.id;
		this.implicitPlace = builder.implicitPlace;
		this.inlineActivities = builder.inlineActivities;
		this.insights = builder.insights;
		this.legacyApiStoryId = builder.legacyApiStoryId;
		this.message = builder.message;
		this.mobileZeroUpsellTitle = builder.mobileZeroUpsellTitle;
		this.negativeFeedbackActions = builder.negativeFeedbackActions;
		this.place = builder.place;
		this.prefetchInfo = builder.prefetchInfo;
		this.privacyScope = builder.privacyScope;
		this.promotionInfo = builder.promotionInfo;
		this.pymlTitle = builder.pymlTitle;
		this.pymlWithLargeImageTitle = builder.pymlWithLargeImageTitle;
		this.reportInfo = builder.reportInfo;
		this.saveInfo = builder.saveInfo;
		this.savedActionLinks = builder.savedActionLinks;
		this.savedTitle = builder.savedTitle;
		this.secondaryActions = builder.secondaryActions;
		// A null seen state from the builder is turned into UNSET_OR_UNRECOGNIZED_ENUM_VALUE by
		// getSeenState the first time it is read.
		this.seenState = builder.seenState;
		this.shareable = builder.shareable;
		this.shortSummary = builder.shortSummary;
		this.socialWifiTitle = builder.socialWifiTitle;
		this.sponsoredData = builder.sponsoredData;
		this.storyReactionUnits = builder.storyReactionUnits;
		// The builder's substory list is shared rather than copied, and substoryCount is taken
		// separately on the next line.
		this.substories = builder.substories;
		this.substoryCount = builder.substoryCount;
		this.suffix = builder.suffix;
		this.suggestedPlace = builder.suggestedPlace;
		this.summary = builder.summary;
		this.supplementalSocialStory = builder.supplementalSocialStory;
		this.surveyHideableToken = builder.surveyHideableToken;
		this.surveySponsoredData = builder.surveySponsoredData;
		this.surveyTitle = builder.surveyTitle;
		this.surveyTracking = builder.surveyTracking;
		this.title = builder.title;
		this.to = builder.to;
		this.topicsContext = builder.topicsContext;
		this.tracking = builder.tracking;
		this.translatedMessageForViewer = builder.translatedMessageForViewer;
		this.translationAvailableForViewer = builder.translationAvailableForViewer;
		this.underlyingAdminCreator = builder.underlyingAdminCreator;
		this.urlString = builder.urlString;
		this.via = builder.via;
		this.videoChainingTitle = builder.videoChainingTitle;
		this.videoNegativeFeedbackActions = builder.videoNegativeFeedbackActions;
		this.with = builder.with;
		this.withTags = builder.withTags;
	}

	/**
	 * Always 0 unless the public field is assigned elsewhere. Every constructor resets it.
	 */
	public int getTrackingId() {
		return trackingId;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so it throws no ClassCastException and the
		// original throwable propagates with its own type. The method never returns normally,
		// which lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
