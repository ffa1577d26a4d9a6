#!/bin/sh
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
mkdir -p target/res target/gen target/classes/com/android/tools
cp=target/classes:$(ls target/lib/*.jar | tr '\n' :)
aapt2 compile --dir $cap/res -o target/res/capacitor.zip
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp=$cp$d/classes.jar:
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o target/res/${d##*/}.zip
  p=$p$(sed -n 's/.*package="\([^"]*\)".*/\1:/p' $d/AndroidManifest.xml)
done
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets \
  -o target/app.apk target/res/*.zip --java target/gen --custom-package com.getcapacitor.android --extra-packages ${p%:}
javac -d target/classes -cp $cp $(find src $cap/java target/gen -name '*.java')
echo android_resource_apk=target/app.apk > target/classes/com/android/tools/test_config.properties
java -cp $cp org.junit.runner.JUnitCore za.co.calnorio.forge.platinum.MainActivityTest
