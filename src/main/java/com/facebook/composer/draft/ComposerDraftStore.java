/*
 * Holds the current composer draft in memory and mirrors whether one exists into a shared
 * preference, so the draft can be reloaded after a restart. Saving and deleting are sent as
 * asynchronous service operations run through the tasks manager, and the in-memory draft is
 * updated from their callbacks or up front. Loading and clearing call the service handler directly
 * and report failures softly instead of throwing. After construction, every change of the draft
 * goes through updateDraft, which keeps the field and the presence flag in step. The clearing flag
 * links deleteDraft to saveDraft, so a save that finishes during a delete does not bring the draft
 * back.
 */
package com.facebook.composer.draft;

import android.os.Bundle;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.composer.prefs.ComposerPrefKeys;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.ErrorPropagation;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.ui.futures.TasksManager;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ComposerDraftStore implements IHaveUserData {
  /**
   * Lazily created singleton used by getInstance; it is volatile so the unsynchronized first null
   * check sees a fully built instance.
   */
  private static volatile ComposerDraftStore INSTANCE;

  private final Clock clock;
  private final BlueServiceOperationFactory operationFactory;
  private final TasksManager<String> tasksManager;
  private final Lazy<ComposerDraftServiceHandler> serviceHandler;
  private final FbSharedPreferences prefs;

  final FbErrorReporter errorReporter;

  /**
   * Set while a draft is stored, so that it can be loaded again on startup.
   */
  final static PrefKey draftPresenceKey = ComposerPrefKeys.HAS_DRAFT;

  /**
   * True from the start of deleteDraft until its operation succeeds; while it is set, completed
   * saves leave the draft and the flag untouched.
   */
  boolean clearing = false;

  /**
   * Current draft in memory; it is absent, never null, when there is none, and after construction
   * only updateDraft assigns it.
   */
  @Nonnull
  private Optional<ComposerDraft> draft = Optional.absent();

  @Inject
  public ComposerDraftStore(Clock clock,
      BlueServiceOperationFactory operationFactory,
      TasksManager tasksManager,
      Lazy<ComposerDraftServiceHandler> handler,
      FbSharedPreferences pref,
      FbErrorReporter errorReporter) {
    this.clock = clock;
    this.operationFactory = operationFactory;
    this.tasksManager = tasksManager;
    this.serviceHandler = handler;
    this.prefs = pref;
    this.errorReporter = errorReporter;
  }

  /**
   * Double-checked locking builds the instance once, under the class lock and inside the singleton
   * scope, and the finally blocks restore the thread's scope state even if creation throws. With a
   * null injector and no instance yet, it returns null.
   */
  public static ComposerDraftStore getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ComposerDraftStore.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static ComposerDraftStore create(InjectorLike injector) {
    return new ComposerDraftStore(SystemClockMethodAutoProvider.getInstance(injector),
        DefaultBlueServiceOperationFactory.getInstance(injector),
        TasksManager.getInstance(injector),
        injector.getLazy(ComposerDraftServiceHandler.class),
        FbSharedPreferencesImpl.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector));
  }

  /**
   * Does nothing for an absent draft. The draft is parceled into the operation bundle, and memory
   * and the presence flag change only after the operation succeeds, so a failed save keeps the
   * previous state.
   */
  public final void saveDraft(@Nonnull final Optional<ComposerDraft> draftP) {
    if (draftP.isPresent()) {
      Bundle args = new Bundle();
      args.putParcelable("saveDraft", draftP.get());
      ListenableFuture<OperationResult> result = operationFactory.newOperation(
          "composer_save_draft",
          args,
          ErrorPropagation.BY_EXCEPTION).start();
      tasksManager.runTask("save_draft", result, new FutureCallback<OperationResult>() {
        @Override
        public void onSuccess(OperationResult operationResult) {
          // If a delete is still in flight when this save completes, the save result is dropped
          // and the draft stays absent.
          if (!clearing) {
            updateDraft(draftP);
          }
        }

        @Override
        public void onFailure(Throwable t) {
          // The stored draft state is left unchanged.
        }
      });
    }
  }

  public final void deleteDraft() {
    // Set before the draft is cleared, so no save completing from now until the delete succeeds
    // can restore it; memory and the flag are cleared at once rather than after the operation.
    clearing = true;
    updateDraft(Optional.<ComposerDraft>absent());
    ListenableFuture<OperationResult> result = operationFactory.newOperation(
        "composer_delete_draft",
        new Bundle(),
        ErrorPropagation.BY_EXCEPTION).start();
    tasksManager.runTask("delete_draft", result, new FutureCallback<OperationResult>() {
      @Override
      public void onSuccess(OperationResult operationResult) {
        // updateDraft(Optional.<ComposerDraft>absent()) already called
        clearing = false;
      }

      @Override
      public void onFailure(Throwable t) {
        // The stored draft state is left unchanged.
      }
    });
  }

  /**
   * Runs only when the presence flag is set. Each successful load raises the draft's load attempt
   * count by one; for example, a draft read with 2 attempts is held with 3. This method does not
   * write that count back through the handler.
   */
  @VisibleForTesting
  final void loadDraft() {
    if (prefs.getBoolean(draftPresenceKey, false)) {
      Optional<ComposerDraft> deserializedDraft;
      try {
        deserializedDraft = serviceHandler.get().loadDraft();
        if (deserializedDraft.isPresent()) {
          deserializedDraft = Optional.of(new ComposerDraft$Builder(deserializedDraft.get())
              .setLoadAttempts(deserializedDraft.get().loadAttempts + 1)
              .build());
        }
      } catch (Throwable t) {
        // Any failure from the handler or from the rebuild is reported softly, and the draft is
        // cleared, which also resets the presence flag so the next startup does not try again.
        errorReporter.softReport("composer_draft_load_failed", t);
        updateDraft(Optional.<ComposerDraft>absent());
        return;
      }
      updateDraft(deserializedDraft);
    }
  }

  /**
   * Memory and the flag are reset first, so they are cleared even if removing the stored draft
   * through the handler fails.
   */
  public final void clearUserData() {
    updateDraft(Optional.<ComposerDraft>absent());
    try {
      serviceHandler.get().clearDraft();
    } catch (Throwable t) {
      errorReporter.softReport("composer_draft_clear_data_failed", t);
    }
  }

  public static Lazy<ComposerDraftStore> lazyStore(InjectorLike injector) {
    return new Provider_ComposerDraftStore__com_facebook_composer_draft_ComposerDraftStore__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Writes the presence flag to match the new draft: a present draft sets it to true and an absent
   * one sets it to false.
   */
  private void updateDraft(@Nonnull Optional<ComposerDraft> newDraft) {
    draft = newDraft;
    prefs.edit().putBoolean(draftPresenceKey, newDraft.isPresent()).commit();
  }

}
