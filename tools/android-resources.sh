#!/usr/bin/env bash
# Does what Android's own build does before javac, for Maven (pom.xml runs it in generate-sources):
# puts the classes of the jetified AARs on the class path (test-only AARs on the test class path),
# makes R and the resource apk with Debian's aapt, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/tmp
res=(-S src/main/res)
packages=()
for aar in $t/aar/jetified/*.aar; do
  d=$t/aar/x/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 knows <item type="id" name="x"/>, not its shorthand <id name="x"/>.
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
for aar in $t/aar/test/*.aar; do
  [ -e "$t/aar/main/$(basename "$aar")" ] && continue
  d=$t/aar/x/test-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" classes.jar -d "$d"
  unzip -qo "$d/classes.jar" -d $t/test-classes
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.mellanix.homeopathyinhindi
END
