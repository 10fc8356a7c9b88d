/*
 * Each get() call constructs a new ContactsSyncServiceHandler, with this provider acting as the
 * injector for every collaborator. The exception is the API version, which comes from a static
 * method rather than from the injector.
 */
package com.facebook.contacts.protocol.sync.service;

import com.facebook.contacts.protocol.Boolean_IsContactsSyncEnabledMethodAutoProvider;
import com.facebook.contacts.protocol.Integer_ContactSyncApiVersionMethodAutoProvider;
import com.facebook.contacts.protocol.sync.ContactsSyncDbHandler;
import com.facebook.contacts.protocol.sync.connection.ContactsSyncConnectionHandler;
import com.facebook.contacts.protocol.sync.delta.ContactsSyncPayloadHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.sync.connection.SyncConnectionHandler;
import com.facebook.sync.service.SyncOperationParamsUtil;
import com.facebook.sync.service.SyncServiceErrorHandler;

public final class ContactsSyncServiceHandlerAutoProvider
    extends AbstractProvider<ContactsSyncServiceHandler> {
  @Override
  public final ContactsSyncServiceHandler get() {
    return createHandler();
  }

  private ContactsSyncServiceHandler createHandler() {
    // Argument order must match the constructor's parameters. The enabled flag is passed as a
    // provider, so handleOperation reads its current value on each call.
    return new ContactsSyncServiceHandler(
        (ContactsSyncConnectionHandler) ContactsSyncConnectionHandler.getInstance(this),
        (ContactsSyncDbHandler) ContactsSyncDbHandler.getInstance(this),
        (ContactsSyncPayloadHandler) ContactsSyncPayloadHandler.getInstance(this),
        Boolean_IsContactsSyncEnabledMethodAutoProvider.getProvider(this),
        (SyncConnectionHandler) SyncConnectionHandler.getInstance(this),
        (SyncOperationParamsUtil) SyncOperationParamsUtil.getInstance(this),
        (SyncServiceErrorHandler) SyncServiceErrorHandler.getInstance(this),
        (Integer) Integer_ContactSyncApiVersionMethodAutoProvider.provideApiVersion());
  }
}
