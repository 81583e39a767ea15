/*
 * Property base class for int values: subclasses write one primitive setter, and the generic
 * Integer set that property animation calls is routed to it.
 */
package com.dalvetro.jimmydialogue.utils;

import android.util.Property;

public abstract class IntProperty<T> extends Property<T, Integer> {
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setValue(T object, int value);

    /**
     * Marked final so subclasses cannot bypass setValue.
     */
    @Override
    public final void set(T object, Integer value) {
        setValue(object, value);
    }
}
