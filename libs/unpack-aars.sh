#!/usr/bin/env bash
# Unzips every AAR that maven-dependency-plugin copied to target/aars: the classes of its jars go to
# target/classes (this module's jar), its res/ to target/aar-res/<name>, its package name to
# target/aar-packages.txt; mend-res.py then mends the resources for aapt v1. vlayout is jetified first.
set -euo pipefail
target=$1
rm -rf "$target/aar-res" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-tmp"
: > "$target/aar-packages.txt"
# AARs built on the old support library are rewritten to AndroidX first (Jetify.java).
for aar in "$target"/aars/vlayout-*.aar; do
  java -cp "$(cat "$target/jetifier-classpath.txt")" "$(dirname "$0")/Jetify.java" "$aar" "$aar.jetified"
  mv "$aar.jetified" "$aar"
done
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$target/aar-tmp/$name"
  mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "$target/aar-res/$name"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && echo "$pkg" >> "$target/aar-packages.txt"
  fi
done
rm -rf "$target/aar-tmp"
python3 "$(dirname "$0")/mend-res.py" "$target/aar-res"
