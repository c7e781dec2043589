/*
 * Recovers the type arguments a class binds when it extends or implements a generic type; for
 * class Foo extends Base<User>, getType returns User. getType tries the generic superclass first
 * and falls back to the first argument of the first generic interface only when that yields null.
 * The result can be fed to GsonUtil.jsonToObj(String, Type).
 */
package com.sdk.jumeng.utils.gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {

	public static Type getType(Object obj) {
		return getType(obj.getClass());
	}

	public static Type getType(Class<?> cls) {
		Type type = getTypeBySuperClass(cls);
		if (type == null) {
			type = getTypeByInterface(cls);
		}
		return type;
	}

	public static Type getTypeBySuperClass(Object obj) {
		return getTypeBySuperClass(obj.getClass());
	}

	public static Type getTypeBySuperClass(Class<?> cls) {
		Type[] types = getTypesBySuperClass(cls);
		if (types != null) {
			// Only the first argument is kept, so Base<K, V> yields K.
			return types[0];
		}
		return null;
	}

	/**
	 * A raw generic superclass is rejected with an exception rather than yielding null; a
	 * superclass without type parameters (Object or any other) yields null, so getType goes on to
	 * the interfaces.
	 */
	public static Type[] getTypesBySuperClass(Class<?> cls) {
		Type type = cls.getGenericSuperclass();
		if (type instanceof Class<?> && ((Class<?>) type).getTypeParameters().length == 0) {
			return null;
		}
		if (type instanceof Class<?>) {
			throw new RuntimeException("Missing type parameter.");
		}
		// getGenericSuperclass returns null for Object, interfaces and primitive types.
		if (type != null) {
			ParameterizedType pType = (ParameterizedType) type;
			return pType.getActualTypeArguments();
		}
		return null;
	}

	public static Type getTypeByInterface(Object obj) {
		return getTypeByInterface(obj.getClass());
	}
	
	public static Type getTypeByInterface(Class<?> cls) {
		Type[][] types = getTypesByInterfaces(cls);
		if (types != null && types.length > 0) {
			// No interfaces gives an empty array and so null; otherwise the first interface wins,
			// e.g. implements Callback<Result>, Comparable<X> gives Result.
			return types[0][0];
		}
		return null;
	}
	
	public static Type[][] getTypesByInterfaces(Class<?> cls) {
		Type[] types = cls.getGenericInterfaces();
		// The check passes when the array's runtime class can hold a ParameterizedType[], as a
		// Type[] can; a Class[] array fails it and yields null.
		boolean takesParameterized = types.getClass().isAssignableFrom(ParameterizedType[].class);
		if(takesParameterized){
			Type[][] result = new Type[types.length][];
			for(int i=0; i<types.length; i++){
				Type type = types[i];

				// One raw interface aborts the whole lookup, even when a later interface is
				// generic.
				if (type instanceof Class<?>) {
					throw new RuntimeException("Missing type parameter.");
				}
				ParameterizedType pType = (ParameterizedType) type;
				Type[] ts = pType.getActualTypeArguments();
				
				result[i] = ts;
			}
			return result;
		}
		return null;
	}
	
}
