/*
 * Holds a feed unit for a place star survey: a title, a list of survey items, cache and tracking
 * strings, and the viewer's survey answer. It is filled from JSON through the named Jackson
 * classes, from a builder, from a Parcel, or from a flat buffer. After a flat buffer read,
 * bindItemsToUnit points every item back at this unit and builds one view model per valid item.
 * In-memory UI state (visibility, visible height, visible item index) is never serialized. The
 * visible item index picks the view model that supplies tracking codes, the hide token and the
 * negative feedback actions.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.List;

import javax.annotation.Nullable;

@JsonDeserialize(using = PlaceStarSurveyFeedUnitDeserializer.class)
@JsonSerialize(using = PlaceStarSurveyFeedUnitSerializer.class)
@Deprecated
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class PlaceStarSurveyFeedUnit implements PageReviewSurveyFeedUnit<PlaceStarSurveyFeedUnitItemViewModel> {

  /**
   * A value of -1 means no fetch time is set; it matches the default used for slot 2 in both
   * readFromFlatBuffer and writeToFlatBuffer.
   */
  @JsonProperty("fetchTimeMs")
  protected long fetchTimeMs = -1;

  /**
   * Fixed per instance and returned by getType; it is written under the "__type__" key.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType type = new GraphQLObjectType(
      GraphQLObjectType$ObjectType.PlaceStarSurveyFeedUnit);

  /**
   * Stays null until buildItemViewModels runs, unless a builder supplied it, so getItemViewModels
   * can return null and its callers must check for that.
   */
  @JsonIgnore
  ImmutableList<PlaceStarSurveyFeedUnitItemViewModel> itemViewModels = null;

  /**
   * Starts as an empty immutable list; the builder and parcel paths also replace a null list with
   * an empty one.
   */
  @JsonProperty("creative_pss_items")
  protected List<GraphQLPlaceStarSurveyFeedUnitItem> items = ImmutableList.of();

  @JsonProperty("creative_pss_title")
  protected GraphQLTextWithEntities title = null;

  @JsonProperty("cache_id")
  protected String cacheId = null;

  @JsonProperty("debug_info")
  protected String debugInfo = null;

  @JsonProperty("tracking")
  protected String tracking = null;

  // The viewer's answer to the survey: the rating given, and the review written with it.
  @JsonProperty("survey_value")
  protected int surveyValue = 0;

  @JsonProperty("sub_action_id")
  protected String subActionId = null;

  @JsonProperty("primary_text")
  protected String primaryText = null;

  @JsonProperty("privacy_option")
  protected GraphQLPrivacyOption privacyOption = null;

  /**
   * Boxed so that null can mean absent; the parcel code uses writeValue/readValue so the null
   * survives the round trip.
   */
  @JsonProperty("review_profile_time_ms")
  protected Long reviewProfileTimeMs = null;

  @JsonProperty("should_quicksilver_log_web_url")
  protected boolean shouldQuicksilverLogWebUrl = false;

  // fields for UI state
  @JsonIgnore
  HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;

  /**
   * A value of -1 means no height has been measured; the parcel constructor resets it to this
   * value.
   */
  @JsonIgnore
  int visibleHeight = -1;

  /**
   * An index into itemViewModels, not into items. Only the upper bound is checked when reading it,
   * so callers must keep it non-negative.
   */
  @JsonIgnore
  int visibleItemIndex = 0;

  @JsonIgnore
  GraphQLNegativeFeedbackAction lastNegativeFeedbackAction = null;

  /**
   * Only the builder sets this; there is no setter, and the parcel constructor leaves it null.
   */
  @JsonIgnore
  String pageIdForAutoScroll;

  /**
   * The factory required by Android's Parcelable contract; it delegates to the private Parcel
   * constructor.
   */
  public static final Parcelable.Creator<PlaceStarSurveyFeedUnit> CREATOR =
      new Parcelable.Creator<PlaceStarSurveyFeedUnit>() {

        @Override
        public PlaceStarSurveyFeedUnit createFromParcel(Parcel source) {
          return new PlaceStarSurveyFeedUnit(source);
        }

        @Override
        public PlaceStarSurveyFeedUnit[] newArray(int size) {
          return new PlaceStarSurveyFeedUnit[size];
        }
      };

  public PlaceStarSurveyFeedUnit() {
  }

  /**
   * Copies lists with ImmutableList.copyOf, so later changes to the builder's lists do not reach
   * this unit. It does not call bindItemsToUnit, so items are not re-pointed here and view models
   * are not rebuilt.
   */
  public PlaceStarSurveyFeedUnit(PlaceStarSurveyFeedUnit$Builder builder) {
    this.items = (builder.items == null) ? ImmutableList.<GraphQLPlaceStarSurveyFeedUnitItem>of() : ImmutableList.copyOf(builder.items);
    this.title = builder.title;
    this.cacheId = builder.cacheId;
    this.debugInfo = builder.debugInfo;
    this.fetchTimeMs = builder.fetchTimeMs;
    this.tracking = builder.tracking;
    this.storyVisibility = builder.storyVisibility;
    this.visibleHeight = builder.visibleHeight;
    this.visibleItemIndex = builder.visibleItemIndex;
    this.pageIdForAutoScroll = builder.pageIdForAutoScroll;
    this.lastNegativeFeedbackAction = builder.lastNegativeFeedbackAction;
    this.surveyValue = builder.surveyValue;
    this.subActionId = builder.subActionId;
    this.primaryText = builder.primaryText;
    this.privacyOption = builder.privacyOption;
    this.reviewProfileTimeMs = builder.reviewProfileTimeMs;
    this.shouldQuicksilverLogWebUrl = builder.shouldQuicksilverLogWebUrl;
    this.itemViewModels = builder.itemViewModels == null ? null : ImmutableList.copyOf(builder.itemViewModels);
  }

  /**
   * Only items, title, fetch time, cache id, debug info, tracking, the last negative feedback
   * action and the survey answer travel through the parcel; visibility, height and visible index
   * are reset to their defaults, and view models and the auto-scroll page id are left null.
   */
  private PlaceStarSurveyFeedUnit(Parcel source) {
    // Reads must stay in exactly the order writeToParcel writes: items, title, fetch time, cache
    // id, debug info, tracking, last negative feedback action, then the survey answer.
    // Reordering either side shifts every later field.
    List items = source.readArrayList(GraphQLPlaceStarSurveyFeedUnitItem.class.getClassLoader());
    // A list read from the parcel is kept as returned by readArrayList, not wrapped in
    // ImmutableList like the builder path does.
    this.items = (items == null) ? ImmutableList.<GraphQLPlaceStarSurveyFeedUnitItem>of() : items;
    this.title = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.fetchTimeMs = source.readLong();
    this.cacheId = source.readString();
    this.debugInfo = source.readString();
    this.tracking = source.readString();
    this.lastNegativeFeedbackAction = source.readParcelable(GraphQLNegativeFeedbackAction.class
        .getClassLoader());
    this.surveyValue = source.readInt();
    this.subActionId = source.readString();
    this.primaryText = source.readString();
    this.privacyOption = source.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
    this.reviewProfileTimeMs = (Long) source.readValue(Long.class.getClassLoader());
    // The boolean travels as an int, written as 1 or 0 by writeToParcel.
    this.shouldQuicksilverLogWebUrl = source.readInt() == 1;
    // UI state is not parcelled, so it is reset to the same defaults the field initializers use.
    this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    this.visibleHeight = -1;
    this.visibleItemIndex = 0;
  }

  /**
   * If view models already exist, for example from a builder, they are only re-pointed at this
   * unit. Otherwise one view model is made per valid item and invalid items are skipped, so view
   * model positions can differ from item positions. For example, items [valid, invalid, valid]
   * give two view models, and visible index 1 then refers to the third item.
   */
  private void buildItemViewModels() {
    if (this.itemViewModels != null) {
      for (PlaceStarSurveyFeedUnitItemViewModel model : this.itemViewModels) {
        model.setFeedUnit(this);
      }
    } else {
      ImmutableList.Builder<PlaceStarSurveyFeedUnitItemViewModel> viewModelsBuilder =
          new ImmutableList.Builder<PlaceStarSurveyFeedUnitItemViewModel>();
      if (getItems() != null && !getItems().isEmpty()) {
        for (GraphQLPlaceStarSurveyFeedUnitItem item : getItems()) {
          if (item.isValid()) {
            viewModelsBuilder.add(
                new PlaceStarSurveyFeedUnitItemViewModel(item, this));
          }
        }
      }
      // No items, or no valid items, yields an empty list rather than null.
      this.itemViewModels = viewModelsBuilder.build();
    }
  }

  @Override
  public ImmutableList<PlaceStarSurveyFeedUnitItemViewModel> getItemViewModels() {
    return this.itemViewModels;
  }

  @Override
  public final void setVisibleItemIndex(int index) {
    this.visibleItemIndex = index;
  }

  @Override
  public int getVisibleItemIndex() {
    return this.visibleItemIndex;
  }

  @Nullable
  @Override
  public String getPageIdForAutoScroll() {
    return this.pageIdForAutoScroll;
  }

    @Nullable
  @Override
  public ImmutableList<GraphQLPlaceStarSurveyFeedUnitItem> getItemsList() {
    // Makes a fresh immutable copy on each call; it returns null only when items is null.
    return getItems() == null ? null : ImmutableList.copyOf(getItems());
  }

  @Override
  public GraphQLTextWithEntities getFeedUnitTitle() {
    return getTitle();
  }

  @Override
  public long getTimeStamp() {
    // Always 0; this unit reports no timestamp, and fetch time is tracked separately in
    // fetchTimeMs.
    return 0;
  }


  public List<GraphQLPlaceStarSurveyFeedUnitItem> getItems() {
    return this.items;
  }

  public GraphQLTextWithEntities getTitle() {
    return title;
  }

  @Override
  public ArrayNode getTrackingCodes() {
    // Returns null when view models have not been built or the visible index is past their end.
    PlaceStarSurveyFeedUnitItemViewModel viewModel = getCurrentVisibleItemViewModel();
    return viewModel != null ? viewModel.getTrackingCodes() : null;
  }

  @Override
  public HideableUnit$StoryVisibility getStoryVisibility() {
    return storyVisibility;
  }


  @Override
  public int getVisibleHeight() {
    return this.visibleHeight;
  }

  @Override
  public String getHideableToken() {
    PlaceStarSurveyFeedUnitItemViewModel viewModel = getCurrentVisibleItemViewModel();
    return viewModel != null ? viewModel.getHideableToken() : null;
  }

  @Override
  public final void setStoryVisibility(HideableUnit$StoryVisibility visibility) {
    this.storyVisibility = visibility;
  }
  @Override
  public final void setVisibleHeight(int height) {
    this.visibleHeight = height;
  }

  @Override
  public final void setStoryState(long timeStamp, HideableUnit$StoryVisibility visibility, int height) {
    // The timeStamp argument is stored as the fetch time; visibility and height go through their
    // own setters.
    setStoryVisibility(visibility);
    setVisibleHeight(height);
    setFetchTimeMs(timeStamp);

  }

  @Override
  public GraphQLObjectType getType() {
    return this.type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long timeMs) {
    this.fetchTimeMs = timeMs;
  }

  @Override
  public String getCacheId() {
    return cacheId;
  }

  @Override
  public String getDebugInfo() {
    return debugInfo;
  }

  @Override
  public String getFeedUnitUrlString() {
    // This unit exposes no URL.
    return null;
  }

  @JsonIgnore
  public final boolean hasValidContent() {
    // Requires a title with text and a non-empty item list.
    if (getTitle() == null ||
        getTitle().getText() == null ||
        getItems() == null ||
        getItems().isEmpty()) {
      return false;
    }

    // A single invalid item makes the whole unit invalid here, while buildItemViewModels only
    // skips such items.
    for (GraphQLPlaceStarSurveyFeedUnitItem item : getItems()) {

      if (!item.isValid()){
        return false;
      }
    }
    return true;
  }

  @Override
  @JsonIgnore
  public String getImpressionTagName() {
    return "place_star_survey_imp";
  }

  @Override
  public GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    PlaceStarSurveyFeedUnitItemViewModel viewModel = getCurrentVisibleItemViewModel();
    return viewModel != null ? viewModel.getNegativeFeedbackActions() : null;
  }

  @Override
  public GraphQLNegativeFeedbackAction getLastNegativeFeedbackAction() {
    return lastNegativeFeedbackAction;
  }

  @Override
  public final void setLastNegativeFeedbackAction(GraphQLNegativeFeedbackAction action) {
    lastNegativeFeedbackAction = action;
  }

  @Override
  public String getGraphQLTokenForUnit() {
    return null;
  }

  private PlaceStarSurveyFeedUnitItemViewModel getCurrentVisibleItemViewModel() {
    ImmutableList<PlaceStarSurveyFeedUnitItemViewModel> viewModels = getItemViewModels();
    // With three view models, index 2 returns the last one and index 3 returns null.
    return (viewModels != null && visibleItemIndex < viewModels.size())
        ? viewModels.get(visibleItemIndex)
        : null;
  }

  /**
   * Reads from the flat buffer and populates local fields.
   */

  public final void readFromFlatBuffer(ByteBuffer bb, int position) {
    // Slots 0 to 5 must match the slots writeToFlatBuffer uses. Fields outside these six, such as
    // the survey answer or privacy option, are not stored in the flat buffer and keep whatever
    // values they already held.
    this.items = ImmutableListHelper.toImmutableList(FlatBuffer.getObjectList(
        bb,
        position,
        0,
        GraphQLPlaceStarSurveyFeedUnitItem.class));
    this.title = FlatBuffer.getObject(
        bb,
        position,
        1,
        GraphQLTextWithEntities.class);
    this.fetchTimeMs = FlatBuffer.getLong(bb, position, 2, -1L);
    this.cacheId = FlatBuffer.getString(bb, position, 3);
    this.debugInfo = FlatBuffer.getString(bb, position, 4);
    this.tracking = FlatBuffer.getString(bb, position, 5);

    // Binding must come after items are replaced, so the new items and their view models refer to
    // this unit.
    bindItemsToUnit();
  }

  /**
   * Write to a flatbuffer with offsets where appropriate.
   */

  public final int writeToFlatBuffer(FlatBufferBuilder fbb) {
    // Offsets for nested objects are built before startObject, because a flat buffer table cannot
    // have other objects created while it is open.
    int[] itemsOffsets = fbb.createOffsets(getItems());
    int titleOffset = fbb.createOffset(getTitle());

    // Declares six slots, indices 0 to 5, which must stay in step with readFromFlatBuffer.
    fbb.startObject(6);
    fbb.addOffsets(0, itemsOffsets);
    fbb.addOffset(1, titleOffset);
    fbb.addLong(2, getFetchTimeMs(), -1L);
    fbb.addString(3, getCacheId());
    fbb.addString(4, getDebugInfo());
    fbb.addString(5, getTracking());

    return fbb.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order must match the reads in the Parcel constructor exactly; any added field has
    // to go at the same position on both sides.
    out.writeList(this.getItems());
    out.writeParcelable(this.getTitle(), flags);
    out.writeLong(this.getFetchTimeMs());
    out.writeString(this.getCacheId());
    out.writeString(this.getDebugInfo());
    out.writeString(this.getTracking());
    out.writeParcelable(this.lastNegativeFeedbackAction, flags);
    out.writeInt(this.surveyValue);
    out.writeString(this.subActionId);
    out.writeString(this.primaryText);
    out.writeParcelable(this.privacyOption, flags);
    // writeValue is used here instead of writeLong so that a null review time can round-trip.
    out.writeValue(this.reviewProfileTimeMs);
    out.writeInt(this.shouldQuicksilverLogWebUrl ? 1 : 0);
  }

  /**
   * Does nothing when items is null, which leaves itemViewModels as it was. Otherwise it sets this
   * unit on every item before building or re-pointing the view models.
   */
  @Override
  public final void bindItemsToUnit() {
    if (this.getItems() != null){
      for (int i = 0; i < this.getItems().size(); i++){
        this.getItems().get(i).setFeedUnit(this);
      }
      buildItemViewModels();
    }
  }

  public String getTracking() {
    return tracking;
  }

  public int getSurveyValue() {
    return surveyValue;
  }

  @Nullable
  public String getSubActionId() {
    return subActionId;
  }

  @Nullable
  public String getPrimaryText() {
    return primaryText;
  }

  @Nullable
  public GraphQLPrivacyOption getPrivacyOption() {
    return privacyOption;
  }

  @Nullable
  public Long getReviewProfileTimeMs() {
    return reviewProfileTimeMs;
  }

  public boolean shouldQuicksilverLogWebUrl() {
    return shouldQuicksilverLogWebUrl;
  }

  @JsonIgnore
  private PlaceStarSurveyFeedUnit$Builder createBuilder() {
    // Builds a new builder and copies this unit's state into it through from.
    return new PlaceStarSurveyFeedUnit$Builder().from(this);
  }

  @Override
  public final PageReviewSurveyFeedUnit$Builder toBuilder() {
    return createBuilder();
  }

  @Override
  public ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
    // No see-all model is offered for this unit.
    return null;
  }
}
