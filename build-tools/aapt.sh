#!/bin/bash
# Makes io.go2e.android.R and every library's R class (aapt v1, linked against Debian's
# framework-res.apk) and the resource package that Robolectric loads (test_config.properties).
# $1 project root, $2 android-libs/target/aar, $3 app/target
set -e
root="$1"; aar="$2"; target="$3"
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=()
while read -r d; do args+=(-S "$d"); done < "$aar/res-dirs.txt"
aapt package -f -m -J "$gen" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  --auto-add-overlay --extra-packages "$(cat "$aar/packages.txt")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
assets=""
[ -d "$root/src/main/assets" ] && assets="android_merged_assets=$root/src/main/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=io.go2e.android
$assets
PROPS
