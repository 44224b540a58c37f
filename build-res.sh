#!/usr/bin/env bash
# Puts each AAR's classes on the class path (target/classes) and links the resources with
# Debian's aapt2: R for the app and every AAR with resources, and the package Robolectric loads.
set -e
T=target
rm -rf $T/aar-x $T/res-flat
mkdir -p $T/aar-x $T/res-flat $T/classes $T/generated-sources/r
links=(); pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$d/res" -o $T/res-flat/$n.zip
    links+=(-R $T/res-flat/$n.zip)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors "${links[@]}" -R $T/res-flat/app.zip \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o $T/resources.ap_
