#!/usr/bin/env bash
# Called by Maven (generate-sources): links the app's and the unpacked AARs' resources with Debian's aapt into
# R.java and a resource APK, puts the AARs' classes into the output folder, builds the stand-in JNI library for this
# machine, and points Robolectric at the resource APK.
# Arguments: project basedir, build directory, java.home
set -euo pipefail
base=$1 target=$2 jdk=$3
aar=$target/aar gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/native" "$target/test-classes/com/android/tools"

# Each AAR (copied by Maven) is unpacked once into a folder of its own name.
for file in "$aar"/*.aar; do
    dir=${file%.aar}
    [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && "$jdk/bin/jar" xf "$file")
done

# The libraries' resources were written for aapt2; three rewrites make aapt (v1) accept them.
find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
    -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
find "$aar" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

res=(-S "$base/src/main/res") pkgs=()
for dir in "$aar"/*/; do
    [ "$(basename "$dir")" = monitor ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/app.ap_"

# Every AAR's classes go into the output folder, which the compile and test class paths hold.
for jar in "$aar"/*/classes.jar; do
    [ "$(basename "$(dirname "$jar")")" = monitor ] || (cd "$target/classes" && "$jdk/bin/jar" xf "$jar")
done
rm -rf "$target/classes/META-INF"

gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" "$base/stubs/jni/animatedallwishesgifapp.c" \
    -o "$target/native/libanimatedallwishesgifapp.so"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.obmerio.eidmubarakgifsapp
PROPS
