package com.galraren.www.util;

public interface Supplier<T> {

    /**
     * Gets a result.
     */
    T get();
}
