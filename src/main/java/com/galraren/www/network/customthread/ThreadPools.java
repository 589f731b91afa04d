package com.galraren.www.network.customthread;

import com.galraren.www.util.Supplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared thread pools, each made on first use.
 */
public class ThreadPools {

    /**
     * One pool with a thread per CPU; every get() returns the same pool.
     */
    public static final Supplier<ExecutorService> COMPUTATION_THREAD_POOL = new Supplier<ExecutorService>() {
        private ExecutorService pool;

        // synchronized makes the null check and the creation one step, so two threads calling
        // get() at once never build two pools.
        @Override
        public synchronized ExecutorService get() {
            if (pool == null) {
                pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            }
            return pool;
        }
    };
}
