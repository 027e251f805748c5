/*
 * Defines a class with only a no-argument constructor and no state or behavior.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

public class EmptyMarker {
    public EmptyMarker() {
    }
}
