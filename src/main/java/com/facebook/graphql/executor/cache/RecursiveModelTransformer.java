/*
 * Walks a value depth-first: lists element by element, and models field by field through
 * reflection. A parent is rebuilt only when one of its children came back as a different object.
 * The transform runs on each value of modelClass after that value's own children are done. Change
 * is judged by identity, so a transform that returns an equal but new object still causes its
 * parents to be rebuilt.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Applies a transform to every model of one class inside a tree of GraphQL models. Models are not
 * changed in place: a model whose children change is copied (clone) with the new children, and
 * one in which nothing changes is returned as it is. A model that the transform turns to null
 * leaves the list that held it.
 */
public class RecursiveModelTransformer {
  private final Class<?> modelClass;
  private final RecursiveModelTransformer$Transform transform;

  public RecursiveModelTransformer(Class<?> modelClass, RecursiveModelTransformer$Transform transform) {
    this.modelClass = modelClass;
    this.transform = transform;
  }

  /**
   * Children are handled first, then the value itself. For example, take modelClass B and a model
   * A whose list holds [B1, B2], where the transform maps B1 to B1x and returns B2 unchanged. The
   * result is a clone of A whose list is a new [B1x, B2]. A is not a B, so A itself never reaches
   * the transform. Values that are neither models nor lists skip straight to the class check.
   */
  public final Object transform(Object item) {
    Object result = item;
    if (item instanceof GraphQLVisitableModel) {
      result = transformChildren((GraphQLVisitableModel) item);
    } else if (item instanceof List) {
      result = transformList((List<?>) item);
    }
    return modelClass.isInstance(result) ? transform.apply(result) : result;
  }

  private List<?> transformList(List<?> list) {
    ImmutableList.Builder<Object> builder = ImmutableList.builder();
    boolean changed = false;
    for (Object element : list) {
      Object transformed = transform(element);
      // Compared by identity, not equals. A null result for a non-null element also counts as a
      // change, so the rebuilt list without it is returned.
      changed |= transformed != element;
      // A transform that gives null takes the model out of the list.
      if (transformed != null) {
        builder.add(transformed);
      }
    }
    // An unchanged list comes back as the same object, which is how transformChildren sees that
    // nothing in this field changed.
    return changed ? builder.build() : list;
  }

  private Object transformChildren(GraphQLVisitableModel model) {
    Object copy = null;
    try {
      for (Class<?> type = model.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
        for (Field field : type.getDeclaredFields()) {
          // Fields left out of the model's JSON (links back to a parent, derived state) are no
          // children of it.
          if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(JsonIgnore.class)) {
            continue;
          }
          field.setAccessible(true);
          Object value = field.get(model);
          if (!(value instanceof GraphQLVisitableModel) && !(value instanceof List)) {
            continue;
          }
          Object transformed = transform(value);
          if (transformed != value) {
            // The model is cloned once, on the first changed field, and later changed fields are
            // set on that same copy. Only the copy is written here, never the original model.
            if (copy == null) {
              copy = model.clone();
            }
            field.set(copy, transformed);
          }
        }
      }
    } catch (IllegalAccessException | CloneNotSupportedException e) {
      throw Throwables.propagate(e);
    }
    return copy != null ? copy : model;
  }
}
