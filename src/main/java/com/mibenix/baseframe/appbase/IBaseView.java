/*
 * Marks a screen as the view of presenter type T; each contract declares the callbacks itself.
 */
package com.mibenix.baseframe.appbase;

public interface IBaseView<T> {
}
