#!/usr/bin/env bash
# Plays the Android Gradle plugin's part for Maven: unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes on the class path (target/classes), and compiles the
# app's resources with every library's resources through Debian's aapt, writing R for each package
# and the resources apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T" target/generated-sources/r
mkdir -p "$T/aars" "$T/res" "$T/assets" target/classes target/generated-sources/r

packages=com.selteria.clock
resdirs=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$T/res/$name"
    # aapt v1 knows no <id name=".."/> element of aapt2; it takes the older item form.
    find "$T/res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$T/res/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

# Framework attributes newer than Debian's framework-res (API 29) that library resources use,
# declared with their platform ids in a resources-only package named android.
mkdir -p "$T/framework-extra"
aapt package -f -x -M build/framework-extra/AndroidManifest.xml -S build/framework-extra/res \
  -I "$FRAMEWORK" -F "$T/framework-extra.apk" 2> >(grep -v 'ResourceType W' >&2)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" -I "$T/framework-extra.apk" \
  --extra-packages "$packages" \
  -J target/generated-sources/r -F "$T/resources.ap_" \
  2> >(grep -v 'ResourceType W' >&2)
