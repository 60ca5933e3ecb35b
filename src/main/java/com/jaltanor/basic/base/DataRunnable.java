/*
 * Callback that receives the data of a finished request; run may be given null when the request
 * failed.
 */
package com.jaltanor.basic.base;

public interface DataRunnable<T> {
    void run(T data);
}
