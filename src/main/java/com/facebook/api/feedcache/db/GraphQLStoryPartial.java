/*
 * Holds a set of story field values in the inherited fields map and applies them to a
 * GraphQLStory. Values arrive through either constructor, and both use the same put and set
 * helpers. toJson writes the keys that the JSON constructor reads back. merge folds two partials
 * into one by fetch time. applyPartialToStory either patches a story fetched after this partial in
 * place, or rebuilds an older story from the partial's values.
 */
package com.facebook.api.feedcache.db;

import com.facebook.api.feed.mutators.ActionLinkListMutator;
import com.facebook.api.feed.mutators.AttachmentPropertiesMutator;
import com.facebook.api.feed.mutators.AttachmentTargetMutator;
import com.facebook.api.feed.mutators.StorySaveInfoMutator;
import com.facebook.common.util.JSONUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.graphql.model.GraphQLEditHistoryConnection;
import com.facebook.graphql.model.GraphQLEditHistoryConnection$Builder;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPlace$Builder;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.GraphQLStoryAttachment$Builder;
import com.facebook.graphql.model.GraphQLPrivacyScope$Builder;

public class GraphQLStoryPartial extends FeedUnitPartial {

    public static final String storyTypeName = GraphQLObjectType$ObjectType.Story.toString();

    /**
     * Each constant is both a key in the inherited fields map and a JSON property name. Renaming
     * one changes the stored format, so JSON written earlier would no longer be read under that
     * key.
     */
    private static final String PRIVACY_SCOPE_CAN_VIEWER_EDIT = "privacy_scope_can_viewer_edit";
    private static final String PRIVACY_SCOPE_TYPE = "privacy_scope_type";
    private static final String IMPRESSION_COUNT = "impression_count";
    private static final String MESSAGE = "message";
    private static final String PAGE_ID = "page_id";
    private static final String DOES_VIEWER_LIKE_PAGE = "does_viewer_like_page";
    private static final String ATTACHMENT_SAVE_STATUS = "attachment_to_save_status_map";
    private static final String ITEM_SAVE_STATUS = "item_to_is_saved_map";
    private static final String EXPLICIT_PLACE = "explicit_place";
    private static final String TITLE = "title";
    private static final String IS_PRODUCT_AVAILABLE = "is_product_available";

    /**
     * The base class gets the common unit values first, so fields exists before the story-specific
     * helpers below write into it.
     */
    public GraphQLStoryPartial(final GraphQLStoryPartial$Builder builder) {
        super(builder.type, builder.id, builder.fetchTimeMs, builder.visibility, builder.unitCount,
                builder.flags, builder.negativeFeedbackAction);
        putPrivacyScope(builder.privacyScope);
        setImpressionsLogged(builder.impressionCount);
        putMessage(builder.message);
        setCacheId(builder.pageId);
        putDoesViewerLikePage(builder.doesViewerLikePage);
        putAttachmentSaveStatusMap(builder.attachmentSaveStatusMap);
        putItemIsSavedMap(builder.itemIsSavedMap);
        putExplicitPlace(builder.explicitPlace);
        putTitle(builder.title);
        putIsProductAvailable(builder.isProductAvailable);
    }

