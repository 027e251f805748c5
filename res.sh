#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the aars that maven-dependency-plugin copied to target/aars
# (their classes go onto the class path) and builds the app's and every library's R and resources with aapt.
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes generated-sources/r
res=(-S ../src/main/res)
pkgs=()
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    # Test-only aars (Robolectric's) go onto the tests' run class path alone (surefire's test-aars).
    case "$d" in aar/monitor-*|aar/espresso-*) unzip -qo "$d/classes.jar" -d test-aars; continue ;; esac
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
    if [ -n "$(find "$d/res" -type f 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
    if [ -f "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_
