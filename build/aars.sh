#!/bin/sh
# Run by Maven (maven-antrun-plugin) with the build directory as its argument: puts the classes of
# the AARs on the class paths (test AARs on the test one) and has Debian's aapt make R for the app
# and the support packages, and the resources apk that Robolectric reads.
set -e
T="$1"
rm -rf "$T/aar-res"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-res/test"
RES=""
PKGS=""
for aar in "$T"/aars/main/*.aar; do
    dir="$T/aar-res/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*'; fi
    done
    if [ -d "$dir/res" ]; then RES="$RES -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        case ":$PKGS:" in
            *":$pkg:"*) ;;
            *) PKGS="${PKGS:+$PKGS:}$pkg" ;;
        esac
    fi
done
for aar in "$T"/aars/test/*.aar; do
    dir="$T/aar-res/test/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d "$T/test-classes" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    -F "$T/resources.ap_" --extra-packages "$PKGS"
