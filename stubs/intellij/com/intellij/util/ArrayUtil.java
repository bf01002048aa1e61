// Stand-in for the IntelliJ platform: array helpers (not the real API; only what the plug-in calls).
package com.intellij.util;

import java.lang.reflect.Array;

public class ArrayUtil {
    /** A copy of the array without the element at index, of the same component type. */
    @SuppressWarnings("unchecked")
    public static <T> T[] remove(T[] array, int index) {
        T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), array.length - 1);
        System.arraycopy(array, 0, result, 0, index);
        System.arraycopy(array, index + 1, result, index, array.length - index - 1);
        return result;
    }
}
