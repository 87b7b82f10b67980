#!/usr/bin/env bash
# Unpacks the libraries that maven-dependency-plugin copied into target/libs: the classes of each jar,
# and of each AAR's classes.jar and libs/*.jar, into target/classes; each AAR's res into target/res,
# mended where Debian's aapt (v1, Android 10) cannot read it. Then links the app's resources with
# theirs into target/resources.ap_ (ids pinned by res/values/public.xml, so the committed R.java
# stays the app's R), writes the libraries' R classes to target/generated-sources/r, and tells
# Robolectric where the resources are (com/android/tools/test_config.properties).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
app=$(cd "$here/.." && pwd)/src/main
t=$here/target
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/aar" "$t/res" "$t/generated-sources/r" "$t/classes/com/android/tools"
packages=()
for lib in "$t"/libs/*; do
  name=$(basename "$lib")
  case "$name" in
    *.jar) unzip -qo "$lib" -d "$t/classes" ;;
    *.aar)
      d=$t/aar/${name%.aar}
      unzip -qo "$lib" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
      done
      if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
        r=$t/res/${name%.aar}
        cp -r "$d/res" "$r"
        rm -rf "$r"/*-v3[0-9]* "$r"/*-v[4-9][0-9]*
        find "$r" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e '/<attr name="android:lStar"\s*\/>/d' {} +
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi ;;
  esac
done
# Signatures and manifests would not match the merged classes; multi-release and module entries
# are not needed.
rm -rf "$t"/classes/META-INF/{*.SF,*.RSA,*.DSA,MANIFEST.MF} "$t/classes/META-INF/versions" "$t/classes/module-info.class"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.example.myapplication | paste -sd:)
res_args=(-S "$app/res")
for r in "$t"/res/*; do res_args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --non-constant-id -M "$app/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -F "$t/resources.ap_" -J "$t/generated-sources/r"
rm -f "$t/generated-sources/r/com/example/myapplication/R.java"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$app/AndroidManifest.xml
android_custom_package=com.example.myapplication
PROPS
