/*
 * Returns a new array that is one element longer than the input and holds the appended value in
 * its last slot. The public generic method picks the element type, and the private helper
 * allocates the array and copies into it.
 */
package com.lantefen.bexandroidsdk.internal;

import java.lang.reflect.Array;

/**
 * Helpers for growing arrays by one element.
 */
public class ArrayUtils {

    /**
     * Uses reflection so that one helper can serve any component type. The new array keeps the
     * existing array's runtime component type, and elementType is read only when currentArray is
     * null. Each call copies every element, so building an array of n items this way costs O(n²)
     * copies overall.
     */
    private static  Object growArray(Object currentArray, Class<?> elementType) {
        Object newArray = null;
        if (currentArray != null) {
            int oldLength = Array.getLength(currentArray);
            newArray = Array.newInstance(currentArray.getClass().getComponentType(), oldLength + 1);
            System.arraycopy(currentArray, 0, newArray, 0, oldLength);
        } else {
            newArray = Array.newInstance(elementType, 1);
        }
        return newArray;
    }

    /**
     * When currentArray is null, the element's runtime class becomes the array type. For example,
     * appendElement(null, "a") yields a String[] of length 1. A null element with a non-null array
     * is allowed and is stored as the last slot.
     */
    public static <T> T[] appendElement(T[] currentArray, T newElement) {
        Class<?> componentType = null;
        if (currentArray != null) {
            componentType = currentArray.getClass().getComponentType();
        } else if (newElement != null) {
            componentType = newElement.getClass();
        } else {
            throw new IllegalArgumentException("Arguments cannot both be null");
        }
        T[] newArray = (T[]) growArray(currentArray, componentType);
        newArray[newArray.length - 1] = newElement;
        return newArray;
    }

}
