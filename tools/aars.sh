#!/bin/bash
# Build step (run by Maven in generate-sources): puts the classes of the AAR dependencies where javac and
# surefire find them, and makes R and the resource apk (manifest, res, assets) with Debian's aapt.
set -e
T=target
rm -rf $T/aar-classes $T/aar-res $T/assets
mkdir -p $T/aar-classes/main $T/aar-classes/test $T/aar-res $T/generated-sources/r $T/assets
pkgs=(); res=()
unpack() { # aar, classes dir, collect res?
    local d=$T/aar-res/$(basename "$1" .aar)
    mkdir -p "$d"; unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    if [ "$3" = res ]; then
        [ -d "$d/res" ] && res+=(-S "$d/res")
        if [ -s "$d/R.txt" ]; then pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)); fi
    fi
    return 0
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/aar-classes/main res; done
for a in $T/aars/test/*.aar; do [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/aar-classes/test; done
cp -r src/main/assets/. $T/assets/ 2>/dev/null || true
cp -r stubs/assets/. $T/assets/ 2>/dev/null || true
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A $T/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
