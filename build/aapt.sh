#!/bin/bash
# Builds R (app and every aar library with resources) and the resource package with Debian's aapt,
# and puts each aar's classes where javac and the tests find them.
# Arguments: the build directory (target) and framework-res.apk.
set -e
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes" "$T/generated-sources/r" src/main/assets
RES=() PKGS=()
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
done
for d in "$T"/aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -n "$(ls -A "$d"res 2>/dev/null)" ]; then
    RES+=(-S "$d"res)
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -A src/main/assets -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"
