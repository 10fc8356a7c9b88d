/*
 * Writes the model as a JSON object with id, name and new_item_default_privacy in that order, or
 * JSON null for a null model. An instance is registered with FbSerializerProvider for the model
 * class when this class loads.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelSerializer extends JsonSerializer<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel> {
    static {
        FbSerializerProvider.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelSerializer());
    }

    @Override
    public final void serialize(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null is written as JSON null and nothing else happens, so no braces are emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared once, before the object opens, because each writeField call below uses this
        // provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys match the deserializer's map exactly, so output from here reads back into the
        // same three fields.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "new_item_default_privacy", model.newItemDefaultPrivacy);
        generator.writeEndObject();
    }
}
