/*
 * Writes an ItemLinksModel as a JSON object whose keys deep_link_urls, store_id and title match
 * its deserializer's table. A null model becomes a JSON null. Otherwise each field is written in a
 * fixed order through AutoGenJsonHelper.writeField, after the provider has been prepared once.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelSerializer extends JsonSerializer<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel> {
    static {
        // A single stateless instance is shared for all ItemLinksModel values once this class
        // initializes.
        FbSerializerProvider.register(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.class, new ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelSerializer());
    }

    @Override
    public final void serialize(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes first, so a null model never opens an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // deepLinkUrls is handed to writeField unchanged, so the nested serializers reachable
        // through the provider handle any collection inside it.
        AutoGenJsonHelper.writeField(generator, provider, "deep_link_urls", model.deepLinkUrls);
        AutoGenJsonHelper.writeField(generator, provider, "store_id", model.storeId);
        AutoGenJsonHelper.writeField(generator, provider, "title", model.title);
        generator.writeEndObject();
    }
}
