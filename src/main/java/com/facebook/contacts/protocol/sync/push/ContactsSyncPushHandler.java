/*
 * Turns raw contacts sync push bytes into background service operations. handlePush checks the
 * enabled flag and reads the MQTT thrift header to find where the body starts. It decodes the body
 * as a ContactSyncPayload. It then starts a "contacts_sync_deltas" operation for the deltas or,
 * when there are none but an error code is present, a "force_contacts_sync_full_refresh"
 * operation. A payload that fails to decode is logged, reported together with the stored sync
 * sequence id, and dropped. getInstance builds one shared instance from collaborators supplied by
 * the injector.
 */
package com.facebook.contacts.protocol.sync.push;

import com.facebook.contacts.annotations.IsContactsSyncEnabled;
import com.facebook.contacts.data.DbContactsProperties;
import com.facebook.contacts.data.DbContactsPropertyUtil;
import com.facebook.contacts.protocol.Boolean_IsContactsSyncEnabledMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.ErrorPropagation;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.messaging.contactsync.model.thrift.ContactSyncPayload;
import com.facebook.messaging.contactsync.model.thrift.DeltaContactType;
import com.facebook.sync.analytics.FullRefreshReason;
import com.facebook.sync.analytics.SyncDebugOverlayController;
import com.facebook.sync.analytics.SyncErrorReporter;
import com.facebook.sync.model.IrisQueueTypes;
import com.facebook.sync.model.MqttThriftHeaderDeserialization;
import com.facebook.sync.model.MqttThriftHeaderDeserialization$MqttThriftHeaderPayloadWrapper;
import com.facebook.sync.model.ThriftDeserializationUtil;
import com.facebook.sync.service.SyncOperationParamsUtil;
import com.facebook.thrift.TException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Handler a contacts sync push message received.
 *
 * In this handler we do the following:
 * 1. if the contacts sync is not enabled (GK value is off), we discard the payload
 * 2. we decode the payload using thrift protocol into {@link ContactSyncPayload} object
 * 3. we log debug info for the received contacts deltas
 * 4. we handle the returned payload
 */
@Singleton
public class ContactsSyncPushHandler {
  private static final Class<?> logTag = ContactsSyncPushHandler.class;

  private final BlueServiceOperationFactory blueServiceOperationFactory;
  private final DbContactsPropertyUtil dbContactsPropertyUtil;
  /**
   * Queried on every push, so the enabled check follows whatever the provider returns at that
   * moment.
   */
  private final Provider<Boolean> isContactsSyncEnabled;
  private final MqttThriftHeaderDeserialization thriftHeaderDeserialization;
  private final SyncDebugOverlayController syncDebugOverlayController;
  private final SyncErrorReporter syncErrorReporter;
  private final SyncOperationParamsUtil syncOperationParamsUtil;
  private final ThriftDeserializationUtil thriftDeserializationUtil;

  @Inject
  public ContactsSyncPushHandler(
      BlueServiceOperationFactory blueServiceOperationFactory,
      DbContactsPropertyUtil dbContactsPropertyUtil,
      @IsContactsSyncEnabled Provider<Boolean> isContactsSyncEnabled,
      MqttThriftHeaderDeserialization thriftHeaderDeserialization,
      SyncDebugOverlayController syncDebugOverlayController,
      SyncErrorReporter syncErrorReporter,
      SyncOperationParamsUtil syncOperationParamsUtil,
      ThriftDeserializationUtil thriftDeserializationUtil) {
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.dbContactsPropertyUtil = dbContactsPropertyUtil;
    this.isContactsSyncEnabled = isContactsSyncEnabled;
    this.thriftHeaderDeserialization = thriftHeaderDeserialization;
    this.syncDebugOverlayController = syncDebugOverlayController;
    this.syncErrorReporter = syncErrorReporter;
    this.syncOperationParamsUtil = syncOperationParamsUtil;
    this.thriftDeserializationUtil = thriftDeserializationUtil;
  }

  /**
   * Volatile so that a thread reading it outside the lock sees a fully constructed handler
   * published by another thread.
   */
  private static volatile ContactsSyncPushHandler sInstance;

