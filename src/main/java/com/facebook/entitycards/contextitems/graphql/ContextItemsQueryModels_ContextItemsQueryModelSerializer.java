/*
 * Writes a ContextItemsQueryModel as a JSON object with entity_card_context_items followed by
 * __type__. These are the keys its deserializer maps. A null model becomes JSON null.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContextItemsQueryModels$ContextItemsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContextItemsQueryModels_ContextItemsQueryModelSerializer extends JsonSerializer<ContextItemsQueryModels$ContextItemsQueryModel> {
    static {
        // This registers one shared instance when the class initializes.
        FbSerializerProvider.register(ContextItemsQueryModels$ContextItemsQueryModel.class, new ContextItemsQueryModels_ContextItemsQueryModelSerializer());
    }

    @Override
    public final void serialize(ContextItemsQueryModels$ContextItemsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // On a null model only a null token is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested connection model is passed to writeField, which serializes it through the
        // same provider.
        AutoGenJsonHelper.writeField(generator, provider, "entity_card_context_items", model.entityCardContextItems);
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        generator.writeEndObject();
    }
}
