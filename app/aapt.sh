#!/usr/bin/env bash
# Links the app's resources with every AAR's res/ through Debian's aapt (v1): R sources for the
# app and each library package into target/gen, compiled here into target/classes (Kotlin reads
# the sources; javac's excludes of ../src/main/java would also hit target/gen), the resource table
# into target/resources.ap_, and the file that tells Robolectric where the manifest and resources are.
set -euo pipefail
app=$1; libs=$2; target=$3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/gen"
mkdir -p "$target/gen" "$target/test-classes/com/android/tools"
args=()
for res in "$libs"/aar-res/*; do args+=(-S "$res"); done
packages=$(sort -u "$libs/aar-packages.txt" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${args[@]}" \
  -I "$framework" --extra-packages "$packages" \
  -J "$target/gen" -F "$target/resources.ap_"
# androidx.core >= 1.7 reads ColorStateListItem_android_lStar (API 31), unknown to this framework.
grep -rl 'ColorStateListItem_lStar' "$target/gen" | xargs -r sed -i -E \
  's/( *)public static (final )?int ColorStateListItem_lStar *= *([0-9x]+);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/'
mkdir -p "$target/classes"
find "$target/gen" -name R.java -print0 | xargs -0 javac --release 17 -nowarn -d "$target/classes"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath "$app/src/main/AndroidManifest.xml")
android_resource_apk=$(realpath "$target/resources.ap_")
PROPS
