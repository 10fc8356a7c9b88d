/*
 * Writes the nine identity fields of one model as a JSON object, __type__ first and the rest in
 * alphabetical key order, using the same nine names its deserializer maps, and registers itself
 * with FbSerializerProvider when the class initializes.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelSerializer());
    }

    /**
     * Final, so subclasses cannot change the written shape.
     */
    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input writes a JSON null and skips prepareProvider entirely.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Adding a model field means adding a call here and a matching entry in the deserializer's
        // map.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "alternate_name", model.alternateName);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "is_memorialized", model.isMemorialized);
        AutoGenJsonHelper.writeField(generator, provider, "is_partial", model.isPartial);
        AutoGenJsonHelper.writeField(generator, provider, "is_verified", model.isVerified);
        AutoGenJsonHelper.writeField(generator, provider, "is_work_user", model.isWorkUser);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "structured_name", model.structuredName);
        // Reached only if every write above succeeds.
        generator.writeEndObject();
    }
}
