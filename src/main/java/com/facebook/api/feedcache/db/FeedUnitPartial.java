/*
 * Holds the client-side state of a feed unit in the cache: its type, cache id, fetch time, story
 * visibility, visible height, impression flags, last negative feedback action and two optional
 * scroll fields. That state can be serialized to JSON, rebuilt from JSON, merged with another
 * partial, or copied onto a FeedUnit. All values live in one map keyed by their JSON names. The
 * two optional fields count as set only when their key is present in the map.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.util.JSONUtil;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.model.Sponsorable;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.HashMap;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class FeedUnitPartial {
    /**
     * Getters for fetch time, impressions and visible height unbox directly, so they throw
     * NullPointerException if their key was never put. This happens, for example, after parseJson
     * returned early or after the protected constructor.
     */
    protected final HashMap<String, Object> fields = Maps.newHashMap();

    static boolean hasVisibleItemIndex(FeedUnitPartial feedUnitPartial) {
        return feedUnitPartial.hasVisibleItemIndex();
    }

    static boolean hasAutoScrollDelay(FeedUnitPartial feedUnitPartial) {
        return feedUnitPartial.hasAutoScrollDelay();
    }

    /**
     * Returns null for a null unit. A unit whose own fetch time is newer than the partial's is
     * returned untouched: with a unit at 2000 ms and a partial at 1500 ms nothing changes, while
     * with both at 1500 ms the state is applied.
     */
    public final FeedUnit applyToUnit(FeedUnit feedUnit) {
        if (feedUnit == null) {
            return null;
        }
        if (feedUnit.getFetchTimeMs() > getFetchTimeMs()) {
            return feedUnit;
        }
        if (feedUnit instanceof Sponsorable) {
            Sponsorable sponsorable = (Sponsorable) feedUnit;
            // Impressions are added as flags on the sponsorable unit, and a value of zero adds
            // nothing, so that call is skipped.
            if (getImpressionsLogged() != 0) {
                sponsorable.addImpressionLoggedFlags(getImpressionsLogged());
            }
        }
        if (feedUnit instanceof HideableUnit) {
            ((HideableUnit) feedUnit).setStoryState(getFetchTimeMs(), getStoryVisibility(), getVisibleHeight());
        }
        if (feedUnit instanceof NegativeFeedbackActionsUnit) {
            ((NegativeFeedbackActionsUnit) feedUnit).setLastNegativeFeedbackAction(getLastNegativeFeedbackAction());
        }
        // If the partial has no stored visible_item_index, getVisibleItemIndex returns 0, so a
        // scrollable unit is set to index 0.
        if (feedUnit instanceof ScrollableItemListFeedUnit) {
            ((ScrollableItemListFeedUnit) feedUnit).setVisibleItemIndex(getVisibleItemIndex());
        }
        // The fetch time is stamped last, so the unit afterwards carries the partial's time and a
        // later, older partial will leave it alone.
        feedUnit.setFetchTimeMs(getFetchTimeMs());
        return feedUnit;
    }

    /**
     * A null argument returns this. Base fields come from whichever side has the later fetch time,
     * and a tie keeps this. Impressions are combined bitwise: 0b01 | 0b10 gives 0b11, so no flag
     * is lost.
     */
    public FeedUnitPartial merge(FeedUnitPartial feedUnitPartial) {
        if (feedUnitPartial == null) {
            return this;
        }
        FeedUnitPartial$Builder feedUnitPartial$Builder = new FeedUnitPartial$Builder();
        if (feedUnitPartial.getFetchTimeMs() > getFetchTimeMs()) {
            feedUnitPartial$Builder.copyFrom(feedUnitPartial);
        } else {
            feedUnitPartial$Builder.copyFrom(this);
        }
        int impressionsLogged = getImpressionsLogged();
        impressionsLogged |= feedUnitPartial.getImpressionsLogged();
        // The scroll fields prefer this partial's stored value whatever the fetch times are, and
        // fall back to the other's. If neither side has one, the getter returns 0 and that 0 is
        // passed to the builder.
        int visibleItemIndex = feedUnitPartial.getVisibleItemIndex();
        if (hasVisibleItemIndex()) {
            visibleItemIndex = getVisibleItemIndex();
        }
        int autoScrollDelay = feedUnitPartial.getAutoScrollDelay();
        if (hasAutoScrollDelay()) {
            autoScrollDelay = getAutoScrollDelay();
        }
        return feedUnitPartial$Builder.setImpressionsLogged(impressionsLogged).setVisibleItemIndex(visibleItemIndex).setAutoScrollDelay(autoScrollDelay).build();
    }

    public String toJson(ObjectMapper objectMapper) throws IOException {
        return toJsonNode(objectMapper).toString();
    }

    /**
     * The story visibility must be non-null, since its toString is called. The last feedback
     * action and the two scroll fields are written only when present, so an unset index leaves the
     * key out instead of writing 0.
     */
    public final ObjectNode toJsonNode(ObjectMapper objectMapper) {
        ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance);
        objectNode.put("type", getType());
        objectNode.put("cache_id", getCacheId());
        objectNode.put("fetch_time_ms", getFetchTimeMs());
        objectNode.put("story_visibility", getStoryVisibility().toString());
        objectNode.put("visible_height", getVisibleHeight());
        objectNode.put("impressions_logged", getImpressionsLogged());
        if (getLastNegativeFeedbackAction() != null) {
            objectNode.set("last_negative_feedback_action", objectMapper.valueToTree(getLastNegativeFeedbackAction()));
        }
        if (hasVisibleItemIndex()) {
            objectNode.set("visible_item_index", objectMapper.valueToTree(Integer.valueOf(getVisibleItemIndex())));
        }
        if (hasAutoScrollDelay()) {
            objectNode.set("auto_scroll_delay", objectMapper.valueToTree(Integer.valueOf(getAutoScrollDelay())));
        }
        return objectNode;
    }

    protected FeedUnitPartial() {
    }

    public FeedUnitPartial(FeedUnitPartial$Builder feedUnitPartial$Builder) {
        setType(feedUnitPartial$Builder.type);
        setCacheId(feedUnitPartial$Builder.cacheId);
        setFetchTimeMs(feedUnitPartial$Builder.fetchTimeMs);
        setStoryVisibility(feedUnitPartial$Builder.storyVisibility);
        setVisibleHeight(feedUnitPartial$Builder.visibleHeight);
        setImpressionsLogged(feedUnitPartial$Builder.impressionsLogged);
        setLastNegativeFeedbackAction(feedUnitPartial$Builder.lastNegativeFeedbackAction);
        setVisibleItemIndex(feedUnitPartial$Builder.visibleItemIndex);
        setAutoScrollDelay(feedUnitPartial$Builder.autoScrollDelay);
    }

    /**
     * Passing -1 for the two scroll fields makes their setters ignore them, so both start out
     * unset.
     */
    public FeedUnitPartial(String type, String cacheId, long fetchTimeMs, HideableUnit$StoryVisibility storyVisibility, int visibleHeight, int impressionsLogged, GraphQLNegativeFeedbackAction lastNegativeFeedbackAction) {
        setType(type);
        setCacheId(cacheId);
        setFetchTimeMs(fetchTimeMs);
        setStoryVisibility(storyVisibility);
        setVisibleHeight(visibleHeight);
        setImpressionsLogged(impressionsLogged);
        setLastNegativeFeedbackAction(lastNegativeFeedbackAction);
        setVisibleItemIndex(-1);
        setAutoScrollDelay(-1);
    }

    public FeedUnitPartial(String json, ObjectMapper objectMapper) throws IOException {
        parseJson(json, objectMapper);
    }

    /**
     * Returns null and sets nothing when the JSON is null or its type or cache_id is missing or
     * empty. In that case the fields map stays as it was, which is empty when called from the
     * constructor. Otherwise it returns the parsed top-level tree.
     */
    public final JsonNode parseJson(String json, ObjectMapper objectMapper) throws IOException {
        if (json == null) {
            return null;
        }
        JsonNode jsonNode = new FastJsonNodeParser(objectMapper.getFactory()).parse(json);
        String type = JSONUtil.getString(jsonNode.get("type"));
        String cacheId = JSONUtil.getString(jsonNode.get("cache_id"));
        if (Strings.isNullOrEmpty(type) || Strings.isNullOrEmpty(cacheId)) {
            return null;
        }
        setType(type);
        setCacheId(cacheId);
        setFetchTimeMs(JSONUtil.getLong(jsonNode.get("fetch_time_ms")));
        // A missing or empty story_visibility defaults to VISIBLE. Any other text must be the
        // exact name of an enum constant, or valueOf throws IllegalArgumentException.
        String storyVisibility = JSONUtil.getStringOrDefault(jsonNode.get("story_visibility"), "");
        if (storyVisibility.equals("")) {
            setStoryVisibility(HideableUnit$StoryVisibility.VISIBLE);
        } else {
            setStoryVisibility(HideableUnit$StoryVisibility.valueOf(storyVisibility));
        }
        setVisibleHeight(JSONUtil.getInt(jsonNode.get("visible_height")));
        setImpressionsLogged(JSONUtil.getInt(jsonNode.get("impressions_logged")));
        String negativeFeedbackAction = JSONUtil.getString(jsonNode.get("last_negative_feedback_action"));
        // The action is taken as a string from the node and deserialized by the mapper. If it is
        // absent, the action is stored as null.
        setLastNegativeFeedbackAction(negativeFeedbackAction != null ? objectMapper.readValue(negativeFeedbackAction, GraphQLNegativeFeedbackAction.class) : null);
        // Both values go through the setters, which keep them only if they are zero or more.
        setVisibleItemIndex(JSONUtil.getInt(jsonNode.get("visible_item_index")));
        setAutoScrollDelay(JSONUtil.getInt(jsonNode.get("auto_scroll_delay")));
        return jsonNode;
    }

    private void setCacheId(String cacheId) {
        this.fields.put("cache_id", cacheId);
    }

    public final String getCacheId() {
        return (String) this.fields.get("cache_id");
    }

    private void setFetchTimeMs(long fetchTimeMs) {
        this.fields.put("fetch_time_ms", Long.valueOf(fetchTimeMs));
    }

    public final long getFetchTimeMs() {
        return ((Long) this.fields.get("fetch_time_ms")).longValue();
    }

    private void setType(String type) {
        this.fields.put("type", type);
    }

    public final String getType() {
        return (String) this.fields.get("type");
    }

    private void setImpressionsLogged(int impressionsLogged) {
        this.fields.put("impressions_logged", Integer.valueOf(impressionsLogged));
    }

    public final int getImpressionsLogged() {
        return ((Integer) this.fields.get("impressions_logged")).intValue();
    }

    private void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.fields.put("story_visibility", storyVisibility);
    }

    public final HideableUnit$StoryVisibility getStoryVisibility() {
        return (HideableUnit$StoryVisibility) this.fields.get("story_visibility");
    }

    private void setVisibleHeight(int visibleHeight) {
        this.fields.put("visible_height", Integer.valueOf(visibleHeight));
    }

    public final int getVisibleHeight() {
        return ((Integer) this.fields.get("visible_height")).intValue();
    }

    /**
     * Returns the default for null. Any non-null object that is not a Boolean throws
     * ClassCastException.
     */
    public static boolean booleanOrDefault(Object obj, boolean defaultValue) {
        return obj != null ? ((Boolean) obj).booleanValue() : defaultValue;
    }

    private boolean hasAutoScrollDelay() {
        return this.fields.containsKey("auto_scroll_delay");
    }

    public final int getAutoScrollDelay() {
        // An unset delay reads as 0, which is indistinguishable from a stored 0. merge and
        // toJsonNode therefore check hasAutoScrollDelay first.
        return hasAutoScrollDelay() ? ((Integer) this.fields.get("auto_scroll_delay")).intValue() : 0;
    }

    private void setAutoScrollDelay(int delay) {
        // Negative values such as -1 are dropped and never remove an existing entry. Once stored,
        // the key stays present for the life of this object.
        if (delay >= 0) {
            this.fields.put("auto_scroll_delay", Integer.valueOf(delay));
        }
    }

    private boolean hasVisibleItemIndex() {
        return this.fields.containsKey("visible_item_index");
    }

    public final int getVisibleItemIndex() {
        return hasVisibleItemIndex() ? ((Integer) this.fields.get("visible_item_index")).intValue() : 0;
    }

    private void setVisibleItemIndex(int index) {
        if (index >= 0) {
            this.fields.put("visible_item_index", Integer.valueOf(index));
        }
    }

    private void setLastNegativeFeedbackAction(GraphQLNegativeFeedbackAction lastNegativeFeedbackAction) {
        this.fields.put("last_negative_feedback_action", lastNegativeFeedbackAction);
    }

    public final GraphQLNegativeFeedbackAction getLastNegativeFeedbackAction() {
        return (GraphQLNegativeFeedbackAction) this.fields.get("last_negative_feedback_action");
    }
}
