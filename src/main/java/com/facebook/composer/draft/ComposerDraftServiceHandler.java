/*
 * Runs the composer draft service operations, sending the save type to saveDraft and the delete
 * type to deleteDraft, and also offers direct load and clear calls. A draft is kept as one JSON
 * string through the database handler. saveDraft writes that string and loadDraft reads and parses
 * it with the same object mapper, so the two must stay in step.
 */
package com.facebook.composer.draft;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.composer.publish.cache.db.DbComposerHandler;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.Lazy;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;
import javax.inject.Inject;

@ContextScoped
public class ComposerDraftServiceHandler implements BlueServiceHandler {
  /**
   * get() is called inside each operation rather than in the constructor, so building the handler
   * does not resolve the database handler.
   */
  private final Lazy<DbComposerHandler> dbHandler;
  private final FbObjectMapper objectMapper;

  @Inject
  public ComposerDraftServiceHandler(Lazy<DbComposerHandler> dbHandler,
                                     FbObjectMapper objectMapper) {
    this.dbHandler = dbHandler;
    this.objectMapper = objectMapper;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    String type = params.getType();
    if ("composer_save_draft".equals(type)) {
      return saveDraft(params);
    } else if ("composer_delete_draft".equals(type)) {
      return deleteDraft();
    }

    // Any other operation type throws instead of returning a failed result.
    throw new IllegalArgumentException("Unknown type: " + type);
  }

  @Nonnull
  public final Optional<ComposerDraft> loadDraft() {
    String json = dbHandler.get().readDraftJson();
    // A null parse result becomes an absent Optional, so callers never receive null.
    return Optional.fromNullable(objectMapper.readJson(json, ComposerDraft.class));
  }

  public final void clearDraft() {
    dbHandler.get().deleteDraftJson();
  }

  /**
   * Service operation methods
   */

  private OperationResult saveDraft(OperationParams params) {
    ComposerDraft draft = params.getBundle().getParcelable("saveDraft");
    // no op if null/absent
    if (draft != null) {
      String json;
      try {
        json = objectMapper.writeJson(draft);
      } catch (JsonProcessingException e) {
        // A serialization failure is returned as a failed result before anything is written, so
        // the stored JSON keeps its previous value.
        return OperationResult.forException(e);
      }
      dbHandler.get().writeDraftJson(json);
    }
    // Success is reported whether or not anything was written.
    return OperationResult.success();
  }

  /**
   * Takes no arguments; the operation bundle is not read.
   */
  private OperationResult deleteDraft() {
    clearDraft();
    return OperationResult.success();
  }
}
