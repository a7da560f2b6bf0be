#!/usr/bin/env bash
# Build step run by Maven before compiling:
#  1. links src/main/java, less the files listed in sources-out.txt, into target/sources;
#  2. unpacks each library AAR (copied to target/aars) and puts its classes into target/classes;
#  3. runs Debian's aapt over the app's and the libraries' resources: R for the manifest package, for
#     `app` and `app.resources` and for each library, and target/resources.ap_;
#  4. writes test_config.properties, by which Robolectric finds the manifest and the resources.
set -euo pipefail
aapt=${1:-aapt}
top=$(cd "$(dirname "$0")/.." && pwd)
target=$top/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. the sources in the build
rm -rf "$target/sources"
mkdir -p "$target/sources"
awk '!/^[[:space:]]*(#|$)/ {print $1}' "$top/sources-out.txt" | sort -u > "$target/sources-out.list"
(cd "$top/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./|src/main/java/|' | sort) \
    | comm -23 - "$target/sources-out.list" | while read -r file; do
    rel=${file#src/main/java/}
    mkdir -p "$target/sources/$(dirname "$rel")"
    ln -s "$top/$file" "$target/sources/$rel"
done

# 2. the libraries' classes and resources
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # three forms that Debian's aapt (v1) cannot read
        find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' \
            -e 's/"@id\//"@+id\//g'
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# the test libraries' AARs (Robolectric's androidx.test): classes only, for the tests
mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    [ -f "$target/aars/$(basename "$aar")" ] && continue
    unzip -q -o -p "$aar" classes.jar > "$target/test-aar-classes.jar"
    unzip -q -o "$target/test-aar-classes.jar" -d "$target/test-classes"
done
rm -f "$target/test-aar-classes.jar"

# 3. R and resources.ap_
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}"):app:app.resources
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res_args[@]}" -A "$top/src/main/assets" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra"

# 4. where Robolectric finds them
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=assa.ams.swingdoors.assa
EOF
