/*
 * Stand-in for rhino's dialog (com.rhino.dialog), which no registry here serves.
 */
package com.rhino.dialog.impl;

public interface IOnDialogKeyClickListener<T> {
    void onClick(T dialog);
}
