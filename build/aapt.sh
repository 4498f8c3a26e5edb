#!/bin/sh
# Unpacks each AAR (classes into target/classes, res into the one aapt run) and makes R for the app's packages.
set -e
mkdir -p target/classes target/generated-sources/r
S=''; P=''
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename $f .aar); rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d target/classes -x 'META-INF/*'; fi
  if [ -d $d/libs ]; then for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes -x 'META-INF/*'; done; fi
  p=$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  # the old support library: its classes only (ARouter calls them); its resources clash with androidx core's
  case "$p" in android.support.*) continue ;; esac
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  [ -n "$p" ] && P="$P:$p"
done
APP=cn.jaltevio.smarthome:cn.jaltevio.fourinone:cn.jaltevio.mk1517:cn.com.jaltevio.mk1519:cn.com.jaltevio.effector:cn.com.jaltevio.managerh301:cn.com.jaltevio.commonres:cn.com.jaltevio.smartprotocol:com.ixdavex.fage:com.zyyoona7.picker
aapt package -f -m --auto-add-overlay --extra-packages $APP$P -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_
