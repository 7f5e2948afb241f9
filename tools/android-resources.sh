#!/usr/bin/env bash
# Unpacks the AAR dependencies and runs Debian's aapt over src/main/res and their resources.
# Usage: tools/android-resources.sh <aar paths, ':'-separated> <framework-res.apk> <extra R packages>
# Writes: target/classes (the AARs' classes), target/generated-sources/r (every R class),
#         target/android/resources.ap_ (the resource package Robolectric reads).
set -euo pipefail
aars="$1"; framework="$2"; extra="$3"
out=target/aar
rm -rf "$out" target/classes target/generated-sources/r target/android
mkdir -p "$out" target/classes target/generated-sources/r target/android
res_args=()
for aar in ${aars//:/ }; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && extra="$extra:$pkg"
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither <id name=…> in values nor a format on an android: attribute.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J target/generated-sources/r -F target/android/resources.ap_
