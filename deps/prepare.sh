#!/usr/bin/env bash
# Unpacks each AAR that the dependency plugin copied, then runs Debian's aapt over the app's
# resources and every AAR's resources. It makes R.java for the app, com.cyrovan.lib and each
# AAR's package, the resources APK, and the test_config.properties that Robolectric reads.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
main="$here/../src/main"
out="${OUT:-$here/target}"
rm -rf "$out/gen" "$out/test-config"
mkdir -p "$out/gen" "$out/test-config/com/android/tools"
res_args=() packages=()
for f in "$here"/target/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    dir="$here/target/aar/$name"
    if [ ! -d "$dir" ]; then mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"; fi
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "com.cyrovan.lib:${packages[*]}")
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$main/AndroidManifest.xml" -S "$main/res" "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/gen" -F "$out/resources.apk" --extra-packages "$extra"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.apk
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.cyrovan.mmk
PROPS