  public static ContactsSyncPushHandler getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (ContactsSyncPushHandler.class) {
        // With a null injector nothing is built and null is returned, but a later call that passes
        // an injector can still create the instance.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The caller's scope set is saved here and restored in the outer finally block, even if
          // construction throws.
          byte oldScopeSet = scopeSet.enter();

          try {
            SingletonScope scope = (SingletonScope) injector.getInstance(SingletonScope.class);
            // Construction runs inside the singleton scope, which is exited in the inner finally
            // block whether or not createInstance succeeds.
            InjectorThreadStack scopes = scope.enterScope();

            try {
              // Built from the root injector rather than the injector that was passed in.
              sInstance = createInstance(injector.getRootInjector());
            } finally {
              SingletonScope.exitScope(scopes);
            }
          } finally {
            scopeSet.restore(oldScopeSet);
          }
        }
      }
    }

    return sInstance;
  }

  private static ContactsSyncPushHandler createInstance(InjectorLike injector) {
    // Each collaborator is resolved in constructor parameter order. The enabled flag is passed as
    // a provider, not as a fixed value.
    return new ContactsSyncPushHandler(
        (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(injector),
        (DbContactsPropertyUtil) DbContactsPropertyUtil.getInstance(injector),
        Boolean_IsContactsSyncEnabledMethodAutoProvider.getProvider(injector),
        (MqttThriftHeaderDeserialization) MqttThriftHeaderDeserialization.getInstance(injector),
        (SyncDebugOverlayController) SyncDebugOverlayController.getInstance(injector),
        (SyncErrorReporter) SyncErrorReporter.getInstance(injector),
        (SyncOperationParamsUtil) SyncOperationParamsUtil.getInstance(injector),
        (ThriftDeserializationUtil) ThriftDeserializationUtil.getInstance(injector));
  }

  /**
   * Handles a contact sync push payload. In this method we:
   * 1. deserialize the payload header
   * 2. deserialize the payload body and get the deltas from the payload
   * 3. in case the deltas field is not empty, we execute "contacts_sync_deltas" service
   *    operation. That service will handle the returned contact deltas.
   * 4. otherwise, in case the payload carries an error code, we execute
   *    "force_contacts_sync_full_refresh" service operation, in order to fetch the whole contacts
   *    database again.
   * @param payload The payload received over the wire
   */
  public final void handlePush(byte[] payload) {
    // When disabled, the payload is neither parsed nor reported as an error.
    if (!isContactsSyncEnabled.get()) {
      BLog.warning(logTag, "Received contacts sync push while GK not enabled. Ignoring.");
      return;
    }
    // Starts as null so the catch block can tell whether the header parsed before the failure. If
    // it did not, the reported offset is -1.
    MqttThriftHeaderDeserialization$MqttThriftHeaderPayloadWrapper payloadHeader = null;
    ContactSyncPayload contactSyncPayload;
    try {
      payloadHeader = thriftHeaderDeserialization.deserialize(payload);
      // Body decoding starts at the header's offset, which skips the header bytes.
      contactSyncPayload = ContactSyncPayload.read(
        thriftDeserializationUtil.deserialize(payload, payloadHeader.offset));
    } catch (TException e) {
      BLog.error(logTag, "Dropping invalid contacts sync payload", e);
      // The sequence id falls back to -1 when none is stored.
      syncErrorReporter.reportDeserializationError(
          IrisQueueTypes.CONTACTS_QUEUE_TYPE,
          payload,
          payloadHeader == null ? -1 : payloadHeader.offset,
          dbContactsPropertyUtil.getLong(DbContactsProperties.SYNC_SEQUENCE_ID, -1L),
          e);
      return;
    }
    BLog.verbose(logTag, "Contacts sync payload: %s", contactSyncPayload);
    // A null or empty delta list falls through to the error-code check. A payload with neither
    // deltas nor an error code is ignored.
    if (contactSyncPayload.deltas != null && !contactSyncPayload.deltas.isEmpty()) {
      syncDebugOverlayController.onDeltasReceived(
          IrisQueueTypes.CONTACTS_QUEUE_TYPE,
          contactSyncPayload.firstDeltaSeqId,
          contactSyncPayload.deltas,
          DeltaContactType.TYPE_NAMES);
      // The whole payload goes into the operation params. ContactsSyncServiceHandler's
      // handleDeltas reads it back and casts it to ContactSyncPayload. The started operation's
      // result is not used here.
      blueServiceOperationFactory.newOperation(
          "contacts_sync_deltas",
          syncOperationParamsUtil.deltasParams(contactSyncPayload),
          ErrorPropagation.BY_EXCEPTION,
          null)
        .prepare().start();
    } else if (contactSyncPayload.errorCode != null) {
      BLog.warningf(
          logTag, "Got error in contacts sync payload: %s. Try create queue",
          contactSyncPayload.errorCode);
      syncDebugOverlayController.onErrorReceived(IrisQueueTypes.CONTACTS_QUEUE_TYPE, contactSyncPayload.errorCode);
      // The error code is mapped to a FullRefreshReason, and only that reason reaches the refresh
      // operation.
      blueServiceOperationFactory.newOperation(
          "force_contacts_sync_full_refresh",
          syncOperationParamsUtil.fullRefreshParams(FullRefreshReason.fromErrorCode(contactSyncPayload.errorCode)),
          ErrorPropagation.BY_EXCEPTION,
          null).prepare().start();
    }
  }
}
