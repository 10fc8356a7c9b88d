/*
 * Posted by the presenter's scheduleFetch so that fetchPlaces runs later on the handler's thread.
 */
package com.facebook.composer;

class ComposerLocationProductsPresenter$2 implements Runnable {

    final ComposerLocationProductsPresenter presenter;

    ComposerLocationProductsPresenter$2(ComposerLocationProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.fetchPlaces();
    }
}
