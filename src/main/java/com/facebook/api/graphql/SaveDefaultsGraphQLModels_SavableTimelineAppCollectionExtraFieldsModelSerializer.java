/*
 * Writes the collection-with-extra-fields model as one JSON object with the ten keys its
 * deserializer reads. The order is url and two other strings, then five nested models, then id and
 * name. Registration with FbSerializerProvider happens once, in the static block.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelSerializer extends JsonSerializer<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel> {
    static {
        FbSerializerProvider.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelSerializer());
    }

    @Override
    public final void serialize(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // An absent model yields a JSON null in place of an object, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        AutoGenJsonHelper.writeField(generator, provider, "curation_nux_message", model.curationNuxMessage);
        AutoGenJsonHelper.writeField(generator, provider, "view_collection_prompt", model.viewCollectionPrompt);
        // This method does not open nested objects itself; it passes each nested model to
        // writeField along with the provider.
        AutoGenJsonHelper.writeField(generator, provider, "new_item_default_privacy", model.newItemDefaultPrivacy);
        AutoGenJsonHelper.writeField(generator, provider, "add_item_action_info", model.addItemActionInfo);
        AutoGenJsonHelper.writeField(generator, provider, "added_item_state_info", model.addedItemStateInfo);
        AutoGenJsonHelper.writeField(generator, provider, "remove_item_action_info", model.removeItemActionInfo);
        AutoGenJsonHelper.writeField(generator, provider, "saved_dashboard_section", model.savedDashboardSection);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        // Must follow the last field; without it, the generator would be left inside an unclosed
        // object.
        generator.writeEndObject();
    }
}
