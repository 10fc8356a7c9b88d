/*
 * Writes a PageInfoModel as a three-key JSON object, {"delta_cursor": ..., "end_cursor": ...,
 * "has_next_page": ...}, or as JSON null for a null model. The keys are the ones the PageInfoModel
 * deserializer maps back to deltaCursor, endCursor and hasNextPage. Registration with
 * FbSerializerProvider happens once, at class initialization.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_ContactsSyncFullModel_PageInfoModelSerializer extends JsonSerializer<ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel.class, new ContactGraphQLModels_ContactsSyncFullModel_PageInfoModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning here skips both prepareProvider and the object braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are emitted in this fixed order. A reader that matches by key, like the
        // deserializer's map, does not depend on it.
        AutoGenJsonHelper.writeField(generator, provider, "delta_cursor", model.deltaCursor);
        AutoGenJsonHelper.writeField(generator, provider, "end_cursor", model.endCursor);
        // hasNextPage is written under "has_next_page", the key the deserializer expects.
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        generator.writeEndObject();
    }
}
