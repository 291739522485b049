#!/bin/bash
# Unpacks every AAR in $1/aars: its classes (and libs/*.jar) into $1/classes, the rest into $1/unpacked/<name>.
set -e
T="$1"
rm -rf "$T/unpacked"; mkdir -p "$T/unpacked" "$T/classes"
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/unpacked/$n"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && unzip -q -o "$j" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "module-info.class" || true)
  done
done
python3 "$(dirname "$0")/trim-res.py" "$T/unpacked" /usr/share/android-framework-res/framework-res.apk
