/*
 * Process-wide broadcast channel built on java.util.Observable.
 */
package com.mirodex.zjzznsp.utils;

import java.util.Observable;

/** Carries messages, such as "finish", from one screen to every screen that observes it. */
public class MyObservable extends Observable {

    private static final MyObservable INSTANCE = new MyObservable();

    public static MyObservable getInstance() {
        return INSTANCE;
    }

    public void postMessage(Object msg) {
        // Without setChanged, notifyObservers would skip every observer; they are called
        // synchronously on the posting thread.
        setChanged();
        notifyObservers(msg);
    }
}
