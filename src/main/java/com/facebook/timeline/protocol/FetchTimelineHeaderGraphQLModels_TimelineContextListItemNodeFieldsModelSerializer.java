/*
 * Writes a TimelineContextListItemNodeFieldsModel as one JSON object with twelve keys. Each key is
 * the same JSON name its deserializer maps to the field read here. Loading the class registers one
 * instance with FbSerializerProvider.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields the JSON null literal; the provider is not prepared and no object is
        // opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The type key is written first, as "__type__" taken from graphqlObjectType, not as a name
        // derived from the field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_add_tags", model.canViewerAddTags);
        // Each key here must stay identical to the deserializer's table key; for example,
        // "created_time" pairs with createdTime on both sides.
        AutoGenJsonHelper.writeField(generator, provider, "created_time", model.createdTime);
        AutoGenJsonHelper.writeField(generator, provider, "is_disturbing", model.isDisturbing);
        AutoGenJsonHelper.writeField(generator, provider, "modified_time", model.modifiedTime);
        AutoGenJsonHelper.writeField(generator, provider, "cache_id", model.cacheId);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_story_id", model.legacyApiStoryId);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        // Nested values such as album and image are passed whole to AutoGenJsonHelper.writeField;
        // this class writes no structure for them itself.
        AutoGenJsonHelper.writeField(generator, provider, "album", model.album);
        AutoGenJsonHelper.writeField(generator, provider, "image", model.image);
        generator.writeEndObject();
    }
}
