/*
 * Holds a structured survey model whose fields come from JSON binding, from an Android Parcel, or
 * from a flat buffer that initFromBuffer attaches. Each getter reads its slot (0 to 7) from the
 * buffer on its first call and caches the result in the backing field. Because pack, writeToParcel
 * and accept all read through the getters, they see the same values whatever the source was. pack
 * writes the fields back in the same slot numbering, and the Parcel constructor reads them in the
 * order writeToParcel writes them. accept lets a visitor walk the four nested model fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStructuredSurveyFlowType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLStructuredSurvey implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {

  @Nullable
  private android.net.Uri cachedUrl;
  @Nullable
  private GraphQLNode cachedNode = null;
  @Nullable
  private GraphQLEntity cachedEntity = null;

  @Nullable
  public android.net.Uri getUrl() {
    // The parsed Uri is cached after the first successful parse; a null url string returns null
    // without caching, so a later call checks getUrlString again.
    if (this.cachedUrl != null) {
      return this.cachedUrl;
    } else {
      String urlString = getUrlString();
      if (urlString == null) {
        return null;
      } else {
        android.net.Uri uri = android.net.Uri.parse(urlString);
        this.cachedUrl = uri;
        return uri;
      }
    }
  }

  public int trackingId = 0;

  // Backing model fields
  @JsonProperty("first_question")
  
  @Nullable
  private GraphQLStructuredSurveyQuestionsConnection firstQuestion;

  @JsonProperty("id")
  @Nullable
  private String id;

  @JsonProperty("name")
  @Nullable
  private String name;

  @JsonProperty("owner")
  @Nullable
  private GraphQLActor owner;

  @JsonProperty("questions")
  @Nullable
  private GraphQLStructuredSurveyQuestionsConnection questions;

  @JsonProperty("structured_questions")
  @Nullable
  private GraphQLStructuredSurveyQuestionsConnection structuredQuestions;

  @JsonProperty("survey_flow_type")
  @Deprecated
  private GraphQLStructuredSurveyFlowType surveyFlowType;

  @JsonProperty("url")
  @Nullable
  private String urlString;

  /**
   * Set only by initFromBuffer; while it is null every getter simply returns its field, and once
   * it is set a getter reads its slot only while the field is still null.
   */
  private ByteBuffer buffer;
  private int bufferOffset;

  @JsonGetter("first_question")
  @Nullable
  public GraphQLStructuredSurveyQuestionsConnection getFirstQuestion() {
    // Slot 0 must match addOffset(0, ...) in pack; a slot that yields null is read again on every
    // call, since null also marks a field not yet loaded.
    if (buffer != null && firstQuestion == null) {
      firstQuestion = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLStructuredSurveyQuestionsConnection.class);
    }
    return this.firstQuestion;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return this.id;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return this.name;
  }

  @JsonGetter("owner")
  @Nullable
  public GraphQLActor getOwner() {
    if (buffer != null && owner == null) {
      owner = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLActor.class);
    }
    return this.owner;
  }

  @JsonGetter("questions")
  @Nullable
  public GraphQLStructuredSurveyQuestionsConnection getQuestions() {
    if (buffer != null && questions == null) {
      questions = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLStructuredSurveyQuestionsConnection.class);
    }
    return this.questions;
  }

  @JsonGetter("structured_questions")
  @Nullable
  public GraphQLStructuredSurveyQuestionsConnection getStructuredQuestions() {
    if (buffer != null && structuredQuestions == null) {
      structuredQuestions = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLStructuredSurveyQuestionsConnection.class);
    }
    return this.structuredQuestions;
  }

  @JsonGetter("survey_flow_type")
  
  public GraphQLStructuredSurveyFlowType getSurveyFlowType() {
    if (buffer != null && surveyFlowType == null) {
      surveyFlowType = FlatBuffer.getEnum(buffer, bufferOffset, 6, GraphQLStructuredSurveyFlowType.class);
    }
    // Falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE when neither the buffer nor a bound value
    // supplies one, so this getter never returns null and pack and writeToParcel always have an
    // enum to write.
    if (this.surveyFlowType == null) {
      this.surveyFlowType = GraphQLStructuredSurveyFlowType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return this.surveyFlowType;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 7);
    }
    return this.urlString;
  }

  @Nullable
  public String getPrimaryKey() {
    // The id doubles as the persistence key, so a survey without an id has a null key.
    return getId();
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLStructuredSurveyDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.StructuredSurvey;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, in the order first question, owner,
    // questions, structured questions; the id, name, flow type and url are not handed to the
    // visitor.
    if (visitor.visit(this)) {
      if (getFirstQuestion() != null) {
        getFirstQuestion().accept(visitor);
      }
      if (getOwner() != null) {
        getOwner().accept(visitor);
      }
      if (getQuestions() != null) {
        getQuestions().accept(visitor);
      }
      if (getStructuredQuestions() != null) {
        getStructuredQuestions().accept(visitor);
      }
    }
  }

  public GeneratedGraphQLStructuredSurvey() {
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the buffer, the nested models and
      // the cached Uri with this instance.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // this shouldn't happen since we implement Cloneable
      // rethrow just in case. This results in a crash rather than continuing in a bad state.
      throw rethrowUnchecked(e);
    }
  }

  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    // Only records where the table starts; nothing is decoded until a getter runs, and any field
    // that already holds a value keeps it in place of the buffer's.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested tables are written before startTable so that their offsets exist when slots 0, 3, 4
    // and 5 are filled.
    int offset_firstQuestion = builder.writeFlattenable(getFirstQuestion());
    int offset_owner = builder.writeFlattenable(getOwner());
    int offset_questions = builder.writeFlattenable(getQuestions());
    int offset_structuredQuestions = builder.writeFlattenable(getStructuredQuestions());
    // Eight slots, one per backing field, numbered as in the getters.
    builder.startTable(8);
    builder.addOffset(0, offset_firstQuestion);
    builder.addString(1, getId());
    builder.addString(2, getName());
    builder.addOffset(3, offset_owner);
    builder.addOffset(4, offset_questions);
    builder.addOffset(5, offset_structuredQuestions);
    builder.addEnum(6, getSurveyFlowType());
    builder.addString(7, getUrlString());
    return builder.endTable();
  }

  protected GeneratedGraphQLStructuredSurvey(Parcel parcel) {
    // Reads the fields in exactly the order writeToParcel writes them; changing one side without
    // the other shifts every later value.
    firstQuestion = (GraphQLStructuredSurveyQuestionsConnection) parcel.readParcelable(GraphQLStructuredSurveyQuestionsConnection.class.getClassLoader());
    id = parcel.readString();
    name = parcel.readString();
    owner = (GraphQLActor) parcel.readParcelable(GraphQLActor.class.getClassLoader());
    questions = (GraphQLStructuredSurveyQuestionsConnection) parcel.readParcelable(GraphQLStructuredSurveyQuestionsConnection.class.getClassLoader());
    structuredQuestions = (GraphQLStructuredSurveyQuestionsConnection) parcel.readParcelable(GraphQLStructuredSurveyQuestionsConnection.class.getClassLoader());
    // The flow type travels as a Serializable enum rather than as a string or an ordinal.
    surveyFlowType = (GraphQLStructuredSurveyFlowType) parcel.readSerializable();
    urlString = parcel.readString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each value comes from its getter, so a buffer-backed instance is fully decoded into the
    // parcel.
    parcel.writeParcelable(getFirstQuestion(), flags);
    parcel.writeString(getId());
    parcel.writeString(getName());
    parcel.writeParcelable(getOwner(), flags);
    parcel.writeParcelable(getQuestions(), flags);
    parcel.writeParcelable(getStructuredQuestions(), flags);
    parcel.writeSerializable(getSurveyFlowType());
    parcel.writeString(getUrlString());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getTrackingId() {
    return trackingId;
  }        
/**
 * Both methods produce GraphQLStructuredSurvey, the concrete subclass, not this abstract type.
 */
public static final Creator<GraphQLStructuredSurvey> CREATOR = new Creator<GraphQLStructuredSurvey>() {

    public GraphQLStructuredSurvey createFromParcel(Parcel parcel) {
      return new GraphQLStructuredSurvey(parcel);
    }
    public GraphQLStructuredSurvey[] newArray(int size) {
      return new GraphQLStructuredSurvey[size];
    }
  };

  // Throws the given throwable as is, without wrapping a checked exception
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so no ClassCastException occurs and the checked
    // exception propagates unchanged; the RuntimeException return type only lets callers write
    // throw, so the compiler treats that branch as ending.
    throw (T) thrown;
  }
}
