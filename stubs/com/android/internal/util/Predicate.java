// Stand-in for the platform's hidden com.android.internal.util.Predicate, which Fresco 1.3
// refers to and which newer Android runtimes (as the SDK 35 one the tests run on) no longer ship.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
