#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes), then makes R for the app and
# every library, and the resource package Robolectric loads, with Debian's aapt (aapt 1, API 29 framework-res).
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=${RES:-src/main/res}; MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}; GEN=${GEN:-$T/generated-sources/r}
S=(-S $RES)
P=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; (cd "$d" && jar xf "../../aars/$n.aar")
    [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../aar/$n/classes.jar")
    if [ -d "$d/res" ]; then
      # aapt 1 rejects three forms in library resources: rewrite them in this copy.
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && P+=("$pkg")
done
EXTRA=$(IFS=:; echo "${P[*]}")
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M $MANIFEST "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $GEN --extra-packages "$EXTRA" \
  -F ${AP:-$T/resources.ap_}
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanletec.studyflashcards
EOT
