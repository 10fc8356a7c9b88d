/*
 * Turns the timeline actor model into a JSON object through Jackson. A shared instance registers
 * itself with FbSerializerProvider under the model class once this class is initialized. serialize
 * prepares the provider, writes JSON null for a null model, and otherwise wraps the key/value
 * pairs from serializeFields in object start and end tokens. The keys appear in the output in the
 * order of the writeField calls.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel> {

    static {
        // Registration sits in the static initializer, so it takes effect only once this class has
        // been loaded.
        FbSerializerProvider.registerSerializer(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is prepared before the null check, so this call also runs when only null is
        // written.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null model becomes the JSON literal null rather than an empty object, and no model
        // field is read.
        if (timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // The start and end tokens must surround serializeFields, because the pairs it writes are
        // only valid inside an open object.
        jsonGenerator.writeStartObject();
        serializeFields(timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Each call pairs a snake_case key with one model field, for example "featured_friends"
        // with featuredFriends. The first key, "__type__", takes graphqlObjectType. Reordering
        // these calls reorders the keys in the output.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "featured_about_profiles", timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.featuredAboutProfiles);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "featured_friends", timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.featuredFriends);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "recent_photo", timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.recentPhoto);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "tagged_mediaset", timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.taggedMediaset);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "first_section", timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.firstSection);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_sections", timelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.timelineSections);
    }
}
