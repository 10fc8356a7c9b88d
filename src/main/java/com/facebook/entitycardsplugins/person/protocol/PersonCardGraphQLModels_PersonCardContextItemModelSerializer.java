/*
 * Writes a context item as a JSON object with ten keys in a fixed order, or as JSON null when the
 * item is null. It registers itself with FbSerializerProvider when loaded. The keys match the
 * deserializer's table, so an item written here reads back into the same fields.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PersonCardGraphQLModels$PersonCardContextItemModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PersonCardGraphQLModels_PersonCardContextItemModelSerializer extends JsonSerializer<PersonCardGraphQLModels$PersonCardContextItemModel> {
    static {
        FbSerializerProvider.register(PersonCardGraphQLModels$PersonCardContextItemModel.class, new PersonCardGraphQLModels_PersonCardContextItemModelSerializer());
    }

    @Override
    public final void serialize(PersonCardGraphQLModels$PersonCardContextItemModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "application", model.application);
        AutoGenJsonHelper.writeField(generator, provider, "badge_count", model.badgeCount);
        AutoGenJsonHelper.writeField(generator, provider, "icon", model.icon);
        AutoGenJsonHelper.writeField(generator, provider, "image", model.image);
        // node, title, icon and image are given to writeField as objects, so their JSON shape is
        // decided through the provider, not here.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        AutoGenJsonHelper.writeField(generator, provider, "target_type", model.targetType);
        AutoGenJsonHelper.writeField(generator, provider, "time", model.time);
        AutoGenJsonHelper.writeField(generator, provider, "title", model.title);
        AutoGenJsonHelper.writeField(generator, provider, "type", model.type);
        // url is the last key. A new field needs a line here and an entry in the deserializer's
        // table, or it will not survive a write and read.
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        generator.writeEndObject();
    }
}