    /**
     * Reverses toJson. Privacy scope is rebuilt from two flat keys, while message, title, place
     * and both maps are nested JSON strings that need a second readValue pass.
     */
    public GraphQLStoryPartial(final String jsonIn, final ObjectMapper mapper) throws IOException {
        JsonNode fieldsNode = parseJson(jsonIn, mapper);

        int impressionCount = JSONUtil.getInt(fieldsNode.get(IMPRESSION_COUNT));
        String pageId = JSONUtil.getString(fieldsNode.get(PAGE_ID));
        boolean doesViewerLikePage = JSONUtil.getBoolean(fieldsNode.get(DOES_VIEWER_LIKE_PAGE));
        boolean productIsAvailable = JSONUtil.getBoolean(fieldsNode.get(IS_PRODUCT_AVAILABLE));
        boolean canViewerEdit = JSONUtil.getBoolean(fieldsNode.get(PRIVACY_SCOPE_CAN_VIEWER_EDIT));
        String privacyScopeType = JSONUtil.getString(fieldsNode.get(PRIVACY_SCOPE_TYPE));

        GraphQLPrivacyScope privacyScope = null;
        // An empty or missing type means no scope, matching toJson, which writes an empty type
        // when the scope is null.
        if (!Strings.isNullOrEmpty(privacyScopeType)) {
            privacyScope = new GraphQLPrivacyScope$Builder()
                    .setCanViewerEdit(canViewerEdit)
                    .setType(privacyScopeType)
                    .build();
        }

        String messageString = JSONUtil.getString(fieldsNode.get(MESSAGE));
        GraphQLTextWithEntities message = null;
        if (messageString != null) {
            // The message was stored as a JSON string inside the outer JSON, so it is parsed again
            // into GraphQLTextWithEntities.
            message = mapper.readValue(
                    messageString,
                    GraphQLTextWithEntities.class);
        }

        // When the key is missing the map stays empty rather than null, so later containsKey and
        // isEmpty calls need no null check.
        Map<String, SaveStatus> attachmentSaveStatusMap = ImmutableMap.of();
        JsonNode attachmentSaveStatusNode = fieldsNode.get(ATTACHMENT_SAVE_STATUS);
        if (attachmentSaveStatusNode != null) {
            attachmentSaveStatusMap = mapper.readValue(
                    attachmentSaveStatusNode.asText(),
                    new TypeReference<Map<String, SaveStatus>>() {
                    });
        }

        Map<String, Boolean> itemIsSavedMap = ImmutableMap.of();
        JsonNode itemSaveStatusNode = fieldsNode.get(ITEM_SAVE_STATUS);
        if (itemSaveStatusNode != null) {
            itemIsSavedMap = mapper.readValue(
                    itemSaveStatusNode.asText(),
                    new TypeReference<Map<String, Boolean>>() {
                    });
        }

        // Three states are kept apart. null means the key was absent and the place is left
        // untouched, Optional.absent() means the stored value was JSON null and the place is
        // cleared, and a present value replaces it.
        Optional<GraphQLPlace> explicitPlace = null;
        JsonNode explicitPlaceNode = fieldsNode.get(EXPLICIT_PLACE);
        if (explicitPlaceNode != null) {
            explicitPlace = parseOptional(mapper, JSONUtil.getString(explicitPlaceNode), GraphQLPlace.class);
        }

        String titleString = JSONUtil.getString(fieldsNode.get(TITLE));
        GraphQLTextWithEntities title = null;
        if (titleString != null) {
            title = mapper.readValue(
                    titleString,
                    GraphQLTextWithEntities.class);
        }
        // Stores through the same helpers and in the same order as the builder constructor, so
        // both paths fill the fields map identically.
        putPrivacyScope(privacyScope);
        setImpressionsLogged(impressionCount);
        putMessage(message);
        setCacheId(pageId);
        putDoesViewerLikePage(doesViewerLikePage);
        putAttachmentSaveStatusMap(attachmentSaveStatusMap);
        putItemIsSavedMap(itemIsSavedMap);
        putExplicitPlace(explicitPlace);
        putTitle(title);
        putIsProductAvailable(productIsAvailable);
    }

