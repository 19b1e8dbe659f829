#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied, puts their classes into
# target/classes, makes R.java and the resource apk with aapt (the AARs' res merged), and writes
# the config through which Robolectric finds the app's resources.
set -euo pipefail
target=$1; framework=$2
aars=$target/aars; gen=$target/generated-sources/r; classes=$target/classes
tools=$target/test-classes/com/android/tools
mkdir -p "$gen" "$classes" "$tools" src/main/assets
res=(); pkgs=
for aar in "$aars"/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  if [ -f "$d/classes.jar" ]; then (cd "$classes" && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "${pkgs#:}" -I "$framework" -A src/main/assets -F "$target/app.ap_"
cat > "$tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.aldevel.Family.Photo.Frames
PROPS
