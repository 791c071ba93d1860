#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars, patches the
# library resources that Debian's aapt (v1) can't read, and runs aapt to make R.java and the
# resource package that Robolectric loads. Usage: android-res.sh TARGET_DIR
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
work=$target/aar
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/test" "$target/classes" "$target/test-libs" "$target/generated-sources/r"

res=()
packages=()
for aar in "$target"/aars/main/*.aar; do
    dir=$work/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
done
rm -rf "$target/classes/META-INF"

# aapt v1 knows ids only as <item type="id">, and no format on a styleable's android: attribute.
find "$work" -path '*/res/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
# material names @id/x in a layout before another one declares @+id/x: declare them all up front.
for dir in "$work"/material-*/res; do
    { echo '<resources>'
      grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir"/layout* | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
      echo '</resources>'; } > "$dir/values/predeclared_ids.xml"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric's own AARs (androidx.test) go on the test class path only.
for aar in "$target"/aars/test/*.aar; do
    dir=$work/test/$(basename "$aar" .aar)
    unzip -qo "$aar" classes.jar -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$target/test-libs"
done
