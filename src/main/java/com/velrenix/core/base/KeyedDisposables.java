/*
 * Holds at most one Disposable per key in a HashMap guarded by this object's lock, with a volatile
 * disposed flag checked both before and inside the lock. putDisposable replaces the live entry and
 * putDisposableIfAbsent keeps it. dispose() ends the container for good, while clearDisposables()
 * empties it but still allows new entries; both hand the detached map to disposeAll outside the
 * lock.
 */
package com.velrenix.core.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A disposable container that holds Disposables by key.
 */
public final class KeyedDisposables implements Disposable {
    HashMap<Object, Disposable> disposableMap;
    volatile boolean disposed;

    public boolean putDisposable(Object tag, Disposable disposable) {

        // A null disposable fails here with a NullPointerException before any state is touched.
        ObjectHelper.requireNonNull(disposable, "d is null");

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    HashMap<Object, Disposable> map = disposableMap;
                    if (map == null) {
                        map = new HashMap<Object, Disposable>();
                        disposableMap = map;
                    }
                    Disposable disposableOld = map.get(tag);
                    // Example: key "A" holds a live request; putting a new one under "A" disposes
                    // the old one and stores the new one.
                    if (disposableOld != null && !disposableOld.isDisposed()) {
                        disposableOld.dispose();
                    }
                    map.put(tag, disposable);

                    return true;
                }
            }
        }

        // Once disposed, the container refuses new entries by disposing them at once and returning
        // false.
        disposable.dispose();
        return false;
    }

    public boolean putDisposableIfAbsent(Object tag, Disposable disposable) {

        ObjectHelper.requireNonNull(disposable, "d is null");

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    HashMap<Object, Disposable> map = disposableMap;
                    if (map == null) {
                        map = new HashMap<Object, Disposable>();
                        disposableMap = map;
                    }
                    Disposable disposableOld = map.get(tag);
                    // A live entry wins: the new disposable is disposed, yet true is still
                    // returned; a disposed or missing entry is replaced.
                    if (disposableOld != null && !disposableOld.isDisposed()) {
                        disposable.dispose();
                    } else {
                        map.put(tag, disposable);
                    }

                    return true;
                }
            }
        }

        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        HashMap<Object, Disposable> map;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            map = disposableMap;
            // The map is swapped out under the lock and disposed afterwards, so no dispose call
            // runs while the lock is held.
            disposableMap = null;
        }

        disposeAll(map);

    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public void clearDisposables() {
        if (disposed) {
            return;
        }
        HashMap<Object, Disposable> map;
        synchronized (this) {
            if (disposed) {
                return;
            }

            map = disposableMap;
            // Unlike dispose(), disposed stays false, so a fresh map is created on the next put.
            disposableMap = null;
        }

        disposeAll(map);
    }

    void disposeAll(HashMap<Object, Disposable> container) {
        if (container == null) {
            return;
        }
        List<Throwable> errors = null;

        for (Disposable element : container.values()) {
            try {
                element.dispose();
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once; others are collected so every element still
                // gets disposed.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            // A single error is rethrown, wrapped only when it is checked; several are combined
            // into one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
