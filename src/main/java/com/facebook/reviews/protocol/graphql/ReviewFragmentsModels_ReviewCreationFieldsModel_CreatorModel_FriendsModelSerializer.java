/*
 * Writes a friends model as a JSON object whose only entry is count. The static block registers a
 * single instance for the model class with FbSerializerProvider. serialize either writes null or
 * opens an object, writes count through AutoGenJsonHelper and closes it.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModel_FriendsModelSerializer extends JsonSerializer<ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel> {
    static {
        FbSerializerProvider.register(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel.class, new ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModel_FriendsModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes JSON null and ends the call before prepareProvider runs, so no braces
        // appear.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key "count" must match the one the friends deserializer maps, or written JSON would
        // not read back into the field.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
