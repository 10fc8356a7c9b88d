/*
 * Serves the contacts sync service operations, dispatching on the type string in OperationParams.
 * handleOperation first throws IllegalStateException if sync is disabled. "ensure_contacts_sync"
 * goes to the shared SyncConnectionHandler, with this class's DB handler and contacts connection
 * handler as callbacks. "force_contacts_sync_full_refresh" goes to the contacts connection
 * handler. "contacts_sync_deltas" is applied through the payload handler, and any other type
 * throws IllegalArgumentException.
 */
package com.facebook.contacts.protocol.sync.service;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.annotations.IsContactsSyncEnabled;
import com.facebook.contacts.protocol.sync.ContactsSyncDbHandler;
import com.facebook.contacts.protocol.sync.annotations.ContactSyncApiVersion;
import com.facebook.contacts.protocol.sync.connection.ContactsSyncConnectionHandler;
import com.facebook.contacts.protocol.sync.delta.ContactsSyncPayloadHandler;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.contactsync.model.thrift.ContactSyncPayload;
import com.facebook.sync.connection.SyncConnectionHandler;
import com.facebook.sync.model.IrisQueueTypes;
import com.facebook.sync.service.SyncOperationParamsUtil;
import com.facebook.sync.service.SyncServiceErrorHandler;
import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Provider;

@UserScoped
public class ContactsSyncServiceHandler implements BlueServiceHandler {

  private final ContactsSyncConnectionHandler contactsConnectionHandler;
  private final ContactsSyncDbHandler dbHandler;
  private final ContactsSyncPayloadHandler payloadHandler;
  private final Provider<Boolean> isContactsSyncEnabled;
  private final SyncConnectionHandler syncConnectionHandler;
  private final SyncOperationParamsUtil syncOperationParamsUtil;
  private final SyncServiceErrorHandler syncServiceErrorHandler;
  /**
   * Passed both to ensureSync and to the error handler that deals with failures while applying
   * deltas.
   */
  private final Integer apiVersion;

  @Inject
  public ContactsSyncServiceHandler(
      ContactsSyncConnectionHandler contactsConnectionHandler,
      ContactsSyncDbHandler dbHandler,
      ContactsSyncPayloadHandler payloadHandler,
      @IsContactsSyncEnabled Provider<Boolean> isContactsSyncEnabled,
      SyncConnectionHandler syncConnectionHandler,
      SyncOperationParamsUtil syncOperationParamsUtil,
      SyncServiceErrorHandler syncServiceErrorHandler,
      @ContactSyncApiVersion Integer apiVersion) {
    this.contactsConnectionHandler = contactsConnectionHandler;
    this.dbHandler = dbHandler;
    this.payloadHandler = payloadHandler;
    this.isContactsSyncEnabled = isContactsSyncEnabled;
    this.syncConnectionHandler = syncConnectionHandler;
    this.syncOperationParamsUtil = syncOperationParamsUtil;
    this.syncServiceErrorHandler = syncServiceErrorHandler;
    this.apiVersion = apiVersion;
  }

  /**
   * In case the contacts sync GK is enabled, handle the operation by the definition in the params.
   */
  @Override
  public final OperationResult handleOperation(OperationParams params) {
    // Unlike ContactsSyncPushHandler, which logs and drops a push while disabled, this throws for
    // any operation type received while disabled.
    Preconditions.checkState(
        isContactsSyncEnabled.get(),
        "Contacts sync protocol disabled, but got a %s operation",
        params.getType());
    String type = params.getType();
    OperationResult result;
    if ("ensure_contacts_sync".equals(type)) {
      // The connection freshness passed to ensureSync is read from the operation params.
      result = syncConnectionHandler.ensureSync(
          IrisQueueTypes.CONTACTS_QUEUE_TYPE,
          apiVersion,
          dbHandler,
          syncOperationParamsUtil.getConnectionFreshness(params),
          contactsConnectionHandler);
    } else if ("force_contacts_sync_full_refresh".equals(type)) {
      result = contactsConnectionHandler.fullRefresh(syncOperationParamsUtil.getFullRefreshReason(params));
    } else if ("contacts_sync_deltas".equals(type)) {
      result = handleDeltas(params);
    } else {
      throw new IllegalArgumentException("Unknown operation type: " + type);
    }
    return result;
  }

  private OperationResult handleDeltas(OperationParams params) {
    // The cast relies on the params holding a ContactSyncPayload, as ContactsSyncPushHandler
    // builds them with deltasParams.
    ContactSyncPayload payload = (ContactSyncPayload) syncOperationParamsUtil.getPayload(params);
    OperationResult result;
    try {
      payloadHandler.handlePayload(payload);
      result = OperationResult.success();
    } catch (Exception e) {
      // Any exception from applying deltas becomes an OperationResult from the sync error handler
      // instead of propagating. The handler receives the queue type, API version, DB handler and
      // connection handler.
      result = syncServiceErrorHandler.handleException(
          IrisQueueTypes.CONTACTS_QUEUE_TYPE,
          apiVersion,
          dbHandler,
          contactsConnectionHandler,
          e);
    }
    return result;
  }
}
