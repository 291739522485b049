#!/bin/bash
# Runs Debian's aapt over the app's res/ and the unpacked libraries' res/: writes every R class the code
# names (app packages and library packages) and the resource table that Robolectric loads.
set -e
ROOT="$1"; T="$2"; FW="$3"
LIBS="$ROOT/android-libs/target/unpacked"
GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN" "$T/test-classes/com/android/tools"
APP_PKGS="de.garmerex.app.infrastructure.uicomponents:com.garmerex.photoTAN:app.ui:core:app:obbezo"
pkgs="$APP_PKGS"; res=()
for d in "$LIBS"/*/; do
  [ -d "$d/res" ] || continue
  p=$(sed -n -E 's/.*<manifest[^>]*package="([^"]*)".*/\1/p;s/^\s*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  res+=(-S "$d/res")
done
# The manifest that aapt and Robolectric read: the app's own with the libraries' entries merged in.
python3 "$(dirname "$0")/merge-manifests.py" "$ROOT/src/main/AndroidManifest.xml" "$LIBS"/*/AndroidManifest.xml \
  > "$T/AndroidManifest.xml"
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$T/AndroidManifest.xml" -I "$FW" -J "$GEN" -F "$T/resources.ap_" \
  -S "$ROOT/src/main/res" "${res[@]}" "${assets[@]}" --extra-packages "$pkgs"
# androidx.core reads ColorStateListItem_android_lStar, an attribute newer than aapt's framework: point it at
# the library's own lStar attribute.
find "$GEN" -name R.java -exec sed -i -E \
  's/^(\s*)public static int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' {} +
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=de.garmerex.phototan
EOT
