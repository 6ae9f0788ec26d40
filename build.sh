#!/bin/sh
# Compiles R.java and packs the manifest and resources under the ids that R.java holds.
set -e
R=src/main/java/com/example/aslaanlights/R.java
rm -rf build
mkdir -p build/classes
javac -d build/classes $R
cp -r src/main/res build/res
awk 'BEGIN { print "<resources>" }
/ class [a-z]+ \{/ { type = $5 }
/static int/ {
    name = $4; id = $6; sub(";", "", id)
    if (type == "style") gsub("_", ".", name)
    if (type == "id") print "    <item type=\"id\" name=\"" name "\" />"
    print "    <public type=\"" type "\" name=\"" name "\" id=\"" id "\" />"
}
END { print "</resources>" }' $R > build/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S build/res -I /usr/share/android-framework-res/framework-res.apk -F build/aslaanlights.ap_
