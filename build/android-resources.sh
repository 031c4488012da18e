#!/usr/bin/env bash
# Build step (Maven's initialize phase): unpacks and readies the unpacked AARs for this machine's aapt, puts
# their classes on the class path, writes R with aapt and the resource package that
# Robolectric reads.  Usage: android-resources.sh <target dir>
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; }
done

# This aapt is older than the AARs' own tool: three rewrites of their resources.
for values in "$aars"/*/res/values*/*.xml; do
  sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$values"
done
if [ -f "$aars/constraintlayout/res/values/values.xml" ]; then
  sed -i -E 's#(<attr [^>]*name="android:[^"]*")[[:space:]]*format="[^"]*"#\1#g; s#(<attr )format="[^"]*"[[:space:]]*(name="android:)#\1\2#g' \
    "$aars/constraintlayout/res/values/values.xml"
fi
for layout in material_timepicker_dialog material_clock_period_toggle; do
  f=$aars/material/res/layout/$layout.xml
  [ -f "$f" ] && sed -i 's#"@id/#"@+id/#g' "$f"
done

# The classes of every AAR go to the output folder, which is on every class path of the build.
classes=$target/classes
if [ ! -f "$classes/.aar-classes" ]; then
  mkdir -p "$classes"
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
  done
  touch "$classes/.aar-classes"
fi

# R classes and the binary resources.
gen=$target/generated-sources/r
mkdir -p "$gen"
args=()
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && [ -d "$dir/res" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# Where Robolectric finds the app's manifest and resources.
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.velranix.bhabhisinsarees
PROPS
