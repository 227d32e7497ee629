#!/bin/bash
# Build step (run by the pom in generate-sources): merges the classes of every unpacked AAR into
# one jar for the class path, links src/main/res with every AAR's res/ through Debian's aapt
# (R sources and the resource apk), and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars

# 0. each AAR unpacked into a folder of its own
for f in "$target"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$f")
  fi
done

# 1. one jar with the classes of all AARs (classes.jar and libs/*.jar)
jar_out=$target/aar-classes.jar
list=$(ls "$target"/aar-files)
if [ ! -f "$jar_out" ] || [ "$list" != "$(cat "$jar_out.list" 2>/dev/null)" ] \
    || [ -n "$(find "$target"/aar-files -name '*.aar' -newer "$jar_out" | head -1)" ]; then
  rm -rf "$target/aar-classes" && mkdir -p "$target/aar-classes"
  for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/aar-classes" && jar xf "$j")
  done
  rm -rf "$target/aar-classes/META-INF"
  jar cf "$jar_out" -C "$target/aar-classes" .
  echo "$list" > "$jar_out.list"
fi

# 2. R for the app and every library package, and the resource apk Robolectric reads
res_args=(-S "$base/src/main/res")
packages=com.karumi.dexter
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.apk"

# 3. where Robolectric finds the manifest and the linked resources
conf=$target/generated-test-resources/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=ru.dorvelin
CONF
