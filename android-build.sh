#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (their classes onto the class path) and makes
# R and the resource table with Debian's aapt, for javac and Robolectric.
set -eu
t=target fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  out=$t/classes; case $a in */monitor-*|*/espresso-*) out=$t/test-classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ -n "$(ls "$d"/res 2>/dev/null)" ] || continue
  # aapt 1 reads these only after three rewrites.
  sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' "$d"/res/values*/*.xml
  res+=(-S "$d/res")
  pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d"/AndroidManifest.xml | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $fw -S src/main/res "${res[@]}" \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.mirodex.zjzznsp\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
