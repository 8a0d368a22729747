/*
 * Renders lite messages as indented text by reflection. appendMessage finds a message's public
 * getters, decides which fields count as set, and passes each one to appendField. appendField
 * writes one field per line, recursing into lists, maps, map entries and nested messages, and each
 * nested block adds two spaces of indent. Unknown fields are printed last, named by their field
 * number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Prints proto messages for debugging.
 */
public abstract class TextPrinter {
  /** Block of spaces copied out for indentation. */
  public static final char[] SPACES = new char[80];

  static {
    // Filled once at class load so that appendIndent can copy slices instead of appending spaces
    // one at a time.
    Arrays.fill(SPACES, ' ');
  }

  /**
   * @param indent number of space characters to append
   */
  public static void appendIndent(int indent, final StringBuilder output) {
    // Copies at most 80 spaces per pass; for example, indent 170 appends 80, then 80, then 10.
    while (indent > 0) {
      int appendSize = Math.min(80, indent);
      output.append(SPACES, 0, appendSize);
      indent -= appendSize;
    }
  }

  /**
   * Outputs a textual representation of the message field.
   *
   * @param indent number of space characters to indent the field on a new line
   * @param name the field's name text
   * @param value the object value of the field
   */
  public static void appendField(
      final StringBuilder output, int indent, String name, final Object value) {
    // Each element is printed as its own line with the same name, with no brackets, so an empty
    // list prints nothing.
    if (value instanceof List<?>) {
      for (final Object element : (List<?>) value) {
        appendField(output, indent, name, element);
      }
      return;
    }
    // Map/entry iteration
    if (value instanceof Map) {
      // Each entry comes back through the Map.Entry branch below and prints as a block holding a
      // key and a value.
      for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        appendField(output, indent, name, entry);
      }
      return;
    }
    // newline
    output.append('\n');
    appendIndent(indent, output);
    // field name
    if (!name.isEmpty()) {
      // Lowercases the first letter and puts an underscore before every later capital: "UserId"
      // becomes "user_id" and "URL" becomes "u_r_l". Unknown-field numbers such as "12" pass
      // through unchanged.
      final StringBuilder sb = new StringBuilder();
      sb.append(Character.toLowerCase(name.charAt(0)));
      for (int i = 1; i < name.length(); i++) {
        final char c = name.charAt(i);
        // camel case to underscore
        if (Character.isUpperCase(c)) {
          sb.append("_");
        }
        sb.append(Character.toLowerCase(c));
      }
      name = sb.toString();
    }
    output.append(name);
    // field value as a text string
    if (value instanceof String) {
      output.append(": \"");
      // The string is encoded as UTF-8 bytes so that it goes through the same escaping path as
      // byte fields.
      output.append(TextEscaper.escape(new ByteSequence(((String) value).getBytes(ProtoCharsets.UTF_8))));
      output.append('"');
    } else if (value instanceof ByteSequence) {
      output.append(": \"");
      output.append(TextEscaper.escape((ByteSequence) value));
      output.append('"');
    } else if (value instanceof LiteMessage) {
      // Nested fields go one level deeper at indent + 2, and the closing brace sits on its own
      // line at the field's indent.
      output.append(" {");
      appendMessage((LiteMessage) value, output, indent + 2);
      output.append("\n");
      appendIndent(indent, output);
      output.append("}");
    } else if (value instanceof Map.Entry) {
      output.append(" {");
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
      appendField(output, indent + 2, "key", entry.getKey());
      appendField(output, indent + 2, "value", entry.getValue());
      output.append("\n");
      appendIndent(indent, output);
      output.append("}");
    } else {
      output.append(": ");
      // Numbers, booleans, enums and any other value are appended through their toString.
      output.append(value);
    }
  }

  /**
   * Outputs a textual representation of the message, found through its getters.
   *
   * @param indent number of space characters to indent the field on a new line
   */
  public static void appendMessage(final LiteMessage message, final StringBuilder output, int indent) {
    // Setter names are collected from every non-static method, but getters and hazzers must be
    // public and take no arguments. The TreeMap makes fields print in alphabetical order of getter
    // name.
    final Set<String> setters = new HashSet<>();
    final Map<String, Method> hazzers = new HashMap<>();
    final TreeMap<String, Method> getters = new TreeMap<>();
    final Method[] methods = message.getClass().getDeclaredMethods();
    for (Method method : methods) {
      if (Modifier.isStatic(method.getModifiers())) {
        // skip
      } else if (method.getName().length() < 3) {
        // skip
      } else if (method.getName().startsWith("set")) {
        setters.add(method.getName());
      } else if (Modifier.isPublic(method.getModifiers())
          && method.getParameterTypes().length == 0) {
        if (method.getName().startsWith("has")) {
          // record hazzer methods
          hazzers.put(method.getName(), method);
        } else if (method.getName().startsWith("get")) {
          getters.put(method.getName(), method);
        }
      }
    }
    for (Map.Entry<String, Method> getterPair : getters.entrySet()) {
      String entityName = getterPair.getKey().substring(3);
      // List getters need no setter: getTagsList returning List prints as "tags". OrBuilderList
      // getters and a bare getList are left to the later checks.
      if (entityName.endsWith("List")
          && !entityName.endsWith("OrBuilderList")
          && !entityName.equals("List")) {
        Method getter = getterPair.getValue();
        if (getter != null && getter.getReturnType().equals(List.class)) {
          String listName = entityName.substring(0, entityName.length() - 4);
          final Object value = LiteMessage.invokeOrDie(getter, message);
          appendField(output, indent, listName, value);
          continue;
        }
      }

      // Map getters likewise: a non-deprecated getLabelsMap returning Map prints as "labels".
      if (entityName.endsWith("Map") && !entityName.equals("Map")) {
        Method getter = getterPair.getValue();
        if (getter != null
            && getter.getReturnType().equals(Map.class)
            && !getter.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getter.getModifiers())) {
          String fname = entityName.substring(0, entityName.length() - 3);
          final Object value = LiteMessage.invokeOrDie(getter, message);
          appendField(output, indent, fname, value);
          continue;
        }
      }

      // A getter with no matching setXxx is not treated as a field and is skipped.
      if (!setters.contains("set" + entityName)) {
        continue;
      }
      // Skip the bytes getter of a string field that has its own getter
      if (entityName.endsWith("Bytes")) {
        // For example, getNameBytes is skipped whenever getName exists.
        String strName = entityName.substring(0, entityName.length() - 5);
        if (getters.containsKey("get" + strName)) {
          continue;
        }
      }

      Method getter = getterPair.getValue();
      Method hazzer = hazzers.get("has" + entityName);
      if (getter != null) {
        boolean print;
        final Object value = LiteMessage.invokeOrDie(getter, message);
        if (hazzer == null) {
          // no hazzer: print only values that differ from the default
          boolean isDefault = false;
          // Floats and doubles are compared by raw bits, so -0.0 counts as set. A type not matched
          // here keeps isDefault false and is always printed.
          if (value instanceof Boolean) {
            isDefault = !(Boolean) value;
          } else if (value instanceof Integer) {
            isDefault = (((Integer) value).intValue() == 0);
          } else if (value instanceof Float) {
            isDefault = (Float.floatToRawIntBits(((Float) value).floatValue()) == 0);
          } else if (value instanceof Double) {
            isDefault = (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0);
          } else if (value instanceof String) {
            isDefault = value.equals("");
          } else if (value instanceof ByteSequence) {
            isDefault = value.equals(ByteSequence.EMPTY);
          } else if (value instanceof GeneratedBuilder) { // Message value.
            // A nested message counts as default only when it is the very object that dispatch(6)
            // returns.
            isDefault = (value == ((LiteMessage) value).dispatch(6));
          } else if (value instanceof Enum<?>) { // Enum
            // An enum counts as default only at ordinal 0.
            isDefault = (((Enum<?>) value).ordinal() == 0);
          }
          print = !isDefault;
        } else {
          // check hazzer
          print = ((Boolean) LiteMessage.invokeOrDie(hazzer, message)).booleanValue();
        }
        if (print) {
          appendField(output, indent, entityName, value);
        }
      }
    }
    // Unknown fields come after all known ones; for example, tag 26 prints under the name "3", and
    // its value is formatted by type through appendField.
    UnknownFieldStore unknownFields = message.unknownFields;
    if (unknownFields != null) {
      for (int i = 0; i < unknownFields.count; i++) {
        // the tag shifted right by 3 gives the field number
        appendField(
            output,
            indent,
            String.valueOf(unknownFields.tags[i] >>> 3),
            unknownFields.values[i]);
      }
    }
  }
}
