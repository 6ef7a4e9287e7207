#!/usr/bin/env bash
# Packages the app's resources with Debian's aapt (v1) and writes the R classes.
# Usage: aapt-package.sh <basedir> <build dir> <extra app packages, colon separated>
set -euo pipefail
base=$1; build=$2; app_extra=$3
manifest="$base/src/main/AndroidManifest.xml"
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$build"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
mkdir -p "$build/assets" "$build/generated-sources/r"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$build/assets/"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
[ -n "$app_extra" ] && extra="$extra:$app_extra"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" -A "$build/assets" -J "$build/generated-sources/r" \
  --extra-packages "${extra#:}" -F "$build/resources.ap_"
# The first commit ships com.jalvilia.storyon.R$layout, R$string and R$drawable as top-level tables:
# the generated com.jalvilia.storyon.R leaves those three nested classes out so the names don't clash.
r="$build/generated-sources/r/com/jalvilia/storyon/R.java"
if [ -f "$r" ]; then
  awk '/public static final class (layout|string|drawable) \{/ {skip=1} skip && /^    \}/ {skip=0; next} !skip' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
fi
