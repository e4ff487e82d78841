#!/bin/bash
# Unpacks the AAR dependencies onto the class path and makes R and the resource apk with aapt.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] || {
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; }
mkdir -p "$target/classes" "$target/test-classes" "$target/aar" "$target/generated-sources/r"
res_args=() packages=()
unpack() { # aar, classes dir
  local aar="$1" name dir pkg
  name="$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)"
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; (cd "$dir" && unzip -qo "$aar"); fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && unzip -qo "$j" -x 'META-INF/*' >/dev/null 2>&1 || true); fi
  done
  if [ "$2" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
  return 0
}
IFS=: read -ra aars < "$target/aars.txt" || true
for a in "${aars[@]}"; do [ -n "$a" ] && unpack "$a" "$target/classes"; done
IFS=: read -ra taars < "$target/test-aars.txt" || true
for a in "${taars[@]}"; do
  [ -n "$a" ] && [[ ":$(cat "$target/aars.txt"):" != *":$a:"* ]] && unpack "$a" "$target/test-classes"
done
extra="$(IFS=:; echo "${packages[*]}"):com.netease.nim.uikit"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.lorrevo.beautylive --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
