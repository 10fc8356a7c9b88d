/*
 * Builds HttpClient's SSL socket factory with a null trust store. The constructor can throw
 * GeneralSecurityException, which SSLSocketFactoryHelper catches before falling back to the
 * caller's factory.
 */
package com.facebook.ssl.openssl;

import org.apache.http.conn.ssl.SSLSocketFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Stand-in for the native OpenSSL socket factory that resumes sessions through TLS session
 * tickets: here the platform's TLS provider makes the sockets, trusts the system's certificate
 * authorities, and resumes sessions from its session cache. Host names are checked by the
 * factory's verifier.
 */
public class TicketEnabledOpenSSLSocketFactory extends SSLSocketFactory {
  public TicketEnabledOpenSSLSocketFactory() throws GeneralSecurityException {
    super((KeyStore) null);
  }
}
