#!/usr/bin/env bash
# Takes in the Android libraries (AARs) that Maven copied into target/aar-files: their classes go
# into target/android-classes, which the build puts on the class paths; their res/ into the resource
# link; their assets/ into the app's.
# Then links the app's resources with Debian's aapt2 against the framework given as $1, giving
# R.java for the app and each library, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=$PWD/target
rm -rf "$t/aar" "$t/res-zips" "$t/merged-assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/android-classes" "$t/test-classes/com/android/tools" "$t/res-zips" \
  "$t/merged-assets" "$t/generated-sources/r"
for file in "$t"/aar-files/*.aar; do
  unzip -qo "$file" -d "$t/aar/$(basename "$file" .aar)"
done

packages=()
zips=()
for aar in "$t"/aar/*/; do
  name=$(basename "$aar")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/android-classes"
  done
  [ -d "$aar"assets ] && cp -r "$aar"assets/. "$t/merged-assets/"
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    aapt2 compile --dir "$aar"res -o "$t/res-zips/$name.zip"
    zips+=("$t/res-zips/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)")
  fi
done

cp -r src/main/assets/. "$t/merged-assets/"
aapt2 compile --dir src/main/res -o "$t/res-zips/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java "$t/generated-sources/r" --extra-packages "$extra" -A "$t/merged-assets" -o "$t/resources.apk" \
  "${zips[@]}" -R "$t/res-zips/app.zip"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/merged-assets
android_custom_package=com.rallavia
PROPS