    /**
     * Returns null for a null story. The base fields are applied first in every case, then the
     * branch on fetch time decides between an in-place patch and a full rebuild.
     */
    public final GraphQLStory applyPartialToStory(final GraphQLStory story) {
        GraphQLStory updatedStory = null;
        if (story != null) {
            updatedStory = story;

            super.applyToUnit(updatedStory);

            // A story fetched after this partial keeps its own data. Only a higher impression
            // count and a non-null negative feedback action are copied onto it, in place.
            if (updatedStory.getFetchTimeMs() > getFetchTimeMs()) {
                // Carry over impression count
                if (hasVisibleItemIndex() > updatedStory.getImpressionCount()) {
                    // Impression count only ever rises here. For example, partial 5 against story
                    // 3 gives 5, and partial 2 against story 3 leaves 3.
                    updatedStory.setImpressionCount(hasVisibleItemIndex());
                }
                // Update negative feedback action
                if (getLastNegativeFeedbackAction() != null) {
                    updatedStory.setLastNegativeFeedbackAction(getLastNegativeFeedbackAction());
                }
            } else {
                // For a story no newer than the partial, the partial's visibility, height,
                // negative feedback action, fetch time and impression count override the story's
                // through a builder copy.
                GraphQLStory$Builder updatedStoryBuilder = GraphQLStory$Builder.from(updatedStory)
                        .setVisibility(getStoryVisibility())
                        .setVisibleHeight(getVisibleHeight())
                        .setNegativeFeedbackAction(getLastNegativeFeedbackAction())
                        .setImpressionLogged((getImpressionsLogged() & 1) != 0)
                        .setFetchTimeMs(getFetchTimeMs())
                        .setImpressionCount(hasVisibleItemIndex());

                if (getPrivacyScope() != null) {
                    updatedStoryBuilder.setPrivacyScope(getPrivacyScope());
                }

                if (getMessage() != null) {
                    updatedStoryBuilder.setMessage(getMessage());

                    // Setting a message also raises the edit history count by one. For example, a
                    // story with 2 edits ends up with 3.
                    GraphQLEditHistoryConnection editHistoryInfo = new GraphQLEditHistoryConnection$Builder()
                            .setCount(updatedStory.getEditHistoryOrEmpty().getCount() + 1)
                            .build();
                    updatedStoryBuilder.setEditHistory(editHistoryInfo);
                }

                // The check skips both a null page id and the literal text "null".
                if (getPageId() != null && !getPageId().equals("null")) {
                    GraphQLStoryActionLink primaryLink = updatedStory.getPrimaryActionLink();
                    if (primaryLink.getPage().getId().equals(getPageId())) {
                        // The like state is set on the page object reached through the original
                        // story's primary link. It changes that object directly rather than going
                        // through the builder.
                        primaryLink.getPage().setViewerLikeState(getDoesViewerLikePage());
                    }
                }

                // A null Optional leaves the builder's place unchanged, while an absent one sets
                // it to null.
                if (getExplicitPlace() != null) {
                    if (getExplicitPlace().isPresent()) {
                        updatedStoryBuilder.setExplicitPlace(getExplicitPlace().get());
                    } else {
                        updatedStoryBuilder.setExplicitPlace(null);
                    }
                }

                if (getTitle() != null) {
                    updatedStoryBuilder.setTitle(getTitle());
                }

                Map<String, Boolean> itemSaveStatusMap = getItemIsSavedMap();

                // The lookup uses the place already on the story, not the partial's place. When
                // its id has an entry in the item map, this rebuilt place replaces whatever the
                // block above set.
                if (updatedStory.getExplicitPlace() != null
                        && !StringUtil.isEmpty(updatedStory.getExplicitPlace().getId())
                        && itemSaveStatusMap.containsKey(updatedStory.getExplicitPlace().getId())) {
                    GraphQLPlace newExplicitPlace = GraphQLPlace$Builder.from(updatedStory.getExplicitPlace())
                            .setIsSaved(itemSaveStatusMap.get(updatedStory.getExplicitPlace().getId()))
                            .build();
                    updatedStoryBuilder.setExplicitPlace(newExplicitPlace);
                }

                // Attachments are rebuilt only when a save map has entries or the story has a
                // product item attachment, so in other cases the attachment list is carried over
                // untouched.
                if (updatedStory.getNotNullAttachments() != null
                        && (!getAttachmentSaveStatusMap().isEmpty()
                        || !itemSaveStatusMap.isEmpty() || updatedStory.hasProductItemAttachment())) {
                    ImmutableList.Builder<GraphQLStoryAttachment> updatedAttachments = ImmutableList.builder();
                    for (GraphQLStoryAttachment attachment : updatedStory.getNotNullAttachments()) {
                        updatedAttachments.add(applyToAttachment(attachment));
                    }
                    updatedStoryBuilder.setAttachments(updatedAttachments.build());
                }

                if (updatedStory.getSaveInfo() != null
                        && !itemSaveStatusMap.isEmpty()) {
                    StorySaveInfoMutator storySaveInfoMutator = new StorySaveInfoMutator();
                    updatedStoryBuilder.setSaveInfo(storySaveInfoMutator.updateSaveStates(
                            updatedStory.getSaveInfo(), itemSaveStatusMap));
                }

                // Only this branch returns a new story object. The other branch returns the same
                // instance it was given.
                updatedStory = updatedStoryBuilder.build();
            }
        }
        return updatedStory;
    }

