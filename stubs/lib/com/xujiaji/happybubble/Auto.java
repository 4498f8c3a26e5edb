/*
 * Stand-in for happy-bubble (com.xujiaji.happybubble), which no registry here serves: the sides a
 * bubble may take by itself.
 */
package com.xujiaji.happybubble;

public enum Auto {
    AROUND, UP_AND_DOWN, LEFT_AND_RIGHT
}
