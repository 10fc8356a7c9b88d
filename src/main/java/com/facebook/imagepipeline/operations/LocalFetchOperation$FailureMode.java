/*
 * Consulted only when opening the source fails. Errors after opening always propagate.
 */
package com.facebook.imagepipeline.operations;

/**
 * What a local fetch does when its source can't be read: fail the request, or answer null so the
 * request goes on to its next source.
 */
public enum LocalFetchOperation$FailureMode {
  THROW,
  RETURN_NULL
}
