/*
 * Writes the icon image model as JSON through a serializer that registers itself once, when its
 * class is initialized. A null model becomes JSON null, and any other model becomes a one-key
 * object.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_IconImageModelSerializer extends JsonSerializer<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel> {
    static {
        // The single instance registered here serves every icon image model, so serialize must
        // keep no state between calls.
        FbSerializerProvider.register(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel.class, new ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_IconImageModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as the JSON literal null, not as an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This is the only key written, so a model whose name holds a value comes out as {"name":
        // value}.
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
