/*
 * Holds one feed unit's GraphQL data and moves it through three forms. Jackson fills it from JSON
 * through the field annotations. A flat buffer table is read lazily by the getters and written by
 * pack. An Android Parcel is written by writeToParcel and read back by the protected constructor.
 * pack, writeToParcel and accept all read through the getters, so a buffer-backed unit pulls each
 * field into its cache before it is used. The buffer path needs one slot number per field shared
 * by getters, initFromBuffer and pack. The Parcel path needs writeToParcel and the Parcel
 * constructor to keep the same field order.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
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
 * Base model for one feed unit. It can hold its data two ways. When built from a flat buffer, the
 * fields start empty and each getter fills its field on first use from the table at position. When
 * filled by JSON or a Parcel, buffer stays null and the getters return the fields as set. The slot
 * numbers 0 to 124 used in the getters, initFromBuffer and pack must agree, or a field reads
 * another field's bytes.
 */
public abstract class GeneratedGraphQLFeedUnit implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
	/**
	 * Non-null only after initFromBuffer. Every lazy getter checks it before reading, so a model
	 * built from JSON or a Parcel never touches flat buffer code.
	 */
	private ByteBuffer buffer;
	/**
	 * Offset of this object's table inside buffer. It means nothing while buffer is null.
	 */
	private int position;

	/**
	 * Slot 0. The JsonGetter on getStoryAttachment uses the same capitalised name. Keeping both
	 * strings equal keeps the name written out in step with the name read in, unlike the snake
	 * case used by every other field.
	 */
	@JsonProperty("StoryAttachment")
	@Nullable
	private ImmutableList<GraphQLStoryAttachment> storyAttachment;
	/**
	 * Slot 1. One of four GraphQLStoryActionLink lists, at slots 1, 11, 80 and 83. In a buffer
	 * only the slot number tells them apart, so a changed number reads another list without any
	 * type error.
	 */
	@JsonProperty("action_links")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> actionLinks;
	@JsonProperty("actions")
	@Nullable
	private ImmutableList<GraphQLOpenGraphAction> actions;
	@JsonProperty("actors")
	@Nullable
	private ImmutableList<GraphQLActor> actors;
	/**
	 * Slot 4. GraphQLSponsoredData also backs sponsoredData at slot 90 and surveySponsoredData at
	 * slot 106. Pointing this getter at either of those numbers would return that field's data
	 * under this name.
	 */
	@JsonProperty("ad_impression")
	@Nullable
	private GraphQLSponsoredData adImpression;
	@JsonProperty("all_stories")
	@Nullable
	private GraphQLStorySetStoriesConnection allStories;
	@JsonProperty("all_substories")
	@Nullable
	private GraphQLSubstoriesConnection allSubstories;
	@JsonProperty("all_users")
	@Nullable
	private GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection allUsers;
	/**
	 * Raw strings for slot 8. getAndroidUrls turns them into Uri values and caches the result in
	 * androidUrls.
	 */
	@JsonProperty("android_urls")
	@Nullable
	private ImmutableList<String> androidUrlsString;
	/**
	 * Cache filled by getAndroidUrls. It has no JSON property, so it is not serialized, packed or
	 * parcelled. It is rebuilt from androidUrlsString after a Parcel round trip.
	 */
	@Nullable
	private List<Uri> androidUrls;
	@JsonProperty("application")
	@Nullable
	private GraphQLApplication application;
	@JsonProperty("article_chaining_title")
	@Nullable
	private GraphQLTextWithEntities articleChainingTitle;
	@JsonProperty("attached_action_links")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> attachedActionLinks;
	@JsonProperty("attached_story")
	@Nullable
	private GraphQLStory attachedStory;
	@JsonProperty("attachments")
	@Nullable
	private ImmutableList<GraphQLStoryAttachment> attachments;
	/**
	 * Slot 14, the first string slot. Strings are read with getString, and pack writes them with
	 * addString while the table is open rather than building an offset first.
	 */
	@JsonProperty("cache_id")
	@Nullable
	private String cacheId;
	/**
	 * Slot 15. Boolean fields have no lazy path. JSON that omits the key leaves the Java default
	 * false, and initFromBuffer overwrites the field from a byte.
	 */
	@JsonProperty("can_autoplay")
	private boolean canAutoplay;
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
	@JsonProperty("caption")
	@Nullable
	private GraphQLTextWithEntities caption;
	@JsonProperty("celebs_title")
	@Nullable
	private GraphQLTextWithEntities celebsTitle;
	@JsonProperty("checkbox_question_prompt")
	@Nullable
	private String checkboxQuestionPrompt;
	@JsonProperty("collections_rating_title")
	@Nullable
	private GraphQLTextWithEntities collectionsRatingTitle;
	@JsonProperty("confirmation_text")
	@Nullable
	private String confirmationText;
	@JsonProperty("creation_time")
	private long creationTime;
	@JsonProperty("creative_pss_title")
	@Nullable
	private GraphQLTextWithEntities creativePssTitle;
	@JsonProperty("creative_pyml_title")
	@Nullable
	private GraphQLTextWithEntities creativePymlTitle;
	/**
	 * Slot 29. The field is marked deprecated, yet its getter, its addString call in pack and its
	 * Parcel entry treat it like any other string.
	 */
	@Deprecated
	@JsonProperty("custom_third_party_url")
	@Nullable
	private String customThirdPartyUrl;
	@JsonProperty("debug_info")
	@Nullable
	private String debugInfo;
	@JsonProperty("description")
	@Nullable
	private GraphQLTextWithEntities description;
	@Deprecated
	@JsonProperty("display_explanation")
	@Nullable
	private GraphQLTextWithEntities displayExplanation;
	@JsonProperty("edit_history")
	@Nullable
	private GraphQLEditHistoryConnection editHistory;
	/**
	 * Slot 34, read eagerly by initFromBuffer. Slot 33 before it and slot 35 after it are lazy
	 * references, so the scalar and reference slots are interleaved.
	 */
	@JsonProperty("expiration_time")
	private long expirationTime;
	@JsonProperty("explicit_place")
	@Nullable
	private GraphQLPlace explicitPlace;
	@Deprecated
	@JsonProperty("feed_unit_pagination_identifier")
	@Nullable
	private String feedUnitPaginationIdentifier;
	@JsonProperty("feedback")
	@Nullable
	private GraphQLFeedback feedback;
	@JsonProperty("feedback_context")
	@Nullable
	private GraphQLFeedbackContext feedbackContext;
	@JsonProperty("followup_feed_units")
	@Nullable
	private GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
	@JsonProperty("footer")
	@Nullable
	private GraphQLTextWithEntities footer;
	/**
	 * Slot 41, a long. Slot 42 right after it is the friendsNearbyIsUpsell byte. Each slot keeps
	 * its own reader in initFromBuffer and its own writer in pack, and the two must agree.
	 */
	@JsonProperty("friends_nearby_creation_time")
	private long friendsNearbyCreationTime;
	@JsonProperty("friends_nearby_is_upsell")
	private boolean friendsNearbyIsUpsell;
	@JsonProperty("friends_nearby_title")
	@Nullable
	private GraphQLTextWithEntities friendsNearbyTitle;
	@JsonProperty("friends_nearby_tracking")
	@Nullable
	private String friendsNearbyTracking;
	@JsonProperty("friends_nearby_upsell_text")
	@Nullable
	private GraphQLTextWithEntities friendsNearbyUpsellText;
	@JsonProperty("friends_nearby_upsell_title")
	@Nullable
	private GraphQLTextWithEntities friendsNearbyUpsellTitle;
	@JsonProperty("gysj_title")
	@Nullable
	private GraphQLTextWithEntities gysjTitle;
	@JsonProperty("has_comprehensive_title")
	private boolean hasComprehensiveTitle;
	@JsonProperty("hideable_token")
	@Nullable
	private String hideableToken;
	@Deprecated
	@JsonProperty("icon")
	@Nullable
	private GraphQLIcon icon;
	@JsonProperty("icon_image")
	@Nullable
	private GraphQLImage iconImage;
	/**
	 * Slot 52. Stays null when neither JSON nor the buffer supplies a value. A Parcel carries that
	 * null through writeString and readString.
	 */
	@JsonProperty("id")
	@Nullable
	private String id;
	@JsonProperty("implicit_place")
	@Nullable
	private GraphQLPlace implicitPlace;
	@JsonProperty("initial_card_prompt")
	@Nullable
	private String initialCardPrompt;
	@JsonProperty("inline_activities")
	@Nullable
	private GraphQLInlineActivitiesConnection inlineActivities;
	@JsonProperty("insights")
	@Nullable
	private GraphQLStoryInsights insights;
	@Deprecated
	@JsonProperty("legacy_api_life_event_id")
	@Nullable
	private String legacyApiLifeEventId;
	@Deprecated
	@JsonProperty("legacy_api_story_id")
	@Nullable
	private String legacyApiStoryId;
	@JsonProperty("message")
	@Nullable
	private GraphQLTextWithEntities message;
	@JsonProperty("mobile_zero_upsell_title")
	@Nullable
	private GraphQLTextWithEntities mobileZeroUpsellTitle;
	@JsonProperty("negative_feedback_actions")
	@Nullable
	private GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
	@JsonProperty("original_video")
	@Nullable
	private GraphQLVideo originalVideo;
	@JsonProperty("page")
	@Nullable
	private GraphQLPage page;
	/**
	 * Slot 64. Deprecated, and one of four GraphQLPlace fields together with explicitPlace at 35,
	 * implicitPlace at 53 and suggestedPlace at 99.
	 */
	@Deprecated
	@JsonProperty("place")
	@Nullable
	private GraphQLPlace place;
	@JsonProperty("prefetch_info")
	@Nullable
	private GraphQLPrefetchInfo prefetchInfo;
	@JsonProperty("prefilled_greeting_card")
	@Nullable
	private GraphQLGreetingCard prefilledGreetingCard;
	@JsonProperty("primary_video")
	@Nullable
	private GraphQLVideo primaryVideo;
	@JsonProperty("privacy_disclaimer")
	@Nullable
	private String privacyDisclaimer;
	@JsonProperty("privacy_scope")
	@Nullable
	private GraphQLPrivacyScope privacyScope;
	@JsonProperty("promotion_info")
	@Nullable
	private GraphQLPagePostPromotionInfo promotionInfo;
	@JsonProperty("pyml_page_browser_category")
	@Nullable
	private GraphQLPageBrowserCategoryInfo pymlPageBrowserCategory;
	@JsonProperty("pyml_title")
	@Nullable
	private GraphQLTextWithEntities pymlTitle;
	@Deprecated
	@JsonProperty("pyml_with_large_image_feed_unit_pagination_identifier")
	@Nullable
	private String pymlWithLargeImageFeedUnitPaginationIdentifier;
	@JsonProperty("pyml_with_large_image_title")
	@Nullable
	private GraphQLTextWithEntities pymlWithLargeImageTitle;
	/**
	 * Slot 75. Its elements are GraphQLQuickPromotionFeedUnitItem models, and accept visits each
	 * one between pymlWithLargeImageTitle and reportInfo.
	 */
	@JsonProperty("quick_promotion_items")
	@Nullable
	private ImmutableList<GraphQLQuickPromotionFeedUnitItem> quickPromotionItems;
	@JsonProperty("radio_question_prompt")
	@Nullable
	private String radioQuestionPrompt;
	@JsonProperty("report_info")
	@Nullable
	private GraphQLReportInfo reportInfo;
	@JsonProperty("research_poll")
	@Nullable
	private GraphQLResearchPollSurvey researchPoll;
	@JsonProperty("save_info")
	@Nullable
	private GraphQLStorySaveInfo saveInfo;
	@JsonProperty("saved_action_links")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> savedActionLinks;
	@JsonProperty("saved_collection")
	@Nullable
	private GraphQLTimelineAppCollection savedCollection;
	@JsonProperty("saved_title")
	@Nullable
	private GraphQLTextWithEntities savedTitle;
	@Deprecated
	@JsonProperty("secondary_actions")
	@Nullable
	private ImmutableList<GraphQLStoryActionLink> secondaryActions;
	@JsonProperty("see_results_prompt")
	@Nullable
	private String seeResultsPrompt;
	/**
	 * Not marked nullable because getSeenState replaces null with the unrecognised value, so
	 * callers never see null from the getter.
	 */
	@JsonProperty("seen_state")
	private GraphQLStorySeenState seenState;
	@JsonProperty("shareable")
	@Nullable
	private GraphQLEntity shareable;
	/**
	 * Slot 87. Its neighbours at 86 and 88 are references, so this byte is the only eager value
	 * between them.
	 */
	@JsonProperty("should_auto_open")
	private boolean shouldAutoOpen;
	@JsonProperty("social_context")
	@Nullable
	private GraphQLTextWithEntities socialContext;
	@JsonProperty("social_wifi_title")
	@Nullable
	private GraphQLTextWithEntities socialWifiTitle;
	@JsonProperty("sponsored_data")
	@Nullable
	private GraphQLSponsoredData sponsoredData;
	@JsonProperty("sponsored_label")
	@Nullable
	private String sponsoredLabel;
	@JsonProperty("story_reaction_units")
	@Nullable
	private GraphQLStoryReactionUnitsConnection storyReactionUnits;
	@JsonProperty("submit_answer_prompt")
	@Nullable
	private String submitAnswerPrompt;
	@JsonProperty("substories")
	@Nullable
	private ImmutableList<GraphQLStory> substories;
	/**
	 * Slot 95, the only int field. The Parcel carries it with writeInt and readInt. The buffer
	 * uses addInt and getInt, and neither call passes a default value.
	 */
	@JsonProperty("substory_count")
	private int substoryCount;
	@JsonProperty("subtitle")
	@Nullable
	private GraphQLTextWithEntities subtitle;
	@JsonProperty("suffix")
	@Nullable
	private GraphQLTextWithEntities suffix;
	@JsonProperty("suggested_content")
	@Nullable
	private GraphQLSuggestedContentConnection suggestedContent;
	@JsonProperty("suggested_place")
	@Nullable
	private GraphQLPlace suggestedPlace;
	@JsonProperty("suggested_videos")
	@Nullable
	private GraphQLSuggestedVideoConnection suggestedVideos;
	@JsonProperty("supplemental_social_story")
	@Nullable
	private GraphQLStory supplementalSocialStory;
	@JsonProperty("survey_actor")
	@Nullable
	private GraphQLActor surveyActor;
	@JsonProperty("survey_content")
	@Nullable
	private GraphQLStructuredSurvey surveyContent;
	@JsonProperty("survey_hideable_token")
	@Nullable
	private String surveyHideableToken;
	@JsonProperty("survey_response")
	@Nullable
	private String surveyResponse;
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
	/**
	 * Slot 113, the last boolean slot. initFromBuffer reads it after substoryCount.
	 */
	@JsonProperty("translation_available_for_viewer")
	private boolean translationAvailableForViewer;
	@JsonProperty("travel_slideshow")
	@Nullable
	private GraphQLTravelSlideshow travelSlideshow;
	@JsonProperty("under_subtitle")
	@Nullable
	private GraphQLTextWithEntities underSubtitle;
	@JsonProperty("underlying_admin_creator")
	@Nullable
	private GraphQLProfile underlyingAdminCreator;
	/**
	 * Slot 117. A list of GraphQLPhoto whose offsets pack builds before startObject and adds at
	 * 117 with addReferences.
	 */
	@JsonProperty("unit_photos")
	@Nullable
	private ImmutableList<GraphQLPhoto> unitPhotos;
	/**
	 * Raw string for slot 118. getUrl parses it into url on demand.
	 */
	@JsonProperty("url")
	@Nullable
	private String urlString;
	/**
	 * Cache for getUrl. It has no JSON property and is not written to the flat buffer or Parcel.
	 */
	@Nullable
	private Uri url;
	@JsonProperty("via")
	@Nullable
	private GraphQLActor via;
	@JsonProperty("video_chaining_title")
	@Nullable
	private GraphQLTextWithEntities videoChainingTitle;
	@JsonProperty("video_negative_feedback_actions")
	@Nullable
	private GraphQLNegativeFeedbackActionsConnection videoNegativeFeedbackActions;
	@JsonProperty("videos")
	@Nullable
	private ImmutableList<GraphQLVideo> videos;
	/**
	 * Slot 123, the last list slot. It is deprecated but still the final child that accept visits.
	 */
	@Deprecated
	@JsonProperty("with")
	@Nullable
	private ImmutableList<GraphQLProfile> with;
	/**
	 * Written to slot 124 only when non-null. It is the only reference field that pack may leave
	 * out entirely.
	 */
	@JsonProperty("__type__")
	@Nullable
	private GraphQLObjectType objectType;

	/**
	 * Returns the Android URLs parsed as Uri values. This getter never returns null. With no
	 * strings it caches and returns an empty list. The cached list is built once and not rebuilt
	 * if androidUrlsString changes later.
	 */
	@Nullable
	public List<Uri> getAndroidUrls() {
		// A cached list, even an empty one, ends the method here. The same ArrayList goes to every
		// caller, so a change one caller makes to it shows up for all later callers.
		if (this.androidUrls != null) {
			return this.androidUrls;
		}

		// The list is assigned before it is filled. A Uri.parse failure partway through would
		// leave a partly filled list cached for later calls.
		this.androidUrls = new ArrayList();

		// getAndroidUrlsString never returns null, so this check always passes. An empty source
		// gives an empty result.
		if (getAndroidUrlsString() != null) {
			// Example: two strings a and b give a two-element list holding their parsed Uris in
			// the same order. The for-each evaluates the getter once, which returns the list
			// already cached by the check above.
			for (String androidUri : getAndroidUrlsString()) {
				this.androidUrls.add(Uri.parse(androidUri));
			}
		}

		return this.androidUrls;
	}

	/**
	 * Parses the url string into a Uri on first call and caches it. When the string is null,
	 * nothing is cached, so each later call checks the string again.
	 */
	@Nullable
	public Uri getUrl() {
		// Once url is set, it is returned without looking at urlString again, so a later change to
		// the string is not reflected.
		if (this.url != null) {
			return this.url;
		}

		// Goes through getUrlString, so a buffer-backed unit reads slot 118 first. The local name
		// hides the field of the same name within this method.
		String urlString = getUrlString();
		// Uri.parse does not validate the string. A malformed url still gives a Uri object rather
		// than null.
		return this.url = (urlString == null ? null : Uri.parse(urlString));
	}

	/**
	 * Slot 0 is read with getModelList and written in pack with addReferences(0, ...). Changing
	 * the number on one side only makes this getter read a different field's list.
	 */
	@Nullable
	@JsonGetter("StoryAttachment")
	public ImmutableList<GraphQLStoryAttachment> getStoryAttachment() {
		// Reads slot 0 only while the field is unset. A value already set by JSON or a Parcel wins
		// over the buffer.
		if ((this.buffer != null) && (this.storyAttachment == null)) {
			this.storyAttachment = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 0, GraphQLStoryAttachment.class));
		}

		// Caching the empty list means an absent slot is looked up in the buffer only once.
		if (this.storyAttachment == null) {
			this.storyAttachment = ImmutableList.of();
		}

		return this.storyAttachment;
	}

	/**
	 * Slot 1, using the same two steps as getStoryAttachment. It reads once from the buffer while
	 * the field is unset, then swaps a null for an empty list that is kept for later calls.
	 */
	@Nullable
	@JsonGetter("action_links")
	public ImmutableList<GraphQLStoryActionLink> getActionLinks() {
		if ((this.buffer != null) && (this.actionLinks == null)) {
			this.actionLinks = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 1, GraphQLStoryActionLink.class));
		}

		if (this.actionLinks == null) {
			this.actionLinks = ImmutableList.of();
		}

		return this.actionLinks;
	}

	/**
	 * Slot 2, a list of GraphQLOpenGraphAction. The Parcel writes it with writeList and reads it
	 * back through the GraphQLOpenGraphAction class loader at the same position.
	 */
	@Nullable
	@JsonGetter("actions")
	public ImmutableList<GraphQLOpenGraphAction> getActions() {
		if ((this.buffer != null) && (this.actions == null)) {
			this.actions = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 2, GraphQLOpenGraphAction.class));
		}

		if (this.actions == null) {
			this.actions = ImmutableList.of();
		}

		return this.actions;
	}

	/**
	 * Slot 3. Callers and accept can iterate the result without a null check, because a missing
	 * list comes back empty.
	 */
	@Nullable
	@JsonGetter("actors")
	public ImmutableList<GraphQLActor> getActors() {
		if ((this.buffer != null) && (this.actors == null)) {
			this.actors = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 3, GraphQLActor.class));
		}

		if (this.actors == null) {
			this.actors = ImmutableList.of();
		}

		return this.actors;
	}

	/**
	 * Object getters share a different pattern. A missing slot leaves the field null and nothing
	 * is cached, so each call with buffer set looks in the buffer again. Callers may get null.
	 */
	@Nullable
	@JsonGetter("ad_impression")
	public GraphQLSponsoredData getAdImpression() {
		// Slot 4. Once a value is found, the same cached instance is returned on every later call.
		if ((this.buffer != null) && (this.adImpression == null)) {
			this.adImpression = FlatBuffer.getModel(this.buffer, this.position, 4, GraphQLSponsoredData.class);
		}

		return this.adImpression;
	}

	/**
	 * Slot 5, read as a GraphQLStorySetStoriesConnection. The Parcel constructor restores it with
	 * readParcelable using that class's loader, in the sixth position after the four lists and the
	 * ad impression.
	 */
	@Nullable
	@JsonGetter("all_stories")
	public GraphQLStorySetStoriesConnection getAllStories() {
		if ((this.buffer != null) && (this.allStories == null)) {
			this.allStories = FlatBuffer.getModel(this.buffer, this.position, 5, GraphQLStorySetStoriesConnection.class);
		}

		return this.allStories;
	}

	/**
	 * Slot 6. A null here is written to the Parcel as a null Parcelable and read back as null, so
	 * both paths agree on absence.
	 */
	@Nullable
	@JsonGetter("all_substories")
	public GraphQLSubstoriesConnection getAllSubstories() {
		if ((this.buffer != null) && (this.allSubstories == null)) {
			this.allSubstories = FlatBuffer.getModel(this.buffer, this.position, 6, GraphQLSubstoriesConnection.class);
		}

		return this.allSubstories;
	}

	/**
	 * Slot 7. As a single object rather than a list, a missing value stays null and is not turned
	 * into an empty placeholder.
	 */
	@Nullable
	@JsonGetter("all_users")
	public GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection getAllUsers() {
		if ((this.buffer != null) && (this.allUsers == null)) {
			this.allUsers = FlatBuffer.getModel(this.buffer, this.position, 7, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection.class);
		}

		return this.allUsers;
	}

	/**
	 * Slot 8 is a string list rather than a model list. It is read with getStringList and written
	 * with addStringList in pack.
	 */
	@Nullable
	@JsonGetter("android_urls")
	public ImmutableList<String> getAndroidUrlsString() {
		// Filled once from slot 8. getAndroidUrls builds its Uri cache from whatever this returns
		// on its first call.
		if ((this.buffer != null) && (this.androidUrlsString == null)) {
			this.androidUrlsString = ImmutableListHelper.toImmutableList(FlatBuffer.getStringList(this.buffer, this.position, 8));
		}

		if (this.androidUrlsString == null) {
			this.androidUrlsString = ImmutableList.of();
		}

		return this.androidUrlsString;
	}

	/**
	 * Slot 9. The string list at slot 8 sits just before it, so object slots and string slots
	 * alternate, and each needs the matching reader and writer.
	 */
	@Nullable
	@JsonGetter("application")
	public GraphQLApplication getApplication() {
		if ((this.buffer != null) && (this.application == null)) {
			this.application = FlatBuffer.getModel(this.buffer, this.position, 9, GraphQLApplication.class);
		}

		return this.application;
	}

	/**
	 * Slot 10, the first of many GraphQLTextWithEntities fields. Only the slot number separates it
	 * from caption, title, message and the other text fields.
	 */
	@Nullable
	@JsonGetter("article_chaining_title")
	public GraphQLTextWithEntities getArticleChainingTitle() {
		if ((this.buffer != null) && (this.articleChainingTitle == null)) {
			this.articleChainingTitle = FlatBuffer.getModel(this.buffer, this.position, 10, GraphQLTextWithEntities.class);
		}

		return this.articleChainingTitle;
	}

	/**
	 * Slot 11, the second GraphQLStoryActionLink list after slot 1. pack adds it with
	 * addReferences(11, attachedActionLinksOffsets).
	 */
	@Nullable
	@JsonGetter("attached_action_links")
	public ImmutableList<GraphQLStoryActionLink> getAttachedActionLinks() {
		if ((this.buffer != null) && (this.attachedActionLinks == null)) {
			this.attachedActionLinks = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 11, GraphQLStoryActionLink.class));
		}

		if (this.attachedActionLinks == null) {
			this.attachedActionLinks = ImmutableList.of();
		}

		return this.attachedActionLinks;
	}

	/**
	 * Slot 12 holds a nested GraphQLStory. accept passes the visitor on to that story's own accept
	 * method.
	 */
	@Nullable
	@JsonGetter("attached_story")
	public GraphQLStory getAttachedStory() {
		if ((this.buffer != null) && (this.attachedStory == null)) {
			this.attachedStory = FlatBuffer.getModel(this.buffer, this.position, 12, GraphQLStory.class);
		}

		return this.attachedStory;
	}

	/**
	 * Slot 13. It shares the GraphQLStoryAttachment type with slot 0 but has its own cache, its
	 * own empty-list default and its own Parcel entry.
	 */
	@Nullable
	@JsonGetter("attachments")
	public ImmutableList<GraphQLStoryAttachment> getAttachments() {
		if ((this.buffer != null) && (this.attachments == null)) {
			this.attachments = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 13, GraphQLStoryAttachment.class));
		}

		if (this.attachments == null) {
			this.attachments = ImmutableList.of();
		}

		return this.attachments;
	}

	/**
	 * String getters follow the object pattern. A missing string stays null and is looked up again
	 * on each call while buffer is set.
	 */
	@Nullable
	@JsonGetter("cache_id")
	public String getCacheId() {
		// Slot 14. A value set by JSON takes precedence. The buffer is read only while the field
		// is still null.
		if ((this.buffer != null) && (this.cacheId == null)) {
			this.cacheId = FlatBuffer.getString(this.buffer, this.position, 14);
		}

		return this.cacheId;
	}

	/**
	 * Scalar getters just return the field. initFromBuffer sets these eagerly, so they do not
	 * check buffer.
	 */
	@JsonGetter("can_autoplay")
	public boolean getCanAutoplay() {
		// Set by initFromBuffer from slot 15, by JSON, or by the Parcel constructor. A unit made
		// by the no-argument constructor alone reports false.
		return this.canAutoplay;
	}

	/**
	 * Slot 16. It is one byte in the buffer and one byte in the Parcel, and only the value 1 reads
	 * back as true.
	 */
	@JsonGetter("can_viewer_append_photos")
	public boolean getCanViewerAppendPhotos() {
		return this.canViewerAppendPhotos;
	}

	/**
	 * Slot 17. pack writes it with addByte(17, ...) from this getter's value.
	 */
	@JsonGetter("can_viewer_delete")
	public boolean getCanViewerDelete() {
		return this.canViewerDelete;
	}

	/**
	 * Slot 18. The autoplay flag and the five can_viewer flags fill the six consecutive slots 15
	 * to 20.
	 */
	@JsonGetter("can_viewer_edit")
	public boolean getCanViewerEdit() {
		return this.canViewerEdit;
	}

	/**
	 * Slot 19. In the Parcel it follows canViewerEdit and comes before canViewerEditTag.
	 */
	@JsonGetter("can_viewer_edit_post_privacy")
	public boolean getCanViewerEditPostPrivacy() {
		return this.canViewerEditPostPrivacy;
	}

	/**
	 * Slot 20, the last of that flag run. The next lazy slot is 21, used by caption.
	 */
	@JsonGetter("can_viewer_edit_tag")
	public boolean getCanViewerEditTag() {
		return this.canViewerEditTag;
	}

	/**
	 * Slot 21. The jump from cacheId at 14 to 21 is the six eager booleans at 15 to 20.
	 */
	@Nullable
	@JsonGetter("caption")
	public GraphQLTextWithEntities getCaption() {
		if ((this.buffer != null) && (this.caption == null)) {
			this.caption = FlatBuffer.getModel(this.buffer, this.position, 21, GraphQLTextWithEntities.class);
		}

		return this.caption;
	}

	/**
	 * Slot 22, another GraphQLTextWithEntities. accept visits it right after caption.
	 */
	@Nullable
	@JsonGetter("celebs_title")
	public GraphQLTextWithEntities getCelebsTitle() {
		if ((this.buffer != null) && (this.celebsTitle == null)) {
			this.celebsTitle = FlatBuffer.getModel(this.buffer, this.position, 22, GraphQLTextWithEntities.class);
		}

		return this.celebsTitle;
	}

	/**
	 * Slot 23. Being a string, pack adds it inline after the table starts instead of creating an
	 * offset beforehand.
	 */
	@Nullable
	@JsonGetter("checkbox_question_prompt")
	public String getCheckboxQuestionPrompt() {
		if ((this.buffer != null) && (this.checkboxQuestionPrompt == null)) {
			this.checkboxQuestionPrompt = FlatBuffer.getString(this.buffer, this.position, 23);
		}

		return this.checkboxQuestionPrompt;
	}

	/**
	 * Slot 24. Like the other text fields it may return null, and accept then skips it.
	 */
	@Nullable
	@JsonGetter("collections_rating_title")
	public GraphQLTextWithEntities getCollectionsRatingTitle() {
		if ((this.buffer != null) && (this.collectionsRatingTitle == null)) {
			this.collectionsRatingTitle = FlatBuffer.getModel(this.buffer, this.position, 24, GraphQLTextWithEntities.class);
		}

		return this.collectionsRatingTitle;
	}

	/**
	 * Slot 25. A string that the Parcel writes with writeString and reads back with readString at
	 * the same position.
	 */
	@Nullable
	@JsonGetter("confirmation_text")
	public String getConfirmationText() {
		if ((this.buffer != null) && (this.confirmationText == null)) {
			this.confirmationText = FlatBuffer.getString(this.buffer, this.position, 25);
		}

		return this.confirmationText;
	}

	/**
	 * Read eagerly from slot 26, with a default of 0 when the slot is absent.
	 */
	@JsonGetter("creation_time")
	public long getCreationTime() {
		return this.creationTime;
	}

	/**
	 * Slot 27. pack builds its offset before startObject and adds it at 27.
	 */
	@Nullable
	@JsonGetter("creative_pss_title")
	public GraphQLTextWithEntities getCreativePssTitle() {
		if ((this.buffer != null) && (this.creativePssTitle == null)) {
			this.creativePssTitle = FlatBuffer.getModel(this.buffer, this.position, 27, GraphQLTextWithEntities.class);
		}

		return this.creativePssTitle;
	}

	/**
	 * Slot 28. accept visits it after creativePssTitle.
	 */
	@Nullable
	@JsonGetter("creative_pyml_title")
	public GraphQLTextWithEntities getCreativePymlTitle() {
		if ((this.buffer != null) && (this.creativePymlTitle == null)) {
			this.creativePymlTitle = FlatBuffer.getModel(this.buffer, this.position, 28, GraphQLTextWithEntities.class);
		}

		return this.creativePymlTitle;
	}

	/**
	 * Slot 29. The getter keeps reading the buffer until a non-null value is cached.
	 */
	@Nullable
	@JsonGetter("custom_third_party_url")
	public String getCustomThirdPartyUrl() {
		if ((this.buffer != null) && (this.customThirdPartyUrl == null)) {
			this.customThirdPartyUrl = FlatBuffer.getString(this.buffer, this.position, 29);
		}

		return this.customThirdPartyUrl;
	}

	/**
	 * Slot 30. Goes through JSON, the buffer and the Parcel like any other string field.
	 */
	@Nullable
	@JsonGetter("debug_info")
	public String getDebugInfo() {
		if ((this.buffer != null) && (this.debugInfo == null)) {
			this.debugInfo = FlatBuffer.getString(this.buffer, this.position, 30);
		}

		return this.debugInfo;
	}

	/**
	 * Slot 31. The text models at 31 and 32 are neighbours, so a slot off by one would swap the
	 * description and the display explanation.
	 */
	@Nullable
	@JsonGetter("description")
	public GraphQLTextWithEntities getDescription() {
		if ((this.buffer != null) && (this.description == null)) {
			this.description = FlatBuffer.getModel(this.buffer, this.position, 31, GraphQLTextWithEntities.class);
		}

		return this.description;
	}

	/**
	 * Slot 32. Still visited, packed and parcelled, although the field is deprecated.
	 */
	@Nullable
	@JsonGetter("display_explanation")
	public GraphQLTextWithEntities getDisplayExplanation() {
		if ((this.buffer != null) && (this.displayExplanation == null)) {
			this.displayExplanation = FlatBuffer.getModel(this.buffer, this.position, 32, GraphQLTextWithEntities.class);
		}

		return this.displayExplanation;
	}

	/**
	 * Slot 33, a GraphQLEditHistoryConnection. The next slot, 34, is the eager expiration time
	 * long.
	 */
	@Nullable
	@JsonGetter("edit_history")
	public GraphQLEditHistoryConnection getEditHistory() {
		if ((this.buffer != null) && (this.editHistory == null)) {
			this.editHistory = FlatBuffer.getModel(this.buffer, this.position, 33, GraphQLEditHistoryConnection.class);
		}

		return this.editHistory;
	}

	/**
	 * Slot 34 value from initFromBuffer with a 0 default. The Parcel writes it with writeLong.
	 */
	@JsonGetter("expiration_time")
	public long getExpirationTime() {
		return this.expirationTime;
	}

	/**
	 * Slot 35, the first of the four GraphQLPlace fields. accept visits it after editHistory.
	 */
	@Nullable
	@JsonGetter("explicit_place")
	public GraphQLPlace getExplicitPlace() {
		if ((this.buffer != null) && (this.explicitPlace == null)) {
			this.explicitPlace = FlatBuffer.getModel(this.buffer, this.position, 35, GraphQLPlace.class);
		}

		return this.explicitPlace;
	}

	/**
	 * Slot 36. A deprecated string that is still written to every output.
	 */
	@Nullable
	@JsonGetter("feed_unit_pagination_identifier")
	public String getFeedUnitPaginationIdentifier() {
		if ((this.buffer != null) && (this.feedUnitPaginationIdentifier == null)) {
			this.feedUnitPaginationIdentifier = FlatBuffer.getString(this.buffer, this.position, 36);
		}

		return this.feedUnitPaginationIdentifier;
	}

	/**
	 * Slot 37, a GraphQLFeedback. The Parcel reads it through the GraphQLFeedback class loader at
	 * the same position.
	 */
	@Nullable
	@JsonGetter("feedback")
	public GraphQLFeedback getFeedback() {
		if ((this.buffer != null) && (this.feedback == null)) {
			this.feedback = FlatBuffer.getModel(this.buffer, this.position, 37, GraphQLFeedback.class);
		}

		return this.feedback;
	}

	/**
	 * Slot 38. Its type differs from slot 37's, so each field names its own class in getModel and
	 * in readParcelable.
	 */
	@Nullable
	@JsonGetter("feedback_context")
	public GraphQLFeedbackContext getFeedbackContext() {
		if ((this.buffer != null) && (this.feedbackContext == null)) {
			this.feedbackContext = FlatBuffer.getModel(this.buffer, this.position, 38, GraphQLFeedbackContext.class);
		}

		return this.feedbackContext;
	}

	/**
	 * Slot 39. A connection of follow-up units, visited as a single child.
	 */
	@Nullable
	@JsonGetter("followup_feed_units")
	public GraphQLFollowUpFeedUnitsConnection getFollowupFeedUnits() {
		if ((this.buffer != null) && (this.followupFeedUnits == null)) {
			this.followupFeedUnits = FlatBuffer.getModel(this.buffer, this.position, 39, GraphQLFollowUpFeedUnitsConnection.class);
		}

		return this.followupFeedUnits;
	}

	/**
	 * Slot 40, the last text field before the friends-nearby group at slots 41 to 47.
	 */
	@Nullable
	@JsonGetter("footer")
	public GraphQLTextWithEntities getFooter() {
		if ((this.buffer != null) && (this.footer == null)) {
			this.footer = FlatBuffer.getModel(this.buffer, this.position, 40, GraphQLTextWithEntities.class);
		}

		return this.footer;
	}

	/**
	 * Slot 41, a long read eagerly with a 0 default.
	 */
	@JsonGetter("friends_nearby_creation_time")
	public long getFriendsNearbyCreationTime() {
		return this.friendsNearbyCreationTime;
	}

	/**
	 * Slot 42, a byte flag following the long at 41.
	 */
	@JsonGetter("friends_nearby_is_upsell")
	public boolean getFriendsNearbyIsUpsell() {
		return this.friendsNearbyIsUpsell;
	}

	/**
	 * Slot 43, the first lazy field in the friends-nearby group.
	 */
	@Nullable
	@JsonGetter("friends_nearby_title")
	public GraphQLTextWithEntities getFriendsNearbyTitle() {
		if ((this.buffer != null) && (this.friendsNearbyTitle == null)) {
			this.friendsNearbyTitle = FlatBuffer.getModel(this.buffer, this.position, 43, GraphQLTextWithEntities.class);
		}

		return this.friendsNearbyTitle;
	}

	/**
	 * Slot 44, a string between two text-model slots.
	 */
	@Nullable
	@JsonGetter("friends_nearby_tracking")
	public String getFriendsNearbyTracking() {
		if ((this.buffer != null) && (this.friendsNearbyTracking == null)) {
			this.friendsNearbyTracking = FlatBuffer.getString(this.buffer, this.position, 44);
		}

		return this.friendsNearbyTracking;
	}

	/**
	 * Slot 45. Slots 45 and 46 are both GraphQLTextWithEntities, text first and title second.
	 */
	@Nullable
	@JsonGetter("friends_nearby_upsell_text")
	public GraphQLTextWithEntities getFriendsNearbyUpsellText() {
		if ((this.buffer != null) && (this.friendsNearbyUpsellText == null)) {
			this.friendsNearbyUpsellText = FlatBuffer.getModel(this.buffer, this.position, 45, GraphQLTextWithEntities.class);
		}

		return this.friendsNearbyUpsellText;
	}

	/**
	 * Slot 46. pack adds it after the upsell text at 45.
	 */
	@Nullable
	@JsonGetter("friends_nearby_upsell_title")
	public GraphQLTextWithEntities getFriendsNearbyUpsellTitle() {
		if ((this.buffer != null) && (this.friendsNearbyUpsellTitle == null)) {
			this.friendsNearbyUpsellTitle = FlatBuffer.getModel(this.buffer, this.position, 46, GraphQLTextWithEntities.class);
		}

		return this.friendsNearbyUpsellTitle;
	}

	/**
	 * Slot 47, the last of the title run before the eager byte at 48.
	 */
	@Nullable
	@JsonGetter("gysj_title")
	public GraphQLTextWithEntities getGysjTitle() {
		if ((this.buffer != null) && (this.gysjTitle == null)) {
			this.gysjTitle = FlatBuffer.getModel(this.buffer, this.position, 47, GraphQLTextWithEntities.class);
		}

		return this.gysjTitle;
	}

	/**
	 * Slot 48, read as a byte, where only 1 gives true.
	 */
	@JsonGetter("has_comprehensive_title")
	public boolean getHasComprehensiveTitle() {
		return this.hasComprehensiveTitle;
	}

	/**
	 * Slot 49. While absent it stays null and is read from the buffer again on each call.
	 */
	@Nullable
	@JsonGetter("hideable_token")
	public String getHideableToken() {
		if ((this.buffer != null) && (this.hideableToken == null)) {
			this.hideableToken = FlatBuffer.getString(this.buffer, this.position, 49);
		}

		return this.hideableToken;
	}

	/**
	 * Slot 50. A deprecated GraphQLIcon that accept still visits before iconImage.
	 */
	@Nullable
	@JsonGetter("icon")
	public GraphQLIcon getIcon() {
		if ((this.buffer != null) && (this.icon == null)) {
			this.icon = FlatBuffer.getModel(this.buffer, this.position, 50, GraphQLIcon.class);
		}

		return this.icon;
	}

	/**
	 * Slot 51, a GraphQLImage. It is null if absent, and accept then skips it.
	 */
	@Nullable
	@JsonGetter("icon_image")
	public GraphQLImage getIconImage() {
		if ((this.buffer != null) && (this.iconImage == null)) {
			this.iconImage = FlatBuffer.getModel(this.buffer, this.position, 51, GraphQLImage.class);
		}

		return this.iconImage;
	}

	/**
	 * Slot 52. A null id reaches the Parcel through writeString and comes back null from
	 * readString.
	 */
	@Nullable
	@JsonGetter("id")
	public String getId() {
		if ((this.buffer != null) && (this.id == null)) {
			this.id = FlatBuffer.getString(this.buffer, this.position, 52);
		}

		return this.id;
	}

	/**
	 * Slot 53, the second GraphQLPlace. accept visits it after iconImage.
	 */
	@Nullable
	@JsonGetter("implicit_place")
	public GraphQLPlace getImplicitPlace() {
		if ((this.buffer != null) && (this.implicitPlace == null)) {
			this.implicitPlace = FlatBuffer.getModel(this.buffer, this.position, 53, GraphQLPlace.class);
		}

		return this.implicitPlace;
	}

	/**
	 * Slot 54. A string read lazily like the other prompts.
	 */
	@Nullable
	@JsonGetter("initial_card_prompt")
	public String getInitialCardPrompt() {
		if ((this.buffer != null) && (this.initialCardPrompt == null)) {
			this.initialCardPrompt = FlatBuffer.getString(this.buffer, this.position, 54);
		}

		return this.initialCardPrompt;
	}

	/**
	 * Slot 55. A GraphQLInlineActivitiesConnection visited as a single child.
	 */
	@Nullable
	@JsonGetter("inline_activities")
	public GraphQLInlineActivitiesConnection getInlineActivities() {
		if ((this.buffer != null) && (this.inlineActivities == null)) {
			this.inlineActivities = FlatBuffer.getModel(this.buffer, this.position, 55, GraphQLInlineActivitiesConnection.class);
		}

		return this.inlineActivities;
	}

	/**
	 * Slot 56. A GraphQLStoryInsights that may be null.
	 */
	@Nullable
	@JsonGetter("insights")
	public GraphQLStoryInsights getInsights() {
		if ((this.buffer != null) && (this.insights == null)) {
			this.insights = FlatBuffer.getModel(this.buffer, this.position, 56, GraphQLStoryInsights.class);
		}

		return this.insights;
	}

	/**
	 * Slot 57. The deprecated strings at 57 and 58 are adjacent and share a type, so only their
	 * slot numbers keep them from being swapped.
	 */
	@Nullable
	@JsonGetter("legacy_api_life_event_id")
	public String getLegacyApiLifeEventId() {
		if ((this.buffer != null) && (this.legacyApiLifeEventId == null)) {
			this.legacyApiLifeEventId = FlatBuffer.getString(this.buffer, this.position, 57);
		}

		return this.legacyApiLifeEventId;
	}

	/**
	 * Slot 58. In the Parcel it is written right after the life event id and read back in the same
	 * order.
	 */
	@Nullable
	@JsonGetter("legacy_api_story_id")
	public String getLegacyApiStoryId() {
		if ((this.buffer != null) && (this.legacyApiStoryId == null)) {
			this.legacyApiStoryId = FlatBuffer.getString(this.buffer, this.position, 58);
		}

		return this.legacyApiStoryId;
	}

	/**
	 * Slot 59. pack adds it after the two legacy strings at 57 and 58.
	 */
	@Nullable
	@JsonGetter("message")
	public GraphQLTextWithEntities getMessage() {
		if ((this.buffer != null) && (this.message == null)) {
			this.message = FlatBuffer.getModel(this.buffer, this.position, 59, GraphQLTextWithEntities.class);
		}

		return this.message;
	}

	/**
	 * Slot 60. Another text model, visited after the message.
	 */
	@Nullable
	@JsonGetter("mobile_zero_upsell_title")
	public GraphQLTextWithEntities getMobileZeroUpsellTitle() {
		if ((this.buffer != null) && (this.mobileZeroUpsellTitle == null)) {
			this.mobileZeroUpsellTitle = FlatBuffer.getModel(this.buffer, this.position, 60, GraphQLTextWithEntities.class);
		}

		return this.mobileZeroUpsellTitle;
	}

	/**
	 * Slot 61. GraphQLNegativeFeedbackActionsConnection also backs slot 121 for the video feedback
	 * actions.
	 */
	@Nullable
	@JsonGetter("negative_feedback_actions")
	public GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
		if ((this.buffer != null) && (this.negativeFeedbackActions == null)) {
			this.negativeFeedbackActions = FlatBuffer.getModel(this.buffer, this.position, 61, GraphQLNegativeFeedbackActionsConnection.class);
		}

		return this.negativeFeedbackActions;
	}

	/**
	 * Slot 62. GraphQLVideo also backs primaryVideo at 67 and every element of the videos list at
	 * 122.
	 */
	@Nullable
	@JsonGetter("original_video")
	public GraphQLVideo getOriginalVideo() {
		if ((this.buffer != null) && (this.originalVideo == null)) {
			this.originalVideo = FlatBuffer.getModel(this.buffer, this.position, 62, GraphQLVideo.class);
		}

		return this.originalVideo;
	}

	/**
	 * Slot 63. A GraphQLPage that may be null.
	 */
	@Nullable
	@JsonGetter("page")
	public GraphQLPage getPage() {
		if ((this.buffer != null) && (this.page == null)) {
			this.page = FlatBuffer.getModel(this.buffer, this.position, 63, GraphQLPage.class);
		}

		return this.page;
	}

	/**
	 * Slot 64, the third GraphQLPlace, which is deprecated.
	 */
	@Nullable
	@JsonGetter("place")
	public GraphQLPlace getPlace() {
		if ((this.buffer != null) && (this.place == null)) {
			this.place = FlatBuffer.getModel(this.buffer, this.position, 64, GraphQLPlace.class);
		}

		return this.place;
	}

	/**
	 * Slot 65. A GraphQLPrefetchInfo visited after place.
	 */
	@Nullable
	@JsonGetter("prefetch_info")
	public GraphQLPrefetchInfo getPrefetchInfo() {
		if ((this.buffer != null) && (this.prefetchInfo == null)) {
			this.prefetchInfo = FlatBuffer.getModel(this.buffer, this.position, 65, GraphQLPrefetchInfo.class);
		}

		return this.prefetchInfo;
	}

	/**
	 * Slot 66. A GraphQLGreetingCard read with its own class.
	 */
	@Nullable
	@JsonGetter("prefilled_greeting_card")
	public GraphQLGreetingCard getPrefilledGreetingCard() {
		if ((this.buffer != null) && (this.prefilledGreetingCard == null)) {
			this.prefilledGreetingCard = FlatBuffer.getModel(this.buffer, this.position, 66, GraphQLGreetingCard.class);
		}

		return this.prefilledGreetingCard;
	}

	/**
	 * Slot 67, the second single GraphQLVideo after originalVideo at 62.
	 */
	@Nullable
	@JsonGetter("primary_video")
	public GraphQLVideo getPrimaryVideo() {
		if ((this.buffer != null) && (this.primaryVideo == null)) {
			this.primaryVideo = FlatBuffer.getModel(this.buffer, this.position, 67, GraphQLVideo.class);
		}

		return this.primaryVideo;
	}

	/**
	 * Slot 68, a string between the model slots 67 and 69.
	 */
	@Nullable
	@JsonGetter("privacy_disclaimer")
	public String getPrivacyDisclaimer() {
		if ((this.buffer != null) && (this.privacyDisclaimer == null)) {
			this.privacyDisclaimer = FlatBuffer.getString(this.buffer, this.position, 68);
		}

		return this.privacyDisclaimer;
	}

	/**
	 * Slot 69. A GraphQLPrivacyScope read only while unset.
	 */
	@Nullable
	@JsonGetter("privacy_scope")
	public GraphQLPrivacyScope getPrivacyScope() {
		if ((this.buffer != null) && (this.privacyScope == null)) {
			this.privacyScope = FlatBuffer.getModel(this.buffer, this.position, 69, GraphQLPrivacyScope.class);
		}

		return this.privacyScope;
	}

	/**
	 * Slot 70. A GraphQLPagePostPromotionInfo, null when absent.
	 */
	@Nullable
	@JsonGetter("promotion_info")
	public GraphQLPagePostPromotionInfo getPromotionInfo() {
		if ((this.buffer != null) && (this.promotionInfo == null)) {
			this.promotionInfo = FlatBuffer.getModel(this.buffer, this.position, 70, GraphQLPagePostPromotionInfo.class);
		}

		return this.promotionInfo;
	}

	/**
	 * Slot 71. A GraphQLPageBrowserCategoryInfo visited before pymlTitle.
	 */
	@Nullable
	@JsonGetter("pyml_page_browser_category")
	public GraphQLPageBrowserCategoryInfo getPymlPageBrowserCategory() {
		if ((this.buffer != null) && (this.pymlPageBrowserCategory == null)) {
			this.pymlPageBrowserCategory = FlatBuffer.getModel(this.buffer, this.position, 71, GraphQLPageBrowserCategoryInfo.class);
		}

		return this.pymlPageBrowserCategory;
	}

	/**
	 * Slot 72, the first of two pyml text fields with 74.
	 */
	@Nullable
	@JsonGetter("pyml_title")
	public GraphQLTextWithEntities getPymlTitle() {
		if ((this.buffer != null) && (this.pymlTitle == null)) {
			this.pymlTitle = FlatBuffer.getModel(this.buffer, this.position, 72, GraphQLTextWithEntities.class);
		}

		return this.pymlTitle;
	}

	/**
	 * Slot 73. A deprecated string between the pyml text fields at 72 and 74.
	 */
	@Nullable
	@JsonGetter("pyml_with_large_image_feed_unit_pagination_identifier")
	public String getPymlWithLargeImageFeedUnitPaginationIdentifier() {
		if ((this.buffer != null) && (this.pymlWithLargeImageFeedUnitPaginationIdentifier == null)) {
			this.pymlWithLargeImageFeedUnitPaginationIdentifier = FlatBuffer.getString(this.buffer, this.position, 73);
		}

		return this.pymlWithLargeImageFeedUnitPaginationIdentifier;
	}

	/**
	 * Slot 74. pack adds it just before the list at 75.
	 */
	@Nullable
	@JsonGetter("pyml_with_large_image_title")
	public GraphQLTextWithEntities getPymlWithLargeImageTitle() {
		if ((this.buffer != null) && (this.pymlWithLargeImageTitle == null)) {
			this.pymlWithLargeImageTitle = FlatBuffer.getModel(this.buffer, this.position, 74, GraphQLTextWithEntities.class);
		}

		return this.pymlWithLargeImageTitle;
	}

	/**
	 * Slot 75. Follows the list pattern and comes back empty when absent.
	 */
	@Nullable
	@JsonGetter("quick_promotion_items")
	public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getQuickPromotionItems() {
		if ((this.buffer != null) && (this.quickPromotionItems == null)) {
			this.quickPromotionItems = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 75, GraphQLQuickPromotionFeedUnitItem.class));
		}

		if (this.quickPromotionItems == null) {
			this.quickPromotionItems = ImmutableList.of();
		}

		return this.quickPromotionItems;
	}

	/**
	 * Slot 76. A string written with addString(76, ...).
	 */
	@Nullable
	@JsonGetter("radio_question_prompt")
	public String getRadioQuestionPrompt() {
		if ((this.buffer != null) && (this.radioQuestionPrompt == null)) {
			this.radioQuestionPrompt = FlatBuffer.getString(this.buffer, this.position, 76);
		}

		return this.radioQuestionPrompt;
	}

	/**
	 * Slot 77. A GraphQLReportInfo that may be null.
	 */
	@Nullable
	@JsonGetter("report_info")
	public GraphQLReportInfo getReportInfo() {
		if ((this.buffer != null) && (this.reportInfo == null)) {
			this.reportInfo = FlatBuffer.getModel(this.buffer, this.position, 77, GraphQLReportInfo.class);
		}

		return this.reportInfo;
	}

	/**
	 * Slot 78. A GraphQLResearchPollSurvey visited after reportInfo.
	 */
	@Nullable
	@JsonGetter("research_poll")
	public GraphQLResearchPollSurvey getResearchPoll() {
		if ((this.buffer != null) && (this.researchPoll == null)) {
			this.researchPoll = FlatBuffer.getModel(this.buffer, this.position, 78, GraphQLResearchPollSurvey.class);
		}

		return this.researchPoll;
	}

	/**
	 * Slot 79. A GraphQLStorySaveInfo visited before the saved action links.
	 */
	@Nullable
	@JsonGetter("save_info")
	public GraphQLStorySaveInfo getSaveInfo() {
		if ((this.buffer != null) && (this.saveInfo == null)) {
			this.saveInfo = FlatBuffer.getModel(this.buffer, this.position, 79, GraphQLStorySaveInfo.class);
		}

		return this.saveInfo;
	}

	/**
	 * Slot 80, the third GraphQLStoryActionLink list.
	 */
	@Nullable
	@JsonGetter("saved_action_links")
	public ImmutableList<GraphQLStoryActionLink> getSavedActionLinks() {
		if ((this.buffer != null) && (this.savedActionLinks == null)) {
			this.savedActionLinks = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 80, GraphQLStoryActionLink.class));
		}

		if (this.savedActionLinks == null) {
			this.savedActionLinks = ImmutableList.of();
		}

		return this.savedActionLinks;
	}

	/**
	 * Slot 81. A GraphQLTimelineAppCollection, null when absent.
	 */
	@Nullable
	@JsonGetter("saved_collection")
	public GraphQLTimelineAppCollection getSavedCollection() {
		if ((this.buffer != null) && (this.savedCollection == null)) {
			this.savedCollection = FlatBuffer.getModel(this.buffer, this.position, 81, GraphQLTimelineAppCollection.class);
		}

		return this.savedCollection;
	}

	/**
	 * Slot 82. Another text model, visited after savedCollection.
	 */
	@Nullable
	@JsonGetter("saved_title")
	public GraphQLTextWithEntities getSavedTitle() {
		if ((this.buffer != null) && (this.savedTitle == null)) {
			this.savedTitle = FlatBuffer.getModel(this.buffer, this.position, 82, GraphQLTextWithEntities.class);
		}

		return this.savedTitle;
	}

	/**
	 * Slot 83, the fourth GraphQLStoryActionLink list, which is deprecated.
	 */
	@Nullable
	@JsonGetter("secondary_actions")
	public ImmutableList<GraphQLStoryActionLink> getSecondaryActions() {
		if ((this.buffer != null) && (this.secondaryActions == null)) {
			this.secondaryActions = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 83, GraphQLStoryActionLink.class));
		}

		if (this.secondaryActions == null) {
			this.secondaryActions = ImmutableList.of();
		}

		return this.secondaryActions;
	}

	/**
	 * Slot 84, the last string before the seen state enum at 85.
	 */
	@Nullable
	@JsonGetter("see_results_prompt")
	public String getSeeResultsPrompt() {
		if ((this.buffer != null) && (this.seeResultsPrompt == null)) {
			this.seeResultsPrompt = FlatBuffer.getString(this.buffer, this.position, 84);
		}

		return this.seeResultsPrompt;
	}

	/**
	 * Enum getter that never returns null. A missing or unreadable enum in slot 85 becomes
	 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. That value is cached, so the buffer is read only once.
	 */
	@JsonGetter("seen_state")
	public GraphQLStorySeenState getSeenState() {
		if ((this.buffer != null) && (this.seenState == null)) {
			// The class argument picks which enum type the stored value is read as.
			this.seenState = FlatBuffer.getEnum(this.buffer, this.position, 85, GraphQLStorySeenState.class);
		}

		// This also covers models built from JSON or a Parcel that carried no seen_state. pack and
		// writeToParcel therefore always have a value to write.
		if (this.seenState == null) {
			this.seenState = GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
		}

		return this.seenState;
	}

	/**
	 * Slot 86. A GraphQLEntity that accept visits right after the secondary actions.
	 */
	@Nullable
	@JsonGetter("shareable")
	public GraphQLEntity getShareable() {
		if ((this.buffer != null) && (this.shareable == null)) {
			this.shareable = FlatBuffer.getModel(this.buffer, this.position, 86, GraphQLEntity.class);
		}

		return this.shareable;
	}

	/**
	 * Slot 87, a byte flag read eagerly.
	 */
	@JsonGetter("should_auto_open")
	public boolean getShouldAutoOpen() {
		return this.shouldAutoOpen;
	}

	/**
	 * Slot 88. The first of two adjacent text models with 89.
	 */
	@Nullable
	@JsonGetter("social_context")
	public GraphQLTextWithEntities getSocialContext() {
		if ((this.buffer != null) && (this.socialContext == null)) {
			this.socialContext = FlatBuffer.getModel(this.buffer, this.position, 88, GraphQLTextWithEntities.class);
		}

		return this.socialContext;
	}

	/**
	 * Slot 89. pack adds it between socialContext and sponsoredData.
	 */
	@Nullable
	@JsonGetter("social_wifi_title")
	public GraphQLTextWithEntities getSocialWifiTitle() {
		if ((this.buffer != null) && (this.socialWifiTitle == null)) {
			this.socialWifiTitle = FlatBuffer.getModel(this.buffer, this.position, 89, GraphQLTextWithEntities.class);
		}

		return this.socialWifiTitle;
	}

	/**
	 * Slot 90, the second of the three GraphQLSponsoredData fields.
	 */
	@Nullable
	@JsonGetter("sponsored_data")
	public GraphQLSponsoredData getSponsoredData() {
		if ((this.buffer != null) && (this.sponsoredData == null)) {
			this.sponsoredData = FlatBuffer.getModel(this.buffer, this.position, 90, GraphQLSponsoredData.class);
		}

		return this.sponsoredData;
	}

	/**
	 * Slot 91. A string read only while unset.
	 */
	@Nullable
	@JsonGetter("sponsored_label")
	public String getSponsoredLabel() {
		if ((this.buffer != null) && (this.sponsoredLabel == null)) {
			this.sponsoredLabel = FlatBuffer.getString(this.buffer, this.position, 91);
		}

		return this.sponsoredLabel;
	}

	/**
	 * Slot 92. A GraphQLStoryReactionUnitsConnection visited before substories.
	 */
	@Nullable
	@JsonGetter("story_reaction_units")
	public GraphQLStoryReactionUnitsConnection getStoryReactionUnits() {
		if ((this.buffer != null) && (this.storyReactionUnits == null)) {
			this.storyReactionUnits = FlatBuffer.getModel(this.buffer, this.position, 92, GraphQLStoryReactionUnitsConnection.class);
		}

		return this.storyReactionUnits;
	}

	/**
	 * Slot 93. A string written just before the substory list.
	 */
	@Nullable
	@JsonGetter("submit_answer_prompt")
	public String getSubmitAnswerPrompt() {
		if ((this.buffer != null) && (this.submitAnswerPrompt == null)) {
			this.submitAnswerPrompt = FlatBuffer.getString(this.buffer, this.position, 93);
		}

		return this.submitAnswerPrompt;
	}

	/**
	 * Slot 94. A list of GraphQLStory, each element visited in order by accept.
	 */
	@Nullable
	@JsonGetter("substories")
	public ImmutableList<GraphQLStory> getSubstories() {
		if ((this.buffer != null) && (this.substories == null)) {
			this.substories = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 94, GraphQLStory.class));
		}

		if (this.substories == null) {
			this.substories = ImmutableList.of();
		}

		return this.substories;
	}

	/**
	 * Read eagerly from slot 95 as an int. An absent slot gives whatever default FlatBuffer.getInt
	 * uses.
	 */
	@JsonGetter("substory_count")
	public int getSubstoryCount() {
		return this.substoryCount;
	}

	/**
	 * Slot 96, the first lazy slot after the int at 95.
	 */
	@Nullable
	@JsonGetter("subtitle")
	public GraphQLTextWithEntities getSubtitle() {
		if ((this.buffer != null) && (this.subtitle == null)) {
			this.subtitle = FlatBuffer.getModel(this.buffer, this.position, 96, GraphQLTextWithEntities.class);
		}

		return this.subtitle;
	}

	/**
	 * Slot 97. A text model visited after subtitle.
	 */
	@Nullable
	@JsonGetter("suffix")
	public GraphQLTextWithEntities getSuffix() {
		if ((this.buffer != null) && (this.suffix == null)) {
			this.suffix = FlatBuffer.getModel(this.buffer, this.position, 97, GraphQLTextWithEntities.class);
		}

		return this.suffix;
	}

	/**
	 * Slot 98. A GraphQLSuggestedContentConnection that may be null.
	 */
	@Nullable
	@JsonGetter("suggested_content")
	public GraphQLSuggestedContentConnection getSuggestedContent() {
		if ((this.buffer != null) && (this.suggestedContent == null)) {
			this.suggestedContent = FlatBuffer.getModel(this.buffer, this.position, 98, GraphQLSuggestedContentConnection.class);
		}

		return this.suggestedContent;
	}

	/**
	 * Slot 99, the fourth GraphQLPlace.
	 */
	@Nullable
	@JsonGetter("suggested_place")
	public GraphQLPlace getSuggestedPlace() {
		if ((this.buffer != null) && (this.suggestedPlace == null)) {
			this.suggestedPlace = FlatBuffer.getModel(this.buffer, this.position, 99, GraphQLPlace.class);
		}

		return this.suggestedPlace;
	}

	/**
	 * Slot 100. A GraphQLSuggestedVideoConnection visited after suggestedPlace.
	 */
	@Nullable
	@JsonGetter("suggested_videos")
	public GraphQLSuggestedVideoConnection getSuggestedVideos() {
		if ((this.buffer != null) && (this.suggestedVideos == null)) {
			this.suggestedVideos = FlatBuffer.getModel(this.buffer, this.position, 100, GraphQLSuggestedVideoConnection.class);
		}

		return this.suggestedVideos;
	}

	/**
	 * Slot 101, a second nested GraphQLStory after attachedStory at 12.
	 */
	@Nullable
	@JsonGetter("supplemental_social_story")
	public GraphQLStory getSupplementalSocialStory() {
		if ((this.buffer != null) && (this.supplementalSocialStory == null)) {
			this.supplementalSocialStory = FlatBuffer.getModel(this.buffer, this.position, 101, GraphQLStory.class);
		}

		return this.supplementalSocialStory;
	}

	/**
	 * Slot 102. A single GraphQLActor, separate from the actors list at 3 and from via at 119.
	 */
	@Nullable
	@JsonGetter("survey_actor")
	public GraphQLActor getSurveyActor() {
		if ((this.buffer != null) && (this.surveyActor == null)) {
			this.surveyActor = FlatBuffer.getModel(this.buffer, this.position, 102, GraphQLActor.class);
		}

		return this.surveyActor;
	}

	/**
	 * Slot 103. A GraphQLStructuredSurvey visited after surveyActor.
	 */
	@Nullable
	@JsonGetter("survey_content")
	public GraphQLStructuredSurvey getSurveyContent() {
		if ((this.buffer != null) && (this.surveyContent == null)) {
			this.surveyContent = FlatBuffer.getModel(this.buffer, this.position, 103, GraphQLStructuredSurvey.class);
		}

		return this.surveyContent;
	}

	/**
	 * Slot 104. Strings at 104 and 105 are adjacent and must stay in order.
	 */
	@Nullable
	@JsonGetter("survey_hideable_token")
	public String getSurveyHideableToken() {
		if ((this.buffer != null) && (this.surveyHideableToken == null)) {
			this.surveyHideableToken = FlatBuffer.getString(this.buffer, this.position, 104);
		}

		return this.surveyHideableToken;
	}

	/**
	 * Slot 105. A string between the hideable token and the sponsored data.
	 */
	@Nullable
	@JsonGetter("survey_response")
	public String getSurveyResponse() {
		if ((this.buffer != null) && (this.surveyResponse == null)) {
			this.surveyResponse = FlatBuffer.getString(this.buffer, this.position, 105);
		}

		return this.surveyResponse;
	}

	/**
	 * Slot 106, the third GraphQLSponsoredData field.
	 */
	@Nullable
	@JsonGetter("survey_sponsored_data")
	public GraphQLSponsoredData getSurveySponsoredData() {
		if ((this.buffer != null) && (this.surveySponsoredData == null)) {
			this.surveySponsoredData = FlatBuffer.getModel(this.buffer, this.position, 106, GraphQLSponsoredData.class);
		}

		return this.surveySponsoredData;
	}

	/**
	 * Slot 107. A text model visited after surveySponsoredData.
	 */
	@Nullable
	@JsonGetter("survey_title")
	public GraphQLTextWithEntities getSurveyTitle() {
		if ((this.buffer != null) && (this.surveyTitle == null)) {
			this.surveyTitle = FlatBuffer.getModel(this.buffer, this.position, 107, GraphQLTextWithEntities.class);
		}

		return this.surveyTitle;
	}

	/**
	 * Slot 108. A string written just before title.
	 */
	@Nullable
	@JsonGetter("survey_tracking")
	public String getSurveyTracking() {
		if ((this.buffer != null) && (this.surveyTracking == null)) {
			this.surveyTracking = FlatBuffer.getString(this.buffer, this.position, 108);
		}

		return this.surveyTracking;
	}

	/**
	 * Slot 109. A text model whose offset pack builds before startObject.
	 */
	@Nullable
	@JsonGetter("title")
	public GraphQLTextWithEntities getTitle() {
		if ((this.buffer != null) && (this.title == null)) {
			this.title = FlatBuffer.getModel(this.buffer, this.position, 109, GraphQLTextWithEntities.class);
		}

		return this.title;
	}

	/**
	 * Slot 110. A GraphQLProfile, a type also used at 116 and for the list at 123.
	 */
	@Nullable
	@JsonGetter("to")
	public GraphQLProfile getTo() {
		if ((this.buffer != null) && (this.to == null)) {
			this.to = FlatBuffer.getModel(this.buffer, this.position, 110, GraphQLProfile.class);
		}

		return this.to;
	}

	/**
	 * Slot 111. A GraphQLStoryTopicsContext that may be null.
	 */
	@Nullable
	@JsonGetter("topics_context")
	public GraphQLStoryTopicsContext getTopicsContext() {
		if ((this.buffer != null) && (this.topicsContext == null)) {
			this.topicsContext = FlatBuffer.getModel(this.buffer, this.position, 111, GraphQLStoryTopicsContext.class);
		}

		return this.topicsContext;
	}

	/**
	 * Slot 112. A string just before the eager byte at 113.
	 */
	@Nullable
	@JsonGetter("tracking")
	public String getTracking() {
		if ((this.buffer != null) && (this.tracking == null)) {
			this.tracking = FlatBuffer.getString(this.buffer, this.position, 112);
		}

		return this.tracking;
	}

	/**
	 * Slot 113, read eagerly from one byte.
	 */
	@JsonGetter("translation_available_for_viewer")
	public boolean getTranslationAvailableForViewer() {
		return this.translationAvailableForViewer;
	}

	/**
	 * Slot 114. A GraphQLTravelSlideshow visited after topicsContext.
	 */
	@Nullable
	@JsonGetter("travel_slideshow")
	public GraphQLTravelSlideshow getTravelSlideshow() {
		if ((this.buffer != null) && (this.travelSlideshow == null)) {
			this.travelSlideshow = FlatBuffer.getModel(this.buffer, this.position, 114, GraphQLTravelSlideshow.class);
		}

		return this.travelSlideshow;
	}

	/**
	 * Slot 115. A text model visited before underlyingAdminCreator.
	 */
	@Nullable
	@JsonGetter("under_subtitle")
	public GraphQLTextWithEntities getUnderSubtitle() {
		if ((this.buffer != null) && (this.underSubtitle == null)) {
			this.underSubtitle = FlatBuffer.getModel(this.buffer, this.position, 115, GraphQLTextWithEntities.class);
		}

		return this.underSubtitle;
	}

	/**
	 * Slot 116, the second single GraphQLProfile after to at 110.
	 */
	@Nullable
	@JsonGetter("underlying_admin_creator")
	public GraphQLProfile getUnderlyingAdminCreator() {
		if ((this.buffer != null) && (this.underlyingAdminCreator == null)) {
			this.underlyingAdminCreator = FlatBuffer.getModel(this.buffer, this.position, 116, GraphQLProfile.class);
		}

		return this.underlyingAdminCreator;
	}

	/**
	 * Slot 117. Follows the list pattern, so a missing photo list comes back empty.
	 */
	@Nullable
	@JsonGetter("unit_photos")
	public ImmutableList<GraphQLPhoto> getUnitPhotos() {
		if ((this.buffer != null) && (this.unitPhotos == null)) {
			this.unitPhotos = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 117, GraphQLPhoto.class));
		}

		if (this.unitPhotos == null) {
			this.unitPhotos = ImmutableList.of();
		}

		return this.unitPhotos;
	}

	/**
	 * Slot 118. getUrl parses whatever this returns the first time it finds a non-null value.
	 */
	@Nullable
	@JsonGetter("url")
	public String getUrlString() {
		if ((this.buffer != null) && (this.urlString == null)) {
			this.urlString = FlatBuffer.getString(this.buffer, this.position, 118);
		}

		return this.urlString;
	}

	/**
	 * Slot 119, the last single GraphQLActor field.
	 */
	@Nullable
	@JsonGetter("via")
	public GraphQLActor getVia() {
		if ((this.buffer != null) && (this.via == null)) {
			this.via = FlatBuffer.getModel(this.buffer, this.position, 119, GraphQLActor.class);
		}

		return this.via;
	}

	/**
	 * Slot 120. A text model visited after via.
	 */
	@Nullable
	@JsonGetter("video_chaining_title")
	public GraphQLTextWithEntities getVideoChainingTitle() {
		if ((this.buffer != null) && (this.videoChainingTitle == null)) {
			this.videoChainingTitle = FlatBuffer.getModel(this.buffer, this.position, 120, GraphQLTextWithEntities.class);
		}

		return this.videoChainingTitle;
	}

	/**
	 * Slot 121, the second negative feedback connection after slot 61.
	 */
	@Nullable
	@JsonGetter("video_negative_feedback_actions")
	public GraphQLNegativeFeedbackActionsConnection getVideoNegativeFeedbackActions() {
		if ((this.buffer != null) && (this.videoNegativeFeedbackActions == null)) {
			this.videoNegativeFeedbackActions = FlatBuffer.getModel(this.buffer, this.position, 121, GraphQLNegativeFeedbackActionsConnection.class);
		}

		return this.videoNegativeFeedbackActions;
	}

	/**
	 * Slot 122. A list of GraphQLVideo that comes back empty when absent.
	 */
	@Nullable
	@JsonGetter("videos")
	public ImmutableList<GraphQLVideo> getVideos() {
		if ((this.buffer != null) && (this.videos == null)) {
			this.videos = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 122, GraphQLVideo.class));
		}

		if (this.videos == null) {
			this.videos = ImmutableList.of();
		}

		return this.videos;
	}

	/**
	 * Slot 123. The last list, and the last child that accept visits.
	 */
	@Nullable
	@JsonGetter("with")
	public ImmutableList<GraphQLProfile> getWith() {
		if ((this.buffer != null) && (this.with == null)) {
			this.with = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(this.buffer, this.position, 123, GraphQLProfile.class));
		}

		if (this.with == null) {
			this.with = ImmutableList.of();
		}

		return this.with;
	}

	/**
	 * Wraps the raw enum from slot 124 in a GraphQLObjectType. When the slot is missing, this
	 * returns null and does not cache, so later calls look in the buffer again.
	 */
	@Nullable
	@JsonGetter("__type__")
	public GraphQLObjectType getObjectType() {
		if ((this.buffer != null) && (this.objectType == null)) {
			// Slot 124 holds the raw GraphQLObjectType$ObjectType. pack writes it back through
			// getType on the wrapper.
			GraphQLObjectType$ObjectType objectType = FlatBuffer.getEnum(this.buffer, this.position, 124, GraphQLObjectType$ObjectType.class);

			// Without this check, a missing slot would produce a wrapper around null instead of a
			// null type.
			if (objectType != null) {
				this.objectType = new GraphQLObjectType(objectType);
			}
		}

		return this.objectType;
	}

	/**
	 * Shares the deserializer's map, so JSON names here and in GraphQLFeedUnitDeserializer stay
	 * the same.
	 */
	@Nonnull
	public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return GraphQLFeedUnitDeserializer.fieldNameToJsonFieldMap;
	}

	/**
	 * Always reports FeedUnit. This is fixed for the class and independent of the __type__ value
	 * from getObjectType.
	 */
	public GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.FeedUnit;
	}

	/**
	 * Visits this unit, then each child model in field order. If visit returns false, the children
	 * are skipped. Calling the getters here fills the lazy caches as a side effect.
	 */
	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// A visitor that returns false here leaves the whole subtree unvisited, and none of the
		// getters below run, so no buffer reads happen either.
		if (!visitor.visit(this)) {
			return;
		}

		// List getters never return null, so these checks always pass. An empty list simply visits
		// nothing.
		if (getStoryAttachment() != null) {
			// The raw Iterator means each element is cast to GraphQLVisitableModel at runtime, one
			// by one.
			Iterator iterator = getStoryAttachment().iterator();

			// The while with a break behaves as a plain hasNext loop. Each element's accept
			// finishes before the next element is fetched.
			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getActionLinks() != null) {
			Iterator iterator = getActionLinks().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getActions() != null) {
			Iterator iterator = getActions().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getActors() != null) {
			Iterator iterator = getActors().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		// Single-model children may be null and are skipped. Strings, enums and scalars are not
		// visitable and are never passed to the visitor.
		if (getAdImpression() != null) {
			// The getter is called twice. The second call returns the cached object, so a present
			// value is read from the buffer only once.
			getAdImpression().accept(visitor);
		}

		if (getAllStories() != null) {
			getAllStories().accept(visitor);
		}

		if (getAllSubstories() != null) {
			getAllSubstories().accept(visitor);
		}

		if (getAllUsers() != null) {
			getAllUsers().accept(visitor);
		}

		if (getApplication() != null) {
			getApplication().accept(visitor);
		}

		if (getArticleChainingTitle() != null) {
			getArticleChainingTitle().accept(visitor);
		}

		// Children are visited in field declaration order, which here matches slot order, so this
		// list comes between application text and attachedStory.
		if (getAttachedActionLinks() != null) {
			Iterator iterator = getAttachedActionLinks().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getAttachedStory() != null) {
			getAttachedStory().accept(visitor);
		}

		if (getAttachments() != null) {
			Iterator iterator = getAttachments().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getCaption() != null) {
			getCaption().accept(visitor);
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

		if (getDescription() != null) {
			getDescription().accept(visitor);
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

		if (getFeedback() != null) {
			getFeedback().accept(visitor);
		}

		if (getFeedbackContext() != null) {
			getFeedbackContext().accept(visitor);
		}

		if (getFollowupFeedUnits() != null) {
			getFollowupFeedUnits().accept(visitor);
		}

		if (getFooter() != null) {
			getFooter().accept(visitor);
		}

		if (getFriendsNearbyTitle() != null) {
			getFriendsNearbyTitle().accept(visitor);
		}

		if (getFriendsNearbyUpsellText() != null) {
			getFriendsNearbyUpsellText().accept(visitor);
		}

		if (getFriendsNearbyUpsellTitle() != null) {
			getFriendsNearbyUpsellTitle().accept(visitor);
		}

		if (getGysjTitle() != null) {
			getGysjTitle().accept(visitor);
		}

		// The deprecated icon is still passed to the visitor like any other present child.
		if (getIcon() != null) {
			getIcon().accept(visitor);
		}

		if (getIconImage() != null) {
			getIconImage().accept(visitor);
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

		if (getOriginalVideo() != null) {
			getOriginalVideo().accept(visitor);
		}

		if (getPage() != null) {
			getPage().accept(visitor);
		}

		if (getPlace() != null) {
			getPlace().accept(visitor);
		}

		if (getPrefetchInfo() != null) {
			getPrefetchInfo().accept(visitor);
		}

		if (getPrefilledGreetingCard() != null) {
			getPrefilledGreetingCard().accept(visitor);
		}

		if (getPrimaryVideo() != null) {
			getPrimaryVideo().accept(visitor);
		}

		if (getPrivacyScope() != null) {
			getPrivacyScope().accept(visitor);
		}

		if (getPromotionInfo() != null) {
			getPromotionInfo().accept(visitor);
		}

		if (getPymlPageBrowserCategory() != null) {
			getPymlPageBrowserCategory().accept(visitor);
		}

		if (getPymlTitle() != null) {
			getPymlTitle().accept(visitor);
		}

		if (getPymlWithLargeImageTitle() != null) {
			getPymlWithLargeImageTitle().accept(visitor);
		}

		// Quick promotion items are visited as a list between pymlWithLargeImageTitle and
		// reportInfo.
		if (getQuickPromotionItems() != null) {
			Iterator iterator = getQuickPromotionItems().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getReportInfo() != null) {
			getReportInfo().accept(visitor);
		}

		if (getResearchPoll() != null) {
			getResearchPoll().accept(visitor);
		}

		if (getSaveInfo() != null) {
			getSaveInfo().accept(visitor);
		}

		if (getSavedActionLinks() != null) {
			Iterator iterator = getSavedActionLinks().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getSavedCollection() != null) {
			getSavedCollection().accept(visitor);
		}

		if (getSavedTitle() != null) {
			getSavedTitle().accept(visitor);
		}

		if (getSecondaryActions() != null) {
			Iterator iterator = getSecondaryActions().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getShareable() != null) {
			getShareable().accept(visitor);
		}

		if (getSocialContext() != null) {
			getSocialContext().accept(visitor);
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

		// Each substory is a GraphQLStory and gets the visitor in list order.
		if (getSubstories() != null) {
			Iterator iterator = getSubstories().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		if (getSubtitle() != null) {
			getSubtitle().accept(visitor);
		}

		if (getSuffix() != null) {
			getSuffix().accept(visitor);
		}

		if (getSuggestedContent() != null) {
			getSuggestedContent().accept(visitor);
		}

		if (getSuggestedPlace() != null) {
			getSuggestedPlace().accept(visitor);
		}

		if (getSuggestedVideos() != null) {
			getSuggestedVideos().accept(visitor);
		}

		if (getSupplementalSocialStory() != null) {
			getSupplementalSocialStory().accept(visitor);
		}

		if (getSurveyActor() != null) {
			getSurveyActor().accept(visitor);
		}

		if (getSurveyContent() != null) {
			getSurveyContent().accept(visitor);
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

		if (getTravelSlideshow() != null) {
			getTravelSlideshow().accept(visitor);
		}

		if (getUnderSubtitle() != null) {
			getUnderSubtitle().accept(visitor);
		}

		if (getUnderlyingAdminCreator() != null) {
			getUnderlyingAdminCreator().accept(visitor);
		}

		if (getUnitPhotos() != null) {
			Iterator iterator = getUnitPhotos().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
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

		if (getVideos() != null) {
			Iterator iterator = getVideos().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}

		// with is visited last, after videos.
		if (getWith() != null) {
			Iterator iterator = getWith().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					break;
				}

				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}
	}

	/**
	 * Per-instance fields cleared by both constructors. They are not serialized, packed or
	 * parcelled, so a restored unit starts with them null.
	 */
	@Nullable
	private GraphQLStory story;
	@Nullable
	private GraphQLStorySet storySet;
	@Nullable
	private GraphQLLifeEventUnit lifeEventUnit;
	@Nullable
	private GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit;
	@Nullable
	private GraphQLHoldoutAdFeedUnit holdoutAdFeedUnit;
	@Nullable
	private GraphQLSurveyFeedUnit surveyFeedUnit;
	@Nullable
	private GraphQLHappyBirthdayFeedUnit happyBirthdayFeedUnit;
	@Nullable
	private GraphQLArticleChainingFeedUnit articleChainingFeedUnit;
	@Nullable
	private GraphQLVideoChainingFeedUnit videoChainingFeedUnit;
	@Nullable
	private GraphQLTravelWelcomeFeedUnit travelWelcomeFeedUnit;
	@Nullable
	private GraphQLResearchPollFeedUnit researchPollFeedUnit;
	@Nullable
	private GraphQLQuickPromotionFeedUnit quickPromotionFeedUnit;
	@Nullable
	private GraphQLGreetingCardPromotionFeedUnit greetingCardPromotionFeedUnit;
	/**
	 * Starts at 0 in both constructors. It is not packed or parcelled, so a restored unit starts
	 * again at 0.
	 */
	public int trackingId;

	/**
	 * Used by JSON creation and before initFromBuffer. Every model field starts unset, so the
	 * getters fall back to their null or empty defaults until data arrives.
	 */
	public GeneratedGraphQLFeedUnit() {
		story = null;
		storySet = null;
		lifeEventUnit = null;
		premiumVideosFeedUnit = null;
		holdoutAdFeedUnit = null;
		surveyFeedUnit = null;
		happyBirthdayFeedUnit = null;
		articleChainingFeedUnit = null;
		videoChainingFeedUnit = null;
		travelWelcomeFeedUnit = null;
		researchPollFeedUnit = null;
		quickPromotionFeedUnit = null;
		greetingCardPromotionFeedUnit = null;
		trackingId = 0;
	}

	/**
	 * Shallow copy through Object.clone. The copy shares the same buffer, position and cached
	 * child objects, so changes to a shared child show in both.
	 */
	@Override
	public Object clone() {
		try {
			// The class implements Cloneable, so Object.clone does not raise
			// CloneNotSupportedException for it. The catch exists only because that exception is
			// declared.
			return super.clone();
		} catch (Throwable throwable) {
			// Rethrows the checked CloneNotSupportedException unchecked, because clone here
			// declares no checked exceptions.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Points this model at a table and reads the scalar slots at once. Reference, string and list
	 * slots are left for the lazy getters. Cached fields are not cleared here, so on a reused
	 * instance any earlier value still wins over the new buffer.
	 */
	public void initFromBuffer(ByteBuffer byteBuffer, int position) {
		// Every lazy getter passes both buffer and position to FlatBuffer, so the two must always
		// be set together.
		this.buffer = byteBuffer;
		this.position = position;
		// Booleans are stored as one byte, and only 1 counts as true. Any other byte, including an
		// absent slot, reads as false.
		canAutoplay = (FlatBuffer.getByte(byteBuffer, position, 15) == 1);
		// Slot 16. Each boolean slot read here must match the addByte slot in pack.
		canViewerAppendPhotos = (FlatBuffer.getByte(byteBuffer, position, 16) == 1);
		canViewerDelete = (FlatBuffer.getByte(byteBuffer, position, 17) == 1);
		canViewerEdit = (FlatBuffer.getByte(byteBuffer, position, 18) == 1);
		canViewerEditPostPrivacy = (FlatBuffer.getByte(byteBuffer, position, 19) == 1);
		canViewerEditTag = (FlatBuffer.getByte(byteBuffer, position, 20) == 1);
		// Longs default to 0 when absent. pack writes them with the same 0 default, so 0 and
		// absent mean the same thing.
		creationTime = FlatBuffer.getLong(byteBuffer, position, 26, 0L);
		// Slot 34, with the same 0 default that pack passes in addLong(34, ..., 0L).
		expirationTime = FlatBuffer.getLong(byteBuffer, position, 34, 0L);
		// Slot 41, the third long, also defaulting to 0.
		friendsNearbyCreationTime = FlatBuffer.getLong(byteBuffer, position, 41, 0L);
		// Slot 42, a byte between the long at 41 and the reference at 43.
		friendsNearbyIsUpsell = (FlatBuffer.getByte(byteBuffer, position, 42) == 1);
		// Slot 48, read as a byte like the other flags.
		hasComprehensiveTitle = (FlatBuffer.getByte(byteBuffer, position, 48) == 1);
		// Slot 87, the flag between shareable and socialContext.
		shouldAutoOpen = (FlatBuffer.getByte(byteBuffer, position, 87) == 1);
		// Unlike the lazy caches, every scalar field is overwritten here, even on a reused
		// instance.
		substoryCount = FlatBuffer.getInt(byteBuffer, position, 95);
		// Slot 113 is the last eager read, so every scalar field now reflects this table.
		translationAvailableForViewer = (FlatBuffer.getByte(byteBuffer, position, 113) == 1);
	}

	/**
	 * Writes this unit as one flat buffer table and returns its offset. All child objects, lists
	 * of children and nested tables must be created before startObject. The builder cannot build a
	 * nested object while a table is open, so the reference offsets are gathered first.
	 */
	public int pack(FlatBufferBuilder builder) {
		// These getters fill the lazy caches. Packing a buffer-backed model therefore reads every
		// field out of the old buffer.
		int[] storyAttachmentOffsets = builder.createReferences(getStoryAttachment());
		int[] actionLinksOffsets = builder.createReferences(getActionLinks());
		int[] actionsOffsets = builder.createReferences(getActions());
		int[] actorsOffsets = builder.createReferences(getActors());
		// Single models go through createReference and lists through createReferences. The choice
		// for each field must match the later addReference or addReferences call for its slot.
		int adImpressionOffset = builder.createReference(getAdImpression());
		int allStoriesOffset = builder.createReference(getAllStories());
		int allSubstoriesOffset = builder.createReference(getAllSubstories());
		int allUsersOffset = builder.createReference(getAllUsers());
		int applicationOffset = builder.createReference(getApplication());
		int articleChainingTitleOffset = builder.createReference(getArticleChainingTitle());
		int[] attachedActionLinksOffsets = builder.createReferences(getAttachedActionLinks());
		int attachedStoryOffset = builder.createReference(getAttachedStory());
		int[] attachmentsOffsets = builder.createReferences(getAttachments());
		int captionOffset = builder.createReference(getCaption());
		int celebsTitleOffset = builder.createReference(getCelebsTitle());
		int collectionsRatingTitleOffset = builder.createReference(getCollectionsRatingTitle());
		int creativePssTitleOffset = builder.createReference(getCreativePssTitle());
		int creativePymlTitleOffset = builder.createReference(getCreativePymlTitle());
		int descriptionOffset = builder.createReference(getDescription());
		int displayExplanationOffset = builder.createReference(getDisplayExplanation());
		int editHistoryOffset = builder.createReference(getEditHistory());
		int explicitPlaceOffset = builder.createReference(getExplicitPlace());
		int feedbackOffset = builder.createReference(getFeedback());
		int feedbackContextOffset = builder.createReference(getFeedbackContext());
		int followupFeedUnitsOffset = builder.createReference(getFollowupFeedUnits());
		int footerOffset = builder.createReference(getFooter());
		int friendsNearbyTitleOffset = builder.createReference(getFriendsNearbyTitle());
		int friendsNearbyUpsellTextOffset = builder.createReference(getFriendsNearbyUpsellText());
		int friendsNearbyUpsellTitleOffset = builder.createReference(getFriendsNearbyUpsellTitle());
		int gysjTitleOffset = builder.createReference(getGysjTitle());
		int iconOffset = builder.createReference(getIcon());
		int iconImageOffset = builder.createReference(getIconImage());
		int implicitPlaceOffset = builder.createReference(getImplicitPlace());
		int inlineActivitiesOffset = builder.createReference(getInlineActivities());
		int insightsOffset = builder.createReference(getInsights());
		int messageOffset = builder.createReference(getMessage());
		int mobileZeroUpsellTitleOffset = builder.createReference(getMobileZeroUpsellTitle());
		int negativeFeedbackActionsOffset = builder.createReference(getNegativeFeedbackActions());
		int originalVideoOffset = builder.createReference(getOriginalVideo());
		int pageOffset = builder.createReference(getPage());
		int placeOffset = builder.createReference(getPlace());
		int prefetchInfoOffset = builder.createReference(getPrefetchInfo());
		int prefilledGreetingCardOffset = builder.createReference(getPrefilledGreetingCard());
		int primaryVideoOffset = builder.createReference(getPrimaryVideo());
		int privacyScopeOffset = builder.createReference(getPrivacyScope());
		int promotionInfoOffset = builder.createReference(getPromotionInfo());
		int pymlPageBrowserCategoryOffset = builder.createReference(getPymlPageBrowserCategory());
		int pymlTitleOffset = builder.createReference(getPymlTitle());
		int pymlWithLargeImageTitleOffset = builder.createReference(getPymlWithLargeImageTitle());
		// The list offsets at 75 are kept in an array and handed whole to addReferences(75, ...).
		int[] quickPromotionItemsOffsets = builder.createReferences(getQuickPromotionItems());
		int reportInfoOffset = builder.createReference(getReportInfo());
		int researchPollOffset = builder.createReference(getResearchPoll());
		int saveInfoOffset = builder.createReference(getSaveInfo());
		int[] savedActionLinksOffsets = builder.createReferences(getSavedActionLinks());
		int savedCollectionOffset = builder.createReference(getSavedCollection());
		int savedTitleOffset = builder.createReference(getSavedTitle());
		int[] secondaryActionsOffsets = builder.createReferences(getSecondaryActions());
		int shareableOffset = builder.createReference(getShareable());
		int socialContextOffset = builder.createReference(getSocialContext());
		int socialWifiTitleOffset = builder.createReference(getSocialWifiTitle());
		int sponsoredDataOffset = builder.createReference(getSponsoredData());
		int storyReactionUnitsOffset = builder.createReference(getStoryReactionUnits());
		int[] substoriesOffsets = builder.createReferences(getSubstories());
		int subtitleOffset = builder.createReference(getSubtitle());
		int suffixOffset = builder.createReference(getSuffix());
		int suggestedContentOffset = builder.createReference(getSuggestedContent());
		int suggestedPlaceOffset = builder.createReference(getSuggestedPlace());
		int suggestedVideosOffset = builder.createReference(getSuggestedVideos());
		int supplementalSocialStoryOffset = builder.createReference(getSupplementalSocialStory());
		int surveyActorOffset = builder.createReference(getSurveyActor());
		int surveyContentOffset = builder.createReference(getSurveyContent());
		int surveySponsoredDataOffset = builder.createReference(getSurveySponsoredData());
		int surveyTitleOffset = builder.createReference(getSurveyTitle());
		int titleOffset = builder.createReference(getTitle());
		int toOffset = builder.createReference(getTo());
		int topicsContextOffset = builder.createReference(getTopicsContext());
		int travelSlideshowOffset = builder.createReference(getTravelSlideshow());
		int underSubtitleOffset = builder.createReference(getUnderSubtitle());
		int underlyingAdminCreatorOffset = builder.createReference(getUnderlyingAdminCreator());
		int[] unitPhotosOffsets = builder.createReferences(getUnitPhotos());
		int viaOffset = builder.createReference(getVia());
		int videoChainingTitleOffset = builder.createReference(getVideoChainingTitle());
		int videoNegativeFeedbackActionsOffset = builder.createReference(getVideoNegativeFeedbackActions());
		int[] videosOffsets = builder.createReferences(getVideos());
		// The last offset built before the table opens. Every reference slot from 0 to 123 now has
		// a local ready.
		int[] withOffsets = builder.createReferences(getWith());
		// 125 is the slot count, covering slots 0 through 124. Adding a field means raising this
		// number and using the next free slot in the getters and initFromBuffer.
		builder.startObject(125);
		// The add calls run upward from slot 0 to 124, matching the getter slot numbers one for
		// one.
		builder.addReferences(0, storyAttachmentOffsets);
		builder.addReferences(1, actionLinksOffsets);
		builder.addReferences(2, actionsOffsets);
		builder.addReferences(3, actorsOffsets);
		builder.addReference(4, adImpressionOffset);
		builder.addReference(5, allStoriesOffset);
		builder.addReference(6, allSubstoriesOffset);
		builder.addReference(7, allUsersOffset);
		// Strings and string lists are written inline inside the open table, unlike model
		// references, which were created above.
		builder.addStringList(8, getAndroidUrlsString());
		// Every addReference call uses a local built above, never a fresh getter call, while
		// strings and scalars come straight from their getters.
		builder.addReference(9, applicationOffset);
		builder.addReference(10, articleChainingTitleOffset);
		builder.addReferences(11, attachedActionLinksOffsets);
		builder.addReference(12, attachedStoryOffset);
		builder.addReferences(13, attachmentsOffsets);
		// Slot 14, the first inline string. getCacheId may still read the old buffer here.
		builder.addString(14, getCacheId());
		// Booleans go in as byte 1 or 0, matching the check for 1 in initFromBuffer.
		builder.addByte(15, (byte) (getCanAutoplay() ? 1 : 0));
		builder.addByte(16, (byte) (getCanViewerAppendPhotos() ? 1 : 0));
		builder.addByte(17, (byte) (getCanViewerDelete() ? 1 : 0));
		builder.addByte(18, (byte) (getCanViewerEdit() ? 1 : 0));
		builder.addByte(19, (byte) (getCanViewerEditPostPrivacy() ? 1 : 0));
		builder.addByte(20, (byte) (getCanViewerEditTag() ? 1 : 0));
		// Slot 21 takes the caption offset gathered before startObject.
		builder.addReference(21, captionOffset);
		builder.addReference(22, celebsTitleOffset);
		builder.addString(23, getCheckboxQuestionPrompt());
		builder.addReference(24, collectionsRatingTitleOffset);
		builder.addString(25, getConfirmationText());
		// The 0 default lets the builder leave out a zero value. initFromBuffer reads an absent
		// slot back as 0.
		builder.addLong(26, getCreationTime(), 0L);
		builder.addReference(27, creativePssTitleOffset);
		builder.addReference(28, creativePymlTitleOffset);
		builder.addString(29, getCustomThirdPartyUrl());
		builder.addString(30, getDebugInfo());
		builder.addReference(31, descriptionOffset);
		builder.addReference(32, displayExplanationOffset);
		builder.addReference(33, editHistoryOffset);
		// Slot 34 with the 0 default, the pair of the read in initFromBuffer.
		builder.addLong(34, getExpirationTime(), 0L);
		builder.addReference(35, explicitPlaceOffset);
		builder.addString(36, getFeedUnitPaginationIdentifier());
		builder.addReference(37, feedbackOffset);
		builder.addReference(38, feedbackContextOffset);
		builder.addReference(39, followupFeedUnitsOffset);
		builder.addReference(40, footerOffset);
		builder.addLong(41, getFriendsNearbyCreationTime(), 0L);
		// Slot 42, written as a byte between the long at 41 and the reference at 43.
		builder.addByte(42, (byte) (getFriendsNearbyIsUpsell() ? 1 : 0));
		builder.addReference(43, friendsNearbyTitleOffset);
		builder.addString(44, getFriendsNearbyTracking());
		builder.addReference(45, friendsNearbyUpsellTextOffset);
		builder.addReference(46, friendsNearbyUpsellTitleOffset);
		builder.addReference(47, gysjTitleOffset);
		builder.addByte(48, (byte) (getHasComprehensiveTitle() ? 1 : 0));
		builder.addString(49, getHideableToken());
		builder.addReference(50, iconOffset);
		builder.addReference(51, iconImageOffset);
		// Slot 52. The id string goes in inline like the other strings.
		builder.addString(52, getId());
		builder.addReference(53, implicitPlaceOffset);
		builder.addString(54, getInitialCardPrompt());
		builder.addReference(55, inlineActivitiesOffset);
		builder.addReference(56, insightsOffset);
		builder.addString(57, getLegacyApiLifeEventId());
		builder.addString(58, getLegacyApiStoryId());
		builder.addReference(59, messageOffset);
		builder.addReference(60, mobileZeroUpsellTitleOffset);
		builder.addReference(61, negativeFeedbackActionsOffset);
		builder.addReference(62, originalVideoOffset);
		builder.addReference(63, pageOffset);
		builder.addReference(64, placeOffset);
		builder.addReference(65, prefetchInfoOffset);
		builder.addReference(66, prefilledGreetingCardOffset);
		builder.addReference(67, primaryVideoOffset);
		builder.addString(68, getPrivacyDisclaimer());
		builder.addReference(69, privacyScopeOffset);
		builder.addReference(70, promotionInfoOffset);
		builder.addReference(71, pymlPageBrowserCategoryOffset);
		builder.addReference(72, pymlTitleOffset);
		builder.addString(73, getPymlWithLargeImageFeedUnitPaginationIdentifier());
		builder.addReference(74, pymlWithLargeImageTitleOffset);
		// Slot 75 receives the array of item offsets built before the table.
		builder.addReferences(75, quickPromotionItemsOffsets);
		builder.addString(76, getRadioQuestionPrompt());
		builder.addReference(77, reportInfoOffset);
		builder.addReference(78, researchPollOffset);
		builder.addReference(79, saveInfoOffset);
		builder.addReferences(80, savedActionLinksOffsets);
		builder.addReference(81, savedCollectionOffset);
		builder.addReference(82, savedTitleOffset);
		builder.addReferences(83, secondaryActionsOffsets);
		builder.addString(84, getSeeResultsPrompt());
		// getSeenState never returns null, so slot 85 is always written, even if only as the
		// unrecognised value.
		builder.addEnum(85, getSeenState());
		builder.addReference(86, shareableOffset);
		builder.addByte(87, (byte) (getShouldAutoOpen() ? 1 : 0));
		builder.addReference(88, socialContextOffset);
		builder.addReference(89, socialWifiTitleOffset);
		builder.addReference(90, sponsoredDataOffset);
		builder.addString(91, getSponsoredLabel());
		builder.addReference(92, storyReactionUnitsOffset);
		builder.addString(93, getSubmitAnswerPrompt());
		builder.addReferences(94, substoriesOffsets);
		// Slot 95 is written with addInt and no default, the pair of getInt in initFromBuffer.
		builder.addInt(95, getSubstoryCount());
		builder.addReference(96, subtitleOffset);
		builder.addReference(97, suffixOffset);
		builder.addReference(98, suggestedContentOffset);
		builder.addReference(99, suggestedPlaceOffset);
		builder.addReference(100, suggestedVideosOffset);
		builder.addReference(101, supplementalSocialStoryOffset);
		builder.addReference(102, surveyActorOffset);
		builder.addReference(103, surveyContentOffset);
		builder.addString(104, getSurveyHideableToken());
		builder.addString(105, getSurveyResponse());
		builder.addReference(106, surveySponsoredDataOffset);
		builder.addReference(107, surveyTitleOffset);
		builder.addString(108, getSurveyTracking());
		builder.addReference(109, titleOffset);
		builder.addReference(110, toOffset);
		builder.addReference(111, topicsContextOffset);
		builder.addString(112, getTracking());
		builder.addByte(113, (byte) (getTranslationAvailableForViewer() ? 1 : 0));
		builder.addReference(114, travelSlideshowOffset);
		builder.addReference(115, underSubtitleOffset);
		builder.addReference(116, underlyingAdminCreatorOffset);
		builder.addReferences(117, unitPhotosOffsets);
		// Only the raw url string is packed, and getUrl parses it again after reading.
		builder.addString(118, getUrlString());
		builder.addReference(119, viaOffset);
		builder.addReference(120, videoChainingTitleOffset);
		builder.addReference(121, videoNegativeFeedbackActionsOffset);
		builder.addReferences(122, videosOffsets);
		// Slot 123 is the last reference slot. Slot 124, the optional type, comes after it.
		builder.addReferences(123, withOffsets);

		// Slot 124 is written only when a type is known. A table without it reads back with
		// getObjectType returning null.
		if (getObjectType() != null) {
			// The second getObjectType call returns the value cached by the check above.
			builder.addEnum(124, getObjectType().getType());
		}

		// The offset returned here is what a parent passes to addReference.
		return builder.endObject();
	}

	/**
	 * Parcel entry point. It always rebuilds a GraphQLFeedUnit, whatever subclass was written.
	 */
	public static final Parcelable.Creator<GraphQLFeedUnit> CREATOR = new Parcelable.Creator<GraphQLFeedUnit>() {
		@Override
		public GraphQLFeedUnit createFromParcel(Parcel parcel) {
			// Rebuilds through the GraphQLFeedUnit Parcel constructor, the element type of this
			// creator.
			return new GraphQLFeedUnit(parcel);
		}

		@Override
		public GraphQLFeedUnit[] newArray(int size) {
			// Returns an array of the requested size with every entry null, as Parcel expects for
			// typed arrays.
			return new GraphQLFeedUnit[size];
		}
	};

	/**
	 * Reads every field in exactly the order writeToParcel writes it. Any change to one method's
	 * order must be made in the other, or later fields get the wrong values. buffer stays null, so
	 * every getter afterwards returns these fields directly.
	 */
	protected GeneratedGraphQLFeedUnit(Parcel parcel) {
		story = null;
		storySet = null;
		lifeEventUnit = null;
		premiumVideosFeedUnit = null;
		holdoutAdFeedUnit = null;
		surveyFeedUnit = null;
		happyBirthdayFeedUnit = null;
		articleChainingFeedUnit = null;
		videoChainingFeedUnit = null;
		travelWelcomeFeedUnit = null;
		researchPollFeedUnit = null;
		quickPromotionFeedUnit = null;
		greetingCardPromotionFeedUnit = null;
		trackingId = 0;
		// Lists come back as immutable copies. The getters still turn a null list into an empty
		// one.
		storyAttachment = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStoryAttachment.class.getClassLoader()));
		actionLinks = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		actions = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLOpenGraphAction.class.getClassLoader()));
		actors = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLActor.class.getClassLoader()));
		// readParcelable returns null when a null was written, so the field and its getter stay
		// null.
		adImpression = ((GraphQLSponsoredData) parcel.readParcelable(GraphQLSponsoredData.class.getClassLoader()));
		allStories = ((GraphQLStorySetStoriesConnection) parcel.readParcelable(GraphQLStorySetStoriesConnection.class.getClassLoader()));
		allSubstories = ((GraphQLSubstoriesConnection) parcel.readParcelable(GraphQLSubstoriesConnection.class.getClassLoader()));
		allUsers = ((GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection) parcel.readParcelable(GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection.class.getClassLoader()));
		// Read with the String class loader because the list holds plain strings. androidUrls
		// stays null until getAndroidUrls rebuilds it.
		androidUrlsString = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
		application = ((GraphQLApplication) parcel.readParcelable(GraphQLApplication.class.getClassLoader()));
		articleChainingTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		attachedActionLinks = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		attachedStory = ((GraphQLStory) parcel.readParcelable(GraphQLStory.class.getClassLoader()));
		attachments = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStoryAttachment.class.getClassLoader()));
		// readString can return null. It is stored as is and comes back as null from the getter.
		cacheId = parcel.readString();
		// Matches the 1 or 0 byte written for each boolean. Only 1 reads as true.
		canAutoplay = (parcel.readByte() == 1);
		// Each flag takes one byte in the order written. A missing or extra byte would shift every
		// later read.
		canViewerAppendPhotos = (parcel.readByte() == 1);
		canViewerDelete = (parcel.readByte() == 1);
		canViewerEdit = (parcel.readByte() == 1);
		canViewerEditPostPrivacy = (parcel.readByte() == 1);
		canViewerEditTag = (parcel.readByte() == 1);
		caption = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		celebsTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		checkboxQuestionPrompt = parcel.readString();
		collectionsRatingTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		confirmationText = parcel.readString();
		// readLong pairs with writeLong at the same position. No 0 default applies here, unlike
		// the buffer path.
		creationTime = parcel.readLong();
		creativePssTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		creativePymlTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		customThirdPartyUrl = parcel.readString();
		debugInfo = parcel.readString();
		description = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		displayExplanation = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		editHistory = ((GraphQLEditHistoryConnection) parcel.readParcelable(GraphQLEditHistoryConnection.class.getClassLoader()));
		expirationTime = parcel.readLong();
		explicitPlace = ((GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader()));
		feedUnitPaginationIdentifier = parcel.readString();
		feedback = ((GraphQLFeedback) parcel.readParcelable(GraphQLFeedback.class.getClassLoader()));
		feedbackContext = ((GraphQLFeedbackContext) parcel.readParcelable(GraphQLFeedbackContext.class.getClassLoader()));
		followupFeedUnits = ((GraphQLFollowUpFeedUnitsConnection) parcel.readParcelable(GraphQLFollowUpFeedUnitsConnection.class.getClassLoader()));
		footer = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		friendsNearbyCreationTime = parcel.readLong();
		friendsNearbyIsUpsell = (parcel.readByte() == 1);
		friendsNearbyTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		friendsNearbyTracking = parcel.readString();
		friendsNearbyUpsellText = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		friendsNearbyUpsellTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		gysjTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		hasComprehensiveTitle = (parcel.readByte() == 1);
		hideableToken = parcel.readString();
		icon = ((GraphQLIcon) parcel.readParcelable(GraphQLIcon.class.getClassLoader()));
		iconImage = ((GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader()));
		id = parcel.readString();
		implicitPlace = ((GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader()));
		initialCardPrompt = parcel.readString();
		inlineActivities = ((GraphQLInlineActivitiesConnection) parcel.readParcelable(GraphQLInlineActivitiesConnection.class.getClassLoader()));
		insights = ((GraphQLStoryInsights) parcel.readParcelable(GraphQLStoryInsights.class.getClassLoader()));
		legacyApiLifeEventId = parcel.readString();
		legacyApiStoryId = parcel.readString();
		message = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		mobileZeroUpsellTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		negativeFeedbackActions = ((GraphQLNegativeFeedbackActionsConnection) parcel.readParcelable(GraphQLNegativeFeedbackActionsConnection.class.getClassLoader()));
		originalVideo = ((GraphQLVideo) parcel.readParcelable(GraphQLVideo.class.getClassLoader()));
		page = ((GraphQLPage) parcel.readParcelable(GraphQLPage.class.getClassLoader()));
		place = ((GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader()));
		prefetchInfo = ((GraphQLPrefetchInfo) parcel.readParcelable(GraphQLPrefetchInfo.class.getClassLoader()));
		prefilledGreetingCard = ((GraphQLGreetingCard) parcel.readParcelable(GraphQLGreetingCard.class.getClassLoader()));
		primaryVideo = ((GraphQLVideo) parcel.readParcelable(GraphQLVideo.class.getClassLoader()));
		privacyDisclaimer = parcel.readString();
		privacyScope = ((GraphQLPrivacyScope) parcel.readParcelable(GraphQLPrivacyScope.class.getClassLoader()));
		promotionInfo = ((GraphQLPagePostPromotionInfo) parcel.readParcelable(GraphQLPagePostPromotionInfo.class.getClassLoader()));
		pymlPageBrowserCategory = ((GraphQLPageBrowserCategoryInfo) parcel.readParcelable(GraphQLPageBrowserCategoryInfo.class.getClassLoader()));
		pymlTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		pymlWithLargeImageFeedUnitPaginationIdentifier = parcel.readString();
		pymlWithLargeImageTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		// Restores the quick promotion list in the same position as writeList put it.
		quickPromotionItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
		radioQuestionPrompt = parcel.readString();
		reportInfo = ((GraphQLReportInfo) parcel.readParcelable(GraphQLReportInfo.class.getClassLoader()));
		researchPoll = ((GraphQLResearchPollSurvey) parcel.readParcelable(GraphQLResearchPollSurvey.class.getClassLoader()));
		saveInfo = ((GraphQLStorySaveInfo) parcel.readParcelable(GraphQLStorySaveInfo.class.getClassLoader()));
		savedActionLinks = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		savedCollection = ((GraphQLTimelineAppCollection) parcel.readParcelable(GraphQLTimelineAppCollection.class.getClassLoader()));
		savedTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		secondaryActions = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
		seeResultsPrompt = parcel.readString();
		// Written as a Serializable, not a Parcelable or ordinal, and read back the same way.
		seenState = ((GraphQLStorySeenState) parcel.readSerializable());
		shareable = ((GraphQLEntity) parcel.readParcelable(GraphQLEntity.class.getClassLoader()));
		shouldAutoOpen = (parcel.readByte() == 1);
		socialContext = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		socialWifiTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		sponsoredData = ((GraphQLSponsoredData) parcel.readParcelable(GraphQLSponsoredData.class.getClassLoader()));
		sponsoredLabel = parcel.readString();
		storyReactionUnits = ((GraphQLStoryReactionUnitsConnection) parcel.readParcelable(GraphQLStoryReactionUnitsConnection.class.getClassLoader()));
		submitAnswerPrompt = parcel.readString();
		substories = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStory.class.getClassLoader()));
		// readInt pairs with writeInt. A change of width on one side alone would misalign all
		// later fields.
		substoryCount = parcel.readInt();
		subtitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		suffix = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		suggestedContent = ((GraphQLSuggestedContentConnection) parcel.readParcelable(GraphQLSuggestedContentConnection.class.getClassLoader()));
		suggestedPlace = ((GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader()));
		suggestedVideos = ((GraphQLSuggestedVideoConnection) parcel.readParcelable(GraphQLSuggestedVideoConnection.class.getClassLoader()));
		supplementalSocialStory = ((GraphQLStory) parcel.readParcelable(GraphQLStory.class.getClassLoader()));
		surveyActor = ((GraphQLActor) parcel.readParcelable(GraphQLActor.class.getClassLoader()));
		surveyContent = ((GraphQLStructuredSurvey) parcel.readParcelable(GraphQLStructuredSurvey.class.getClassLoader()));
		surveyHideableToken = parcel.readString();
		surveyResponse = parcel.readString();
		surveySponsoredData = ((GraphQLSponsoredData) parcel.readParcelable(GraphQLSponsoredData.class.getClassLoader()));
		surveyTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		surveyTracking = parcel.readString();
		title = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		to = ((GraphQLProfile) parcel.readParcelable(GraphQLProfile.class.getClassLoader()));
		topicsContext = ((GraphQLStoryTopicsContext) parcel.readParcelable(GraphQLStoryTopicsContext.class.getClassLoader()));
		tracking = parcel.readString();
		translationAvailableForViewer = (parcel.readByte() == 1);
		travelSlideshow = ((GraphQLTravelSlideshow) parcel.readParcelable(GraphQLTravelSlideshow.class.getClassLoader()));
		underSubtitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		underlyingAdminCreator = ((GraphQLProfile) parcel.readParcelable(GraphQLProfile.class.getClassLoader()));
		unitPhotos = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLPhoto.class.getClassLoader()));
		// Only the string is restored. url stays null until getUrl parses it.
		urlString = parcel.readString();
		via = ((GraphQLActor) parcel.readParcelable(GraphQLActor.class.getClassLoader()));
		videoChainingTitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		videoNegativeFeedbackActions = ((GraphQLNegativeFeedbackActionsConnection) parcel.readParcelable(GraphQLNegativeFeedbackActionsConnection.class.getClassLoader()));
		videos = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLVideo.class.getClassLoader()));
		// The last list read, matching writeList(getWith()).
		with = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLProfile.class.getClassLoader()));
		// Read as a Parcelable, matching the write of the object type at the end of writeToParcel.
		objectType = ((GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes through the getters, so a buffer-backed unit is fully read into its caches first. The
	 * order here is the contract that the Parcel constructor reads back.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// writeList writes each element with Parcel.writeValue, and readArrayList restores the
		// elements with the class loader given in the constructor.
		parcel.writeList(getStoryAttachment());
		parcel.writeList(getActionLinks());
		parcel.writeList(getActions());
		parcel.writeList(getActors());
		// writeParcelable records the class name before the object, which readParcelable uses with
		// the supplied class loader to find the creator.
		parcel.writeParcelable(getAdImpression(), flags);
		parcel.writeParcelable(getAllStories(), flags);
		parcel.writeParcelable(getAllSubstories(), flags);
		parcel.writeParcelable(getAllUsers(), flags);
		// Only the raw strings are written. androidUrls and url are rebuilt on demand after
		// reading.
		parcel.writeList(getAndroidUrlsString());
		parcel.writeParcelable(getApplication(), flags);
		parcel.writeParcelable(getArticleChainingTitle(), flags);
		parcel.writeList(getAttachedActionLinks());
		parcel.writeParcelable(getAttachedStory(), flags);
		parcel.writeList(getAttachments());
		// writeString accepts null and writes a marker that readString turns back into null.
		parcel.writeString(getCacheId());
		// Booleans travel as single bytes, 1 for true and 0 for false.
		parcel.writeByte((byte) (getCanAutoplay() ? 1 : 0));
		parcel.writeByte((byte) (getCanViewerAppendPhotos() ? 1 : 0));
		parcel.writeByte((byte) (getCanViewerDelete() ? 1 : 0));
		parcel.writeByte((byte) (getCanViewerEdit() ? 1 : 0));
		parcel.writeByte((byte) (getCanViewerEditPostPrivacy() ? 1 : 0));
		parcel.writeByte((byte) (getCanViewerEditTag() ? 1 : 0));
		parcel.writeParcelable(getCaption(), flags);
		parcel.writeParcelable(getCelebsTitle(), flags);
		parcel.writeString(getCheckboxQuestionPrompt());
		parcel.writeParcelable(getCollectionsRatingTitle(), flags);
		parcel.writeString(getConfirmationText());
		// The full long is written, including 0, unlike the buffer where 0 may be left out.
		parcel.writeLong(getCreationTime());
		parcel.writeParcelable(getCreativePssTitle(), flags);
		parcel.writeParcelable(getCreativePymlTitle(), flags);
		parcel.writeString(getCustomThirdPartyUrl());
		parcel.writeString(getDebugInfo());
		parcel.writeParcelable(getDescription(), flags);
		parcel.writeParcelable(getDisplayExplanation(), flags);
		parcel.writeParcelable(getEditHistory(), flags);
		parcel.writeLong(getExpirationTime());
		parcel.writeParcelable(getExplicitPlace(), flags);
		parcel.writeString(getFeedUnitPaginationIdentifier());
		parcel.writeParcelable(getFeedback(), flags);
		parcel.writeParcelable(getFeedbackContext(), flags);
		parcel.writeParcelable(getFollowupFeedUnits(), flags);
		parcel.writeParcelable(getFooter(), flags);
		parcel.writeLong(getFriendsNearbyCreationTime());
		parcel.writeByte((byte) (getFriendsNearbyIsUpsell() ? 1 : 0));
		parcel.writeParcelable(getFriendsNearbyTitle(), flags);
		parcel.writeString(getFriendsNearbyTracking());
		parcel.writeParcelable(getFriendsNearbyUpsellText(), flags);
		parcel.writeParcelable(getFriendsNearbyUpsellTitle(), flags);
		parcel.writeParcelable(getGysjTitle(), flags);
		parcel.writeByte((byte) (getHasComprehensiveTitle() ? 1 : 0));
		parcel.writeString(getHideableToken());
		parcel.writeParcelable(getIcon(), flags);
		parcel.writeParcelable(getIconImage(), flags);
		parcel.writeString(getId());
		parcel.writeParcelable(getImplicitPlace(), flags);
		parcel.writeString(getInitialCardPrompt());
		parcel.writeParcelable(getInlineActivities(), flags);
		parcel.writeParcelable(getInsights(), flags);
		parcel.writeString(getLegacyApiLifeEventId());
		parcel.writeString(getLegacyApiStoryId());
		parcel.writeParcelable(getMessage(), flags);
		parcel.writeParcelable(getMobileZeroUpsellTitle(), flags);
		parcel.writeParcelable(getNegativeFeedbackActions(), flags);
		parcel.writeParcelable(getOriginalVideo(), flags);
		parcel.writeParcelable(getPage(), flags);
		parcel.writeParcelable(getPlace(), flags);
		parcel.writeParcelable(getPrefetchInfo(), flags);
		parcel.writeParcelable(getPrefilledGreetingCard(), flags);
		parcel.writeParcelable(getPrimaryVideo(), flags);
		parcel.writeString(getPrivacyDisclaimer());
		parcel.writeParcelable(getPrivacyScope(), flags);
		parcel.writeParcelable(getPromotionInfo(), flags);
		parcel.writeParcelable(getPymlPageBrowserCategory(), flags);
		parcel.writeParcelable(getPymlTitle(), flags);
		parcel.writeString(getPymlWithLargeImageFeedUnitPaginationIdentifier());
		parcel.writeParcelable(getPymlWithLargeImageTitle(), flags);
		// Quick promotion items are written between the pyml title and the radio prompt, the order
		// the constructor reads them.
		parcel.writeList(getQuickPromotionItems());
		parcel.writeString(getRadioQuestionPrompt());
		parcel.writeParcelable(getReportInfo(), flags);
		parcel.writeParcelable(getResearchPoll(), flags);
		parcel.writeParcelable(getSaveInfo(), flags);
		parcel.writeList(getSavedActionLinks());
		parcel.writeParcelable(getSavedCollection(), flags);
		parcel.writeParcelable(getSavedTitle(), flags);
		parcel.writeList(getSecondaryActions());
		parcel.writeString(getSeeResultsPrompt());
		// getSeenState never returns null, so a value is always written here.
		parcel.writeSerializable(getSeenState());
		parcel.writeParcelable(getShareable(), flags);
		parcel.writeByte((byte) (getShouldAutoOpen() ? 1 : 0));
		parcel.writeParcelable(getSocialContext(), flags);
		parcel.writeParcelable(getSocialWifiTitle(), flags);
		parcel.writeParcelable(getSponsoredData(), flags);
		parcel.writeString(getSponsoredLabel());
		parcel.writeParcelable(getStoryReactionUnits(), flags);
		parcel.writeString(getSubmitAnswerPrompt());
		parcel.writeList(getSubstories());
		// The int count is written between substories and subtitle, matching readInt in the
		// constructor.
		parcel.writeInt(getSubstoryCount());
		parcel.writeParcelable(getSubtitle(), flags);
		parcel.writeParcelable(getSuffix(), flags);
		parcel.writeParcelable(getSuggestedContent(), flags);
		parcel.writeParcelable(getSuggestedPlace(), flags);
		parcel.writeParcelable(getSuggestedVideos(), flags);
		parcel.writeParcelable(getSupplementalSocialStory(), flags);
		parcel.writeParcelable(getSurveyActor(), flags);
		parcel.writeParcelable(getSurveyContent(), flags);
		parcel.writeString(getSurveyHideableToken());
		parcel.writeString(getSurveyResponse());
		parcel.writeParcelable(getSurveySponsoredData(), flags);
		parcel.writeParcelable(getSurveyTitle(), flags);
		parcel.writeString(getSurveyTracking());
		parcel.writeParcelable(getTitle(), flags);
		parcel.writeParcelable(getTo(), flags);
		parcel.writeParcelable(getTopicsContext(), flags);
		parcel.writeString(getTracking());
		parcel.writeByte((byte) (getTranslationAvailableForViewer() ? 1 : 0));
		parcel.writeParcelable(getTravelSlideshow(), flags);
		parcel.writeParcelable(getUnderSubtitle(), flags);
		parcel.writeParcelable(getUnderlyingAdminCreator(), flags);
		parcel.writeList(getUnitPhotos());
		// The raw string goes in the Parcel, and the Uri cache is not written.
		parcel.writeString(getUrlString());
		parcel.writeParcelable(getVia(), flags);
		parcel.writeParcelable(getVideoChainingTitle(), flags);
		parcel.writeParcelable(getVideoNegativeFeedbackActions(), flags);
		parcel.writeList(getVideos());
		// The last list written. Only the object type follows.
		parcel.writeList(getWith());
		// Uses getObjectType so a buffer-backed unit reads its type before it is written.
		parcel.writeParcelable(getObjectType(), flags);
	}

	/**
	 * Returns the per-instance tracking value. It is 0 unless set through the public field.
	 */
	public int getTrackingId() {
		return trackingId;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at runtime. Any throwable, checked or not, is thrown
		// unchanged, and the RuntimeException return type is never actually produced.
		throw (T) thrown;
	}
}
