// Stand-in for the Cloud Firestore client, written for this project: how values are stored, compared
// and mapped onto the app's model classes.
// Stored values: null, Boolean, Long (every integral number), Double (every floating number), String,
// Date, List and Map<String, Object> of those. A plain object (e.g. a Kotlin data class) is stored as
// the map of its instance fields. toObject does the reverse: it creates the class with its no-arg
// constructor and sets each declared field found in the map, converting numbers; unknown keys are
// ignored and a field of type Object takes the value as is.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Values {

    /** Marks a field path that is absent from a document. */
    static final Object MISSING = new Object();

    private Values() {}

    // ---- writing ----

    /** Turns an app value into its stored form; FieldValue sentinels are kept for applyTransforms. */
    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof FieldValue) return v;
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        // Dates are stored and read back as java.util.Date in this stub, while the real client
        // hands timestamp fields to getData as com.google.firebase.Timestamp.
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings, got " + e.getKey());
                }
                out.put((String) e.getKey(), normalize(e.getValue()));
            }
            return out;
        }
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) v) out.add(normalize(item));
            return out;
        }
        if (v instanceof Character || v.getClass().isArray()) {
            throw new IllegalArgumentException("Unsupported value type " + v.getClass().getName());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            // This stub reads every non-static, non-transient field directly, private ones
            // included, under the field's own name. The real mapper goes through public getters
            // and public fields only, so names and included properties can differ.
            for (Field f : fieldsOf(v.getClass())) out.put(f.getName(), normalize(f.get(v)));
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return out;
    }

    /** The stored form of a document written with set(Object): a Map or a plain object. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toDocument(Object data) {
        Object normalized = normalize(Objects.requireNonNull(data, "data"));
        if (!(normalized instanceof Map)) {
            throw new IllegalArgumentException("A document must be a map or an object, got " + data);
        }
        return (Map<String, Object>) normalized;
    }

    /** Sets a dotted field path, creating nested maps on the way. */
    @SuppressWarnings("unchecked")
    static void putPath(Map<String, Object> doc, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> map = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = map.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(parts[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(parts[parts.length - 1], value);
    }

    /** Reads a dotted field path; MISSING when absent. */
    static Object getPath(Map<String, Object> doc, String path) {
        Object v = doc;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map) || !((Map<?, ?>) v).containsKey(part)) return MISSING;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    /** Replaces each FieldValue in doc by its result against the same field of base (null: none). */
    @SuppressWarnings("unchecked")
    static void applyTransforms(Map<String, Object> doc, Map<String, Object> base) {
        for (Map.Entry<String, Object> e : doc.entrySet()) {
            Object before = base == null ? null : base.get(e.getKey());
            if (e.getValue() instanceof FieldValue) {
                e.setValue(((FieldValue) e.getValue()).applyTo(before));
            } else if (e.getValue() instanceof Map) {
                applyTransforms((Map<String, Object>) e.getValue(),
                        before instanceof Map ? (Map<String, Object>) before : null);
            }
        }
    }

    // ---- copying and comparing ----

    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) return copyMap((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) v) out.add(copy(item));
            return out;
        }
        if (v instanceof Date) return new Date(((Date) v).getTime());
        return v;
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    /** Order across types: null, booleans, numbers, dates, strings, then the rest. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    // ---- reading into model classes ----

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        if (type.isAssignableFrom(LinkedHashMap.class)) return (T) copyMap(data);
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Fields are set directly here, private ones included. The real mapper fills an object
            // through public setters and public fields.
            for (Field f : fieldsOf(type)) {
                if (!data.containsKey(f.getName())) continue;
                Object value = data.get(f.getName());
                if (value == null && f.getType().isPrimitive()) continue;
                f.set(object, convert(value, f.getGenericType(), type.getSimpleName() + "." + f.getName()));
            }
            return object;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(type.getName() + " has no no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + type.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object v, Type type, String where) {
        Class<?> raw = rawClass(type);
        if (v == null || raw == Object.class) return copy(v);
        if (raw == String.class && v instanceof String) return v;
        if ((raw == Boolean.class || raw == boolean.class) && v instanceof Boolean) return v;
        if (v instanceof Number) {
            Number n = (Number) v;
            // A Long or Double outside the int range is silently truncated by intValue here,
            // whereas the real mapper throws on a value out of the 32-bit range.
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Long.class || raw == long.class) return n.longValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Short.class || raw == short.class) return n.shortValue();
            if (raw == Byte.class || raw == byte.class) return n.byteValue();
            if (raw == Number.class) return v;
        }
        if (raw == Date.class && v instanceof Date) return copy(v);
        if (raw.isEnum() && v instanceof String) return Enum.valueOf((Class<Enum>) raw, (String) v);
        if (Collection.class.isAssignableFrom(raw) && raw.isAssignableFrom(ArrayList.class) && v instanceof List) {
            Type itemType = typeArgument(type, 0);
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) v) out.add(convert(item, itemType, where + "[]"));
            return out;
        }
        if (Map.class.isAssignableFrom(raw) && raw.isAssignableFrom(LinkedHashMap.class) && v instanceof Map) {
            Type valueType = typeArgument(type, 1);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), convert(e.getValue(), valueType, where + "." + e.getKey()));
            }
            return out;
        }
        if (v instanceof Map && !raw.isPrimitive() && !raw.isInterface() && !raw.getName().startsWith("java.")) {
            return toObject((Map<String, Object>) v, raw);
        }
        throw new RuntimeException("Could not convert a value of type " + v.getClass().getName()
                + " to " + raw.getName() + " (" + where + ")");
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (!(type instanceof ParameterizedType)) return Object.class;
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        return index < args.length ? args[index] : Object.class;
    }

    /** The instance fields of a class and its superclasses, made accessible. */
    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
