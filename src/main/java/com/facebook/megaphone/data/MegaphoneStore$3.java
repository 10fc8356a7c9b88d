/*
 * Runnable posted on the store's handler that calls one listener's onMegaphoneUpdated on that
 * handler's thread.
 */
package com.facebook.megaphone.data;

class MegaphoneStore$3 implements Runnable {
	final MegaphoneStore store;
	final MegaphoneStore$MegaphoneUpdateListener listener;


	MegaphoneStore$3(MegaphoneStore store, MegaphoneStore$MegaphoneUpdateListener listener) {
		this.store = store;
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.onMegaphoneUpdated();
	}
}
