/*
 * Intercepts reflective annotation lookups on classes, fields, methods and constructors. Each
 * lookup fetches annotations normally. When the element itself carries BindingMarker, it logs the
 * element's name with a runtime-decoded message and swaps each annotation for the result of
 * wrapAnnotation. wrapAnnotation turns an annotation type name into a wrapper class name, using a
 * Map read by reflection from a static field. The static initializer invokes a no-argument method
 * by reflection and stores the TreeMap it returns into a static field. Class initialization runs
 * this once, before any of these static methods can execute.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public class AnnotationHelper {
  public static Map<String, String> replacements;

  /**
   * Always returns true. As a result every `else if (!isActive())` branch below is skipped, and
   * unmarked elements get their annotations back unchanged.
   */
  public static boolean isActive() {
    return true;
  }

  /**
   * Builds a delimiter with a keyed code-point loop and returns the text after its last match in
   * str. split treats the delimiter as a regular expression and drops trailing empty pieces. str
   * must therefore leave at least one non-empty piece; otherwise parts.length - 1 is -1 and the
   * indexing throws.
   */
  public static String lastSegment(String str) {
    int mask = KeyShift.value() ^ 0xfaf78fe7;
    short key = (short) (KeyMask.value() ^ mask);
    // Sized by the source's char length, which bounds its code-point count because each code point
    // takes one or two chars. Only the first index slots are filled and read.
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int ordinal = codec.toOrdinal(codePoint);
      // The table entry cycles by position. For example, with four entries, position 5 uses entry
      // 1.
      short tableKey = KeyTable.values[index % KeyTable.values.length];
      // The shift is twice the key plus the position, XORed with the table entry. For example, key
      // 3, position 1 and entry 2 give (7 ^ 2) = 5, so ordinal 10 becomes fromOrdinal(15).
      codePoints[index] = codec.fromOrdinal(((key + key + index) ^ tableKey) + ordinal);
      index++;
    }
    String[] parts = str.split(new String(codePoints, 0, index));
    return parts[parts.length - 1];
  }

  /**
   * Fetches declared annotations only. For a field marked with BindingMarker, it logs the field's
   * short name, rewrites the array entries in place through wrapAnnotation, and returns that same
   * array.
   */
  public static Annotation[] filterFieldAnnotations(Field field) {
    Annotation[] annotations = field.getDeclaredAnnotations();
    if (field.getAnnotation(BindingMarker.class) != null) {
      String fName = lastSegment(field.toString());
      int saltKey = KeySalt.value();
      int offsetMask = KeyOffset.value() ^ 0xdcb1b2f4;
      // Each key keeps only the low 16 bits of an XOR of key-provider values and constants,
      // through the short cast.
      short firstKey = (short) (KeyBase.value() ^ saltKey ^ 0xf0d282f5);
      short secondKey = (short) (KeyBase.value() ^ offsetMask);
      LoggingConsumer.logMessage(fName, MessageCipher.decode("", firstKey, secondKey));
      replaceAnnotations(annotations);
    } else if (!isActive()) {
      return filterFieldAnnotations(field);
    }
    return annotations;
  }

  /**
   * Same flow as filterFieldAnnotations, but starts from getAnnotations. For a field this holds
   * the same set, since annotation inheritance applies only to classes.
   */
  public static Annotation[] filterAllFieldAnnotations(Field field) {
    Annotation[] annotations = field.getAnnotations();
    if (field.getAnnotation(BindingMarker.class) != null) {
      String fName = lastSegment(field.toString());
      LoggingConsumer.logMessage(fName, TextCipher.decode("",
          (short) (KeyTweak.value() ^ (~-2047364444 & 0x7a08030c | ~2047345420 & 0x85f7b2a4))));
      replaceAnnotations(annotations);
    } else if (!isActive()) {
      return filterAllFieldAnnotations(field);
    }
    return annotations;
  }

  /**
   * Returns the single annotation of the requested type. For a marked field it logs with
   * annotationType included and returns the wrapped form. That result stays null when the field
   * lacks the annotation, because wrapAnnotation passes null through.
   */
  public static Annotation getFieldAnnotation(Field field, Class annotationType) {
    Annotation a = field.getAnnotation(annotationType);
    if (field.getAnnotation(BindingMarker.class) != null) {
      String typeName = lastSegment(field.toString());
      int firstMask = ((0x8595274 | 0x223c0d37) & (~140071540 | ~574360887)) ^ 0xd59ad674;
      int secondMask = ((0x39b423d2 | 0x7fb77cf8) & (~968106962 | ~2142731512)) ^ 0xb9fcf0f7;
      short firstKey = (short) (KeyBase.value() ^ firstMask);
      short secondKey = (short) (KeyBase.value() ^ secondMask);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each ordinal is raised by both keys plus its position. For example, keys 4 and 6 at
        // position 2 add 12.
        codePoints[index] = codec.fromOrdinal(firstKey + index + codec.toOrdinal(codePoint) + secondKey);
        index++;
      }
      LoggingConsumer.logTyped(typeName, new String(codePoints, 0, index), annotationType);
      return wrapAnnotation(a);
    } else if (!isActive()) {
      return getFieldAnnotation(field, annotationType);
    }
    return a;
  }

  /**
   * Method counterpart of filterFieldAnnotations. The BindingMarker check is on the method itself,
   * and the logged name is the last delimiter-separated piece of Method.toString().
   */
  public static Annotation[] filterMethodAnnotations(Method method) {
    Annotation[] methodAnnotations = method.getDeclaredAnnotations();
    if (method.getAnnotation(BindingMarker.class) != null) {
      String marker = lastSegment(method.toString());
      int mask = 0x1bbb0e04 ^ 0x3c302e67;
      short key = (short) (KeyBase.value() ^ mask ^ 0xd874d1fe);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Single-key shift: the key plus the position is added to each ordinal.
        codePoints[index] = codec.fromOrdinal(key + index + codec.toOrdinal(codePoint));
        index++;
      }
      LoggingConsumer.logMessage(marker, new String(codePoints, 0, index));
      replaceAnnotations(methodAnnotations);
    } else if (!isActive()) {
      return filterMethodAnnotations(method);
    }
    return methodAnnotations;
  }

  /**
   * For a method, getAnnotations yields the declared annotations, so this rewrites the same set as
   * filterMethodAnnotations but logs through a different decoder.
   */
  public static Annotation[] filterAllMethodAnnotations(Method method) {
    Annotation[] methodAnnotations = method.getAnnotations();
    if (method.getAnnotation(BindingMarker.class) != null) {
      String marker = lastSegment(method.toString());
      int mask = 0x31479c6e ^ 0x3147d716;
      LoggingConsumer.logMessage(marker, LabelCipher.decode("", (short) (KeyPad.value() ^ mask)));
      replaceAnnotations(methodAnnotations);
    } else if (!isActive()) {
      return filterAllMethodAnnotations(method);
    }
    return methodAnnotations;
  }

  /**
   * Rewrites each parameter's inner array in place. The outer array and its rows keep their
   * identity while their entries change.
   */
  public static void replaceParameterAnnotations(Annotation[][] parameterAnnotations) {
    for (int i = 0; i < parameterAnnotations.length; i++) {
      Annotation[] annotations = parameterAnnotations[i];
      replaceAnnotations(annotations);
    }
  }

  /**
   * Replaces entries in place and returns nothing, so callers must pass the very array they later
   * return. Null entries stay null.
   */
  public static void replaceAnnotations(Annotation[] annotations) {
    for (int i = 0; i < annotations.length; i++) {
      annotations[i] = wrapAnnotation(annotations[i]);
    }
  }

  /**
   * Classes log the full binary name from getName rather than a lastSegment piece.
   */
  public static Annotation[] filterClassAnnotations(Class clazz) {
    Annotation[] annotations = clazz.getDeclaredAnnotations();
    if (clazz.getAnnotation(BindingMarker.class) != null) {
      String name = clazz.getName();
      int mask = KeySeed.value() ^ 0xbd0438e6;
      LoggingConsumer.logMessage(name, LabelCipher.decode("", (short) (KeySeed.value() ^ mask)));
      replaceAnnotations(annotations);
    } else if (!isActive()) {
      return filterClassAnnotations(clazz);
    }
    return annotations;
  }

  /**
   * Single-annotation class lookup. When the class is marked, it logs with the requested type and
   * returns the wrapped annotation, or null if the type is absent.
   */
  public static Annotation getClassAnnotation(Class clazz, Class annotationType) {
    Annotation annotation = clazz.getAnnotation(annotationType);
    if (clazz.getAnnotation(BindingMarker.class) != null) {
      String name = clazz.getName();
      int firstMask = ~1564826888 & 0x5d4558b7 | ~1564825783 & 0x5d455d08;
      int secondMask = 0x68fe7ec1 ^ 0x68fe4d2a;
      int firstKey = KeyMask.value();
      int secondKey = KeyMask.value();
      LoggingConsumer.logTyped(name,
          TypeCipher.decode("", (short) (firstKey ^ firstMask), (short) (secondKey ^ secondMask)),
          annotationType);
      return wrapAnnotation(annotation);
    } else if (!isActive()) {
      return getClassAnnotation(clazz, annotationType);
    }
    return annotation;
  }

  public static Annotation[] filterAllClassAnnotations(Class clazz) {
    Annotation[] annotations = clazz.getAnnotations();
    if (clazz.getAnnotation(BindingMarker.class) != null) {
      String name = clazz.getName();
      int firstMask = ~-73101589 & 0x45b71d1 | ~73101777 & 0xfba48eeb;
      int secondMask = KeySalt.value() ^ 0xf0d2d339;
      short firstKey = (short) (KeyTweak.value() ^ firstMask);
      short secondKey = (short) (secondMask ^ KeyTweak.value());
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // This loop subtracts rather than adds: ordinal minus (firstKey + position) minus
        // secondKey.
        codePoints[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (firstKey + index) - secondKey);
        index++;
      }
      LoggingConsumer.logMessage(name, new String(codePoints, 0, index));
      replaceAnnotations(annotations);
    } else if (!isActive()) {
      return filterAllClassAnnotations(clazz);
    }
    return annotations;
  }

  /**
   * Constructor counterpart. The logged name is the last piece of Constructor.toString().
   */
  public static Annotation[] filterConstructorAnnotations(Constructor constructor) {
    Annotation[] constructorAnnotations = constructor.getDeclaredAnnotations();
    if (constructor.getAnnotation(BindingMarker.class) != null) {
      String marker = lastSegment(constructor.toString());
      int baseMask = (0x23ae5a7a | 0x30423f12) & (~598628986 | ~809647890);
      int mask = ~-334263733 & baseMask | ~baseMask & 0xec138a4b;
      LoggingConsumer.logMessage(marker, NameCipher.decode("", (short) (mask ^ KeyShift.value())));
      replaceAnnotations(constructorAnnotations);
    } else if (!isActive()) {
      return filterConstructorAnnotations(constructor);
    }
    return constructorAnnotations;
  }

  /**
   * The marker is tested on the constructor itself, yet the rewrite covers the annotations of
   * every parameter. A parameterless constructor yields an empty outer array, and nothing is
   * replaced.
   */
  public static Annotation[][] filterConstructorParameterAnnotations(Constructor constructor) {
    Annotation[][] constructorParameterAnnotations = constructor.getParameterAnnotations();
    if (constructor.getAnnotation(BindingMarker.class) != null) {
      String marker = lastSegment(constructor.toString());
      int mask = KeySalt.value() ^ (~1659596094 & 0x6dc62a37 | ~1841703479 & 0x62eb6d3e);
      short key = (short) (mask ^ KeyOffset.value());
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codePoints[index] = codec.fromOrdinal(key + index + codec.toOrdinal(codePoint));
        index++;
      }
      LoggingConsumer.logMessage(marker, new String(codePoints, 0, index));
      replaceParameterAnnotations(constructorParameterAnnotations);
    } else if (!isActive()) {
      return filterConstructorParameterAnnotations(constructor);
    }
    return constructorParameterAnnotations;
  }

  /**
   * Method counterpart of the constructor parameter filter. The marker is again tested on the
   * method, not on its parameters.
   */
  public static Annotation[][] filterMethodParameterAnnotations(Method method) {
    Annotation[][] methodParameterAnnotations = method.getParameterAnnotations();
    if (method.getAnnotation(BindingMarker.class) != null) {
      String marker = lastSegment(method.toString());
      int tweak = KeyTweak.value();
      int secondMask = KeyShift.value() ^ ((0x37b3879e | 0x32bbda7e) & (~934512542 | ~851171966));
      short firstKey = (short) (KeyShift.value() ^ tweak ^ 0x70855c5b);
      short secondKey = (short) (secondMask ^ KeyShift.value());
      LoggingConsumer.logMessage(marker, PairCipher.decode("", firstKey, secondKey));
      replaceParameterAnnotations(methodParameterAnnotations);
    } else if (!isActive()) {
      return filterMethodParameterAnnotations(method);
    }
    return methodParameterAnnotations;
  }

  /**
   * For a marked method, logs with annotationType and returns the wrapped annotation. A missing
   * annotation stays null.
   */
  public static Annotation getMethodAnnotation(Method method, Class annotationType) {
    Annotation methodAnnotation = method.getAnnotation(annotationType);
    if (method.getAnnotation(BindingMarker.class) != null) {
      String typeName = lastSegment(method.toString());
      LoggingConsumer.logTyped(typeName,
          StringCipher.decode("", (short) (KeyShift.value() ^ (0x43273b55 ^ 0xbcd888c2))),
          annotationType);
      return wrapAnnotation(methodAnnotation);
    } else if (!isActive()) {
      return getMethodAnnotation(method, annotationType);
    }
    return methodAnnotation;
  }

  /**
   * Raw TreeMap with natural key ordering, so any keys put into it must be mutually Comparable.
   */
  public static TreeMap newTreeMap() {
    return new TreeMap();
  }

  // Looks up a replacement class for the annotation's type and wraps the annotation in it.
  public static Annotation wrapAnnotation(Annotation annotation) {
    // Null input, as from a getAnnotation miss, passes straight through, so single-annotation
    // lookups keep returning null.
    if (annotation == null)
      return null;
    // Binary name of the annotation type. A decoded substring in it is swapped for another decoded
    // string before the map lookup.
    String name = annotation.annotationType().getName();
    int padMask = KeyPad.value() ^ (0x49eae2fa ^ 0xcea25a6b);
    String target = NameCipher.decode("", (short) (padMask ^ KeySeed.value()));
    short replacementKey = (short) (KeySeed.value() ^ 0xbd0444cc ^ KeyBase.value());
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (replacementKey + index));
      index++;
    }
    // String.replace substitutes every literal occurrence; the target is not read as a regular
    // expression.
    name = name.replace(target, new String(codePoints, 0, index));

    short classKey = (short) (KeyPad.value() ^ (0x8ff8ce ^ 0x8fa4d6));
    int[] classCodePoints = new int["".length()];
    CodePointReader classReader = new CodePointReader("");
    int classIndex = 0;
    while (classReader.hasNext()) {
      int codePoint = classReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      classCodePoints[classIndex] = codec.fromOrdinal(classKey + classIndex + codec.toOrdinal(codePoint));
      classIndex++;
    }
    String holderClassName = new String(classCodePoints, 0, classIndex);
    int firstMask = (0x68922f3f ^ 0x6ef9f59d) ^ 0x66b9f74;
    int secondMask = KeyMask.value() ^ (0x4b613024 ^ 0xa77123b);
    short firstKey = (short) (KeyPad.value() ^ firstMask);
    short secondKey = (short) (KeyPad.value() ^ secondMask);
    String holderFieldName = KeyCipher.decode("", firstKey, secondKey);

    // holder stays null if the class or field lookup fails, because the catch below swallows every
    // Throwable.
    Object holder = null;
    try {
      boolean isPublic = false;
      Class holderClass = Class.forName(holderClassName);
      Field field;
      // isPublic is fixed at false, so getDeclaredField is used. It finds a field of any access
      // declared directly on that class, but not inherited ones. setAccessible then allows reading
      // it, and get(null) reads it as a static field.
      if (isPublic) {
        field = holderClass.getField(holderFieldName);
      } else {
        field = holderClass.getDeclaredField(holderFieldName);
      }
      field.setAccessible(true);
      holder = field.get(null);
    } catch (Throwable throwable) {
    }

    // The holder is read as a Map from annotation type names to wrapper class names. A missing
    // entry leaves the annotation unchanged.
    String wrappedName = (String) ((Map) holder).get(name);
    if (wrappedName == null)
      return annotation;
    
    Class cl;
    try {
      // Class.forName uses this class's loader and initializes the wrapper class. An unknown name
      // falls back to the original annotation.
      cl = Class.forName(wrappedName);
    } catch (ClassNotFoundException e) {
      return annotation;
    } 
    
    try {
      // Takes whichever constructor getDeclaredConstructors lists first, whose order reflection
      // leaves unspecified, and passes the original annotation as its sole argument. Any failure,
      // such as wrong arity, no access or an exception thrown by the constructor, returns the
      // original annotation.
      return (Annotation)cl.getDeclaredConstructors()[0].newInstance(annotation);
    } catch (Exception e) {
      return annotation;
    } 
  }

  /**
   * Rethrows any Throwable without a throws clause. T is inferred as RuntimeException at the call
   * site, and the erased cast checks nothing, so checked exceptions escape unchanged. The
   * RuntimeException return type only lets callers write `throw`.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T{
    throw ((T)t);
  }
  
  static {
    // Runs once during class initialization. A Throwable that is not an Error leaves as
    // ExceptionInInitializerError. After that, later uses of the class fail with
    // NoClassDefFoundError.
    try {
      int providerMask = KeyMask.value() ^ (~-1666736028 & 0x224e18f2 | ~575543538 & 0x9ca7a064);
      // Loads a provider class by a decoded name. The loop below decodes the name of a no-argument
      // method on it.
      Class  tClass      = Class.forName(StringCipher.decode("", (short) (providerMask ^ KeyBase.value())));
      int methodMask = (~1341714480 & 0x46bd2677 | ~1186801271 & 0x4ff8f030) ^ 0x945fc8b;
      short methodKey = (short) (KeyMask.value() ^ methodMask);
      int[] methodCodePoints = new int["".length()];
      CodePointReader methodReader = new CodePointReader("");
      int methodIndex = 0;
      while (methodReader.hasNext()) {
        int codePoint = methodReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int ordinal = codec.toOrdinal(codePoint);
        short tableKey = KeyTable.values[methodIndex % KeyTable.values.length];
        // Same cycling-table shift as in lastSegment. The XOR operands are simply in swapped
        // order, which gives the same value.
        methodCodePoints[methodIndex] = codec.fromOrdinal((tableKey ^ (methodKey + methodKey + methodIndex)) + ordinal);
        methodIndex++;
      }
      // getDeclaredMethod finds a method of any access declared on that class. Invoking it with a
      // null target requires the method to be static.
      Method method      = tClass.getDeclaredMethod(new String(methodCodePoints, 0, methodIndex), new Class[0]);
      Object ret;

      try {
        method.setAccessible(true);
        ret = method.invoke(null, new Object[0]);
      } catch (InvocationTargetException ite) {
        // Unwraps the reflective wrapper so the method's own exception reaches the outer catch and
        // propagates.
        throw ite.getCause();
      }

      // The result must be a TreeMap. Otherwise this cast throws ClassCastException and aborts
      // initialization.
      TreeMap map = (TreeMap) ret;
      String fieldClName = NameCipher.decode("", (short) (KeySeed.value() ^ (0x17aebca7 ^ 0xe8514cd6)));
      short fieldKey = (short) (KeyBase.value() ^ (0x6494fc17 ^ 0x9b6b3191));
      int[] fieldCodePoints = new int["".length()];
      CodePointReader fieldReader = new CodePointReader("");
      int fieldIndex = 0;
      while (fieldReader.hasNext()) {
        int codePoint = fieldReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Subtractive shift: the ordinal minus (fieldKey + position).
        fieldCodePoints[fieldIndex] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (fieldKey + fieldIndex));
        fieldIndex++;
      }
      String fieldName = new String(fieldCodePoints, 0, fieldIndex);
      try {
        boolean isPublic = false;
        Class  fieldClass = Class.forName(fieldClName);
        Field  field;
        if (isPublic) {
          field = fieldClass.getField(fieldName);
        } else {
          field = fieldClass.getDeclaredField(fieldName);
        }
        field.setAccessible(true);
        // Stores the map into a static field found by decoded class and field names. Any failure
        // in this store is ignored, so initialization still completes.
        field.set(null, map);
      } catch (Throwable ignored) {}
    } catch (Throwable throwable) {
      // Propagates failures from loading, lookup, invocation or the cast, with checked exceptions
      // included unchanged.
      throw sneakyRethrow(throwable);
    }
  }
}