    @Override
    public final FeedUnitPartial merge(final FeedUnitPartial newerPartial) {
        FeedUnitPartial mergedPartial;
        // Any other partial type is handled by the base merge alone.
        if (!(newerPartial instanceof GraphQLStoryPartial)) {
            mergedPartial = super.merge(newerPartial);
        } else {
            GraphQLStoryPartial oldest;
            GraphQLStoryPartial newer;
            // Ties in fetch time treat the argument as the older partial, so this partial's values
            // win.
            if (getFetchTimeMs() < newerPartial.getFetchTimeMs()) {
                oldest = this;
                newer = (GraphQLStoryPartial) newerPartial;
            } else {
                oldest = (GraphQLStoryPartial) newerPartial;
                newer = this;
            }

            // copyFrom takes every single value from the newer partial. Only the maps, impression
            // count and flags are recomputed below.
            GraphQLStoryPartial$Builder builder = new GraphQLStoryPartial$Builder();

            // primitives are overwritten by newer copy
            builder.copyFrom(newer);

            // carry over maps
            Map<String, SaveStatus> attachmentMap = Maps.newHashMap(oldest.getAttachmentSaveStatusMap());
            // Both maps are unions in which the newer value wins on a shared key. For example,
            // older {a:true, b:false} and newer {b:true} give {a:true, b:true}.
            attachmentMap.putAll(newer.getAttachmentSaveStatusMap());
            builder.setAttachmentSaveStatusMap(attachmentMap);
            Map<String, Boolean> itemMap = Maps.newHashMap(oldest.getItemIsSavedMap());
            itemMap.putAll(newer.getItemIsSavedMap());
            builder.setItemIsSavedMap(itemMap);

            // merge flags and carry over impression count
            builder.setImpressionCount(Math.max(hasVisibleItemIndex(), ((GraphQLStoryPartial) newerPartial).hasVisibleItemIndex()));
            // Flags are ORed so that a bit set on either side stays set. For example, 0b01 and
            // 0b10 give 0b11.
            int mergedFlags = getImpressionsLogged() | newerPartial.getImpressionsLogged();
            builder.setFlags(mergedFlags);
            mergedPartial = builder.build();
        }
        return mergedPartial;
    }

    @Override
    public final String toJson(final ObjectMapper mapper) throws IOException {
        // The base class writes the common keys, and this method adds the story keys onto the same
        // node.
        ObjectNode jsonMap = super.toJsonNode(mapper);
        jsonMap.put(IMPRESSION_COUNT, hasVisibleItemIndex());
        jsonMap.put(PAGE_ID, getPageId());
        jsonMap.put(DOES_VIEWER_LIKE_PAGE, getDoesViewerLikePage());
        jsonMap.put(IS_PRODUCT_AVAILABLE, getIsProductAvailable());
        if (getMessage() != null) {
            jsonMap.put(MESSAGE, mapper.writeValueAsString(getMessage()));
        }
        if (getPrivacyScope() != null) {
            jsonMap.put(PRIVACY_SCOPE_CAN_VIEWER_EDIT, getPrivacyScope().getCanViewerEdit());
            jsonMap.put(PRIVACY_SCOPE_TYPE, getPrivacyScope().getType());
        } else {
            // A missing scope is written as false with an empty type, which the JSON constructor
            // turns back into a null scope.
            jsonMap.put(PRIVACY_SCOPE_CAN_VIEWER_EDIT, false);
            jsonMap.put(PRIVACY_SCOPE_TYPE, "");
        }
        // The maps are written as JSON strings, not as nested objects, which is why the JSON
        // constructor reads them with asText.
        jsonMap.put(ATTACHMENT_SAVE_STATUS, mapper.writeValueAsString(getAttachmentSaveStatusMap()));
        jsonMap.put(ITEM_SAVE_STATUS, mapper.writeValueAsString(getItemIsSavedMap()));
        if (getExplicitPlace() != null) {
            // When the Optional is null no key is written, which the reader turns back into null.
            // An absent value is written as JSON null text and comes back as absent.
            jsonMap.put(EXPLICIT_PLACE, serializeOptional(mapper, getExplicitPlace()));
        }
        if (getTitle() != null) {
            jsonMap.put(TITLE, mapper.writeValueAsString(getTitle()));
        }
        return jsonMap.toString();
    }

