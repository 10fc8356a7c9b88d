/*
 * Writes a selected-privacy-option model as a JSON object with its icon image and privacy options.
 * The static block registers one instance with FbSerializerProvider when the class initializes.
 * serialize writes null for a null model, and otherwise opens an object, writes both entries
 * through AutoGenJsonHelper and closes it.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelSerializer extends JsonSerializer<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel> {
    static {
        FbSerializerProvider.register(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class, new ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, and the early return skips prepareProvider and both
        // braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys match the selected-privacy-option deserializer's table, so output reads back
        // into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_options", model.privacyOptions);
        generator.writeEndObject();
    }
}
