#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aars, puts their classes on the class path (main ones
# into target/classes, test-only ones into target/test-classes), links the app's resources with
# theirs through Debian's aapt into target/resources.ap_ and R classes, and tells Robolectric
# where the linked resources are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=$top/target
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "needs Debian's aapt and android-framework-res" >&2; exit 1; }

rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res_args=() packages=()
for aar in "$t"/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    out=$t/test-classes
    [ -f "$t/aars/main/$name.aar" ] && out=$t/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
        # Debian's aapt (v1) rejects three things newer AARs write: <id name=".."/> in values,
        # a format on an android: attr inside a declare-styleable, and forward @id/ references.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr \1#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
done
# Library code reads its own R class at run time, so every library package gets one.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    "${res_args[@]}" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.lornerix.newuieasyc
PROPS
