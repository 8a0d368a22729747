/*
 * Type adapter over Gson's JsonReader and JsonWriter with three behaviours, picked by the
 * constructor used and stored in mode. Mode 0 reads and writes maps, mode 1 wraps another adapter
 * and may switch to a runtime-type adapter when writing, and mode 2 maps enum constants to and
 * from strings. The three Object fields hold different things per mode, and read and write cast
 * them to match. A map adapter builds two mode-1 wrappers, so map values are written through the
 * runtime-type logic while reads call the wrapped adapters directly.
 */
package unnamed;

import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MultiModeTypeAdapter extends TypeAdapter {
    /**
     * read and write switch on this value, and any value other than 0 or 1 takes the enum path.
     */
    public final int mode;
    /**
     * Mode 0: the key wrapper. Mode 1: the Gson instance. Mode 2: a map from serialized names and
     * alternates to constants.
     */
    public final Object keyAdapter;
    /**
     * Mode 0: the value wrapper. Mode 1: the wrapped adapter. Mode 2: a map from toString text to
     * constants.
     */
    public final Object valueAdapter;
    /**
     * Mode 0: the ObjectConstructor for new maps. Mode 1: the declared Type. Mode 2: a map from
     * each constant to its written name.
     */
    public final Object delegate;

    public MultiModeTypeAdapter(Class enumClass) {
        super();
        mode = 2;
        keyAdapter = new HashMap<>();
        this.valueAdapter = new HashMap<>();
        delegate = new HashMap<>();
        try {
            // For each field returned by DeclaredFieldsAction, the field's static value is taken
            // as the constant. A SerializedName annotation replaces name() as the written name,
            // and its alternates are accepted only when reading. Later puts overwrite earlier
            // ones, so a name shared by two constants reads as the one processed last.
            for (Field field : (Field[]) AccessController.doPrivileged(new DeclaredFieldsAction(enumClass))) {
                Enum constant = (Enum) field.get(null);
                String name = constant.name();
                String text = constant.toString();
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                    for (String alternate : annotation.alternate()) {
                        ((HashMap) keyAdapter).put(alternate, constant);
                    }
                }
                ((HashMap) keyAdapter).put(name, constant);
                ((HashMap) this.valueAdapter).put(text, constant);
                ((HashMap) delegate).put(constant, name);
            }
            return;
        } catch (IllegalAccessException e) {
            // A field that cannot be read through get(null) surfaces as an AssertionError rather
            // than a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        int mode = this.mode;
        Object result = null;
        switch (mode) {
            case 0:
                {
                    JsonToken token = reader.peek();
                    if (token == JsonToken.NULL) {
                        // A JSON null yields a null map rather than an empty one.
                        reader.nextNull();
                    } else {
                        Map map = (Map) ((ObjectConstructor) delegate).construct();
                        result = map;
                        // Two layouts are accepted: an array of two-element [key, value] arrays,
                        // or an object whose property names are the keys.
                        if (token == JsonToken.BEGIN_ARRAY) {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                reader.beginArray();
                                Object key = ((TypeAdapter) ((MultiModeTypeAdapter) keyAdapter).valueAdapter).read(reader);
                                // A key whose put replaces an existing non-null value throws
                                // JsonSyntaxException.
                                if (map.put(key, ((TypeAdapter) ((MultiModeTypeAdapter) valueAdapter).valueAdapter).read(reader)) != null) {
                                    throw new JsonSyntaxException("duplicate key: " + key);
                                }
                                reader.endArray();
                            }
                            reader.endArray();
                        } else {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                // Lets the key adapter read the property name as if it were a
                                // value, so keys that are not strings can be parsed from names.
                                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
                                Object key = ((TypeAdapter) ((MultiModeTypeAdapter) keyAdapter).valueAdapter).read(reader);
                                if (map.put(key, ((TypeAdapter) ((MultiModeTypeAdapter) valueAdapter).valueAdapter).read(reader)) != null) {
                                    throw new JsonSyntaxException("duplicate key: " + key);
                                }
                            }
                            reader.endObject();
                        }
                    }
                    return result;
                }
            case 1:
                return ((TypeAdapter) valueAdapter).read(reader);
            default:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    String text = reader.nextString();
                    // Serialized names and alternates are tried before toString text, and unknown
                    // text reads as null.
                    result = (Enum) ((HashMap) keyAdapter).get(text);
                    if (result == null) {
                        result = (Enum) ((HashMap) valueAdapter).get(text);
                    }
                }
                return result;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        int mode = this.mode;
        Object valueAdapter = this.valueAdapter;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                {
                    Map map = (Map) value;
                    MultiModeTypeAdapter valueWrapper = (MultiModeTypeAdapter) valueAdapter;
                    if (map == null) {
                        writer.nullValue();
                    } else {
                        writer.beginObject();
                        // Only the object layout is written. Keys become String.valueOf(key), so a
                        // null key is written as the name "null".
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            writer.name(String.valueOf(entry.getKey()));
                            valueWrapper.write(writer, entry.getValue());
                        }
                        writer.endObject();
                    }
                    return;
                }
            case 1:
                {
                    TypeAdapter chosen = (TypeAdapter) valueAdapter;
                    Type declaredType = (Type) delegate;
                    Type runtimeType;
                    // The runtime class is used only for a non-null value whose declared type is a
                    // Class or TypeVariable. Otherwise the declared type stands and the wrapped
                    // adapter is used unchanged.
                    if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
                        runtimeType = value.getClass();
                    } else {
                        runtimeType = declaredType;
                    }
                    if (runtimeType != declaredType) {
                        TypeAdapter runtimeAdapter = ((Gson) keyAdapter).getAdapter(TypeToken.get(runtimeType));
                        // A reflective runtime adapter is taken only when the declared adapter is
                        // reflective too after unwrapping, so a custom adapter for the declared
                        // type wins over reflection. A runtime adapter that is not reflective is
                        // always taken.
                        if (runtimeAdapter instanceof ReflectiveAdapter) {
                            // Unwrap delegating adapters to see whether the declared one is reflective too
                            TypeAdapter unwrapped;
                            TypeAdapter next;
                            for (unwrapped = chosen; unwrapped instanceof SerializationDelegatingTypeAdapter; unwrapped = next) {
                                next = ((SerializationDelegatingTypeAdapter) unwrapped).getSerializationDelegate();
                                if (next == unwrapped) {
                                    break;
                                }
                            }
                            if (unwrapped instanceof ReflectiveAdapter) {
                                chosen = runtimeAdapter;
                            }
                        } else {
                            chosen = runtimeAdapter;
                        }
                    }
                    chosen.write(writer, value);
                    return;
                }
            default:
                {
                    Enum constant = (Enum) value;
                    // Writes the stored serialized name, or a JSON null for a null constant.
                    writer.value(constant == null ? null : (String) ((HashMap) delegate).get(constant));
                    return;
                }
        }
    }

    public MultiModeTypeAdapter(MapTypeAdapterFactory factory, Gson gson, Type keyType, TypeAdapter keyTypeAdapter, Type valueType, TypeAdapter valueTypeAdapter, ObjectConstructor delegate) {
        super();
        mode = 0;
        keyAdapter = new MultiModeTypeAdapter(gson, keyTypeAdapter, keyType);
        valueAdapter = new MultiModeTypeAdapter(gson, valueTypeAdapter, valueType);
        this.delegate = delegate;
    }

    public MultiModeTypeAdapter(Gson keyAdapter, TypeAdapter valueAdapter, Type delegate) {
        super();
        mode = 1;
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.delegate = delegate;
    }
}
