/*
 * Writes the remove-item action-info model as a JSON object holding only tip, and registers an
 * instance with FbSerializerProvider during class initialization.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_RemoveItemActionInfoModelSerializer extends JsonSerializer<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel> {
    static {
        FbSerializerProvider.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_RemoveItemActionInfoModelSerializer());
    }

    @Override
    public final void serialize(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, and the method returns early.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called only for non-null models, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // tip is the sole key, matching the deserializer's one-entry table; unlike the add-item
        // serializer, no name key is written.
        AutoGenJsonHelper.writeField(generator, provider, "tip", model.tip);
        generator.writeEndObject();
    }
}
