package com.galraren.www.util;

import android.util.Pair;

import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtils {
    private CollectionUtils(){
        throw new AssertionError();
    }

    public static <V> boolean isEmpty(Collection<V> c){
        return c == null || c.isEmpty();
    }

    @SafeVarargs
    public static <K, V> Map<K, V> dict(Pair<K, V>... pairs) {
        LinkedHashMap<K, V> tmpMap = new LinkedHashMap<>();
        for (Pair<K, V> pair : pairs) {
            // Each key goes through checkNotNull before insertion; a repeated key keeps its first position
            // but the last value.
            tmpMap.put(Preconditions.checkNotNull(pair.first), pair.second);
        }
        // The map is read-only and keeps the argument order.
        return Collections.unmodifiableMap(tmpMap);
    }

    public static <K, V> Pair<K, V> pair(K k, V v){
        return Pair.create(Preconditions.checkNotNull(k), v);
    }

    /**
     * One f.call per element, in list order; the result is a new list the same size as the
     * input.
     */
    public static <F, T> List<T> map(List<F> list, rx.functions.Func1<? super F, T> f) {
        ArrayList<T> tmpList = new ArrayList<>(list.size());
        for (F item : list) {
            tmpList.add(f.call(item));
        }
        return tmpList;
    }
}
