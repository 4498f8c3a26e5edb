/*
 * Stand-in for the happy-bubble library (com.xujiaji:happy-bubble, not served here): the sides a
 * BubbleDialog may move to when its preferred position has no room.
 */
package com.xujiaji.happybubble;

public enum Auto {
    AROUND, UP_AND_DOWN, LEFT_AND_RIGHT
}
