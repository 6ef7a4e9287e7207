/*
 * Callback interface with two outcomes: closing with no action, or adding by an integer goodId.
 */
package com.jalvilia.widget.dialog;

public interface ActionListener {
    void justClose();

    void add(int goodId);
}
