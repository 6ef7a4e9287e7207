#!/usr/bin/env bash
# Unpacks each AAR copied by maven-dependency-plugin, applies the aapt-v1 fix-ups to the copy's res/,
# and extracts classes.jar and libs/*.jar into the given classes directory.
# Usage: unpack-aars.sh <dir with .aar files> <unpack root> <classes dir>
set -euo pipefail
src=$1; out=$2; classes=$3
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out" "$classes"
shopt -s nullglob
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  stamp="$dir/.stamp"
  if [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && [ -f "$classes/.aar-$name" ]; then continue; fi
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -d "$dir/res" ]; then
    # API 30+ qualifier folders reference framework resources aapt v1 does not know.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -path "$dir/res/values*" -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' ! -path "$dir/res/values*" -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    if grep -rqs '<macro ' "$dir/res"; then
      awk -f "$here/expand-macros.awk" -v resdir="$dir/res" /dev/null
    fi
  fi
  if [ -f "$dir/classes.jar" ]; then
    mkdir "$dir/classes" && (cd "$dir/classes" && jar xf "$dir/classes.jar")
    # An AAR built on the old support library (uCrop 2.2.0) is pointed at AndroidX, as Jetifier does.
    if grep -rqsE 'android/support/(annotation/|v4/app/Fragment|v4/content/ContextCompat|v7/)' "$dir/classes"; then
      java "$here/Jetify.java" "$dir/classes"
      if [ -d "$dir/res" ]; then find "$dir/res" -name '*.xml' ! -path "$dir/res/values*" -exec sed -i -e 's#android\.support\.v7\.widget\.Toolbar#androidx.appcompat.widget.Toolbar#g' {} +; fi
    fi
    cp -r "$dir/classes/." "$classes/"
  fi
  for j in "$dir"/libs/*.jar; do (cd "$classes" && jar xf "$j"); done
  rm -rf "$classes/META-INF/"*.SF "$classes/META-INF/"*.RSA "$classes/META-INF/"*.DSA
  touch "$stamp" "$classes/.aar-$name"
done
