#!/usr/bin/env bash
# Called by the pom in target/: puts the classes of the library AARs on the class paths, compiles
# the app's resources with theirs by Debian's aapt (R for the app and every library package) and
# tells Robolectric where they are.
set -e
base=$1 gen=$2
mkdir -p classes test-classes/com/android/tools tmp assets "$gen"
unpack() {
    for a in "$1"/*.aar; do
        d=${a%.aar}
        rm -rf "$d"
        unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
        done
    done
}
unpack aar classes
unpack test-aar test-classes
res=() packages=()
for d in aar/*/; do
    if [ -d "$d/res" ]; then
        # aapt 1 reads neither <id name/> nor formats on android: attributes, as aapt2 writes them.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name=("[^"]*")/>#<item type="id" name=\1/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        res+=(-S "$d/res")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F peng3.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.dalberex.peng3\n' \
    "$base/src/main/AndroidManifest.xml" "$PWD/peng3.ap_" "$PWD/assets" > test-classes/com/android/tools/test_config.properties
