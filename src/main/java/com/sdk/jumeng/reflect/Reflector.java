package com.sdk.jumeng.reflect;

/**
 * Small reflection helper: reads public static fields of a class by name.
 * Failures are thrown as RuntimeException with the reflective exception as cause.
 */
public class Reflector {

    private final Class<?> type;

    private Reflector(Class<?> type) {
        this.type = type;
    }

    /**
     * @param name fully qualified class name, e.g. "com.example.R$styleable"
     */
    public static Reflector with(String name) {
        try {
            return new Reflector(Class.forName(name));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The value of the public static field with this name.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        try {
            // getField also finds inherited public fields. get(null) on a non-static field throws
            // NullPointerException. The cast is unchecked, so a wrong T fails at the caller.
            return (T) type.getField(name).get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
