// Part of the Realtime Database stand-in: maps objects to tree values and back via getters/setters and public fields.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Float || value instanceof Double) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        // Characters become strings and enums are written by toString in this stub, while Firebase
        // rejects characters and writes enums by name().
        if (value instanceof Character || value instanceof Enum) return value.toString();
        TreeMap<String, Object> node = FirebaseDatabase.newNode();
        if (value instanceof Map) {
            // Non-string map keys become strings here, while Firebase rejects them.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) put(node, String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) put(node, String.valueOf(i++), item);
        } else if (value.getClass().isArray()) {
            // Arrays become indexed nodes here, while Firebase rejects arrays and asks for lists.
            for (int i = 0; i < Array.getLength(value); i++) put(node, String.valueOf(i), Array.get(value, i));
        } else {
            try {
                for (Field f : value.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) put(node, f.getName(), f.get(value));
                }
                // @Exclude and @PropertyName are not honored here, unlike Firebase.
                for (Method m : value.getClass().getMethods()) {
                    String name = propertyOfGetter(m);
                    if (name != null) put(node, name, m.invoke(value));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize " + value.getClass().getName(), e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(TreeMap<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) node.put(key, child);
    }

    private static String propertyOfGetter(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class
                || m.getReturnType() == void.class) return null;
        String n = m.getName();
        int prefix = n.startsWith("get") ? 3 : n.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
        if (prefix == 0 || n.length() == prefix) return null;
        // Only the first letter is lowered, so getURL gives uRL here, while Firebase lowers the
        // whole leading run of capitals and gives url.
        return n.substring(prefix, prefix + 1).toLowerCase(Locale.ROOT) + n.substring(prefix + 1);
    }

    static Object fromTree(Object tree, Type type) {
        if (tree == null) return null;
        Class<?> raw = rawClass(type);
        if (raw == Object.class) return plain(tree);
        // Numbers and booleans become strings here, while Firebase fails to convert them to
        // String.
        if (raw == String.class) return tree instanceof Map ? fail(tree, raw) : String.valueOf(tree);
        if (raw == Boolean.class || raw == boolean.class) return tree instanceof Boolean ? tree : fail(tree, raw);
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) return number(tree, raw);
        if (raw.isEnum()) return enumValue(raw, String.valueOf(tree));
        Map<String, Object> children = FirebaseDatabase.children(tree);
        if (!(tree instanceof Map)) return fail(tree, raw);
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : children.entrySet()) map.put(e.getKey(), fromTree(e.getValue(), typeArgument(type, 1)));
            return map;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) list.add(fromTree(child, typeArgument(type, 0)));
            return list;
        }
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : children.entrySet()) setProperty(bean, e.getKey(), e.getValue());
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize to " + raw.getName(), e);
        }
    }

    /**
     * A key with no matching setter or public field is skipped silently, while Firebase logs a
     * warning for it.
     */
    private static void setProperty(Object bean, String name, Object tree) throws ReflectiveOperationException {
        String setter = "set" + name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                m.invoke(bean, fromTree(tree, m.getGenericParameterTypes()[0]));
                return;
            }
        }
        for (Field f : bean.getClass().getFields()) {
            if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.set(bean, fromTree(tree, f.getGenericType()));
                return;
            }
        }
    }

    private static Object number(Object tree, Class<?> raw) {
        if (!(tree instanceof Number)) return fail(tree, raw);
        Number n = (Number) tree;
        // Out-of-range numbers wrap or truncate here, while Firebase throws for values outside int
        // range.
        if (raw == int.class || raw == Integer.class) return n.intValue();
        if (raw == long.class || raw == Long.class) return n.longValue();
        if (raw == double.class || raw == Double.class) return n.doubleValue();
        if (raw == float.class || raw == Float.class) return n.floatValue();
        if (raw == short.class || raw == Short.class) return n.shortValue();
        if (raw == byte.class || raw == Byte.class) return n.byteValue();
        return fail(tree, raw);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class raw, String name) {
        return Enum.valueOf(raw, name);
    }

    private static Object plain(Object tree) {
        if (!(tree instanceof Map)) return tree;
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : FirebaseDatabase.children(tree).entrySet()) map.put(e.getKey(), plain(e.getValue()));
        return map;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (!(type instanceof ParameterizedType)) return Object.class;
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        return index < args.length ? args[index] : Object.class;
    }

    private static Object fail(Object tree, Class<?> raw) {
        throw new RuntimeException("Failed to convert a value of type " + tree.getClass().getSimpleName() + " to " + raw.getSimpleName());
    }
}
