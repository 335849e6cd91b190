/*
 * Reads generic type arguments from an object's class through reflection, either from its
 * implemented interfaces or from its generic superclass. Results depend on how the concrete class
 * was declared, not on the runtime contents of the object.
 */
package dratenia.app.com.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtils {

    /**
     * @param index :泛型集合下标
     */
    public static Type getInterfaceT(Object o, int index) {
        // The same index picks both the interface and its type argument, e.g. index 1 gives the
        // second argument of the second interface; the chosen interface must be parameterized for
        // the cast to hold.
        Type[] types = o.getClass().getGenericInterfaces();
        if (index >= types.length)
            return null;
        return ((ParameterizedType) types[index]).getActualTypeArguments()[index];
    }

    /**
     * 获取父类泛型的真实类型
     *
     * @param index :泛型集合下标
     */
    public static Type getClassT(Object o, int index){
        // Works only when the class directly extends a parameterized type, such as a subclass
        // declared with concrete type arguments; otherwise it throws IllegalArgumentException
        // naming what was found.
        Type genType = o.getClass().getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            String className = genType == null ? "null" : genType.getClass().getName();
            throw new IllegalArgumentException(
                    "Expected a Class, ParameterizedType"
                            + ", but <" + genType + "> is of type " +
                            className);
        }
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();

        return params[index];
    }

    /**
     * 检查并获取该type的真实类型
     */
    private static Class<?> checkType(Type type, int index) {
        // Recurses into nested parameterized types, always taking the argument at the same index,
        // until it reaches a plain Class; any other kind of Type throws.
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return checkType(((ParameterizedType) type).getActualTypeArguments()[index],index);
        }
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType"
                + ", but <" + type + "> is of type " + className);
    }
}