    private void putPrivacyScope(final GraphQLPrivacyScope privacyScope) {
        // A null scope writes nothing, so a value stored earlier in fields stays in place.
        if (privacyScope != null) {
            fields.put(PRIVACY_SCOPE_CAN_VIEWER_EDIT, privacyScope.getCanViewerEdit());
            fields.put(PRIVACY_SCOPE_TYPE, privacyScope.getType());
        }
    }

    public final GraphQLPrivacyScope getPrivacyScope() {
        // Both scope parts are read from the fields map, and a scope object exists only when the
        // stored type is non-empty.
        boolean canViewerEdit = booleanOrDefault(fields.get(PRIVACY_SCOPE_CAN_VIEWER_EDIT), false);
        String privacyScopeType = (String) fields.get(PRIVACY_SCOPE_TYPE);

        if (!Strings.isNullOrEmpty(privacyScopeType)) {
            return new GraphQLPrivacyScope$Builder()
                    .setCanViewerEdit(canViewerEdit)
                    .setType(privacyScopeType)
                    .build();
        }

        return null;
    }

    private void setImpressionsLogged(final int impressionsLogged) {
        fields.put(IMPRESSION_COUNT, impressionsLogged);
    }

    /**
     * Returns the stored impression count, unboxed from the fields map.
     */
    public final int hasVisibleItemIndex() {
        return (Integer) fields.get(IMPRESSION_COUNT);
    }

    private void putMessage(final GraphQLTextWithEntities message) {
        fields.put(MESSAGE, message);
    }

    public final GraphQLTextWithEntities getMessage() {
        return (GraphQLTextWithEntities) fields.get(MESSAGE);
    }

    private void setCacheId(final String cacheId) {
        fields.put(PAGE_ID, cacheId);
    }

    public final String getPageId() {
        return (String) fields.get(PAGE_ID);
    }

    private void putDoesViewerLikePage(final boolean doesViewerLikePage) {
        fields.put(DOES_VIEWER_LIKE_PAGE, doesViewerLikePage);
    }

    public final boolean getDoesViewerLikePage() {
        return booleanOrDefault(fields.get(DOES_VIEWER_LIKE_PAGE), false);
    }

    private void putAttachmentSaveStatusMap(final Map<String, SaveStatus> attachmentSaveStatusMap) {
        fields.put(ATTACHMENT_SAVE_STATUS, attachmentSaveStatusMap);
    }

    private void putItemIsSavedMap(final Map<String, Boolean> itemIsSavedMap) {
        fields.put(ITEM_SAVE_STATUS, itemIsSavedMap);
    }

    private void putExplicitPlace(Optional<GraphQLPlace> explicitPlace) {
        fields.put(EXPLICIT_PLACE, explicitPlace);
    }

    private void putTitle(final GraphQLTextWithEntities title) {
        fields.put(TITLE, title);
    }

    private void putIsProductAvailable(final boolean isProductAvailable) {
        fields.put(IS_PRODUCT_AVAILABLE, isProductAvailable);
    }

    public final Optional<GraphQLPlace> getExplicitPlace() {
        return (Optional<GraphQLPlace>) fields.get(EXPLICIT_PLACE);
    }

    public final GraphQLTextWithEntities getTitle() {
        return (GraphQLTextWithEntities) fields.get(TITLE);
    }

    public final boolean getIsProductAvailable() {
        return booleanOrDefault(fields.get(IS_PRODUCT_AVAILABLE), false);
    }

    /**
     * Returns an immutable copy, so callers can't change the map held in fields. A missing entry
     * yields an empty map.
     */
    public final Map<String, SaveStatus> getAttachmentSaveStatusMap() {
        Map<String, SaveStatus> map = (Map<String, SaveStatus>) fields.get(ATTACHMENT_SAVE_STATUS);
        if (map == null) {
            return ImmutableMap.of();
        }
        return ImmutableMap.copyOf(map);
    }

