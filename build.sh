#!/usr/bin/env bash
set -e
npm install --prefix . --no-save @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
for aar in target/lib/*.aar; do
    d=${aar%.aar}; unzip -qo $aar -d $d && cp $d/classes.jar $d.jar
done
sed -i 's/<id /<item type="id" /g' $(find target/lib/*/res -name '*.xml')
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:)
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar \
    -S $cap/res $(printf ' -S %s' target/lib/*/res) -A src/main/assets -A $cap/assets \
    -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages $pkgs
javac -d target/classes -cp 'target/lib/*' $(find src $cap/java target/gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp 'target/classes:src/test/resources:target/lib/*' \
    org.junit.runner.JUnitCore in.gardemex.app.MainActivityTest
