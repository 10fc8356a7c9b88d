/*
 * Writes an EntityCardContextItemsModel as a JSON object with edges and then page_info, the keys
 * its deserializer reads. A null model becomes JSON null. One instance is registered with
 * FbSerializerProvider at class initialization.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModelSerializer extends JsonSerializer<ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel> {
    static {
        // Registration runs once, during class initialization.
        FbSerializerProvider.register(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel.class, new ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModelSerializer());
    }

    @Override
    public final void serialize(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as null before any object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Both values are nested models, so writeField serializes each through the same provider.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
