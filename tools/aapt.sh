#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes onto target/classes, test-only
# ones onto target/test-classes), packages src/main/res with every AAR's res/ through Debian's
# aapt, keeps the generated R classes of the library packages and tells Robolectric where the
# packaged resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
packages=()
unpack() { # aar file, classes folder
  local name dir
  name=$(basename "$1" .aar)
  dir="$T/aar/$name"
  [ -d "$dir" ] && return 0
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 takes no <id name="x"/> in values files
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"; done

assets=()
# assets also go on the class path under assets/, where an APK holds them (SDKKey reads them
# through the class loader as assets/<name>.properties)
[ -d src/main/assets ] && assets=(-A src/main/assets) && mkdir -p "$T/classes/assets" \
  && cp -r src/main/assets/. "$T/classes/assets/"
extra=$(IFS=:; echo "com.talrevo.base:com.talrevo.luck:${packages[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -F "$T/app.ap_" -m -J "$T/generated-sources/r" --extra-packages "$extra"

# these packages keep their committed R classes
for pkg in com/alratec/zjhj com/sdk/jumeng cn/thinkingdata/android com/quarevan/util com/alratec/sdk; do
  rm -f "$T/generated-sources/r/$pkg/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.alratec.zjhj
PROPS
