/*
 * Turns a page info model into JSON for Jackson. A static block registers one shared instance with
 * FbSerializerProvider when the class loads. serialize then writes either a JSON null or an object
 * holding end_cursor and has_next_page, in that order.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelSerializer extends JsonSerializer<ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel> {
    static {
        // This runs once, when the class is first initialized, so the registration only exists
        // after something has loaded this class.
        FbSerializerProvider.register(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel.class, new ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelSerializer());
    }

    @Override
    public final void serialize(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and the provider is never
        // prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order of these calls fixes the key order in the output, and the key names must match
        // the ones the reader of this JSON looks up.
        AutoGenJsonHelper.writeField(generator, provider, "end_cursor", model.endCursor);
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        generator.writeEndObject();
    }
}
