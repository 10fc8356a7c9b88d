/*
 * Serializer for SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel,
 * registered with FbSerializerProvider when the class loads. It writes all sixteen model fields
 * into one JSON object. Each goes under the same JSON name the matching deserializer's map uses,
 * so written output can be read back field for field.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class, new SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup runs ahead of the null check, so even a null model passes through it before JSON
        // null is written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Keys go out in call order, city first and zip last, all inside this single object.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "city", model.city);
        AutoGenJsonHelper.writeField(generator, provider, "fri", model.fri);
        // The Java field graphqlObjectType is written under "__type__", the name the deserializer
        // maps back to it.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "hours_type", model.hoursType);
        AutoGenJsonHelper.writeField(generator, provider, "mon", model.mon);
        AutoGenJsonHelper.writeField(generator, provider, "page", model.page);
        // parentPlace goes out as parent_place. Adding a field means adding a writeField call here
        // and an entry in the deserializer's map, with identical JSON names.
        AutoGenJsonHelper.writeField(generator, provider, "parent_place", model.parentPlace);
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        AutoGenJsonHelper.writeField(generator, provider, "sat", model.sat);
        AutoGenJsonHelper.writeField(generator, provider, "street", model.street);
        AutoGenJsonHelper.writeField(generator, provider, "sun", model.sun);
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        AutoGenJsonHelper.writeField(generator, provider, "thu", model.thu);
        AutoGenJsonHelper.writeField(generator, provider, "tue", model.tue);
        AutoGenJsonHelper.writeField(generator, provider, "wed", model.wed);
        AutoGenJsonHelper.writeField(generator, provider, "zip", model.zip);
        generator.writeEndObject();
    }
}
