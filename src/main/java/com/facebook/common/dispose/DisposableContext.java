/*
 * Implementers keep each disposable added until their own destruction disposes it.
 */
package com.facebook.common.dispose;

/**
 * A context (activity or service) that disposes the disposables added to it when it is destroyed.
 */
public interface DisposableContext {
  void addDisposable(ListenableDisposable disposable);
}
