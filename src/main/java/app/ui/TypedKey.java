/*
 * Immutable key made of a name, an int code, an optional extra object and a KindMarker. The
 * constructor rejects an extra value that is itself a KindMarker, throwing with a decoded message,
 * so kind and extra cannot both carry a marker.
 */
package app.ui;

public class TypedKey implements CurveMarker {
  public final String name;

  public final int code;

  public final KindMarker kind;

  public final Object extra;

  public TypedKey(final String name, final int code) {
    // A null extra fails the instanceof check, so this path always keeps KindMarker.DEFAULT.
    this(name, code, null, KindMarker.DEFAULT);
  }

  public TypedKey(final String name, final int code, final Object extra, final KindMarker kind) {
    this.name = name;
    this.code = code;
    this.extra = extra;

    // Passing a KindMarker as extra throws IllegalArgumentException before kind is assigned, so no
    // such instance is ever created.
    if (!(this.extra instanceof KindMarker)) {
      this.kind = kind;
    } else {
      final int mask = (0xe9326de | 0xf16c8523) & (~244524766 | ~-244546269);
      final int seed = MaskSource.value();
      final int key = ~-1091988920 & seed | ~seed & 0xbee99248;
      final int firstSeed = SecureRandomSource.getSeedInt();
      final int secondSeed = SecureRandomSource.getSeedInt();
      throw new IllegalArgumentException(StringDecoder.decode("", (short) (~mask & firstSeed | ~firstSeed & mask), (short) (~key & secondSeed | ~secondSeed & key)));
    }
  }
}