    public final Map<String, Boolean> getItemIsSavedMap() {
        Map<String, Boolean> map = (Map<String, Boolean>) fields.get(ITEM_SAVE_STATUS);
        if (map == null) {
            return ImmutableMap.of();
        }
        return ImmutableMap.copyOf(map);
    }

    /**
     * Three independent updates are made, each guarded by its own condition: the save action link
     * from the item map, the target from the attachment map keyed by deduplication key, and the
     * sold property for product items.
     */
    private GraphQLStoryAttachment applyToAttachment(final GraphQLStoryAttachment attachment) {
        GraphQLStoryAttachment$Builder updatedBuilder = GraphQLStoryAttachment$Builder.from(attachment);

        // Update the save action link from the item save map
        GraphQLStoryActionLink saveActionLink = attachment.getActionLink(
                new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.SaveActionLink});
        // The link is rewritten only when the save link's item id has an entry in the item map.
        // Other attachments keep their action links.
        if (saveActionLink != null
                && saveActionLink.hasItem()
                && getItemIsSavedMap().containsKey(saveActionLink.getItem().getId())) {
            ActionLinkListMutator actionLinkListMutator = new ActionLinkListMutator();
            updatedBuilder.setActionLinks(actionLinkListMutator.updateSaveStateById(
                    attachment.getActionLinks(),
                    saveActionLink.getItem().getId(),
                    getItemIsSavedMap().get(saveActionLink.getItem().getId())));
        }

        // Only modify target if it is saveable from this partial
        if (StringUtil.isEmpty(attachment.getDeduplicationKey())
                || !getAttachmentSaveStatusMap().containsKey(attachment.getDeduplicationKey())
                || attachment.getTarget() == null) {
            // Do nothing
        } else {
            // This runs only for a non-empty deduplication key that is present in the map and an
            // attachment with a non-null target.
            SaveStatus saveStatus = getAttachmentSaveStatusMap().get(attachment.getDeduplicationKey());
            updatedBuilder.setTarget(applySaveStatus(attachment.getTarget(), saveStatus));
        }

        // Product items always get their sold property recomputed from this partial's availability
        // flag, whatever the save maps hold.
        if (attachment.isProductItem()) {
            AttachmentPropertiesMutator propertiesMutator = new AttachmentPropertiesMutator();
            updatedBuilder.setProperties(propertiesMutator.updateSoldProperty(
                    attachment.getProperties(),
                    getIsProductAvailable()));
        }
        return updatedBuilder.build();
    }

    /**
     * Uses isSaved to choose between marking the target saved or unsaved, and passes the status
     * value through in both cases.
     */
    private static GraphQLNode applySaveStatus(
            final GraphQLNode targetNode,
            final SaveStatus saveStatus) {
        AttachmentTargetMutator targetMutator = new AttachmentTargetMutator();
        if (saveStatus.isSaved()) {
            return targetMutator.markSaved(targetNode, saveStatus.getValue());
        }
        return targetMutator.markUnsaved(targetNode, saveStatus.getValue());
    }

    /**
     * Turns a stored JSON text into an Optional. A JSON null becomes absent, and any other text is
     * deserialized into valueType. Read errors are rethrown unchecked.
     */
    private static <T> Optional<T> parseOptional(
            final ObjectMapper objectMapper,
            final String json,
            final Class<T> valueType) {
        try {
            // The text is parsed as a tree first only to detect a JSON null, and it is then parsed
            // a second time into the target type.
            if (objectMapper.readTree(json) instanceof NullNode) {
                return Optional.absent();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            return Optional.of(objectMapper.readValue(json, valueType));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The inverse of parseOptional: an absent value becomes the JSON null text, which
     * parseOptional maps back to absent.
     */
    private static <T> String serializeOptional(
            ObjectMapper objectMapper,
            Optional<T> opt) {
        try {
            return opt.isPresent() ? objectMapper.writeValueAsString(opt.get()) : JsonNodeFactory.instance.nullNode().toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
