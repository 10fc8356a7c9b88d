/*
 * Turns a NodeModel into JSON for Jackson, and registers one shared instance with
 * FbSerializerProvider when the class is initialized. serialize writes a null model as a JSON null
 * token. Otherwise it prepares the provider once, then emits a single JSON object. That object has
 * eight keys in a fixed order, each written through AutoGenJsonHelper.writeField.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelSerializer extends JsonSerializer<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel> {
    static {
        // This runs during class initialization, so the registration takes effect once this class
        // has been loaded.
        FbSerializerProvider.register(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class, new ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a bare null rather than an empty object, and the provider is never
        // prepared on that path.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each key is the snake_case form of a camelCase field, for example fallbackUrl becomes
        // fallback_url. Nested values such as icon and item_links are passed to writeField with
        // the same provider.
        AutoGenJsonHelper.writeField(generator, provider, "fallback_url", model.fallbackUrl);
        AutoGenJsonHelper.writeField(generator, provider, "icon", model.icon);
        AutoGenJsonHelper.writeField(generator, provider, "item_links", model.itemLinks);
        AutoGenJsonHelper.writeField(generator, provider, "item_type", model.itemType);
        AutoGenJsonHelper.writeField(generator, provider, "logging_param", model.loggingParam);
        AutoGenJsonHelper.writeField(generator, provider, "subtitle", model.subtitle);
        AutoGenJsonHelper.writeField(generator, provider, "title", model.title);
        AutoGenJsonHelper.writeField(generator, provider, "title_color", model.titleColor);
        // This closes the object opened above, so every path past the null check writes a balanced
        // pair of tokens.
        generator.writeEndObject();
    }
}
