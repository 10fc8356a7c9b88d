/*
 * Writes a requested-user entry as a JSON object with one id key, or as JSON null when the entry
 * is null. serialize routes through writeModel, which brackets writeId with the object markers.
 * The static block registers the serializer once per class load.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelSerializer extends JsonSerializer<GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel> {
   public final void serialize(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
      writeModel(model, generator, provider);
   }

   private static void writeModel(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
      AutoGenJsonHelper.checkProvider(provider);
      // A null entry is written as bare null, so writeId only ever receives a model.
      if(model == null) {
         generator.writeNull();
         return;
      }

      generator.writeStartObject();
      writeId(model, generator);
      generator.writeEndObject();
   }

   /**
    * Writes the same single "id" key that the requested-users deserializer maps, keeping the two
    * sides in step.
    */
   private static void writeId(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel model, JsonGenerator generator) throws IOException {
      AutoGenJsonHelper.writeStringField(generator, "id", model.id);
   }

   static {
      // Runs when the class is initialized and pairs the requested-users model class with a new
      // instance of this serializer.
      FbSerializerProvider.registerSerializer(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel.class, new GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelSerializer());
   }
}
