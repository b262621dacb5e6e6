#!/bin/sh
# Unpacks the AARs given as arguments, puts their classes in target/classes, and compiles the
# app's resources with theirs into target/satsvtpd.apk and R classes (Maven puts no AAR on a class path).
set -e
mkdir -p target/aar target/r target/classes
res="" packages=""
for aar in "$@"; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        # aapt1 reads no <id name="..."/> shorthand.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -J target/r -F target/satsvtpd.apk -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
    --extra-packages "${packages#:}"
javac -nowarn -d target/classes $(find target/r -name R.java)
