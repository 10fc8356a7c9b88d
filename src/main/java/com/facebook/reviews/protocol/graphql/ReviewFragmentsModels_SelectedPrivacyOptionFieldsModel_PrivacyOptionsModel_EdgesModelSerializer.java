/*
 * Writes one privacy option edge as a JSON object with its selected flag and its node, or as JSON
 * null for a null edge. The serializer registers itself with FbSerializerProvider when its class
 * is initialized.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelSerializer extends JsonSerializer<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel> {
    static {
        // The registered instance is shared across all edges and holds no per-call state.
        FbSerializerProvider.register(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel.class, new ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null edge is written as the literal null, so the surrounding array keeps its slot.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in a fixed order, giving for example {"is_currently_selected": true,
        // "node": {...}}.
        AutoGenJsonHelper.writeField(generator, provider, "is_currently_selected", model.isCurrentlySelected);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
